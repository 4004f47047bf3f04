/*
 * Builds a two-level family list. Householder rows show the family number and an arrow that
 * reflects the expand state; member rows show an avatar, age, sex, relation and label tags. Each
 * FamilyBean picks its layout through the item types registered in the constructor, so a bean must
 * report TYPE_LEVEL_HOUSEHOLDER or TYPE_LEVEL_MEMBER. Taps on a member's visit button or avatar
 * reach the item-child click listener.
 */
package com.soltebex.villagedoctor.module.followup.adapter;

import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import cn.carbs.android.avatarimageview.library.AvatarImageView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.soltebex.villagedoctor.R;
import com.soltebex.villagedoctor.module.family.util.FamilyUtil;
import com.soltebex.villagedoctor.module.followup.model.FamilyBean;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class FamilyFollowupAdapter extends BaseMultiItemQuickAdapter<FamilyBean, BaseViewHolder> {
    /**
     * These item-type codes each map to a layout in the constructor and to a branch in convert, so
     * a new type needs both.
     */
    public static final int TYPE_LEVEL_HOUSEHOLDER = 1;
    public static final int TYPE_LEVEL_MEMBER = 2;


    public FamilyFollowupAdapter(List<FamilyBean> data) {
        super(data);
        addItemType(TYPE_LEVEL_HOUSEHOLDER, R.layout.item_family_householder);
        addItemType(TYPE_LEVEL_MEMBER, R.layout.item_family_member);
    }

    @Override
    protected void convert(BaseViewHolder helper, final FamilyBean item) {
        // Any other view type matches no case, and its row keeps the inflated layout unbound.
        switch (helper.getItemViewType()) {
            case TYPE_LEVEL_HOUSEHOLDER:
                helper.setText(R.id.tv_family_householder, "户主：" + item.getName());
                // A householder whose name is exactly 暂无家庭 gets the text 家庭编号：暂无家庭 instead of its
                // family number.
                if ("暂无家庭".equals(item.getName())) {
                    helper.setText(R.id.tv_family_number, "家庭编号：暂无家庭");
                } else {
                    helper.setText(R.id.tv_family_number, "家庭编号：" + item.getFamilyNumber());
                }
                // The arrow only reflects isExpanded at bind time, so the row must be rebound
                // after that flag changes for the icon to follow.
                if (item.isExpanded()) {
                    helper.setImageResource(R.id.iv_family_arrow, R.drawable.ic_arrow_down_black);
                } else {
                    helper.setImageResource(R.id.iv_family_arrow, R.drawable.ic_arrow_next_black);
                }
                break;
            case TYPE_LEVEL_MEMBER:
                AvatarImageView ivImg = helper.getView(R.id.iv_member_avatar);
                // The avatar draws item.getFirstChar() as text on the blue colour resource rather
                // than showing an image.
                ivImg.setTextAndColor(item.getFirstChar(), ContextCompat.getColor(mContext, R.color.blue));
                // The age and sex views are hidden when their values are empty or null. A
                // non-empty age such as 35 is shown as 35岁.
                helper.setGone(R.id.tv_member_age, !TextUtils.isEmpty(item.getAge()))
                        .setText(R.id.tv_member_age, TextUtils.isEmpty(item.getAge()) ? "" : item.getAge() + "岁")
                        .setGone(R.id.tv_member_sex, !TextUtils.isEmpty(item.getSex()))
                        .setText(R.id.tv_member_name, item.getName())
                        .setText(R.id.tv_member_sex, item.getSex())
                        .addOnClickListener(R.id.tv_member_visit)
                        .addOnClickListener(R.id.iv_member_avatar);

                // A relation code above zero is looked up in FamilyUtil.familyRelation() by that
                // code. A code of zero or below hides the relation view.
                if (item.getFamilyRelation() > 0) {
                    helper.setGone(R.id.tv_member_relation, true)
                            .setText(R.id.tv_member_relation, FamilyUtil.familyRelation().get(item.getFamilyRelation()));
                } else {
                    helper.setGone(R.id.tv_member_relation, false);
                }

                // 标签设置
                if (TextUtils.isEmpty(item.getLabelName())) {
                    setFlowLayout(new ArrayList<String>(), helper.<TagFlowLayout>getView(R.id.flowLayout));
                } else {
                    String[] labels = item.getLabelName().split(",");
                    setFlowLayout(Arrays.asList(labels), helper.<TagFlowLayout>getView(R.id.flowLayout));
                }

                break;
        }
    }

    /**
     * A fresh TagAdapter is built on every bind and set on the flow layout, replacing whatever
     * tags the recycled view showed. Each tag inflates its own item_flow_text_label2 TextView.
     */
    private void setFlowLayout(List<String> beans, TagFlowLayout flowLayout) {
        TagAdapter<String> myLabelAdapter = new TagAdapter<String>(beans) {

            @Override
            public View getView(FlowLayout parent, int position, String labelBean) {
                TextView tvLabel2 = (TextView) View.inflate(mContext, R.layout.item_flow_text_label2, null);
                tvLabel2.setText(labelBean);
                return tvLabel2;
            }
        };
        flowLayout.setAdapter(myLabelAdapter);
    }
}
