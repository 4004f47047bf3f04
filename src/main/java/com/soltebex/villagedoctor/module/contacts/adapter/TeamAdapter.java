/*
 * Renders a mixed list of team header rows and doctor rows from TeamMultiItem entries. The
 * constructor maps each item type to its layout, and convert switches on the item's type. A header
 * shows its String payload as the team name, and a doctor row binds a DoctorBean the same way
 * DoctorAdapter does.
 */
package com.soltebex.villagedoctor.module.contacts.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.soltebex.txutils.TxImageLoader;
import com.soltebex.villagedoctor.R;
import com.soltebex.villagedoctor.module.contacts.model.DoctorBean;
import com.soltebex.villagedoctor.module.contacts.model.TeamMultiItem;

import java.util.ArrayList;

public class TeamAdapter extends BaseMultiItemQuickAdapter<TeamMultiItem, BaseViewHolder> {
    /**
     * Type codes returned by TeamMultiItem.getItemType; each must have a layout registered in the
     * constructor before rows are created.
     */
    public static final int TYPE_TITLE = 0;
    public static final int TYPE_ITEM = 1;

    public TeamAdapter(ArrayList<TeamMultiItem> data) {
        super(data);
        addItemType(TYPE_TITLE, R.layout.item_contacts_team);
        addItemType(TYPE_ITEM, R.layout.item_contacts_team_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, TeamMultiItem item) {
        switch (item.getItemType()) {
            case TYPE_TITLE:
                // The payload must be a String for title items and a DoctorBean for doctor items;
                // a mismatch throws ClassCastException here or in the cast below.
                helper.setText(R.id.tvName, (String) item.getData());
                break;
            case TYPE_ITEM:
                DoctorBean bean = (DoctorBean) item.getData();
                helper.setText(R.id.tvName, bean.getName())
                        .setText(R.id.tvHospital, bean.getOrgName())
                        .setText(R.id.tvTitle, bean.getTitle())
                        .setText(R.id.tvPhone, bean.getPhone());
                //头像
                int drawableId;
                int genderId = bean.getGender();
                // Gender 1 gets the male placeholder; any other value gets the female one.
                if (1 == genderId) {
                    drawableId = R.drawable.def_user_avatar_man;
                } else {
                    drawableId = R.drawable.def_user_avatar_woman;
                }
                TxImageLoader.getInstance().loadImageCircle(mContext,
                        bean.getAvatar(),
                        (ImageView) helper.getView(R.id.rivAvatar),
                        drawableId);
                //负责人
                int leaderId = bean.getLeader();
                // Visibility is set in both branches since a recycled row may still show the
                // leader tag from an earlier bean.
                if (1 == leaderId) {
                    helper.setVisible(R.id.tvLeader, true);
                } else {
                    helper.setVisible(R.id.tvLeader, false);
                }
                break;
            // An item type other than the two codes binds nothing.
            default:
                break;
        }
    }
}
