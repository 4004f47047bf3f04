/*
 * Shows each TeamTaskBean as an item_dialog_choose_type row, with its name in tvName and its
 * isChecked flag on cbCheck; convert runs for every shown row and hands off to bindTaskItem.
 */
package com.soltebex.villagedoctor.module.team.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.soltebex.villagedoctor.R;
import com.soltebex.villagedoctor.module.team.model.TeamTaskBean;

import java.util.List;

public class ChooseTypeAdapter extends BaseQuickAdapter<TeamTaskBean, BaseViewHolder> {

    public ChooseTypeAdapter(@Nullable List<TeamTaskBean> data) {
        super(R.layout.item_dialog_choose_type, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, TeamTaskBean item) {
        bindTaskItem(helper, item);
    }


    protected void bindTaskItem(BaseViewHolder helper, TeamTaskBean item) {
        helper.setText(R.id.tvName, item.getName());
        // Both branches set the box because rows are reused and would otherwise keep an earlier
        // item's tick.
        if (item.isChecked()) {
            helper.setChecked(R.id.cbCheck, true);
        } else {
            helper.setChecked(R.id.cbCheck, false);
        }

    }
}
