/*
 * Lists Bluetooth devices found by a scan, reusing the device-item row with the add icon shown and
 * the serial number hidden. It recognizes two models by a substring in the device name and gives
 * each a fixed label. It also tags the matching list item with a kind string for later code.
 */
package com.soltebex.villagedoctor.module.device.adapter;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.soltebex.villagedoctor.R;
import com.soltebex.villagedoctor.module.device.model.BlueToothDevice;

import java.util.List;

public class SearchDeviceAdapter extends BaseQuickAdapter<BlueToothDevice,BaseViewHolder>{
    public SearchDeviceAdapter( List<BlueToothDevice> data) {
        super(R.layout.blood_bind_device_item, data);
    }

    @Override
    protected void convert(BaseViewHolder viewHolder, BlueToothDevice item) {
        viewHolder.setVisible(R.id.sbtn_unbind,false);
        viewHolder.setVisible(R.id.iv_add,true);
        TextView tv_num = viewHolder.getView(R.id.tv_num);
        tv_num.setVisibility(View.GONE);
        // The 4279 check runs first, so a name containing both numbers counts as a glucose meter;
        // a null name skips both checks.
        if(item.getName() != null && item.getName().contains("4279")) {
            viewHolder.setText(R.id.tv_name, "血糖仪" + " TD4279");
            // Binding writes back into the data list: a device named "TD4279-A" gets its mold set
            // to SUGAR when its row is first shown.
            getData().get(viewHolder.getAdapterPosition()).setMold("SUGAR");
        }else if(item.getName() != null && item.getName().contains("3128")){
            viewHolder.setText(R.id.tv_name,"血压仪"+" TD3128");
            getData().get(viewHolder.getAdapterPosition()).setMold("PRESSURE");
        }else {
            // Any other device shows its raw name, which can be null.
            viewHolder.setText(R.id.tv_name,item.getName());
        }
    }
}
