/*
 * Fills each item_villager_detail_entry row from an ItemBean: the title and description text, and
 * the icon from its drawable resource id.
 */
package com.soltebex.villagedoctor.module.villager.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.soltebex.villagedoctor.R;
import com.soltebex.villagedoctor.common.model.ItemBean;

import java.util.List;

/**
 * The entry grid of the resident hub (VillagerDetailActivity): icon, title and a line of description.
 */
public class VillagerItemAdapter extends BaseQuickAdapter<ItemBean, BaseViewHolder> {

    public VillagerItemAdapter(List<ItemBean> data) {
        super(R.layout.item_villager_detail_entry, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ItemBean item) {
        // The resource id goes straight to setImageResource, so it must name a drawable; 0 leaves
        // the icon empty.
        helper.setText(R.id.tv_title, item.getTitle())
                .setText(R.id.tv_des, item.getDes())
                .setImageResource(R.id.iv_icon, item.getResId());
    }
}
