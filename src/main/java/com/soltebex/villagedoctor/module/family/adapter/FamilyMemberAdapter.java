/*
 * Shows one row per family member with name, sex, relation text and an operation button, and can
 * locate the household head by relation code 1.
 */
package com.soltebex.villagedoctor.module.family.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.soltebex.villagedoctor.R;
import com.soltebex.villagedoctor.module.family.util.FamilyUtil;
import com.soltebex.villagedoctor.module.followup.model.FamilyBean;

import java.util.List;

public class FamilyMemberAdapter extends BaseQuickAdapter<FamilyBean, BaseViewHolder> {
    public FamilyMemberAdapter(List<FamilyBean> data) {
        super(R.layout.family_item_member, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, FamilyBean item) {
        helper.setText(R.id.tv_name, item.getName())
                .setText(R.id.tv_sex, item.getSex())
                .setText(R.id.tv_type, FamilyUtil.familyRelation().get(item.getFamilyRelation()))
                .addOnClickListener(R.id.tv_member_operate)
                .addOnClickListener(R.id.tv_type);
        // Relation code 1 marks the head, whose button reads "change"; every other member gets
        // "remove".
        if (item.getFamilyRelation() == 1) {
            helper.setText(R.id.tv_member_operate, "变更");
        } else {
            helper.setText(R.id.tv_member_operate, "移除");
        }
    }

    /**
     * Scans mData in order and returns the index of the first bean with relation 1, or -1 when
     * there is none, including for an empty list.
     */
    public int getHouseholder() {
        for (int i = 0; i < mData.size(); i++) {
            if (mData.get(i).getFamilyRelation() == 1) {
                return i;
            }
        }
        return -1;
    }
}
