/*
 * Fills each row of a FamilyMember list from the item_contract_family layout. convert passes every
 * row to bindMember, which sets five text views, so a subclass can override bindMember to change
 * the row.
 */
package com.soltebex.villagedoctor.module.contract.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.soltebex.villagedoctor.R;
import com.soltebex.villagedoctor.module.contract.model.FamilyMember;

import java.util.List;

public class FamilyAdapter extends BaseQuickAdapter<FamilyMember, BaseViewHolder> {

    @Override
    protected void convert(BaseViewHolder helper, FamilyMember item) {
        bindMember(helper, item);
    }

    public FamilyAdapter(List<FamilyMember> data) {
        super(R.layout.item_contract_family, data);
    }

    protected void bindMember(BaseViewHolder helper, FamilyMember item) {
        // Only exactly 1 picks the first label for type and for gender; any other value, 0
        // included, gets the second. An age of 35 shows as 35 followed by the unit.
        helper.setText(R.id.tv_type, item.getHouseholder() == 1 ? "户主" : "家庭成员")
                .setText(R.id.tv_name, item.getName())
                .setText(R.id.tv_gender, item.getGender() == 1 ? "男" : "女")
                .setText(R.id.tv_age, item.getAge() + "岁")
                .setText(R.id.tv_service_pack, FamilyMember.getSpNameStr(item.getPackages()));
    }
}
