/*
 * Immutable event holding one int position, fixed at construction.
 */
package com.soltebex.villagedoctor.module.followup.event;

public class TabEvent {
    private final int position;

    public TabEvent(int position) {
        this.position = position;
    }

    public int getPosition() {
        return position;
    }

}
