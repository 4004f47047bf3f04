package com.velveria.pclinklibrary.exceptions;

/**
 * The connected meter is not one this library supports.
 */
public class NotSupportMeterException extends RuntimeException {
    public NotSupportMeterException() {
        super();
    }

    public NotSupportMeterException(String message) {
        super(message);
    }
}
