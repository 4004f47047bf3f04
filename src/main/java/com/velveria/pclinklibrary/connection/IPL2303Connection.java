package com.velveria.pclinklibrary.connection;

/**
 * A connection over a PL2303 USB serial cable, opened and closed explicitly.
 */
public interface IPL2303Connection {
    void connect();

    void disconnect();
}
