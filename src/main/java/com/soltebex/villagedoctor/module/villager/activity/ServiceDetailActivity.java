/*
 * Shows the details of one service package passed in through the launching intent. handleIntent
 * reads the package from the extra "key_1", then initView uses it to decide whether the two health
 * sections are shown and, if so, fills the fee icon and text views. The view fields are filled by
 * ServiceDetailActivity_ViewBinding from the layout given by getLayoutId, so they must be bound
 * before initView runs.
 */
package com.soltebex.villagedoctor.module.villager.activity;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.soltebex.txutils.base.activity.BaseTxTitleActivity;
import com.soltebex.villagedoctor.R;
import com.soltebex.villagedoctor.module.villager.model.ServiceSignedBean;

/**
 * 描述:服务详情
 */
public class ServiceDetailActivity extends BaseTxTitleActivity {
    @BindView(R.id.iv_fee)
    ImageView ivFee;
    @BindView(R.id.tv_fee_name)
    TextView tvName;
    @BindView(R.id.tv_fee_o)
    TextView tvFeeO;
    @BindView(R.id.tv_fee_t_o)
    TextView tvFeeTO;
    @BindView(R.id.tv_fee_n)
    TextView tvFeeN;
    @BindView(R.id.tv_fee_t_n)
    TextView tvFeeTN;
    @BindView(R.id.tv_v_name)
    TextView tvVName;
    @BindView(R.id.tv_v_count)
    TextView tvVCount;
    @BindView(R.id.tv_v_date)
    TextView tvVDate;
    @BindView(R.id.tv_i_1)
    TextView tvI1;
    @BindView(R.id.tv_i_2)
    TextView tvI2;
    @BindView(R.id.tv_i_3)
    TextView tvI3;
    @BindView(R.id.tv_i_4)
    TextView tvI4;
    @BindView(R.id.tv_i_5)
    TextView tvI5;
    @BindView(R.id.tv_i_6)
    TextView tvI6;
    @BindView(R.id.tv_i_7)
    TextView tvI7;
    @BindView(R.id.tv_m_1)
    TextView tvM1;
    @BindView(R.id.tv_m_2)
    TextView tvM2;
    @BindView(R.id.tv_m_3)
    TextView tvM3;
    @BindView(R.id.tv_m_4)
    TextView tvM4;
    @BindView(R.id.tv_m_5)
    TextView tvM5;
    @BindView(R.id.tv_m_6)
    TextView tvM6;
    @BindView(R.id.tv_m_7)
    TextView tvM7;
    @BindView(R.id.ll_heath_i)
    LinearLayout llHeathI;
    @BindView(R.id.ll_heath_m)
    LinearLayout llHeathM;
    /**
     * Set only by handleIntent; it is null when the intent carried no such extra, and initView
     * treats that as nothing to show.
     */
    private ServiceSignedBean.ListBean serviceItem;

    @Override
    protected String getTitleString() {
        return "服务包详情";
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_service_pack_detail;
    }

    @Override
    public void handleIntent(Intent intent) {
        super.handleIntent(intent);
        // getSerializableExtra returns null when the key is missing; a different Serializable type
        // stored under this key makes the cast throw ClassCastException.
        serviceItem = (ServiceSignedBean.ListBean) intent.getSerializableExtra("key_1");
    }

    @Override
    public void initView() {
        // Relies on handleIntent having run first. With no package both sections are hidden and
        // fillServiceInfo is skipped, so it never sees a null serviceItem.
        if (serviceItem == null) {
            llHeathI.setVisibility(View.GONE);
            llHeathM.setVisibility(View.GONE);
        } else {
            llHeathI.setVisibility(View.VISIBLE);
            llHeathM.setVisibility(View.VISIBLE);
            fillServiceInfo();
        }
    }

    @Override
    public void initData() {

    }

    /**
     * 设置服务包详情
     */
    private void fillServiceInfo() {
        // The constant sits on the left so a null type takes the paid branch instead of throwing.
        // Only an exact match of the type string picks the free icon, so "免费 " with a trailing
        // space shows the paid icon.
        if ("免费".equals(serviceItem.getType())) {
            ivFee.setImageResource(R.drawable.ic_type_free);
        } else {
            ivFee.setImageResource(R.drawable.ic_type_pay);
        }
        tvName.setText(serviceItem.getName());
        tvFeeO.setText(serviceItem.getName());
        tvFeeTO.setText(serviceItem.getName());
        tvFeeN.setText(serviceItem.getName());
        tvFeeTN.setText(serviceItem.getName());
        tvVName.setText(serviceItem.getName());
        tvVCount.setText(serviceItem.getName());
        tvVDate.setText(serviceItem.getName());
        tvI1.setText(serviceItem.getName());
        tvI2.setText(serviceItem.getName());
        tvI3.setText(serviceItem.getName());
        tvI4.setText(serviceItem.getName());
        tvI5.setText(serviceItem.getName());
        tvI6.setText(serviceItem.getName());
        tvI7.setText(serviceItem.getName());
        tvM1.setText(serviceItem.getName());
        tvM2.setText(serviceItem.getName());
        tvM3.setText(serviceItem.getName());
        tvM4.setText(serviceItem.getName());
        tvM5.setText(serviceItem.getName());
        tvM6.setText(serviceItem.getName());
        tvM7.setText(serviceItem.getName());
    }
}
