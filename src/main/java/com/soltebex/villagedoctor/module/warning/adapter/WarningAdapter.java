/*
 * Binds each WarningBean to one row of the item_waring_data layout, showing an avatar with text
 * taken from the name, plus name, age, sex and next visit time.
 */
package com.soltebex.villagedoctor.module.warning.adapter;

import android.support.v4.content.ContextCompat;

import cn.carbs.android.avatarimageview.library.AvatarImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.soltebex.villagedoctor.R;
import com.soltebex.villagedoctor.common.utils.BitmapUtils;
import com.soltebex.villagedoctor.module.warning.model.WarningBean;

import java.util.List;

public class WarningAdapter extends BaseQuickAdapter<WarningBean, BaseViewHolder> {
    public WarningAdapter(List<WarningBean> data) {
        super(R.layout.item_waring_data, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, WarningBean item) {
        AvatarImageView iv = helper.getView(R.id.ivAvatar);
        // The avatar draws text, not an image: the character BitmapUtils.getFirstChar returns for
        // the name, on the app's blue colour.
        iv.setTextAndColor(BitmapUtils.getFirstChar(item.getName()), ContextCompat.getColor(mContext, R.color.blue));
        helper.setText(R.id.tvName, item.getName());
        // The bean gives bare values; the age suffix and visit-time label are added here.
        helper.setText(R.id.tvAge, item.getAge() + "岁");
        helper.setText(R.id.tvGender, item.getSex());
        helper.setText(R.id.tvTime, "下次随访时间: " + item.getNextVisitTime());
    }

}
