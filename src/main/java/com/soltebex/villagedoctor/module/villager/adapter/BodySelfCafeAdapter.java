/*
 * Shows each BodySelfCafe record as a row of the shared item_personal_body_list layout, titled
 * with the date part of its visit time, and reports preview and button taps as child clicks.
 */
package com.soltebex.villagedoctor.module.villager.adapter;

import android.util.Log;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.soltebex.villagedoctor.R;
import com.soltebex.villagedoctor.module.followup.model.BodySelfCafe;

import java.util.List;

public class BodySelfCafeAdapter extends BaseQuickAdapter<BodySelfCafe,
        BaseViewHolder> {

    public BodySelfCafeAdapter(List<BodySelfCafe> list) {
        super(R.layout.item_personal_body_list, list);
    }


    @Override
    protected void convert(BaseViewHolder helper, BodySelfCafe item) {
        Log.d("数据", "数据=" + item.getVisitTime());
        // Keeps the first ten characters, which is the date part of a value shaped like yyyy-MM-dd
        // HH:mm:ss; a null visit time, or one shorter than ten characters, throws while binding.
        helper.setText(R.id.tv_title, item.getVisitTime().substring(0, 10));
        helper.addOnClickListener(R.id.tv_preview).addOnClickListener(R.id.tv_btn);
    }
}
