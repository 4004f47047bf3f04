/*
 * Shows each signed service package a villager holds: a free or paid badge, its name, the validity
 * range built from its start and end times, and how many follow-ups have been done.
 */
package com.soltebex.villagedoctor.module.villager.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.soltebex.villagedoctor.R;
import com.soltebex.villagedoctor.module.main.model.VillagerPackageBean;

import java.util.List;

public class SignedServiceAdapter extends BaseQuickAdapter<VillagerPackageBean, BaseViewHolder> {

    public SignedServiceAdapter(List<VillagerPackageBean> data) {
        super(R.layout.item_village_service_signed, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, VillagerPackageBean item) {
        String type = item.getType();
        // Only the exact type string 免费 selects the free icon; null or any other value, including
        // a blank one, shows the paid icon.
        if ("免费".equals(type)) {
            helper.setImageResource(R.id.ivFee, R.drawable.ic_type_free);
        } else {
            helper.setImageResource(R.id.ivFee, R.drawable.ic_type_pay);
        }

        String effectiveDate = "有效期：" + item.getStartTime() + "至" + item.getEndTime();
        String followup;
        // A null or empty count is shown as 0, so the row reads 已随访：0次 rather than leaving the
        // number out.
        if (TextUtils.isEmpty(item.getCount())) {
            followup = "0";
        } else {
            followup = item.getCount();
        }
        String followupText = "已随访：" + followup + "次";

        helper.setText(R.id.tvName, item.getName())
                .setText(R.id.tvDate, effectiveDate)
                .setText(R.id.tvCount, followupText);
    }
}
