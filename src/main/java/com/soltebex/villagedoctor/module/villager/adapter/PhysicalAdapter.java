/*
 * Lays out physical examination data as a flat list in which the type code picks the row style.
 * Type 12 shows a group title, type 13 a second title, and any other type a name and description
 * content row. Each row shows only one of these three areas.
 */
package com.soltebex.villagedoctor.module.villager.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.soltebex.villagedoctor.R;
import com.soltebex.villagedoctor.module.villager.model.PhysicalDataBean;

import java.util.List;

public class PhysicalAdapter extends BaseQuickAdapter<PhysicalDataBean, BaseViewHolder> {


    /**
     * Read only inside convert, so after calling showContentValue the host must refresh the list
     * before rows that are already bound change.
     */
    private boolean showContentValue = false;

    public PhysicalAdapter(List<PhysicalDataBean> data) {
        super(R.layout.villager_physical_detail_item, data);

    }

    @Override
    protected void convert(BaseViewHolder helper, PhysicalDataBean item) {
        TextView group_title =
                (TextView) helper.getView(R.id.tv_name);
        TextView group_title2 =
                (TextView) helper.getView(R.id.tv_name2);
        LinearLayout ll_content = helper.getView(R.id.ll_content);
        if (item.getType() == 12) {
            helper.setText(R.id.tv_name, item.getName());
            group_title.setVisibility(View.VISIBLE);
            group_title2.setVisibility(View.GONE);
            ll_content.setVisibility(View.GONE);
        } else if (item.getType() == 13) {
            helper.setText(R.id.tv_name2, item.getName());
            group_title.setVisibility(View.GONE);
            group_title2.setVisibility(View.VISIBLE);
            ll_content.setVisibility(View.GONE);
        } else {

            // All three areas are set on every bind because recycled views keep the visibility
            // left by their previous item. The value text also follows the showContentValue flag.
            helper.setText(R.id.tv_content_name, item.getName())
                    .setText(R.id.tv_content_value, item.getDes())
                    .setVisible(R.id.tv_content_value, showContentValue);
            group_title.setVisibility(View.GONE);
            group_title2.setVisibility(View.GONE);
            ll_content.setVisibility(View.VISIBLE);

        }
        // Only a line value of 1 shows line2, and the first divider is hidden on every row.
        boolean isLine = item.getLine() == 1;
        helper.setVisible(R.id.line, false).setVisible(R.id.line2, isLine);
    }

    public void showContentValue(boolean showContentValue) {
        this.showContentValue = showContentValue;
    }
}
