/*
 * Binds each blood sugar record to a row of blood_chart_item, showing its test time, the fixed
 * range BloodSugarRecord.MINVALUE to MAXVALUE and the measured value. Values outside that range
 * are flagged with an arrow icon.
 */
package com.soltebex.villagedoctor.module.chart.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.soltebex.villagedoctor.R;
import com.soltebex.villagedoctor.module.chart.model.BloodSugarRecord;

import java.util.List;

public class BloodSugarAdapter extends BaseQuickAdapter<BloodSugarRecord, BaseViewHolder> {

    public BloodSugarAdapter(List<BloodSugarRecord> data) {
        super(R.layout.blood_chart_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, BloodSugarRecord item) {
        // A blue arrow marks a value below the range and a red arrow a value above it; a value
        // equal to either bound counts as in range.
        if (item.getBloodSugarValue() < BloodSugarRecord.MINVALUE) {
            helper.setImageResource(R.id.iv_remark, R.drawable.blood_arrow_blue).setVisible(R.id.iv_remark, true);
        } else if (item.getBloodSugarValue() > BloodSugarRecord.MAXVALUE) {
            helper.setImageResource(R.id.iv_remark, R.drawable.blood_arrow_red).setVisible(R.id.iv_remark, true);
        } else {
            // Hiding the icon explicitly matters because a recycled row may still show an arrow
            // from an earlier out-of-range item.
            helper.setVisible(R.id.iv_remark, false);
        }
        // Unlike the pressure adapter, the range column shows the class-wide bounds rather than
        // per-record values.
        helper.setText(R.id.tv_time, item.getNewTestTime())
                .setText(R.id.tv_standard, BloodSugarRecord.MINVALUE + " - " + BloodSugarRecord.MAXVALUE)
                .setText(R.id.tv_result, String.valueOf(item.getBloodSugarValue()));
    }
}
