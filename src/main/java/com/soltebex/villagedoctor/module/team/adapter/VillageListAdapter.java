/*
 * Lists villages with their count in full-width parentheses and a sign-in button. The button stays
 * enabled and reports clicks through the adapter's child-click callback only while the village is
 * not signed in.
 */
package com.soltebex.villagedoctor.module.team.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.soltebex.villagedoctor.R;
import com.soltebex.villagedoctor.module.main.model.VillageBean;

import java.util.List;

public class VillageListAdapter extends BaseQuickAdapter<VillageBean, BaseViewHolder> {

    public VillageListAdapter(List<VillageBean> data) {
        super(R.layout.item_village_list, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, VillageBean item) {
        helper.setText(R.id.tvName, item.getName())
                .setText(R.id.tvNumber, "（" + item.getCount() + "）");
        int isSignIn = item.getIsSignIn();
        helper.getView(R.id.tvSign).setEnabled(isSignIn == 0);//0：未签到；1：已签到
        if (isSignIn == 0) {
            // Only rows that are not signed in register the child click. Signed rows are disabled
            // above, so a listener left on a recycled row does not fire.
            helper.setText(R.id.tvSign, "工作签到").addOnClickListener(R.id.tvSign);
        } else {
            helper.setText(R.id.tvSign, "已签到");
        }
    }
}
