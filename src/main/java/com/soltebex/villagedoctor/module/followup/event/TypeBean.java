/*
 * Immutable holder for one type string, fixed at construction.
 */
package com.soltebex.villagedoctor.module.followup.event;

public class TypeBean {
    private final String type;

    public TypeBean(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }
}
