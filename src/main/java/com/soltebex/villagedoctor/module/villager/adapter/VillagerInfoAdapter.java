/*
 * Renders a three-level list in which each entry's item type picks one of three row layouts, and
 * bindInfo casts the entry to the matching model class to fill that row.
 */
package com.soltebex.villagedoctor.module.villager.adapter;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.soltebex.villagedoctor.R;
import com.soltebex.villagedoctor.module.villager.model.VillagerInfo;
import com.soltebex.villagedoctor.module.villager.model.VillagerInfoL0;
import com.soltebex.villagedoctor.module.villager.model.VillagerInfoL1;

import java.util.List;

public class VillagerInfoAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {

    public VillagerInfoAdapter(List<MultiItemEntity> data) {
        super(data);
        // Codes 0, 1 and 2 must match the switch in bindInfo; an entity reporting type 1 that is
        // not a VillagerInfoL1 makes the cast there throw ClassCastException.
        addItemType(0, R.layout.item_villager_i_exp_lv0);
        addItemType(1, R.layout.item_villager_i_exp_lv1);
        addItemType(2, R.layout.item_villager_i_exp_lv2);
    }

    @Override
    protected void convert(BaseViewHolder helper, MultiItemEntity item) {
        bindInfo(helper, item);
    }

    protected void bindInfo(BaseViewHolder helper, MultiItemEntity item) {
        // A view type other than 0, 1 or 2 matches no case, so nothing is bound for that row.
        switch (helper.getItemViewType()) {
            case 0: {
                VillagerInfoL0 entity = (VillagerInfoL0) item;
                helper.setText(R.id.tv_l0, entity.title).setBackgroundRes(R.id.tv_l0, entity.resId);
                break;
            }
            case 1: {
                VillagerInfoL1 entity = (VillagerInfoL1) item;
                // Here the title and the background go to different views, tv_l1 and iv_l1, unlike
                // level 0, where both go to tv_l0.
                helper.setText(R.id.tv_l1, entity.title).setBackgroundRes(R.id.iv_l1, entity.resId);
                break;
            }
            case 2: {
                VillagerInfo entity = (VillagerInfo) item;
                helper.setText(R.id.tv_item_info, entity.name);
                break;
            }
        }
    }

}
