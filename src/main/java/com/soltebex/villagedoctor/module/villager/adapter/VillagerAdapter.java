/*
 * Lists villager records in rows from item_village_data and lets a letter index jump to a row by
 * scanning the same data for each bean's letters.
 */
package com.soltebex.villagedoctor.module.villager.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.soltebex.base.util.DateUtil;
import com.soltebex.villagedoctor.R;
import com.soltebex.villagedoctor.module.villager.model.VillagerBean;

import java.util.List;

public class VillagerAdapter extends BaseQuickAdapter<VillagerBean, BaseViewHolder> {

    public VillagerAdapter(List<VillagerBean> data) {
        super(R.layout.item_village_data, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, VillagerBean item) {
        bindVillager(helper, item);
    }

    protected void bindVillager(BaseViewHolder helper, VillagerBean item) {
        helper.setImageBitmap(R.id.ivAvatar, item.getHeaderBitmap(mContext));
        helper.setText(R.id.tvName, item.getName());
        // Sex and age are joined with four spaces and the 岁 suffix, for example 男    35岁.
        helper.setText(R.id.tvAddress, item.getSex() + "    " + DateUtil.getAge(item.getBirthday()) + "岁");
        helper.setText(R.id.tvDiseases, item.getDisease());
    }

    /**
     * Scans linearly and returns the first index whose letters start with the given character
     * code, or -1 if none matches. Null or empty letters are skipped, so for letters A, B, B and
     * 'B' the result is 1.
     */
    public int findLetterPosition(int letter) {
        for (int i = 0; i < getData().size(); i++) {
            String letters = getData().get(i).getLetters();
            if (!TextUtils.isEmpty(letters)) {
                if (letters.charAt(0) == letter) return i;
            }
        }
        return -1;
    }

}
