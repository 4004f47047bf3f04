/*
 * Binds each blood pressure record to a row of the shared blood_chart_item layout, showing the
 * test time, the record's range and its two pressure values.
 */
package com.soltebex.villagedoctor.module.chart.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.soltebex.villagedoctor.R;
import com.soltebex.villagedoctor.module.chart.model.BloodPressureRecord;

import java.util.List;

public class BloodPressureAdapter extends BaseQuickAdapter<BloodPressureRecord, BaseViewHolder> {
    public BloodPressureAdapter(List<BloodPressureRecord> data) {
        super(R.layout.blood_chart_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, BloodPressureRecord item) {
        // The range column joins the record's own low and high values with " - ", and the result
        // column joins getSbpblood and getDbpblood with a slash.
        helper.setText(R.id.tv_time, item.getNewTestTime())
                .setText(R.id.tv_standard, item.getsLowValue() + " - " + item.getsHighValue())
                .setText(R.id.tv_result, item.getSbpblood() + "/" + item.getDbpblood());
    }
}
