/*
 * Immutable event carrying a list type. Each list reloads only when the type matches its own: 1
 * for pending, 2 for answered.
 */
package com.soltebex.villagedoctor.module.advisory;

public class Refresh {
    private final int type;

    public Refresh(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
