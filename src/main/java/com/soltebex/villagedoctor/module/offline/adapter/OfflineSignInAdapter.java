/*
 * Binds stored offline sign-in records to rows of item_offline_sign_in, showing a title and a
 * two-digit-year timestamp.
 */
package com.soltebex.villagedoctor.module.offline.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.soltebex.txutils.util.StringUtils;
import com.soltebex.txutils.util.TimeUtils;
import com.soltebex.villagedoctor.R;
import com.soltebex.villagedoctor.common.db.model.OfflineSignIn;

import java.util.List;

public class OfflineSignInAdapter extends BaseQuickAdapter<OfflineSignIn, BaseViewHolder> {
    public OfflineSignInAdapter(List<OfflineSignIn> data) {
        super(R.layout.item_offline_sign_in, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, OfflineSignIn item) {
        // Unlike the other offline adapters, the title comes from the name field and the time from
        // the creation time, not the offline time.
        helper.setText(R.id.tv_title, StringUtils.emptyIfNull(item.getOfflineName()))
                .setText(R.id.tv_time, TimeUtils.formatDate(item.getCreateTime(), "yy-MM-dd HH:mm:ss"));
    }
}
