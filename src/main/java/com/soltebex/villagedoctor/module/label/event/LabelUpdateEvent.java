package com.soltebex.villagedoctor.module.label.event;

/**
 * Posted by VillagerDetailActivity after a resident's labels were saved: the new label names,
 * comma-joined.
 */
public class LabelUpdateEvent {

    private String labelNames;

    public LabelUpdateEvent(String labelNames) {
        this.labelNames = labelNames;
    }

    public String getLabelNames() {
        return labelNames;
    }
}
