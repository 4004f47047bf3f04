/*
 * Immutable event holding one type string, fixed at construction.
 */
package com.soltebex.villagedoctor.module.followup.event;

public class TypeEvent {
    private final String type;

    public TypeEvent(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }
}
