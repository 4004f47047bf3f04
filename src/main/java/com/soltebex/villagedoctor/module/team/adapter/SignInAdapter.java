/*
 * Shows each TeamTaskBean as an item_sign_in row, with its name in tvName and its isChecked flag
 * on cbCheck; convert runs for every shown row and passes it to bindTaskItem.
 */
package com.soltebex.villagedoctor.module.team.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.soltebex.villagedoctor.R;
import com.soltebex.villagedoctor.module.team.model.TeamTaskBean;

import java.util.List;

public class SignInAdapter extends BaseQuickAdapter<TeamTaskBean, BaseViewHolder> {

    public SignInAdapter(@Nullable List<TeamTaskBean> data) {
        super(R.layout.item_sign_in, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, TeamTaskBean item) {
        bindTaskItem(helper, item);
    }


    protected void bindTaskItem(BaseViewHolder helper, TeamTaskBean item) {
        helper.setText(R.id.tvName, item.getName());
        // Setting false as well as true matters because a recycled row would otherwise keep the
        // previous item's tick.
        if (item.isChecked()) {
            helper.setChecked(R.id.cbCheck, true);
        } else {
            helper.setChecked(R.id.cbCheck, false);
        }

    }
}
