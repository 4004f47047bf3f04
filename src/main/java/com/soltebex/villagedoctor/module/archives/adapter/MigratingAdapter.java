/*
 * Fills a migrate_item_migrating row for a resident whose migration is under way. The avatar,
 * name, sex and age come straight from the ResidentBean, and the origin is built from its town and
 * village names. The destination is read from a MigrateBean parsed out of the bean's JSON string.
 */
package com.soltebex.villagedoctor.module.archives.adapter;

import android.support.v4.content.ContextCompat;
import android.text.TextUtils;

import cn.carbs.android.avatarimageview.library.AvatarImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.reflect.TypeToken;
import com.soltebex.txutils.util.GsonUtils;
import com.soltebex.txutils.util.StringUtils;
import com.soltebex.villagedoctor.R;
import com.soltebex.villagedoctor.module.archives.model.MigrateBean;
import com.soltebex.villagedoctor.module.villager.model.ResidentBean;

import java.util.List;

public class MigratingAdapter extends BaseQuickAdapter<ResidentBean, BaseViewHolder> {

    public MigratingAdapter(List<ResidentBean> data) {
        super(R.layout.migrate_item_migrating, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ResidentBean item) {
        AvatarImageView iv = helper.getView(R.id.ivAvatar);
        iv.setTextAndColor(item.getFirstChar(), ContextCompat.getColor(mContext, R.color.blue));
        helper.setText(R.id.tvName, item.getName());
        helper.setText(R.id.tvGender, StringUtils.emptyIfNull(item.getSex()));
        // An empty age gives an empty label instead of a bare suffix, so an age of "45" shows as
        // "45岁".
        helper.setText(R.id.tvAge, TextUtils.isEmpty(item.getAge()) ? "" : item.getAge() + "岁");
        // The origin reads town, then village, joined by an arrow: town A and village B give
        // "迁出地：A->B".
        helper.setText(R.id.tvOldPlace, "迁出地："+item.getTownName1() + "->" + item.getVillageName1());

        MigrateBean migrateBean= GsonUtils.fromJson(item.getJson(),new TypeToken<MigrateBean>(){});
        // tvNewPlace shows the parsed destination, and is cleared when parsing yields no bean.
        if(migrateBean!=null){
            helper.setText(R.id.tvNewPlace,"迁入地："+ migrateBean.getToAreaName());
        } else {
            helper.setText(R.id.tvNewPlace, "");
        }
    }
}
