/*
 * Binds stored offline resident records to rows of item_offline_resident, showing each record's
 * info text and a two-digit-year timestamp.
 */
package com.soltebex.villagedoctor.module.offline.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.soltebex.txutils.util.StringUtils;
import com.soltebex.txutils.util.TimeUtils;
import com.soltebex.villagedoctor.R;
import com.soltebex.villagedoctor.common.db.model.OfflineResident;

import java.util.List;

public class OfflineResidentAdapter extends BaseQuickAdapter<OfflineResident, BaseViewHolder> {
    public OfflineResidentAdapter(List<OfflineResident> data) {
        super(R.layout.item_offline_resident, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, OfflineResident item) {
        // The type label shows only when the record has a non-empty id, and a null or empty id
        // hides it. Rows are recycled, so both branches set visibility; without that a row would
        // keep the previous record's label state.
        if (TextUtils.isEmpty(item.getId())) {
            helper.setVisible(R.id.tv_type, false);
        } else {
            helper.setVisible(R.id.tv_type, true);
        }
        helper.setText(R.id.tv_title, StringUtils.emptyIfNull(item.getOfflineInfo()))
                .setText(R.id.tv_time, TimeUtils.formatDate(item.getOfflineTime(), "yy-MM-dd HH:mm:ss"));
    }
}
