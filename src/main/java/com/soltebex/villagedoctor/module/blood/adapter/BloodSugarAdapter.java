/*
 * Binds blood sugar records into chart list rows, flagging readings outside the fixed range
 * MINVALUE to MAXVALUE on BloodSugarRecord with an arrow, and showing that same range on every
 * row.
 */
package com.soltebex.villagedoctor.module.blood.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.soltebex.villagedoctor.R;
import com.soltebex.villagedoctor.module.blood.model.BloodSugarRecord;

import java.util.List;

public class BloodSugarAdapter extends BaseQuickAdapter<BloodSugarRecord, BaseViewHolder> {

    public BloodSugarAdapter(List<BloodSugarRecord> data) {
        super(R.layout.blood_chart_item, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, BloodSugarRecord record) {
        bindSugarRecord(holder, record);
    }

    protected void bindSugarRecord(BaseViewHolder holder, BloodSugarRecord record) {
        // The bounds themselves count as normal: a reading equal to MINVALUE or MAXVALUE hides the
        // arrow, a lower one shows the blue arrow and a higher one the red.
        if (record.getBloodSugarValue() < BloodSugarRecord.MINVALUE) {
            holder.setImageResource(R.id.iv_remark, R.drawable.blood_blue_arrow)
                    .setVisible(R.id.iv_remark, true);
        } else if (record.getBloodSugarValue() > BloodSugarRecord.MAXVALUE) {
            holder.setImageResource(R.id.iv_remark, R.drawable.blood_red_arrow)
                    .setVisible(R.id.iv_remark, true);
        } else {
            // Hiding the arrow explicitly matters because rows are recycled; without it a normal
            // reading could keep an arrow left by an earlier row.
            holder.setVisible(R.id.iv_remark, false);
        }
        holder.setText(R.id.tv_time, record.getNewTestTime())
                .setText(R.id.tv_standard, BloodSugarRecord.MINVALUE + " - " + BloodSugarRecord.MAXVALUE)
                .setText(R.id.tv_result, String.valueOf(record.getBloodSugarValue()));
    }
}
