/*
 * Binds each LabelSubBean to one row and shows the found month only for labels that are both
 * checked and diseases. Taps on the check area and the month go to the adapter's child click
 * listener.
 */
package com.soltebex.villagedoctor.module.label.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.soltebex.villagedoctor.R;
import com.soltebex.villagedoctor.module.label.model.LabelSubBean;

import java.util.List;

/**
 * A resident's labels: check box (ll_check, greyed when disabled) and, for a checked disease
 * label, the month it was found (tv_sub_time).
 */
public class ResidentLabelAdapter extends BaseQuickAdapter<LabelSubBean, BaseViewHolder> {

    public ResidentLabelAdapter(List<LabelSubBean> data) {
        super(R.layout.item_resident_label, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, LabelSubBean item) {
        // For example, checked 1 with isDisease 1 shows time, while checked 1 with isDisease 0, or
        // checked 0, hides it.
        boolean showTime = item.getChecked() == 1 && item.getIsDisease() == 1;
        helper.setText(R.id.tv_sub_name, item.getName())
                .setChecked(R.id.cb_check, item.getChecked() == 1)
                .setText(R.id.tv_sub_time, showTime ? item.getTime() : "")
                .setVisible(R.id.tv_sub_time, showTime)
                .addOnClickListener(R.id.ll_check, R.id.tv_sub_time);
        // Runs on every bind, so a recycled row's check box is reset; it is enabled only when
        // disabled is 0.
        helper.getView(R.id.cb_check).setEnabled(item.getDisabled() == 0);
    }
}
