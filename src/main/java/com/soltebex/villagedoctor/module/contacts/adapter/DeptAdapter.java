/*
 * Shows each department as one row holding its name, reusing the hospital row layout and its
 * tvHospital text view.
 */
package com.soltebex.villagedoctor.module.contacts.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.soltebex.villagedoctor.R;
import com.soltebex.villagedoctor.module.contacts.model.DeptBean;

import java.util.List;

public class DeptAdapter extends BaseQuickAdapter<DeptBean, BaseViewHolder> {

    public DeptAdapter(List<DeptBean> data) {
        super(R.layout.item_contacts_hospital, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DeptBean item) {
        helper.setText(R.id.tvHospital, item.getName());
    }
}
