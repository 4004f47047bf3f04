/*
 * Shows each BodyHelper record as one row of item_personal_body_list, titled with its check date.
 */
package com.soltebex.villagedoctor.module.villager.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.soltebex.villagedoctor.R;
import com.soltebex.villagedoctor.module.followup.model.BodyHelper;

import java.util.List;

public class BodyHelperAdapter extends BaseQuickAdapter<BodyHelper, BaseViewHolder> {

    public BodyHelperAdapter(List<BodyHelper> dataBeen) {
        super(R.layout.item_personal_body_list, dataBeen);
    }

    @Override
    protected void convert(BaseViewHolder holder, BodyHelper dataBean) {
        holder.setText(R.id.tv_title, dataBean.getCheckdate());
        // Registering both children sends their taps to the adapter's item-child click listener,
        // so the host tells preview from the other button by view id.
        holder.addOnClickListener(R.id.tv_preview).addOnClickListener(R.id.tv_btn);
    }
}
