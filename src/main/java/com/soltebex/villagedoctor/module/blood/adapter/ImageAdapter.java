/*
 * Row adapter for upload images; binding only registers the close icon for child clicks, so taps
 * on it go to the adapter's item-child click listener.
 */
package com.soltebex.villagedoctor.module.blood.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.soltebex.villagedoctor.R;
import com.soltebex.villagedoctor.module.blood.model.UploadImage;

public class ImageAdapter extends BaseQuickAdapter<UploadImage, BaseViewHolder> {

    /**
     * Protected, so only subclasses or classes in this package can create it.
     */
    protected ImageAdapter() {
        super(0);
    }

    @Override
    protected void convert(BaseViewHolder holder, UploadImage image) {
        bindImage(holder, image);
    }

    protected void bindImage(BaseViewHolder holder, UploadImage image) {
        holder.addOnClickListener(R.id.iv_close);
        boolean emptyView = image.emptyView;
    }
}
