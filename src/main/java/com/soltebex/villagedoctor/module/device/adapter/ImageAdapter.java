/*
 * Lists UploadImage items in the upload image cell layout, and on each bind only registers the
 * close icon so its taps reach the adapter's child-click listener.
 */
package com.soltebex.villagedoctor.module.device.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.soltebex.villagedoctor.R;
import com.soltebex.villagedoctor.module.chart.model.UploadImage;

import java.util.List;

public class ImageAdapter extends BaseQuickAdapter<UploadImage,BaseViewHolder> {
    private int totalNum = 3;
    private boolean emptyView;
    public ImageAdapter( boolean emptyView,List<UploadImage> data) {
        super(R.layout.layout_upload_imageview, data);
    }

    @Override
    protected void convert(BaseViewHolder viewHolder, UploadImage item) {
        // The host gets the tapped item's position with the close event and can remove that image
        // from the list.
        viewHolder.addOnClickListener(R.id.iv_close);
        boolean emptyView = item.emptyView;
    }
}
