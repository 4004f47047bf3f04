/*
 * Pairs an image Uri with an emptyView flag; both are public fields that are also reachable
 * through plain getters and setters.
 */
package com.soltebex.villagedoctor.module.blood.model;

import android.net.Uri;

public class UploadImage {
    public boolean getEmptyView() {
        return emptyView;
    }

    public void setEmptyView(boolean emptyView) {
        this.emptyView = emptyView;
    }

    public boolean emptyView;

    public Uri getUri() {
        return uri;
    }

    public void setUri(Uri uri) {
        this.uri = uri;
    }

    public Uri uri;
}
