/*
 * Holds an image URI, a text, a map and an UploadImageView array given at construction, and on
 * each click passes them with the clicked view to ChildPresenter.onInitImagesClick.
 */
package com.soltebex.villagedoctor.module.followup.mvp.child;

import android.net.Uri;
import android.view.View;

import com.soltebex.villagedoctor.common.view.UploadImageView;

import java.util.Map;

public final class ChildImageClickListener implements View.OnClickListener {
    private final ChildPresenter presenter;
    private final Uri uri;
    private final String text;
    private final Map map;
    private final UploadImageView[] views;
    public ChildImageClickListener(ChildPresenter presenter, Uri uri, String text, Map map, UploadImageView[] views) {
        this.presenter = presenter;
        this.uri = uri;
        this.text = text;
        this.map = map;
        this.views = views;
    }

    @Override
    public final void onClick(View v) {
        // The fields are final, so every click sends the same values that were given to the
        // constructor.
        presenter.onInitImagesClick(uri, text, map, views, v);
    }
}
