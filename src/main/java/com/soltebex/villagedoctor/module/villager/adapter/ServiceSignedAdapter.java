/*
 * Shows signed services in rows from item_village_service_signed: a fee icon chosen from the type
 * text, then name, a count built from average time plus charge unit, and creation time.
 */
package com.soltebex.villagedoctor.module.villager.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.soltebex.villagedoctor.R;
import com.soltebex.villagedoctor.module.villager.model.ServiceSignedBean;

import java.util.List;

/**
 * 已签约服务
 */
public class ServiceSignedAdapter extends BaseQuickAdapter<ServiceSignedBean.ListBean, BaseViewHolder> {

    public ServiceSignedAdapter(List<ServiceSignedBean.ListBean> data) {
        super(R.layout.item_village_service_signed, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ServiceSignedBean.ListBean item) {
        bindServiceSigned(helper, item);
    }

    protected void bindServiceSigned(BaseViewHolder helper, ServiceSignedBean.ListBean item) {
        // Only the exact type 免费 gets the free icon; any other value, null included, gets the pay
        // icon, and calling equals on the literal keeps a null type from throwing.
        if ("免费".equals(item.getType())) {
            helper.setImageResource(R.id.ivFee, R.drawable.ic_type_free);
        } else {
            helper.setImageResource(R.id.ivFee, R.drawable.ic_type_pay);
        }
        helper.setText(R.id.tvName, item.getName())
                .setText(R.id.tvCount, item.getAverageTime() + emptyToBlank(item.getChargeUnit()))
                .setText(R.id.tvDate, emptyToBlank(item.getCreateTime()));
    }

    /**
     * Returns "" for null or empty input, so neither the count nor the date text shows the word
     * null.
     */
    private String emptyToBlank(String str) {
        if (TextUtils.isEmpty(str)) {
            return "";
        }
        return str;
    }
}
