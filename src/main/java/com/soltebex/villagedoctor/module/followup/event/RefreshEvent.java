package com.soltebex.villagedoctor.module.followup.event;

import java.util.HashMap;

/**
 * Posted when a follow-up record was saved; map holds the values sent (null from most forms).
 */
public class RefreshEvent {
    private HashMap<String, String> map;

    public RefreshEvent() {
    }

    public RefreshEvent(HashMap<String, String> map) {
        this.map = map;
    }

    public HashMap<String, String> getMap() {
        return map;
    }
}
