/*
 * Binds each stored offline contract to one row of item_offline_contract, showing its info text
 * and its offline time as a two-digit-year date and time.
 */
package com.soltebex.villagedoctor.module.offline.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.soltebex.txutils.util.StringUtils;
import com.soltebex.txutils.util.TimeUtils;
import com.soltebex.villagedoctor.R;
import com.soltebex.villagedoctor.common.db.model.OfflineContract;

import java.util.List;

public class OfflineContractAdapter extends BaseQuickAdapter<OfflineContract, BaseViewHolder> {
    public OfflineContractAdapter(List<OfflineContract> data) {
        super(R.layout.item_offline_contract, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, OfflineContract item) {
        // A null info string is shown as empty text rather than passed on as null.
        helper.setText(R.id.tv_title, StringUtils.emptyIfNull(item.getOfflineInfo()))
                .setText(R.id.tv_time, TimeUtils.formatDate(item.getOfflineTime(), "yy-MM-dd HH:mm:ss"));
    }
}
