package com.soltebex.txutils.db.ex;

/** A failure of the database. */
public class DbException extends Exception {

    public DbException(String message) {
        super(message);
    }

    public DbException(Throwable cause) {
        super(cause);
    }
}
