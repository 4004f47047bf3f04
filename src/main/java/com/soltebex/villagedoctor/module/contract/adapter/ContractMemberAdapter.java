/*
 * Binds each ContractBean to an item_contract_family row showing the name, a relation label, the
 * sex, and either the chosen service-pack names or a selection prompt.
 */
package com.soltebex.villagedoctor.module.contract.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.soltebex.villagedoctor.R;
import com.soltebex.villagedoctor.module.contract.model.ContractBean;
import com.soltebex.villagedoctor.module.contract.model.FamilyMember;
import com.soltebex.villagedoctor.module.family.util.FamilyUtil;

import java.util.List;

public class ContractMemberAdapter extends BaseQuickAdapter<ContractBean, BaseViewHolder> {

    public ContractMemberAdapter(List<ContractBean> data) {
        super(R.layout.item_contract_family, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ContractBean item) {
        helper.setText(R.id.tv_name, item.getName())
                .setText(R.id.tv_type, FamilyUtil.familyRelation().get(item.getFamilyRelation()));
        // Gender 1 shows 男 and 2 shows 女; any other value, including the unset default 0, falls
        // back to the free-text sex field.
        if (item.getGender()==1) {
            helper.setText(R.id.tv_sex,"男");
        } else if (item.getGender()==2){
            helper.setText(R.id.tv_sex,"女");
        }
        else {
            helper.setText(R.id.tv_sex, item.getSex());
        }
        // Only null counts as no selection and shows the 点击选择 prompt; an empty list still goes
        // through getSpNameStr.
        if (item.getSpList() == null) {
            helper.setText(R.id.tv_service_pack, "点击选择");
        } else {
            helper.setText(R.id.tv_service_pack, FamilyMember.getSpNameStr(item.getSpList()));
        }
    }
}
