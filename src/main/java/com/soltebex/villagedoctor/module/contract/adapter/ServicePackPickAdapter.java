/*
 * Lists ServicePack choices in item_service_type rows with a check box, the validity years and a
 * contract date, writing defaults into the items while binding. The check area, years, date and
 * detail views are registered as child clicks, so the owning screen handles them through its
 * child-click listener.
 */
package com.soltebex.villagedoctor.module.contract.adapter;

import android.text.TextUtils;
import android.util.Log;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.soltebex.villagedoctor.R;
import com.soltebex.villagedoctor.common.utils.DateUtils;
import com.soltebex.villagedoctor.module.team.model.ServicePack;

import java.util.List;

public class ServicePackPickAdapter extends BaseQuickAdapter<ServicePack, BaseViewHolder> {

    /**
     * Public so a caller can change it; an empty or null value makes each bind use today's date.
     */
    public String time;

    public ServicePackPickAdapter(List<ServicePack> data,String time) {
        super(R.layout.item_service_type, data);
        this.time = time;
        Log.d("的数据爱打架","数据2="+time);
    }

    @Override
    protected void convert(BaseViewHolder helper, ServicePack item) {
        if (TextUtils.isEmpty(item.getContractYears())) {
            item.setContractYears("1");
        }
        // Each bind overwrites the item's contract date with time or with today's date, so a date
        // set on an item is replaced at its next bind.
        if (TextUtils.isEmpty(time)) {
            item.setContractDate(DateUtils.getCurrentDate());
            Log.d("的数据爱打架","1数据2="+DateUtils.getCurrentDate());
        }else {
            item.setContractDate(time);
        }
        Log.d("的数据爱打架","2数据2="+time);
        if (item.isChecked()) {
            helper.setChecked(R.id.cb_check, true);
        } else {
            helper.setChecked(R.id.cb_check, false);
        }
        helper.setText(R.id.tv_name, item.getName())
                .setText(R.id.tv_service_years, "有效期为 " + item.getContractYears() + " 年")
                .setText(R.id.tv_date, item.getContractDate())
                .addOnClickListener(R.id.ll_check)
                .addOnClickListener(R.id.tv_service_years)
                .addOnClickListener(R.id.tv_date)
                .addOnClickListener(R.id.tv_detail);
    }
}
