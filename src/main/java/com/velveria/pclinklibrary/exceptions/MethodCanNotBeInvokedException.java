package com.velveria.pclinklibrary.exceptions;

/**
 * The meter does not support the requested function (e.g. a user it does not have).
 */
public class MethodCanNotBeInvokedException extends RuntimeException {
    public MethodCanNotBeInvokedException(String message) {
        super(message);
    }
}
