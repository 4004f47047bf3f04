package com.velveria.pclinklibrary.exceptions;

/**
 * The connection was interrupted while sending or receiving.
 */
public class InterruptSerialPortThreadException extends RuntimeException {
    public InterruptSerialPortThreadException() {
        super();
    }

    public InterruptSerialPortThreadException(String message) {
        super(message);
    }
}
