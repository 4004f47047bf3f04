/*
 * Binds each resident to a row with a letter avatar, name, age and gender, and leaves the text
 * empty where age or gender is missing.
 */
package com.soltebex.villagedoctor.module.villager.adapter;

import android.support.v4.content.ContextCompat;
import android.text.TextUtils;

import cn.carbs.android.avatarimageview.library.AvatarImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.soltebex.txutils.util.StringUtils;
import com.soltebex.villagedoctor.R;
import com.soltebex.villagedoctor.module.villager.model.ResidentBean;

import java.util.List;

public class TeamVillagerAdapter2 extends BaseQuickAdapter<ResidentBean, BaseViewHolder> {

    public TeamVillagerAdapter2(List<ResidentBean> data) {
        super(R.layout.item_village_data, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ResidentBean item) {
        AvatarImageView iv = (AvatarImageView) helper.getView(R.id.ivAvatar);
        // The avatar draws the resident's first character on the app's blue color, resolved
        // through the adapter's context.
        iv.setTextAndColor(item.getFirstChar(), ContextCompat.getColor(mContext, R.color.blue));
        helper.setText(R.id.tvName, item.getName());
        // The 岁 suffix is added only when age has text, so an age of 45 shows 45岁 and an empty age
        // leaves the field blank rather than showing the suffix alone.
        if (!TextUtils.isEmpty(item.getAge())) {
            helper.setText(R.id.tvAge, item.getAge() + "岁");
        } else {
            helper.setText(R.id.tvAge, "");
        }
        helper.setText(R.id.tvGender, StringUtils.emptyIfNull(item.getSex()));
    }
}
