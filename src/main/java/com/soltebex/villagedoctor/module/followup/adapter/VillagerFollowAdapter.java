/*
 * Binds one villager row in a follow-up list: avatar letter, name, gender and age, then adjusts
 * colours and extra widgets by a follow-up type string taken from user preferences. Name colour
 * follows the warning flag, age format and the yearly count text depend on the type, and four
 * quarter markers are coloured from per-quarter counts when not in offline mode.
 */
package com.soltebex.villagedoctor.module.followup.adapter;

import android.support.v4.content.ContextCompat;
import android.text.TextUtils;

import cn.carbs.android.avatarimageview.library.AvatarImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.soltebex.txutils.util.StringUtils;
import com.soltebex.villagedoctor.R;
import com.soltebex.villagedoctor.common.utils.UserSpUtils;
import com.soltebex.villagedoctor.module.followup.model.VillagerFollowupBean;

import java.util.List;

public class VillagerFollowAdapter extends BaseQuickAdapter<VillagerFollowupBean, BaseViewHolder> {

    /**
     * Read once at construction, so a later change to the stored type only reaches adapters
     * created afterwards.
     */
    private String  followupType  = UserSpUtils.getInstance().getFollowupType();

    public VillagerFollowAdapter(int layoutResId,
                                 List<VillagerFollowupBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, VillagerFollowupBean item) {
        AvatarImageView iv = helper.getView(R.id.ivAvatar);
        iv.setTextAndColor(item.getFirstChar(), ContextCompat.getColor(mContext, R.color.bg_avatar_blue));
        helper.setText(R.id.tvName, StringUtils.emptyIfNull(item.getName()));
        helper.setText(R.id.tvGender, StringUtils.emptyIfNull(item.getSex()));
        // Avatar taps and long presses arrive through the adapter's child click listeners, not its
        // item click listener.
        helper.addOnClickListener(R.id.ivAvatar);
        helper.addOnLongClickListener(R.id.ivAvatar);
        helper.setTextColor(R.id.tvName, mContext.getResources().getColor(R.color.TextColor1));
        // A warning value of exactly 1 turns the name red; any other value restores the normal
        // colour, which recycled rows need so they drop the previous row's red.
        if (1 == item.getWarning()) {
            helper.setTextColor(R.id.tvName, mContext.getResources().getColor(R.color.red));
        }else {
            helper.setTextColor(R.id.tvName, mContext.getResources().getColor(R.color.TextColor1));
        }
        // Under type "1300" the name is reset to the normal colour, overriding any warning colour
        // set above.
        if ("1300".equals(followupType)) {
            helper.setTextColor(R.id.tvName, mContext.getResources().getColor(R.color.TextColor1));
        }
        // Types "200" and "1300" show the age text as given; other types append a suffix
        // character, and an empty or null age shows nothing.
        if ("200".equals(followupType) || "1300".equals(followupType)) {
            helper.setText(R.id.tvAge, StringUtils.emptyIfNull(item.getAge()));
        } else {
            helper.setText(R.id.tvAge, TextUtils.isEmpty(item.getAge()) ? "" : (item.getAge() + "岁"));
        }
        if ("400".equals(followupType)) {
            // A non-negative count shows both yearly counts on two lines, e.g. 2 and 1 give a
            // label with 2 on the first line and 1 on the second; a negative count clears the
            // text.
            if (item.getYearCount() >= 0) {
                helper.setVisible(R.id.tvFollow, true);
                helper.setText(R.id.tvFollow, "今年已辨识" + item.getYearCount() + "次\n今年已评估" + item.getYearCount2() + "次");
            } else {
                helper.setText(R.id.tvFollow, "");
            }
        }
        // A quarter gets the done background when its count is above zero, e.g. counts 0, 3, 0, 1
        // mark quarters two and four; "600" reads hypertension counts, "500" diabetes counts,
        // other types leave backgrounds as they were.
        if (!UserSpUtils.getInstance().isOfflineMode()) {
            if (followupType.equals("600")) {
                helper.setBackgroundRes(R.id.tv_quarter1, item.getFirstQuarterHypertensionCount() > 0 ? R.drawable.shape_visit_have_done : R.drawable.shape_visit_not_done);
                helper.setBackgroundRes(R.id.tv_quarter2, item.getSecondQuarterHypertensionCount() > 0 ? R.drawable.shape_visit_have_done : R.drawable.shape_visit_not_done);
                helper.setBackgroundRes(R.id.tv_quarter3, item.getThirdQuarterHypertensionCount() > 0 ? R.drawable.shape_visit_have_done : R.drawable.shape_visit_not_done);
                helper.setBackgroundRes(R.id.tv_quarter4, item.getFourthQuarterHypertensionCount() > 0 ? R.drawable.shape_visit_have_done : R.drawable.shape_visit_not_done);
            } else if (followupType.equals("500")) {
                helper.setBackgroundRes(R.id.tv_quarter1, item.getFirstQuarterDiabetesCount() > 0 ? R.drawable.shape_visit_have_done : R.drawable.shape_visit_not_done);
                helper.setBackgroundRes(R.id.tv_quarter2, item.getSecondQuarterDiabetesCount() > 0 ? R.drawable.shape_visit_have_done : R.drawable.shape_visit_not_done);
                helper.setBackgroundRes(R.id.tv_quarter3, item.getThirdQuarterDiabetesCount() > 0 ? R.drawable.shape_visit_have_done : R.drawable.shape_visit_not_done);
                helper.setBackgroundRes(R.id.tv_quarter4, item.getFourthQuarterDiabetesCount() > 0 ? R.drawable.shape_visit_have_done : R.drawable.shape_visit_not_done);
            }
        }
    }
}
