/*
 * Click listener that holds a BaseVisitFragment, a Uri, a String, a Map and an UploadImageView
 * array, all fixed when it is constructed. On each click it passes them, along with the clicked
 * view, to the fragment's _lambda$initImages$1$BaseVisitFragment method.
 */
package com.soltebex.villagedoctor.module.followup.fragment;

import android.net.Uri;
import android.view.View;

import com.soltebex.villagedoctor.common.view.UploadImageView;

import java.util.Map;

public final class _$$Lambda$BaseVisitFragment$67rUjTGhAM8PA7CbrAAKkeuY7h4 implements View.OnClickListener {
    /**
     * Only references are stored, so changes made to the same Map or array elsewhere are seen on
     * later clicks.
     */
    private final BaseVisitFragment f$0;
    private final Uri f$1;
    private final String f$2;
    private final Map f$3;
    private final UploadImageView[] f$4;

    public _$$Lambda$BaseVisitFragment$67rUjTGhAM8PA7CbrAAKkeuY7h4(BaseVisitFragment baseVisitFragment, Uri uri, String str, Map map, UploadImageView[] uploadImageViewArr) {
        this.f$0 = baseVisitFragment;
        this.f$1 = uri;
        this.f$2 = str;
        this.f$3 = map;
        this.f$4 = uploadImageViewArr;
    }

    @Override
    public final void onClick(View view) {
        this.f$0._lambda$initImages$1$BaseVisitFragment(this.f$1, this.f$2, this.f$3, this.f$4, view);
    }
}
