/*
 * Shows one resident's details. The resident comes from the launching intent and is fetched again
 * from the server on every resume. That response fills the profile fields and sets the title-right
 * button to sign a contract or view the contract, depending on contractId. When a contract exists,
 * a second request loads the check-up counts and the service packages. The resident's labels are
 * loaded once in initData and changed through LabelPickActivity2's result. A change is saved to
 * the server and then posted on EventBus, and a ContractSuccessEvent triggers a fresh load of the
 * resident.
 */
package com.soltebex.villagedoctor.module.villager.activity;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.makeramen.roundedimageview.RoundedImageView;
import com.soltebex.txutils.base.activity.BaseTxTitleActivity;
import com.soltebex.txutils.base.recyclerview.TxDividerGridItemDecoration;
import com.soltebex.txutils.network.exception.TxException;
import com.soltebex.txutils.util.IntentUtils;
import com.soltebex.txutils.util.ToastUtils;
import com.soltebex.villagedoctor.R;
import com.soltebex.villagedoctor.api.TeamServiceManager;
import com.soltebex.villagedoctor.api.VillagerServiceManager;
import com.soltebex.villagedoctor.api.callback.MyResponseCallback;
import com.soltebex.villagedoctor.api.model.MyHttpResult;
import com.soltebex.villagedoctor.common.model.ItemBean;
import com.soltebex.villagedoctor.common.view.TextViewScroll;
import com.soltebex.villagedoctor.module.chart.activity.ChartDetailActivity;
import com.soltebex.villagedoctor.module.contract.activity.ContractOperateActivity;
import com.soltebex.villagedoctor.module.contract.activity.ServicePackDetailActivity;
import com.soltebex.villagedoctor.module.contract.activity.ViewContractActivity;
import com.soltebex.villagedoctor.module.contract.event.ContractSuccessEvent;
import com.soltebex.villagedoctor.module.label.activity.LabelPickActivity2;
import com.soltebex.villagedoctor.module.label.event.LabelUpdateEvent;
import com.soltebex.villagedoctor.module.label.model.LabelSubBean;
import com.soltebex.villagedoctor.module.main.model.VillagerContractBean;
import com.soltebex.villagedoctor.module.main.model.VillagerPackageBean;
import com.soltebex.villagedoctor.module.villager.adapter.SignedServiceAdapter;
import com.soltebex.villagedoctor.module.villager.adapter.VillagerItemAdapter;
import com.soltebex.villagedoctor.module.villager.model.ResidentBean;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class VillagerDetailActivity extends BaseTxTitleActivity implements BaseQuickAdapter.OnItemClickListener {

    @BindView(R.id.flowLayout)
    TagFlowLayout flowLayout;
    @BindView(R.id.rvService)
    RecyclerView rvService;
    @BindView(R.id.rivAvatar)
    RoundedImageView rivAvatar;
    @BindView(R.id.tvName)
    TextView tvName;
    @BindView(R.id.ivGender)
    ImageView ivGender;
    @BindView(R.id.tvAge)
    TextView tvAge;
    @BindView(R.id.tvPhone)
    TextView tvPhone;
    @BindView(R.id.tvAddress)
    TextViewScroll tvAddress;
    @BindView(R.id.tvCheckSum)
    TextView tvCheckSum;
    @BindView(R.id.tvCheckYear)
    TextView tvCheckYear;
    @BindView(R.id.rv_item)
    RecyclerView rvItem;
    @BindView(R.id.tvServiceCount)
    TextView tvServiceCount;

    private ResidentBean residentBean;
    /**
     * Set by each getVillagerInfo response: true when contractId is non-empty, otherwise false.
     * The title-right click handler branches on it.
     */
    private boolean type = false;   //签约默认false
    /**
     * Holds only the labels whose checked value is 1 from the first load. It is replaced by the
     * picker's selection after a successful update.
     */
    private ArrayList<LabelSubBean> labelBeans = new ArrayList<>();
    /**
     * Request code for the label picker; onActivityResult matches on it.
     */
    public static final int RC_PICK_LABEL = 101;

    /**
     * The resident is put under "key_1", the same key getIntentData reads it back from as a
     * Parcelable.
     */
    public static void newInstance(Context context, ResidentBean residentBean) {
        Intent intent = new Intent(context, VillagerDetailActivity.class);
        intent.putExtra("key_1", residentBean);
        context.startActivity(intent);
    }

    @Override
    protected String getTitleString() {
        return "居民详情";
    }

    @Override
    public int getViewByXml() {
        return R.layout.activity_villager_detail;
    }

    @Override
    public void getIntentData(Intent intent) {
        super.getIntentData(intent);
        // Stays null if the extra is absent; onResume and initData then finish the activity.
        residentBean = intent.getParcelableExtra("key_1");
    }

    @Override
    public void initView() {
        // Turned on here so the @Subscribe handler at the end of this class can receive
        // ContractSuccessEvent.
        setEventBusEnabled();
        // The order of these four items sets the positions that onItemClick switches on: 0 basic
        // info, 1 check-ups, 2 charts, 3 follow-ups. Any reordering must be mirrored there.
        List<ItemBean> listItemBean = new ArrayList<>();
        listItemBean.add(new ItemBean("基本信息", "个人基本信息表", R.drawable.ic_detail_info));
        listItemBean.add(new ItemBean("健康体检", "居民健康体检记录", R.drawable.ic_detail_health));
        listItemBean.add(new ItemBean(getString(R.string.followup_free_clinic_record), "血糖血压心电B超", R.drawable.ic_detail_record));
        listItemBean.add(new ItemBean("健康随访", "居民健康管理记录", R.drawable.ic_detail_followup));
        // Two columns, so the four items form a 2x2 grid.
        rvItem.setLayoutManager(new GridLayoutManager(this, 2));
        rvItem.addItemDecoration(new TxDividerGridItemDecoration(this));
        VillagerItemAdapter villagerItemAdapter = new VillagerItemAdapter(listItemBean);
        villagerItemAdapter.setOnItemClickListener(this);
        rvItem.setAdapter(villagerItemAdapter);
        rvItem.setNestedScrollingEnabled(true);

        //签约或查看签约
        getTitleRightText().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.d("居民详情", "getTitleRightText数据=" + residentBean.toString());

                // Uses residentBean and type as left by the latest getVillagerInfo response.
                if (!type) {  //签约
                    ContractOperateActivity.newInstance(VillagerDetailActivity.this, residentBean, "person", type, -1, -1, "", null);
                } else {  //查看签约
                    ViewContractActivity.newInstance(VillagerDetailActivity.this, residentBean, -1, "person");
                }

            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on every resume makes changes made in screens opened from here, such as
        // signing, appear on return.
        if (residentBean == null) {
            finish();
            return;
        }
        getVillagerInfo("" + residentBean.getId());
    }

    @Override
    public void initData() {
        if (residentBean == null) {
            finish();
            return;
        }
        // Labels are fetched only here, not on resume. Later changes reach the screen through
        // updateVillagerLabel.
        getResidentLabel(residentBean.getId());
    }

    //居民标签汇总
    private void getResidentLabel(long residentId) {
        addCallList(TeamServiceManager.getResidentLabel("" + residentId, new MyResponseCallback<MyHttpResult<ArrayList<LabelSubBean>>>() {
            @Override
            public void onSuccessResult(MyHttpResult<ArrayList<LabelSubBean>> result) {
                ArrayList<LabelSubBean> data = result.getData();
                // labelBeans is appended to, not cleared; initData is the only caller. Null or
                // empty data leaves the tag layout untouched.
                if (data != null && data.size() > 0) {
                    for (int i = 0; i < data.size(); i++) {
                        if (data.get(i).getChecked() == 1) {
                            labelBeans.add(data.get(i));
                        }
                    }
                    setFlowLayout(labelBeans);
                }
            }

            @Override
            public void onError(TxException e) {
            }
        }));
    }

    @OnClick({R.id.llCallContent, R.id.ll_content_label})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_content_label:
                // The resident id goes as a string under "key_1"; the picker's answer arrives in
                // onActivityResult under RC_PICK_LABEL.
                Intent labels = new Intent(this, LabelPickActivity2.class);
                labels.putExtra("key_1", "" + residentBean.getId());
                startActivityForResult(labels, RC_PICK_LABEL);
                break;
            case R.id.llCallContent:
                // Reads the phone from the last loaded residentBean, which is the server copy once
                // a response has arrived.
                String phone = residentBean.getPhone();
                if (TextUtils.isEmpty(phone)) {
                    ToastUtils.show("该居民暂无电话号码");
                } else {
                    IntentUtils.call(this, phone);
                }
                break;

        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        switch (position) {
            case 0: //基本信息
                // A resident with an id of 0 or below gets a toast instead of the info screen.
                if (residentBean != null && residentBean.getId() > 0) {
                    ResidentInfoActivity.newInstance(this, "" + residentBean.getId());
                } else {
                    ToastUtils.show("暂无基本信息");
                }
                break;
            case 1: //居民体检列表
                VillagerHealthActivity.newInstance(this, residentBean);
                break;

            case 2: //血糖血压心电B超
                // Uses the same empty-contractId test as getVillagerInfo, so charts open only for
                // residents who have a contract.
                if (TextUtils.isEmpty(residentBean.getContractId())) {
                    ToastUtils.show("该居民还未签约，无法查看健康信息");
                } else {
                    ChartDetailActivity.newInstance(this, residentBean);
                }
                break;
            case 3:
                VillagerFollowupActivity.newInstance(this, residentBean);
                break;
        }
    }

    private void setUserInfo(ResidentBean profileBean) {
        if (profileBean == null) {
            return;
        }
        String phone = profileBean.getPhone();
        String sex = profileBean.getSex();
        // A sex value other than these two leaves the gender icon as it was.
        if ("男".equals(sex)) {
            ivGender.setImageResource(R.drawable.ic_male);
        } else if ("女".equals(sex)) {
            ivGender.setImageResource(R.drawable.ic_female);
        }
        tvName.setText(profileBean.getName());
        // For example, an age of "35" shows as "35岁"; an empty age shows nothing.
        tvAge.setText(TextUtils.isEmpty(profileBean.getAge()) ? "" : profileBean.getAge() + "岁");

        tvPhone.setText(TextUtils.isEmpty(phone) ? "暂无电话号码" : phone);

        String address = profileBean.getHomeAddress();
        if (!TextUtils.isEmpty(address)) {
            // Longer addresses scroll. For example, a 30-character address scrolls with type 3 at
            // speed 1, while one of 26 characters or fewer stays still.
            if (address.length() > 26) {
                tvAddress.setScrollType(3);
                tvAddress.setSpeed(1);
                tvAddress.setScrollStatus(true);
            } else {
                tvAddress.setScrollStatus(false);
            }
            tvAddress.setText(profileBean.getHomeAddress());
        }
        // For contracted residents, getVillagerContractInfo later overwrites these counts with the
        // contract's figures.
        tvCheckSum.setText("共体检 " + profileBean.getAllCount() + " 次");
        tvCheckYear.setText("本年体检 " + profileBean.getYearCount() + " 次");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the address scrolling when the screen is destroyed.
        tvAddress.setScrollStatus(false);
    }

    private void setFlowLayout(List<LabelSubBean> list) {
        // Each call sets a new adapter, so the shown tags always match the list passed in.
        flowLayout.setAdapter(new TagAdapter<LabelSubBean>(list) {
            @Override
            public View getView(FlowLayout parent, int position, LabelSubBean s) {
                TextView tv = (TextView) View.inflate(VillagerDetailActivity.this, R.layout.item_flow_text_label, null);
                tv.setText(s.getName());
                return tv;
            }
        });
    }

    //根据居民/团队签约Id，获取签约信息
    private void getVillagerContractInfo(String signId) {
        addCallList(TeamServiceManager.getSignedVillagerInfo(signId, new MyResponseCallback<MyHttpResult<VillagerContractBean>>(this, false) {
            @Override
            public void onSuccessResult(MyHttpResult<VillagerContractBean> result) {
                final VillagerContractBean data = result.getData();
                // Null data leaves the counts and the service section as they were.
                if (data == null) return;
                tvCheckSum.setText("共体检 " + data.getAllCount() + " 次");
                tvCheckYear.setText("本年体检 " + data.getYearCount() + " 次");
                Log.d("打印数据:", "共体检=" + data.getAllCount() + "次 ---- 本年=" + data.getYearCount());
                final List<VillagerPackageBean> list = data.getList();
                // The service section is shown only when there is at least one package.
                if (list != null && list.size() > 0) {
                    tvServiceCount.setVisibility(View.VISIBLE);
                    rvService.setVisibility(View.VISIBLE);
                    tvServiceCount.setText("签约服务包(" + list.size() + ")");
                    LinearLayoutManager layoutManager = new LinearLayoutManager(VillagerDetailActivity.this);
                    layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                    rvService.setLayoutManager(layoutManager);
                    SignedServiceAdapter adapter = new SignedServiceAdapter(list);
                    rvService.setAdapter(adapter);
                    adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                        @Override
                        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                            // The package is read from the adapter's own data at the tapped
                            // position. The resident name comes from the captured contract data.
                            VillagerPackageBean detailBean = (VillagerPackageBean) adapter.getData().get(position);
                            if (detailBean != null) {
                                ServicePackDetailActivity.newInstance(VillagerDetailActivity.this,
                                        detailBean.getId(), data.getName(), detailBean.getCount(), detailBean.getStartTime(), detailBean.getEndTime());
                            }
                        }
                    });
                } else {
                    // With no packages the whole section is hidden. A later response with packages
                    // makes it visible again.
                    tvServiceCount.setVisibility(View.GONE);
                    rvService.setVisibility(View.GONE);
                }
            }

            @Override
            public void onError(TxException e) {
            }
        }));
    }

    private void getVillagerInfo(String villagerId) {
        addCallList(VillagerServiceManager.getVillagerInfo(villagerId, new MyResponseCallback<MyHttpResult<ResidentBean>>(false) {
            @Override
            public void onSuccessResult(MyHttpResult<ResidentBean> result) {
                ResidentBean data = result.getData();
                // A null result keeps the previous residentBean and the current screen.
                if (data == null) return;
                // Replaces the intent's copy, so later clicks and reloads use the server's data.
                residentBean = data;
                Log.d("居民详情", "getVillagerInfo=" + residentBean.toString());
                setUserInfo(residentBean);
                // The title-right button is made visible only after a resident has loaded.
                getTitleRightText().setVisibility(View.VISIBLE);

                Log.d("查找数据", "居民详情页  " + residentBean.getContractId());
                if (TextUtils.isEmpty(residentBean.getContractId())) {//还未签约
                    getTitleRightText().setText("去签约");
                    type = false;
                } else {//已签约
                    getTitleRightText().setText("修改签约");
                    // The contract request is issued before type is updated. Its response is
                    // handled later in a callback, so the order has no effect on type.
                    getVillagerContractInfo(residentBean.getContractId());
                    type = true;
                }
            }

            @Override
            public void onError(TxException e) {
            }
        }));
    }

    //修改居民标签
    private void updateVillagerLabel(String residentId, final ArrayList<LabelSubBean> labelBeans) {
        // An empty or null selection returns without any request, so the shown labels stay as they
        // were.
        if (labelBeans == null || labelBeans.size() == 0) {
            return;
        }
        // The ids and times are joined by LabelSubBean helpers into the strings the update call
        // sends.
        String labelIds = LabelSubBean.getLabelIds(labelBeans);
        String labelTimes = LabelSubBean.getLabelTimes(labelBeans);
        addCallList(TeamServiceManager.updateResidentLabel(residentId, labelIds, labelTimes, new MyResponseCallback<MyHttpResult>(this) {
            @Override
            public void onSuccessResult(MyHttpResult result) {
                ToastUtils.show("标签修改成功");
                // Local labels are replaced only after the server accepts the change; on error the
                // old tags stay.
                VillagerDetailActivity.this.labelBeans = labelBeans;
                setFlowLayout(labelBeans);
                String labelNames = LabelSubBean.getLabelNames(VillagerDetailActivity.this.labelBeans);
                // Posts the new label names so other EventBus subscribers can refresh.
                EventBus.getDefault().post(new LabelUpdateEvent(labelNames));
            }

            @Override
            public void onError(TxException e) {
            }
        }));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case RC_PICK_LABEL:
                // Only an OK result with a non-null "select" list leads to an update.
                if (resultCode == RESULT_OK) {
                    ArrayList<LabelSubBean> label = data.getParcelableArrayListExtra("select");
                    if (label != null) {
                        updateVillagerLabel("" + residentBean.getId(), label);
                    }
                }
                break;
        }
    }

    @Subscribe
    public void contractSuccessEvent(ContractSuccessEvent event) {
        // Reloads the resident so the title text and the service packages show the new contract.
        getVillagerInfo("" + residentBean.getId());
    }
}
