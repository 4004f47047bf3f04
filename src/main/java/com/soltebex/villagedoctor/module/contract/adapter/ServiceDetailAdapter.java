/*
 * Renders ServicePackageItem rows in one of two layouts within item_service_item_sub: a heading
 * with the name and suitable users, or a detail line with the name, charge unit, fee scale,
 * average time and money.
 */
package com.soltebex.villagedoctor.module.contract.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.soltebex.villagedoctor.R;
import com.soltebex.villagedoctor.module.team.model.ServicePackageItem;

import java.util.List;

public class ServiceDetailAdapter extends BaseQuickAdapter<ServicePackageItem, BaseViewHolder> {

    public ServiceDetailAdapter(List<ServicePackageItem> data) {
        super(R.layout.item_service_item_sub, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ServicePackageItem item) {
        String suitableUser = item.getSuitableUser();
        // A non-empty suitableUser picks the heading form. BRVAH's setGone shows a view on true
        // and makes it GONE on false, and both branches set both containers because a recycled row
        // keeps its previous visibility.
        if (!TextUtils.isEmpty(suitableUser)) {
            helper.setGone(R.id.ll_content_title, true)
                    .setGone(R.id.ll_content_sub, false)
                    .setText(R.id.tv_title_name, item.getName())
                    .setText(R.id.tv_title_suitable, item.getSuitableUser());
        } else {
            helper.setGone(R.id.ll_content_title, false)
                    .setGone(R.id.ll_content_sub, true)
                    .setText(R.id.tv_name, item.getName())
                    .setText(R.id.tv_unit, item.getChargeUnit())
                    .setText(R.id.tv_price, item.getFeeScale())
                    .setText(R.id.tv_average_time, item.getAverageTime())
                    .setText(R.id.tv_money, item.getMoney());
        }
    }
}
