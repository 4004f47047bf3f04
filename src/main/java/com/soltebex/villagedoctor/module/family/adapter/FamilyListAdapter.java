/*
 * Binds a flat list of FamilyBean rows to two layouts, a household-head row and a member row,
 * picked from each bean's item type. Head rows show the name, family number, an expand-state arrow
 * and a signing button, and report taps on their buttons as child clicks. Member rows show an
 * avatar initial, optional age, sex and relation, plus tags split from a comma-separated string.
 */
package com.soltebex.villagedoctor.module.family.adapter;

import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.util.Log;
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

public class FamilyListAdapter extends BaseMultiItemQuickAdapter<FamilyBean, BaseViewHolder> {
    public static final int TYPE_LEVEL_HOUSEHOLDER = 1;
    public static final int TYPE_LEVEL_MEMBER = 2;

    /**
     * Maps item types 1 and 2 to their layouts; BaseMultiItemQuickAdapter reads each bean's item
     * type to choose one, and no layout is registered here for any other type.
     */
    public FamilyListAdapter(List<FamilyBean> data) {
        super(data);
        addItemType(TYPE_LEVEL_HOUSEHOLDER, R.layout.family_item_householder);

        addItemType(TYPE_LEVEL_MEMBER, R.layout.item_family_member);
    }

    @Override
    protected void convert(BaseViewHolder helper, FamilyBean item) {
        switch (helper.getItemViewType()) {
            case TYPE_LEVEL_HOUSEHOLDER:
                helper.setText(R.id.tv_family_householder, "户主：" + item.getName());
                // These four views report taps through the adapter's child-click listener rather
                // than the whole-row click, so modify, delete, signing and arrow taps arrive as
                // separate view ids.
                helper.setText(R.id.tv_family_number, "家庭编号：" + item.getFamilyNumber())
                        .addOnClickListener(R.id.tv_family_modify)
                        .addOnClickListener(R.id.tv_family_delete)
                        .addOnClickListener(R.id.tv_qianyue)
                        .addOnClickListener(R.id.iv_family_arrow);
                // The arrow points down when the bean is expanded and right otherwise, so a
                // recycled row never keeps the previous row's arrow image.
                if (item.isExpanded()) {
                    helper.setImageResource(R.id.iv_family_arrow, R.drawable.ic_arrow_down_black);
                } else {
                    helper.setImageResource(R.id.iv_family_arrow, R.drawable.ic_arrow_next_black);
                }
                helper.setGone(R.id.iv_family_arrow, false);
                int isContract = item.getIsContract();
                Log.d("sss","shuju="+isContract);
                // Only a contract flag of exactly 1 gives the "view signing" label; 0 or any other
                // value gives "add signing".
                if(isContract==1){
                    helper.setText(R.id.tv_qianyue,"查看签约");
                }else {
                    helper.setText(R.id.tv_qianyue,"新增签约");
                }
                break;
            case TYPE_LEVEL_MEMBER:
                AvatarImageView iv = helper.getView(R.id.iv_member_avatar);
                iv.setTextAndColor(item.getFirstChar(), ContextCompat.getColor(mContext, R.color.blue));

                // Age and sex views are shown only when their strings are non-empty; an age of
                // "35" is displayed as "35岁", and the visit view is hidden on every member row.
                helper.setGone(R.id.tv_member_age, !TextUtils.isEmpty(item.getAge()))
                        .setText(R.id.tv_member_age, TextUtils.isEmpty(item.getAge()) ? "" : item.getAge() + "岁")
                        .setGone(R.id.tv_member_sex, !TextUtils.isEmpty(item.getSex()))
                        .setText(R.id.tv_member_name, item.getName())
                        .setText(R.id.tv_member_number, item.getNumber())
                        .setText(R.id.tv_member_sex, item.getSex())
                        .setGone(R.id.tv_member_visit, false);

                // Relation codes above zero become text through FamilyUtil.familyRelation(), keyed
                // by the code; a zero or negative code hides the relation view.
                if (item.getFamilyRelation() > 0) {
                    helper.setGone(R.id.tv_member_relation, true)
                            .setText(R.id.tv_member_relation, FamilyUtil.familyRelation().get(item.getFamilyRelation()));
                } else {
                    helper.setGone(R.id.tv_member_relation, false);
                }
                // An empty or null label string still sets an empty adapter, so tags from a
                // recycled row are cleared; "a,b" yields two tags, and String.split drops trailing
                // empties, so "a," yields one.
                if (TextUtils.isEmpty(item.getLabelName())) {
                    setFlowLayout(new ArrayList<String>(), (TagFlowLayout) helper.getView(R.id.flowLayout));
                } else {
                    String[] labels = item.getLabelName().split(",");
                    setFlowLayout(Arrays.asList(labels), (TagFlowLayout) helper.getView(R.id.flowLayout));
                }
                break;
        }
    }

    /**
     * Installs a fresh TagAdapter on every bind, replacing the old one; each tag inflates its own
     * TextView from item_flow_text_label2 with no parent.
     */
    private void setFlowLayout(List<String> beans, TagFlowLayout flowLayout) {
        flowLayout.setAdapter(new TagAdapter<String>(beans) {

            @Override
            public View getView(FlowLayout parent, int position, String item) {
                TextView tv = (TextView) View.inflate(mContext, R.layout.item_flow_text_label2, null);
                tv.setText(item);
                return tv;
            }
        });

    }

}
