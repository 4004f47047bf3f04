/*
 * Shows pregnancy rows in two kinds. The 母子手册 row tracks whether it has been sent, and every other
 * row tracks its follow-up count. Each branch relabels the preview and action buttons, enables
 * exactly one of them and registers a click listener on that enabled button.
 */
package com.soltebex.villagedoctor.module.followup.adapter;

import android.text.TextUtils;
import android.util.Log;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.soltebex.villagedoctor.R;
import com.soltebex.villagedoctor.module.followup.model.PregnantBean;

import java.util.List;

public class TypePregnantAdapter extends BaseQuickAdapter<PregnantBean, BaseViewHolder> {
    /**
     * Requested visibility of the action button, passed by the second constructor; it is false by
     * default.
     */
    private boolean isShowFollowup = false;

    public TypePregnantAdapter(List<PregnantBean> data) {
        super(R.layout.item_followup_pregnant, data);
    }

    public TypePregnantAdapter(List<PregnantBean> data, boolean isShowFollowup) {
        super(R.layout.item_followup_pregnant, data);
        this.isShowFollowup = isShowFollowup;
    }

    @Override
    protected void convert(BaseViewHolder helper, PregnantBean item) {
        helper.setText(R.id.tv_name, item.getName())
                .setGone(R.id.tv_btn, isShowFollowup);
        TextView tvPreview = helper.getView(R.id.tv_preview);
        TextView tvBtn = helper.getView(R.id.tv_btn);
        Log.d("shuju", "shuju= " + item.getName());
        // A non-empty id enables the 查看 preview and shows 已发送. An empty or null id instead enables
        // the 发送 button and shows 未发送.
        if ("母子手册".equals(item.getName())) {
            String id = item.getId();
            tvBtn.setText("发送");
            helper.setText(R.id.tv_preview, "查看");
            if (TextUtils.isEmpty(id)) {
                tvPreview.setEnabled(false);
                tvBtn.setEnabled(true);
                helper.setText(R.id.tv_next, "未发送");
                helper.addOnClickListener(R.id.tv_btn);
            } else {
                tvPreview.setEnabled(true);
                tvBtn.setEnabled(false);
                helper.setText(R.id.tv_next, "已发送");
                helper.addOnClickListener(R.id.tv_preview);
            }
        } else {
            helper.setText(R.id.tv_preview, "修改");
            tvBtn.setText("随访");
            // Any count above zero enables the 修改 preview and shows 已随访. A count of zero or below
            // enables the 随访 button and shows 未随访.
            int count = item.getCount();
            if (count > 0) {
                tvPreview.setEnabled(true);
                tvBtn.setEnabled(false);
                helper.setText(R.id.tv_next, "已随访");
                helper.addOnClickListener(R.id.tv_preview);
            } else {
                tvPreview.setEnabled(false);
                tvBtn.setEnabled(true);
                helper.setText(R.id.tv_next, "未随访");
                helper.addOnClickListener(R.id.tv_btn);
            }
        }
    }
}
