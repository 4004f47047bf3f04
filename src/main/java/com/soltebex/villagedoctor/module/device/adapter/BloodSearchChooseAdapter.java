/*
 * Fills each row of a chooser list with one DeviceType, using its execute project name as the only
 * text shown; a host would react to row taps through the adapter's item-click listener.
 */
package com.soltebex.villagedoctor.module.device.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.soltebex.villagedoctor.R;
import com.soltebex.villagedoctor.module.chart.model.DeviceType;

import java.util.List;

public class BloodSearchChooseAdapter extends BaseQuickAdapter<DeviceType,BaseViewHolder> {
    public BloodSearchChooseAdapter( List<DeviceType> data) {
        super(R.layout.blood_search_choose_item, data);
    }

    @Override
    protected void convert(BaseViewHolder viewHolder, DeviceType item) {
        viewHolder.setText(R.id.tv_name,item.getExecuteProjectName());
    }
}
