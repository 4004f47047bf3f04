/*
 * Shows each hospital as one row holding its name in the tvHospital text view;
 * ContactsHospitalActivity supplies the list and handles taps on rows.
 */
package com.soltebex.villagedoctor.module.contacts.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.soltebex.villagedoctor.R;
import com.soltebex.villagedoctor.module.contacts.model.HospitalBean;

import java.util.List;

public class HospitalAdapter extends BaseQuickAdapter<HospitalBean, BaseViewHolder> {

    public HospitalAdapter(List<HospitalBean> data) {
        super(R.layout.item_contacts_hospital, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HospitalBean item) {
        helper.setText(R.id.tvHospital, item.getName());
    }
}
