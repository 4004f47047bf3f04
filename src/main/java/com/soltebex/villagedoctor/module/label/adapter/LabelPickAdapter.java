/*
 * Shows one flat list that mixes label groups and their sub labels. It picks each row's layout
 * from the item's getItemType and fills in the name and, for sub labels, the check box.
 */
package com.soltebex.villagedoctor.module.label.adapter;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.soltebex.villagedoctor.R;
import com.soltebex.villagedoctor.module.label.model.LabelBean;
import com.soltebex.villagedoctor.module.label.model.LabelSubBean;

import java.util.List;

/**
 * Label groups (LabelBean, type 0) with their sub labels (LabelSubBean, type 1) and a check mark.
 */
public class LabelPickAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {

    public static final int TYPE_LEVEL_0 = 0;
    public static final int TYPE_LEVEL_1 = 1;

    public LabelPickAdapter(List<MultiItemEntity> data) {
        super(data);
        // Types 0 and 1 match what LabelBean and LabelSubBean return from getItemType, so each
        // item gets its own layout.
        addItemType(TYPE_LEVEL_0, R.layout.item_label_group);
        addItemType(TYPE_LEVEL_1, R.layout.item_label_sub);
    }

    @Override
    protected void convert(BaseViewHolder holder, MultiItemEntity item) {
        switch (holder.getItemViewType()) {
            case TYPE_LEVEL_0:
                // The cast holds only while every item of type 0 is a LabelBean; another class
                // with that type would throw ClassCastException here.
                LabelBean labelBean = (LabelBean) item;
                holder.setText(R.id.tv_label_name, labelBean.getName());
                break;
            case TYPE_LEVEL_1:
                LabelSubBean subBean = (LabelSubBean) item;
                holder.setText(R.id.tv_sub_name, subBean.getName())
                        .setChecked(R.id.cb_check, subBean.isChecked());
                break;
        }
    }
}
