/*
 * Wraps the CacheModel whose download completed or failed so it can be posted on EventBus;
 * subscribers read the new state from the model.
 */
package com.soltebex.villagedoctor.module.cache.event;

import com.soltebex.villagedoctor.module.cache.model.CacheModel;

public class CacheDownloadEvent {
    private CacheModel model;

    public CacheDownloadEvent(CacheModel model) {
        this.model = model;
    }

    public CacheModel getModel() {
        return model;
    }

    public void setModel(CacheModel model) {
        this.model = model;
    }
}
