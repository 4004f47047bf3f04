/*
 * Fills each item_statistic row with a DataItem's value, its unit and its description. The unit
 * text is taken from the item's type field.
 */
package com.soltebex.villagedoctor.module.statistics.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.soltebex.villagedoctor.R;
import com.soltebex.villagedoctor.module.statistics.model.DataItem;

import java.util.List;

public class DataAdapter extends BaseQuickAdapter<DataItem, BaseViewHolder> {
    public DataAdapter(List<DataItem> data) {
        super(R.layout.item_statistic, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DataItem item) {
        // The chained calls fill the value, unit and description views of one row.
        helper.setText(R.id.tvData, item.getData())
                .setText(R.id.tvUnit, item.getType())
                .setText(R.id.tvDesc, item.getDesc());
    }
}
