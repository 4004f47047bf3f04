/*
 * Renders doctor rows: a circular avatar loaded from the bean's avatar value with a gender-based
 * placeholder, a leader tag shown only for leaders, and name, organisation, title and phone texts.
 */
package com.soltebex.villagedoctor.module.contacts.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.soltebex.txutils.TxImageLoader;
import com.soltebex.villagedoctor.R;
import com.soltebex.villagedoctor.module.contacts.model.DoctorBean;

import java.util.List;

public class DoctorAdapter extends BaseQuickAdapter<DoctorBean, BaseViewHolder> {

    public DoctorAdapter(List<DoctorBean> data) {
        super(R.layout.item_contacts_team_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DoctorBean item) {
        //头像
        int drawableId;
        int genderId = item.getGender();
        // Gender 1 picks the male placeholder; every other value, including 0 or 2, falls back to
        // the female one.
        if (1 == genderId) {
            drawableId = R.drawable.def_user_avatar_man;
        } else {
            drawableId = R.drawable.def_user_avatar_woman;
        }
        TxImageLoader.getInstance().loadImageCircle(mContext,
                item.getAvatar(),
                (ImageView) helper.getView(R.id.rivAvatar),
                drawableId);
        //负责人
        int leaderId = item.getLeader();
        // Both branches set visibility because rows are recycled; a leader tag left visible by an
        // earlier bean would otherwise show on a non-leader. Only the value 1 counts as leader.
        if (1 == leaderId) {
            helper.setVisible(R.id.tvLeader, true);
        } else {
            helper.setVisible(R.id.tvLeader, false);
        }
        helper.setText(R.id.tvName, item.getName())
                .setText(R.id.tvHospital, item.getOrgName())
                .setText(R.id.tvTitle, item.getTitle())
                .setText(R.id.tvPhone, item.getPhone());
    }
}
