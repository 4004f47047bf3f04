/*
 * Binds blood pressure records into chart list rows, showing test time, the record's own normal
 * range and the measured pair.
 */
package com.soltebex.villagedoctor.module.blood.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.soltebex.villagedoctor.R;
import com.soltebex.villagedoctor.module.blood.model.BloodPressureRecord;

import java.util.List;

public class BloodPressureAdapter extends BaseQuickAdapter<BloodPressureRecord, BaseViewHolder> {

    public BloodPressureAdapter(List<BloodPressureRecord> data) {
        super(R.layout.blood_chart_item, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, BloodPressureRecord record) {
        bindPressureRecord(holder, record);
    }

    protected void bindPressureRecord(BaseViewHolder holder, BloodPressureRecord record) {
        // The range comes from each record's low and high values, and the result puts getDbpblood
        // before getSbpblood, so values 80 and 120 display as "80/120".
        holder.setText(R.id.tv_time, record.getNewTestTime())
                .setText(R.id.tv_standard, record.getsLowValue() + " - " + record.getsHighValue())
                .setText(R.id.tv_result, record.getDbpblood() + "/" + record.getSbpblood());
    }
}
