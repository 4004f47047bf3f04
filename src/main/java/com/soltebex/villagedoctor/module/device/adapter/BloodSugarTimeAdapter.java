/*
 * Turns a list of strings into rows built from blood_search_choose_item and sets each row's
 * tv_name text to its string. BaseQuickAdapter handles inflation, recycling and item counts.
 */
package com.soltebex.villagedoctor.module.device.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.soltebex.villagedoctor.R;

import java.util.List;

/**
 * One row per blood-sugar measuring period (R.array.blood_sugar_times), showing its name.
 */
public class BloodSugarTimeAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public BloodSugarTimeAdapter(List<String> data) {
        super(R.layout.blood_search_choose_item, data);
    }

    @Override
    protected void convert(BaseViewHolder viewHolder, String item) {
        viewHolder.setText(R.id.tv_name, item);
    }
}
