/*
 * Fills an item_village_data row from a ResidentBean for a list of residents eligible for
 * migration. It also shows the migrate button and registers it as a child click, so the hosting
 * screen's item-child listener handles the tap.
 */
package com.soltebex.villagedoctor.module.archives.adapter;

import android.support.v4.content.ContextCompat;
import android.text.TextUtils;

import cn.carbs.android.avatarimageview.library.AvatarImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.soltebex.txutils.util.StringUtils;
import com.soltebex.villagedoctor.R;
import com.soltebex.villagedoctor.module.villager.model.ResidentBean;

import java.util.List;

public class MigrateCanAdapter extends BaseQuickAdapter<ResidentBean, BaseViewHolder> {
    public MigrateCanAdapter(List<ResidentBean> data) {
        super(R.layout.item_village_data, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ResidentBean item) {
        AvatarImageView iv = helper.getView(R.id.ivAvatar);
        iv.setTextAndColor(item.getFirstChar(), ContextCompat.getColor(mContext, R.color.blue));
        helper.setText(R.id.tvName, item.getName());
        helper.setText(R.id.tvGender, StringUtils.emptyIfNull(item.getSex()));
        helper.setText(R.id.tvAge, TextUtils.isEmpty(item.getAge()) ? "" : item.getAge() + "岁");
        String disease = item.getDisease();
        if (TextUtils.isEmpty(disease)) {
            // Rows are recycled, so an empty disease must hide the label explicitly, or a previous
            // resident's text would still show.
            helper.setGone(R.id.tvDiseases, false);
        } else {
            helper.setGone(R.id.tvDiseases, true).setText(R.id.tvDiseases, disease);
        }
        // Without addOnClickListener the button would show, but taps would never reach the
        // adapter's child-click listener.
        helper.setGone(R.id.tv_migrate, true).addOnClickListener(R.id.tv_migrate);
    }
}
