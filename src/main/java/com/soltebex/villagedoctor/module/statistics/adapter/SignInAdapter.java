/*
 * Shows sign-in records as rows with the sign-in time and address. When the address is missing,
 * the row shows placeholder text meaning the location could not be obtained.
 */
package com.soltebex.villagedoctor.module.statistics.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.soltebex.villagedoctor.R;
import com.soltebex.villagedoctor.module.main.model.SignBean;

import java.util.List;

public class SignInAdapter extends BaseQuickAdapter<SignBean, BaseViewHolder> {
    public SignInAdapter(List<SignBean> data) {
        super(R.layout.item_sign_list, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SignBean item) {
        helper.setText(R.id.sign_tv_time, item.getTime());
        // TextUtils.isEmpty treats both null and "" as having no address.
        if (TextUtils.isEmpty(item.getAddress())) {
            helper.setText(R.id.sign_tv_address, "未获取到位置信息");
        }else {
            helper.setText(R.id.sign_tv_address, item.getAddress());

        }
    }
}
