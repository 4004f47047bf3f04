/*
 * Shows each picture url of a question in an image cell and loads it with Glide.
 */
package com.soltebex.villagedoctor.module.advisory;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.soltebex.villagedoctor.R;

import java.util.List;

/**
 * The pictures of a resident's question (urls), three to a row.
 */
public class ImageAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public ImageAdapter(List<String> data) {
        // Every item uses the item_advisory_image layout, and data is the list of url strings.
        super(R.layout.item_advisory_image, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        // Glide loads asynchronously, so a recycled cell simply starts loading its new url.
        Glide.with(mContext).load(item).into((ImageView) helper.getView(R.id.ivImage));
    }
}
