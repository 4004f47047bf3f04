/*
 * Renders resident information as a three-level list of ResidentMultiTitle rows,
 * ResidentMultiSubTitle rows and ResidentMultiItem entries, each with its own layout. The
 * constructor binds each view type to a layout, and convert casts the item according to the
 * holder's view type. An item must therefore report the type that matches its class, or the cast
 * fails.
 */
package com.soltebex.villagedoctor.module.villager.adapter;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.soltebex.villagedoctor.R;
import com.soltebex.villagedoctor.module.villager.model.ResidentMultiItem;
import com.soltebex.villagedoctor.module.villager.model.ResidentMultiSubTitle;
import com.soltebex.villagedoctor.module.villager.model.ResidentMultiTitle;

import java.util.List;

public class ResidentInfoAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {

    /**
     * These are the view type values registered in the constructor; convert has no default case,
     * so any other value binds nothing.
     */
    public static final int TYPE_LEVEL_0 = 0;
    public static final int TYPE_LEVEL_1 = 1;
    public static final int TYPE_ITEM = 2;

    public ResidentInfoAdapter(List<MultiItemEntity> data) {
        super(data);
        addItemType(TYPE_LEVEL_0, R.layout.item_villager_i_exp_lv0);
        addItemType(TYPE_LEVEL_1, R.layout.item_villager_i_exp_lv1);
        addItemType(TYPE_ITEM, R.layout.item_villager_i_exp_lv2);
    }

    @Override
    protected void convert(BaseViewHolder holder, MultiItemEntity item) {
        switch (holder.getItemViewType()) {
            case TYPE_LEVEL_0:
                final ResidentMultiTitle title = (ResidentMultiTitle) item;
                holder.setText(R.id.tv_l0,title.getTitle())
                        .setBackgroundRes(R.id.tv_l0,title.getResId());
                break;
            case TYPE_LEVEL_1:
                ResidentMultiSubTitle subTitle = (ResidentMultiSubTitle) item;
                holder.setText(R.id.tv_l1,subTitle.getTitle())
                        .setBackgroundRes(R.id.iv_l1,subTitle.getResId());
                break;
            case TYPE_ITEM:
                ResidentMultiItem m = (ResidentMultiItem) item;
                holder.setText(R.id.tv_item_info,m.getName());
                break;
        }
    }
}
