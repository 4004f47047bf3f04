/*
 * Binds each EgcBean to a blood_egc_item row with its name, its update time and a picture loaded
 * through TxImageLoader, and reports taps on the picture as item child clicks.
 */
package com.soltebex.villagedoctor.module.chart.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.soltebex.txutils.TxImageLoader;
import com.soltebex.villagedoctor.Constant;
import com.soltebex.villagedoctor.R;
import com.soltebex.villagedoctor.module.chart.model.EgcBean;

import java.util.List;

public class EgcAdapter extends BaseQuickAdapter<EgcBean, BaseViewHolder> {
    public EgcAdapter(List<EgcBean> data) {
        super(R.layout.blood_egc_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, EgcBean item) {
        // Registering R.id.image sends picture taps to the adapter's item child click listener,
        // which BCDetailFragment uses to open the picture.
        helper.setText(R.id.tv_name, item.getName())
                .setText(R.id.tv_time, item.getUpdateTime())
                .addOnClickListener(R.id.image);
        ImageView imageView = helper.getView(R.id.image);
        // Absolute http or https URLs load as given; any other value is a path relative to
        // Constant.getBaseUrl(1), the same rule BCPresenter.downloadImage applies. getPicUrl must
        // not return null.
        if (item.getPicUrl().startsWith("http://") || item.getPicUrl().startsWith("https://")) {
            TxImageLoader.getInstance().loadImage(imageView.getContext(), item.getPicUrl(), imageView);
        } else {
            TxImageLoader.getInstance().loadImage(imageView.getContext(), Constant.getBaseUrl(1) + item.getPicUrl(), imageView);
        }
    }
}
