/*
 * Shows each ResidentBean as an item_village_data row: an avatar drawn from the first character in
 * the blue color, the name, sex and age, an optional disease line, and a 查看信息 link whose clicks go
 * to the adapter's child-click listener.
 */
package com.soltebex.villagedoctor.module.contract.adapter;

import android.support.v4.content.ContextCompat;
import android.text.TextUtils;

import cn.carbs.android.avatarimageview.library.AvatarImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.soltebex.txutils.util.StringUtils;
import com.soltebex.villagedoctor.R;
import com.soltebex.villagedoctor.module.villager.model.ResidentBean;

import java.util.List;

public class VillagerPickAdapter extends BaseQuickAdapter<ResidentBean, BaseViewHolder> {

    public VillagerPickAdapter(List<ResidentBean> data) {
        super(R.layout.item_village_data, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ResidentBean item) {
        AvatarImageView iv = helper.getView(R.id.ivAvatar);
        iv.setTextAndColor(item.getFirstChar(), ContextCompat.getColor(mContext, R.color.blue));
        helper.setText(R.id.tvName, item.getName());
        helper.setText(R.id.tvGender, StringUtils.emptyIfNull(item.getSex()));
        // Age gets the 岁 suffix only when present; the else branch clears the text because a
        // recycled row would otherwise keep the previous resident's age, such as 35岁.
        if (!TextUtils.isEmpty(item.getAge())) {
            helper.setText(R.id.tvAge, item.getAge() + "岁");
        } else {
            helper.setText(R.id.tvAge, "");
        }

        String disease = item.getDisease();
        // An empty or null disease makes the view GONE so that it takes no space in the row.
        if (TextUtils.isEmpty(disease)) {
            helper.setGone(R.id.tvDiseases, false);
        } else {
            helper.setGone(R.id.tvDiseases, true).setText(R.id.tvDiseases, disease);
        }
        helper.setGone(R.id.tv_migrate, true);
        helper.setText(R.id.tv_migrate, "查看信息");
        helper.addOnClickListener(R.id.tv_migrate);
    }
}
