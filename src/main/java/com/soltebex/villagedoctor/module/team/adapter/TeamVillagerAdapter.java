/*
 * Shows a villager's contract data in list rows: an avatar with the first character on blue, name,
 * age, gender and disease labels. getPositionForSection maps an index letter to the first row
 * whose initial starts with it, so a side-bar index can scroll the list to that letter.
 */
package com.soltebex.villagedoctor.module.team.adapter;

import android.support.v4.content.ContextCompat;
import android.text.TextUtils;

import cn.carbs.android.avatarimageview.library.AvatarImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.soltebex.txutils.util.StringUtils;
import com.soltebex.villagedoctor.R;
import com.soltebex.villagedoctor.module.main.model.VillagerContractBean;

import java.util.List;

public class TeamVillagerAdapter extends BaseQuickAdapter<VillagerContractBean, BaseViewHolder> {

    public TeamVillagerAdapter(List<VillagerContractBean> data) {
        super(R.layout.item_village_data, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, VillagerContractBean item) {
        AvatarImageView iv = helper.getView(R.id.ivAvatar);
        iv.setTextAndColor(item.getFirstChar(), ContextCompat.getColor(mContext, R.color.blue));
        helper.setText(R.id.tvName, item.getName());
        // The age is followed by the years suffix, and a missing age leaves only the suffix.
        helper.setText(R.id.tvAge, StringUtils.emptyIfNull(item.getAge()) + "岁");
        // Gender 1 shows male and 2 shows female; any other value clears tvGender.
        int gender = item.getGender();
        if (gender == 1) {
            helper.setText(R.id.tvGender, "男");
        } else if (gender == 2) {
            helper.setText(R.id.tvGender, "女");
        } else {
            helper.setText(R.id.tvGender, "");
        }
        String labelNameStr = item.getLabelNameStr();
        // With no labels the disease view is set to GONE so it takes no space. Otherwise it is
        // made visible again, because a recycled row may have hidden it.
        if (TextUtils.isEmpty(labelNameStr)) {
            helper.setGone(R.id.tvDiseases, false);
        } else {
            helper.setGone(R.id.tvDiseases, true);
            helper.setText(R.id.tvDiseases, labelNameStr);
        }
    }

    /**
     * Scans the rows in order and returns the index of the first one whose initial starts with the
     * section character. With initials A, B, B and section 'B' it returns 1. Rows with an empty
     * initial are skipped, and it returns -1 if nothing matches.
     */
    public int getPositionForSection(int section) {
        String sortStr;
        for (int i = 0; i < getData().size(); i++) {
            sortStr = getData().get(i).getInitial();
            if (!TextUtils.isEmpty(sortStr)) {
                char firstChar = sortStr.charAt(0);
                // The char is widened to int, so the check compares code points with the section
                // value.
                if (firstChar == section) {
                    return i;
                }
            }
        }
        return -1;
    }
}
