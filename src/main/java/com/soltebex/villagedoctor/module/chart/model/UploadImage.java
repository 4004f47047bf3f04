/*
 * Pairs an image Uri with an emptyView flag; both fields are public and are also reachable through
 * getters and setters.
 */
package com.soltebex.villagedoctor.module.chart.model;

import android.net.Uri;

public class UploadImage {
    public boolean emptyView;
    public Uri uri;// 图片对象

    public boolean getEmptyView() {
        return emptyView;
    }

    public void setEmptyView(boolean emptyView) {
        this.emptyView = emptyView;
    }

    public Uri getUri() {
        return uri;
    }

    public void setUri(Uri uri) {
        this.uri = uri;
    }
}
