/*
 * Shows the detail of a service package for a contract: a header view with the package name, fees
 * and optional resident info, followed by a list of package items. newInstance builds the
 * launching intent and getIntentData unpacks it. initView inflates the header and sets up the list
 * under a LoadingLayout in its loading state, and initData fetches the detail over the network. A
 * response with data fills the header through setPackageInfo and replaces the list contents, while
 * null data or an error switches the LoadingLayout to its empty or error state.
 */
package com.soltebex.villagedoctor.module.contract.activity;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.soltebex.txutils.base.activity.BaseTxTitleActivity;
import com.soltebex.txutils.network.exception.TxException;
import com.soltebex.villagedoctor.R;
import com.soltebex.villagedoctor.api.ServicePackageManager;
import com.soltebex.villagedoctor.api.callback.MyResponseCallback;
import com.soltebex.villagedoctor.api.model.MyHttpResult;
import com.soltebex.villagedoctor.common.view.LoadingLayout;
import com.soltebex.villagedoctor.module.contract.adapter.ServiceDetailAdapter;
import com.soltebex.villagedoctor.module.team.model.ServicePackageDetail;
import com.soltebex.villagedoctor.module.team.model.ServicePackageItem;

import java.util.ArrayList;
import java.util.List;

public class ServicePackDetailActivity extends BaseTxTitleActivity {
    @BindView(R.id.loadingLayout)
    LoadingLayout loadingLayout;
    @BindView(R.id.rv_service)
    RecyclerView rvService;
    /**
     * The adapter is built around this list object, so the list is cleared and refilled in place
     * rather than replaced, followed by notifyDataSetChanged.
     */
    private List<ServicePackageItem> mData = new ArrayList<>();
    private ServiceDetailAdapter mAdapter;
    private int contractId;

    /**
     * Resident details come only from the six-argument newInstance. With the two-argument one they
     * stay null, and the resident block in the header is hidden.
     */
    private String villagerName;
    private String followCount;
    private String startTime;
    private String endTime;

    private RelativeLayout rlContentVillager;
    private ImageView ivTypeFee;
    private TextView name;
    private TextView tvFeeNormal;
    private TextView tvFeePack;
    private TextView tvVillagerName;
    private TextView tvFollowTime;
    private TextView tvServiceDate;
    private TextView remark;

    /**
     * Launches with only the contract id, which makes setPackageInfo hide the resident section.
     */
    public static void newInstance(Context context, int contractId) {
        Intent intent = new Intent(context, ServicePackDetailActivity.class);
        intent.putExtra("key_1", contractId);
        context.startActivity(intent);
    }

    public static void newInstance(Context context, int contractId, String villagerName, String followCount, String startTime, String endTime) {
        Intent intent = new Intent(context, ServicePackDetailActivity.class);
        intent.putExtra("key_1", contractId);
        intent.putExtra("name", villagerName);
        intent.putExtra("count", followCount);
        intent.putExtra("start", startTime);
        intent.putExtra("end", endTime);
        context.startActivity(intent);
    }

    @Override
    protected String getTitleString() {
        return "服务包详情";
    }

    @Override
    public int getViewByXml() {
        return R.layout.activity_service_pack_detail;
    }

    @Override
    public void getIntentData(Intent intent) {
        super.getIntentData(intent);
        // A missing id defaults to 0 and is still sent in the detail request.
        contractId = getIntent().getIntExtra("key_1", 0);

        villagerName = getIntent().getStringExtra("name");
        followCount = getIntent().getStringExtra("count");
        startTime = getIntent().getStringExtra("start");
        endTime = getIntent().getStringExtra("end");
    }

    @Override
    public void initView() {
        //添加头部
        View headerView = View.inflate(this, R.layout.layout_service_detail_header, null);
        rlContentVillager = (RelativeLayout) headerView.findViewById(R.id.rl_content_villager);
        ivTypeFee = (ImageView) headerView.findViewById(R.id.iv_type_fee);
        name = (TextView) headerView.findViewById(R.id.tv_name);
        tvFeeNormal = (TextView) headerView.findViewById(R.id.tv_fee_normal);
        tvFeePack = (TextView) headerView.findViewById(R.id.tv_fee_pack);
        tvVillagerName = (TextView) headerView.findViewById(R.id.tv_villager_name);
        tvFollowTime = (TextView) headerView.findViewById(R.id.tv_follow_time);
        tvServiceDate = (TextView) headerView.findViewById(R.id.tv_service_date);
        remark = (TextView) headerView.findViewById(R.id.tv_remark);
        rvService.setLayoutManager(new LinearLayoutManager(this));
        rvService.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        mAdapter = new ServiceDetailAdapter(mData);
        // The header widgets exist only inside this added header view, so setPackageInfo writes
        // into the fields looked up from it above.
        mAdapter.addHeaderView(headerView);
        mAdapter.setHeaderAndEmpty(true);
        rvService.setAdapter(mAdapter);
        // The LoadingLayout stays in its loading state until getServicePackageDetail reports
        // success, empty data or an error.
        loadingLayout.setBindView(rvService);
        loadingLayout.showLoading();
    }

    @Override
    public void initData() {
        getServicePackageDetail();
    }

    private void getServicePackageDetail() {
        addCallList(ServicePackageManager.getServicePackageInfo(contractId, new MyResponseCallback<MyHttpResult<ServicePackageDetail>>() {
            @Override
            public void onSuccessResult(MyHttpResult<ServicePackageDetail> result) {
                ServicePackageDetail data = result.getData();
                // A response without data shows the empty state and leaves both the header and the
                // list untouched.
                if (data != null) {
                    loadingLayout.showSuccess();
                    //设置头部内容
                    setPackageInfo(data);
                    mData.clear();
                    mData.addAll(data.getList());
                    mAdapter.notifyDataSetChanged();
                } else {
                    loadingLayout.showEmpty();
                }
            }

            @Override
            public void onError(TxException e) {
                loadingLayout.showError();
            }
        }));
    }

    private void setPackageInfo(ServicePackageDetail data) {
        String type = data.getType();
        // Only an exact match of the type string picks the free icon. Any other value, including
        // null, gets the paid icon, because equals is called on the literal.
        if ("免费".equals(type)) {
            ivTypeFee.setImageResource(R.drawable.ic_type_free);
        } else {
            ivTypeFee.setImageResource(R.drawable.ic_type_pay);
        }
        name.setText(data.getName());
        // Fees are concatenated directly, so a fee of 120 reads as the currency sign, 120 and the
        // per-year suffix, and a null fee prints as "null".
        tvFeeNormal.setText("￥" + data.getNormalFeeScale() + " /年");
        tvFeePack.setText("￥" + data.getPackageFeeScale() + " /年");

        // The resident name decides the whole block: when it is empty, the follow-up count,
        // service dates and remark are not set either.
        if (TextUtils.isEmpty(villagerName)) {
            rlContentVillager.setVisibility(View.GONE);
        } else {
            rlContentVillager.setVisibility(View.VISIBLE);
            tvVillagerName.setText("签约居民：" + villagerName);
            tvFollowTime.setText("已随访：" + followCount + "次");
            tvServiceDate.setText("服务时间：" + startTime + "至" + endTime);
            remark.setText("备注：" + data.getRemark());
        }
    }
}
