/*
 * Shows each VillagerSignedBean as an item_village_data row with a generated avatar, the name, and
 * a gender label followed by the age; findPositionByLetter finds the first row filed under a given
 * initial.
 */
package com.soltebex.villagedoctor.module.team.adapter;

import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.soltebex.villagedoctor.R;
import com.soltebex.villagedoctor.module.team.model.VillagerSignedBean;

import java.util.List;

public class SignedVillagerAdapter extends BaseQuickAdapter<VillagerSignedBean, BaseViewHolder> {

    public SignedVillagerAdapter(@Nullable List<VillagerSignedBean> data) {
        super(R.layout.item_village_data, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, VillagerSignedBean item) {
        bindVillagerItem(helper, item);
    }

    protected void bindVillagerItem(BaseViewHolder helper, VillagerSignedBean item) {
        // getHeaderBitmap builds the avatar once per bean and caches it, so rebinding a recycled
        // row reuses the same bitmap.
        helper.setImageBitmap(R.id.ivAvatar, item.getHeaderBitmap(mContext));
        helper.setText(R.id.tvName, item.getName());
        helper.setText(R.id.tvAddress, (item.getGender() == 1 ? "男" : "女") + "    " + item.getAge() + "岁");
    }


    // Position of the first item whose letters start with the given character, or -1
    public int findPositionByLetter(int l) {
        // Linear scan over getData() that skips null or empty letters; the match is on the exact
        // char code, so 'a' and 'A' are different initials.
        for (int i = 0; i < getData().size(); i++) {
            String name = getData().get(i).getLetters();
            if (TextUtils.isEmpty(name)) {
                continue;
            }
            char letter = name.charAt(0);
            if (letter == l) {
                return i;
            }
        }
        return -1;
    }
}
