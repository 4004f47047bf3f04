/*
 * Immutable event value that carries one boolean flag, read back through isFlg.
 */
package com.soltebex.villagedoctor.module.main.model;

public class MsgEvent {
    private final boolean flg;

    public MsgEvent(boolean flg) {
        this.flg = flg;
    }

    public boolean isFlg() {
        return flg;
    }
}
