package com.velveria.pclinklibrary.exceptions;

/**
 * The connection to the meter is not open.
 */
public class NotConnectSerialPortException extends RuntimeException {
    public NotConnectSerialPortException() {
        super();
    }

    public NotConnectSerialPortException(String message) {
        super(message);
    }
}
