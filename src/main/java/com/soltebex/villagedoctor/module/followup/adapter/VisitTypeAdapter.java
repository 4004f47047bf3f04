/*
 * Shows a two-level pick list: level 1 rows are plain headers with a name, level 2 rows carry a
 * checkbox. Each item declares its level through getItemType, which selects both the layout
 * registered in the constructor and the binding branch in convert.
 */
package com.soltebex.villagedoctor.module.followup.adapter;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.soltebex.villagedoctor.R;
import com.soltebex.villagedoctor.module.followup.model.VisitTypeBean;

import java.util.List;

public class VisitTypeAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {

    public static final int TYPE_LEVEL_1 = 1;
    public static final int TYPE_LEVEL_2 = 2;

    public VisitTypeAdapter(List<MultiItemEntity> data) {
        super(data);
        addItemType(TYPE_LEVEL_1, R.layout.item_label_pick);
        addItemType(TYPE_LEVEL_2, R.layout.item_label_pick_sub);
    }

    @Override
    protected void convert(BaseViewHolder helper, MultiItemEntity item) {
        // Every item is cast to VisitTypeBean, so any other MultiItemEntity here throws
        // ClassCastException; item types other than 1 and 2 are left unbound.
        switch (item.getItemType()) {
            case TYPE_LEVEL_1:
                helper.setText(R.id.tv_label, (((VisitTypeBean) item).getVisitName()));
                break;
            case TYPE_LEVEL_2:
                VisitTypeBean labelSubBean = (VisitTypeBean) item;
                // A disabled sub item gets a hidden, disabled checkbox and a bracketed suffix
                // after its name, so it shows as not selectable.
                helper.getView(R.id.cb_check).setEnabled(labelSubBean.isEnable());
                helper.setChecked(R.id.cb_check, labelSubBean.isChecked());
                helper.setVisible(R.id.cb_check, labelSubBean.isEnable());
                if (labelSubBean.isEnable()) {
                    helper.setText(R.id.tv_sub_label, labelSubBean.getVisitName());
                } else {
                    helper.setText(R.id.tv_sub_label, labelSubBean.getVisitName()+"（已随访）");
                }
                break;
        }
    }
}
