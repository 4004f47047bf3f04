package com.soltebex.villagedoctor.module.followup.activity.eye.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.soltebex.villagedoctor.R;

import java.util.List;

/**
 * The lines of guidance (指导) an eye visit shows in a dialog.
 */
public class GeneralAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public GeneralAdapter(List<String> data) {
        super(R.layout.item_eye_general, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.tv_content, item);
    }
}
