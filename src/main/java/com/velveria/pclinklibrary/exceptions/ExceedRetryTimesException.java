package com.velveria.pclinklibrary.exceptions;

/**
 * A command still failed after the connection's retry times.
 */
public class ExceedRetryTimesException extends RuntimeException {
    public ExceedRetryTimesException() {
        super();
    }

    public ExceedRetryTimesException(String message) {
        super(message);
    }
}
