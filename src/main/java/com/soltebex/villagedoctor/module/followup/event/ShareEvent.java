package com.soltebex.villagedoctor.module.followup.event;

import java.util.HashMap;

/**
 * Carries the values of the visit saved last to the next form of a merged visit (VisitDetailActivity).
 */
public class ShareEvent {
    private final HashMap<String, String> map;

    public ShareEvent(HashMap<String, String> map) {
        this.map = map;
    }

    public HashMap<String, String> getMap() {
        return map;
    }
}
