/*
 * Shows check entries in rows inflated from item_village_check; convert passes each row to
 * bindCheck, which fills only tvName with the entry's name.
 */
package com.soltebex.villagedoctor.module.villager.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.soltebex.villagedoctor.R;
import com.soltebex.villagedoctor.module.villager.model.CheckListBean;

import java.util.List;

public class CheckAdapter extends BaseQuickAdapter<CheckListBean, BaseViewHolder> {

    public CheckAdapter(List<CheckListBean> data) {
        super(R.layout.item_village_check, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CheckListBean item) {
        bindCheck(helper, item);
    }

    /**
     * Protected, so a subclass can bind more of the row by overriding it.
     */
    protected void bindCheck(BaseViewHolder helper, CheckListBean item) {
        helper.setText(R.id.tvName, item.getName());
    }
}
