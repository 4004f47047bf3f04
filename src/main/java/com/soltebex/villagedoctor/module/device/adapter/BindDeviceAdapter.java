/*
 * Shows devices already bound to the account as rows of the shared device-item layout, with the
 * unbind button visible, the add icon hidden, and the name and serial number filled from each
 * DeviceBean.
 */
package com.soltebex.villagedoctor.module.device.adapter;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.soltebex.villagedoctor.R;
import com.soltebex.villagedoctor.module.device.model.DeviceBean;

import java.util.List;

public class BindDeviceAdapter extends BaseQuickAdapter<DeviceBean,BaseViewHolder> {

    public BindDeviceAdapter( boolean bind ,List<DeviceBean> data) {
        super(R.layout.blood_bind_device_item, data);
    }

    @Override
    protected void convert(BaseViewHolder viewHolder, DeviceBean item) {
        // Visibility is set on every bind because the layout is shared with the search list and
        // holders are recycled.
        viewHolder.setVisible(R.id.sbtn_unbind,true);
        viewHolder.setVisible(R.id.iv_add,false);
        // Registers the unbind button so its taps reach the adapter's child-click listener, where
        // the host can act on that row's position.
        viewHolder.addOnClickListener(R.id.sbtn_unbind);

        // The device name gets a fixed suffix appended.
        viewHolder.setText(R.id.tv_name,
                item.getEpName() + "仪");
        viewHolder.setText(R.id.tv_num,item.getSerial_num());
    }

    private void setNum(TextView tvNum, String num) {
        tvNum.setVisibility(View.VISIBLE);
        tvNum.setText("序号：" + num);
    }
}
