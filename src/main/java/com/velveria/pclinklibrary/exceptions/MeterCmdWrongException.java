package com.velveria.pclinklibrary.exceptions;

/**
 * A reply frame of the meter is malformed (length, header, command, end mark or checksum).
 */
public class MeterCmdWrongException extends RuntimeException {
    public MeterCmdWrongException() {
        super();
    }

    public MeterCmdWrongException(String message) {
        super(message);
    }
}
