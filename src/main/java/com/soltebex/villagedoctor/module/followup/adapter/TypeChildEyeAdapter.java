/*
 * Shows child rows with name and age for this eye list and marks each one as followed up or not.
 * It switches which action buttons are visible and enabled to match. Taps on the edit, follow and
 * preview buttons reach the item-child click listener by view id.
 */
package com.soltebex.villagedoctor.module.followup.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.soltebex.villagedoctor.R;
import com.soltebex.villagedoctor.module.followup.model.TypeChildBean;

import java.util.List;

public class TypeChildEyeAdapter extends BaseQuickAdapter<TypeChildBean, BaseViewHolder> {
    /**
     * Requested visibility of the follow button, passed by the second constructor; it is false by
     * default.
     */
    private boolean isShowFollowup = false;

    public TypeChildEyeAdapter(List<TypeChildBean> data) {
        super(R.layout.item_followup_child, data);
    }

    public TypeChildEyeAdapter(List<TypeChildBean> data, boolean isShowFollowup) {
        super(R.layout.item_followup_child, data);
        this.isShowFollowup = isShowFollowup;
    }

    @Override
    protected void convert(BaseViewHolder helper, TypeChildBean item) {
        // getName() and getAge() are concatenated directly, so name and age appear as one string
        // with no separator.
        helper.setText(R.id.tv_name, item.getName() + item.getAge())
                .setGone(R.id.tv_follow, isShowFollowup);
        helper.addOnClickListener(R.id.tv_xiugai);
        helper.addOnClickListener(R.id.tv_follow);
        helper.setGone(R.id.tv_xiugai, true);
        helper.setGone(R.id.tv_follow, false);
        TextView preview = helper.getView(R.id.tv_preview);
        TextView follow = helper.getView(R.id.tv_follow);
        // isMark decides the final state. Marked rows enable preview, disable and hide follow,
        // show edit and read 已随访; unmarked rows do the reverse and read 未随访. The visibility set in
        // these branches replaces the earlier setGone calls.
        if (item.isMark()) {
            preview.setEnabled(true);
            follow.setEnabled(false);
            helper.setText(R.id.tv_tip, "已随访");
            helper.addOnClickListener(R.id.tv_preview);
            helper.setGone(R.id.tv_follow, false);
            helper.setGone(R.id.tv_xiugai, true);
        } else {
            preview.setEnabled(false);
            follow.setEnabled(true);
            helper.setText(R.id.tv_tip, "未随访");
            helper.addOnClickListener(R.id.tv_follow);
            helper.setGone(R.id.tv_follow, true);
            helper.setGone(R.id.tv_xiugai, false);
        }
    }
}
