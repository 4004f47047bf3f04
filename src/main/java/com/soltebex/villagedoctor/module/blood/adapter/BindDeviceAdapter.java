/*
 * Lists Bluetooth devices in one of two modes fixed at construction: in unbind mode each row shows
 * an unbind button and a name prefixed by device type, otherwise an add icon and the bare name.
 */
package com.soltebex.villagedoctor.module.blood.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.soltebex.villagedoctor.R;
import com.soltebex.villagedoctor.module.blood.model.BlueToothDevice;

import java.util.List;

public class BindDeviceAdapter extends BaseQuickAdapter<BlueToothDevice, BaseViewHolder> {

    private boolean unbindMode;

    public BindDeviceAdapter(boolean unbindMode, List<BlueToothDevice> data) {
        super(R.layout.blood_bind_device_item, data);
        this.unbindMode = unbindMode;
    }

    @Override
    protected void convert(BaseViewHolder holder, BlueToothDevice device) {
        convertDevice(holder, device);
    }

    protected void convertDevice(BaseViewHolder holder, BlueToothDevice device) {
        holder.setVisible(R.id.sbtn_unbind, unbindMode);
        holder.setVisible(R.id.iv_add, !unbindMode);
        holder.addOnClickListener(R.id.sbtn_unbind);
        if (unbindMode) {
            // A mold of exactly "PRESSURE" gets the blood-pressure-meter prefix; any other mold,
            // including a different letter case, gets the glucose-meter prefix.
            holder.setText(R.id.tv_name, (device.getMold().equals("PRESSURE") ? "血压仪 " : "血糖仪 ") + device.getName());
        } else {
            holder.setText(R.id.tv_name, device.getName());
        }
    }
}
