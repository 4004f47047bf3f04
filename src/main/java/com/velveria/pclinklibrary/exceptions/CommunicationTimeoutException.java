package com.velveria.pclinklibrary.exceptions;

/**
 * The meter sent no reply within the receive timeout.
 */
public class CommunicationTimeoutException extends RuntimeException {
    public CommunicationTimeoutException() {
        super();
    }

    public CommunicationTimeoutException(String message) {
        super(message);
    }
}
