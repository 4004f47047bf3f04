/*
 * Shows service package items in rows from item_service_package, filling name and date, wiring the
 * detail icon for taps and setting each row's checkbox.
 */
package com.soltebex.villagedoctor.module.villager.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.soltebex.villagedoctor.R;
import com.soltebex.villagedoctor.module.villager.model.ServiceItem;

import java.util.List;

/**
 * 服务包
 */
public class ServicePackAdapter extends BaseQuickAdapter<ServiceItem, BaseViewHolder> {

    public ServicePackAdapter(List<ServiceItem> data) {
        super(R.layout.item_service_package, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ServiceItem item) {
        bindServicePack(helper, item);
    }

    protected void bindServicePack(BaseViewHolder helper, ServiceItem item) {
        // addOnClickListener sends taps on ivDetail to the adapter's child click listener along
        // with the row position, which is how the item is found.
        helper.setText(R.id.tvName, item.getName())
                .setText(R.id.tvDate, item.getDate())
                .addOnClickListener(R.id.ivDetail);
        // The checkbox is set from the item on every bind because recycled rows would otherwise
        // keep the previous item's state.
        boolean isChecked = item.isChecked();
        if (isChecked) {
            helper.setChecked(R.id.cbCheck, isChecked);
        } else {
            helper.setChecked(R.id.cbCheck, isChecked);
        }
    }
}
