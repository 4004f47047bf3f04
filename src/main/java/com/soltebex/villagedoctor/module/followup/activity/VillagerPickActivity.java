/*
 * Shows a list of residents for follow-up, based on a follow-up type code read from the user's
 * stored preferences. The code decides which title button appears, which row layout the adapters
 * use, which service request loads or searches the list, and which screen opens when a row or
 * avatar is tapped. For the blood sugar (500) and blood pressure (600) types, and only when
 * online, a dialog builds the quarter string that the search request sends. A refresh event clears
 * the search results and reloads the list.
 */
package com.soltebex.villagedoctor.module.followup.activity;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jakewharton.rxbinding2.view.RxView;
import com.soltebex.txutils.network.TxCall;
import com.soltebex.txutils.network.exception.TxException;
import com.soltebex.txutils.util.StringUtils;
import com.soltebex.txutils.util.ToastUtils;
import com.soltebex.villagedoctor.R;
import com.soltebex.villagedoctor.api.FollowupServiceManager;
import com.soltebex.villagedoctor.api.VillagerServiceManager;
import com.soltebex.villagedoctor.api.callback.MyResponseCallback;
import com.soltebex.villagedoctor.api.model.MyHttpResult;
import com.soltebex.villagedoctor.api.model.PageBean;
import com.soltebex.villagedoctor.common.utils.UserSpUtils;
import com.soltebex.villagedoctor.module.followup.activity.blood.BpFollowupListActivity;
import com.soltebex.villagedoctor.module.followup.activity.blood.BsFollowupListActivity;
import com.soltebex.villagedoctor.module.followup.activity.child.ChildEyeTypeActivity;
import com.soltebex.villagedoctor.module.followup.activity.child.ChildFollowupTypeActivity;
import com.soltebex.villagedoctor.module.followup.activity.coronavirus.CoronavirusListActivity;
import com.soltebex.villagedoctor.module.followup.activity.medicine.MedicineCateActivity;
import com.soltebex.villagedoctor.module.followup.activity.mental.MentalTypeActivity;
import com.soltebex.villagedoctor.module.followup.activity.nb.ChildBookActivity;
import com.soltebex.villagedoctor.module.followup.activity.pregnant.PerinatalConstActivity;
import com.soltebex.villagedoctor.module.followup.activity.pregnant.PregnantCategoryActivity;
import com.soltebex.villagedoctor.module.followup.activity.tuberculosis.TuberculosisTypeActivity;
import com.soltebex.villagedoctor.module.followup.adapter.VillagerFollowAdapter;
import com.soltebex.villagedoctor.module.followup.event.RefreshEvent;
import com.soltebex.villagedoctor.module.followup.model.VillagerFollowupBean;
import com.soltebex.villagedoctor.module.villager.activity.BaseVillagerListActivity;
import com.soltebex.villagedoctor.module.villager.activity.VillagerDetailActivity;
import com.soltebex.villagedoctor.module.villager.model.ResidentBean;

import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class VillagerPickActivity extends BaseVillagerListActivity<VillagerFollowupBean> implements BaseQuickAdapter.OnItemClickListener {
    /**
     * Filled by getDetail from a successful resident lookup and used to open the resident detail
     * screen.
     */
    private ResidentBean residentBean;//保存选中对象
    @BindView(R.id.ll_tip2)
    LinearLayout llTip2;
    private String type = "";//类型
    /**
     * Cached in initView for the title button and the click handlers; the adapter and request
     * methods read the preference again on each call.
     */
    private String mFollowupType;
    /**
     * Remembers the dialog's checked indices so the dialog opens with them pre-checked; null means
     * none are checked.
     */
    private Integer[] selectedQuarters;
    /**
     * Starts the screen with the title and code as extras under the keys "title" and "code".
     */
    public static void newInstance(Context context, String title, String code) {
        context.startActivity(new Intent(context, VillagerPickActivity.class)
                .putExtra("title", title)
                .putExtra("code", code));
    }

    @Override
    public void initView() {
        setEventBusEnabled();
        super.initView();
        // Read after super.initView(), and the adapter is used right after, so this relies on the
        // base setup having created mAdapter.
        mFollowupType = UserSpUtils.getInstance().getFollowupType();
        Log.d("跳转数据2222","数据= "+mFollowupType);
        // The types are checked in order, so "300" and "200" get their build button even in
        // offline mode; only the filter branch looks at offline mode.
        if ("300".equals(mFollowupType)) {
            getTitleRightText().setText("建卡");
            getTitleRightText().setVisibility(View.VISIBLE);
            // throttleFirst drops any tap within one second of the last accepted one, so a double
            // tap opens one screen. The subscription goes to addDisposable.
            addDisposable(RxView.clicks(getTitleRightText()).throttleFirst(1, TimeUnit.SECONDS)
                    .subscribe(o -> {
                        hideSoftKeyboard();
                        // Passes the current area code to the card-building screen.
                        PerinatalConstActivity.newInstance(this, code);
                    }));
        } else if ("200".equals(mFollowupType)) {
            getTitleRightText().setText("建册");
            getTitleRightText().setVisibility(View.VISIBLE);
            addDisposable(RxView.clicks(getTitleRightText()).throttleFirst(1, TimeUnit.SECONDS)
                    .subscribe(o -> {
                        hideSoftKeyboard();
                        ChildBookActivity.newInstance(this, code);
                    }));
        } else if (!UserSpUtils.getInstance().isOfflineMode() && (mFollowupType.equals("600")||mFollowupType.equals("500"))) {//只有高血压和血糖才显示
            llTip2.setVisibility(View.VISIBLE);
            getTitleRightText().setText("筛选");
            getTitleRightText().setVisibility(View.VISIBLE);
            addDisposable(RxView.clicks(getTitleRightText()).throttleFirst(1, TimeUnit.SECONDS)
                    .subscribe(o -> {
                        hideSoftKeyboard();
                        showFilterDialog();
                    }));
        }

        //长按头像的点击事件
        mAdapter.setOnItemChildLongClickListener(new BaseQuickAdapter.OnItemChildLongClickListener() {
            @Override
            public boolean onItemChildLongClick(BaseQuickAdapter adapter, View view, int position) {
                VillagerFollowupBean bean = (VillagerFollowupBean) adapter.getData().get(position);
                String id = bean.getContractId();
                Log.d("跳转ID","ID="+id);

                switch (view.getId()) {
                    case R.id.ivAvatar:
                        if((mFollowupType.equals("600")||mFollowupType.equals("500"))) {
                        getDetail(""+id);
                        return true;
                        }
                        break;
                }
                return false;
            }
        });
    }



    /**
     * 高血压血糖筛选
     */
    private void showFilterDialog() {
        // The entry at index i stands for quarter i + 1 in the filter string built below.
        String[] quarters = new String[]{"第一季度未随访", "第二季度未随访", "第三季度未随访", "第四季度未随访"};

        // A multi-choice dialog, pre-checked from selectedQuarters. The selection callback returns
        // true, so every toggle is kept, and alwaysCallMultiChoiceCallback makes it fire on each
        // toggle rather than only on confirm.
        new MaterialDialog.Builder(this)
                .items(quarters)
                .itemsCallbackMultiChoice(selectedQuarters, new MaterialDialog.ListCallbackMultiChoice() {
                    @Override
                    public boolean onSelection(MaterialDialog dialog, Integer[] which, CharSequence[] text) {
                        return true;
                    }
                }).alwaysCallMultiChoiceCallback()
                .positiveText("确定")
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        // Each checked index becomes a one-based quarter followed by a comma. For
                        // example, checking the first and third entries gives [0, 2] and quarter
                        // "1,3,", with a trailing comma. The string goes to initQuarterView and is
                        // later read by getSearchListData.
                        selectedQuarters = dialog.getSelectedIndices();
                        quarter = "";
                        for (Integer subWhich : selectedQuarters) {
                            quarter += subWhich + 1 + ",";
                        }
                        initQuarterView(quarter);
                    }
                })
                .negativeText("取消选择")
                .onNegative(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        // "取消选择" resets both the remembered checks and the quarter string to
                        // empty, so the next search sends no quarter.
                        selectedQuarters = null;
                        quarter = "";
                        initQuarterView(quarter);
                    }
                }).show();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Hides the keyboard each time the screen comes back to the front.
        hideSoftKeyboard();
    }




    @Override
    public BaseQuickAdapter getAdapter(List<VillagerFollowupBean> data) {
        String data1 = UserSpUtils.getInstance().getFollowupType();//高血压和血糖显示变更的布局
        if (!UserSpUtils.getInstance().isOfflineMode() && (data1.equals("600")||data1.equals("500"))) {
            return new VillagerFollowAdapter(R.layout.item_villager_followup2, data);
        } else {
            return new VillagerFollowAdapter(R.layout.item_villager_followup, data);
        }
    }

    @Override
    public BaseQuickAdapter getSearchAdapter(List<VillagerFollowupBean> searchData) {
        String data1 = UserSpUtils.getInstance().getFollowupType();//高血压和血糖显示变更的布局
        if (!UserSpUtils.getInstance().isOfflineMode() && (data1.equals("600")||data1.equals("500"))) {
            return new VillagerFollowAdapter(R.layout.item_villager_followup2, searchData);
        } else {
            return new VillagerFollowAdapter(R.layout.item_villager_followup, searchData);
        }
    }

    @Override
    public void getListData(String code, int pageNum, int size, MyResponseCallback<MyHttpResult<PageBean<VillagerFollowupBean>>> responseCallback) {
        String data = UserSpUtils.getInstance().getFollowupType();
        switch (data) {
            case "500":
                //血糖
                addCallList(FollowupServiceManager.getBloodSugarVillager(null, null, code, pageNum, size, responseCallback));
                break;
            case "600":
                //血压
                addCallList(FollowupServiceManager.getBloodPressureVillager(null, null, code, pageNum, size, responseCallback));
                break;
            case "300":
                //孕产妇
                addCallList(FollowupServiceManager.getPregnantVillager(null, code, pageNum, size, responseCallback));
                break;
            case "100":
                //新生儿
                addCallList(FollowupServiceManager.getNewBornVillager(null, code, pageNum, size, responseCallback));
                break;
            case "200":
                //儿童
                addCallList(FollowupServiceManager.getChildVillager(null, code, pageNum, size, responseCallback));
                break;
            case "1300":
                //六岁以下儿童
                addCallList(FollowupServiceManager.getChildVillager(null, code, pageNum, size, responseCallback));
                break;
            case "400":
                //老人
                addCallList(FollowupServiceManager.getOldPeopleVillager(null, code, pageNum, size, responseCallback));
                break;
            case "700":
                //精神
                addCallList(FollowupServiceManager.getMentalVillager(null, code, pageNum, size, responseCallback));
                break;
            case "800":
                //肺结核
                addCallList(FollowupServiceManager.getTuberculosisVillager(null, code, pageNum, size, responseCallback));
                break;
            case "1201":
                //新冠肺炎
                addCallList(FollowupServiceManager.getCoronavirusVillager(null, code, pageNum, size, responseCallback));
                break;
        }
    }

    @Override
    public TxCall getSearchListData(String key, String code, int pageNum, int size, MyResponseCallback<MyHttpResult<PageBean<VillagerFollowupBean>>> responseCallback) {
        String data = UserSpUtils.getInstance().getFollowupType();
        TxCall txSearchCall = null;
        switch (data) {
            case "500":
                //血糖
                txSearchCall = FollowupServiceManager.getBloodSugarVillager(key, quarter, code, pageNum, size, responseCallback);
                addCallList(txSearchCall);
                break;
            case "600":
                //血压
                txSearchCall = FollowupServiceManager.getBloodPressureVillager(key, quarter, code, pageNum, size, responseCallback);
                addCallList(txSearchCall);
                break;
            case "300":
                //孕产妇
                addCallList(FollowupServiceManager.getPregnantVillager(key, code, pageNum, size, responseCallback));
                break;
            case "200":
                //儿童
                addCallList(txSearchCall = FollowupServiceManager.getChildVillager(key, code, pageNum, size, responseCallback));
                break;
            case "1300":
                //六岁以下儿童
                addCallList(txSearchCall = FollowupServiceManager.getChildVillager(key, code, pageNum, size, responseCallback));
                break;
            case "400":
                //老人
                addCallList(txSearchCall = FollowupServiceManager.getOldPeopleVillager(key, code, pageNum, size, responseCallback));
                break;
            case "700":
                //精神
                txSearchCall = FollowupServiceManager.getMentalVillager(key, code, pageNum, size, responseCallback);
                addCallList(txSearchCall);
                break;
            case "800":
                //肺结核
                txSearchCall = FollowupServiceManager.getTuberculosisVillager(key, code, pageNum, size, responseCallback);
                addCallList(txSearchCall);
                break;
            case "1201":
                //新冠肺炎
                addCallList(FollowupServiceManager.getCoronavirusVillager(key, code, pageNum, size, responseCallback));
                break;
        }
        return txSearchCall;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        VillagerFollowupBean item = (VillagerFollowupBean) adapter.getData().get(position);


        // Puts the screen's area code on the item before it is passed to the next screen.
        item.setCode(code);
        // Maps the type code to a small index for the second switch. Every unlisted code, such as
        // "500", "600", "100" and "1201", keeps -1 and falls to the default branch.
        int i = -1;
        switch (mFollowupType) {
            case "200":
                i = 0;
                break;
            case "1300":
                i = 1;
                break;
            case "300":
                i = 2;
                break;
            case "400":
                i = 3;
                break;
            case "700":
                i = 4;
                break;
            case "800":
                i = 5;
                break;
        }
        switch (i) {
            case 0://儿童
                ChildFollowupTypeActivity.newInstance(this, item);
                break;
            case 1://六岁以下儿童
                ChildEyeTypeActivity.newInstance(this, item);
                break;
            case 2:
                // A pregnancy record whose isEnd equals 1 shows a toast instead of opening a
                // screen.
                if (item.getIsEnd() == 1) {
                    ToastUtils.show("本次随访已结束");
                } else {
                    Log.d("ID", "ID=" + item.getVmchId());
                    // The visit data is turned into a string with StringUtils.obj2String before it
                    // is passed on.
                    PregnantCategoryActivity.newInstance(this, item, StringUtils.obj2String(item.getVisitData()));
                }
                break;
            case 3://老人
                MedicineCateActivity.newInstance(this, item);
                break;
            case 4:
                MentalTypeActivity.newInstance(this, item);
                break;
            case 5:
                TuberculosisTypeActivity.newInstance(this, item);
                break;
            default:
                // The last argument is false for every type that reaches this branch.
                AddFollowupActivity.newInstance(this, item, mFollowupType, false);
                break;
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        VillagerFollowupBean item = (VillagerFollowupBean) adapter.getData().get(position);
        switch (view.getId()) {
            case R.id.ivAvatar:
                if (mFollowupType.equals("500")) {
                    BsFollowupListActivity.newInstance(this, item.getContractId());
                } else if (mFollowupType.equals("600")) {
                    BpFollowupListActivity.newInstance(this, item.getContractId());
                } else if (mFollowupType.equals("1201")) {
                    CoronavirusListActivity.newInstance(this, item.getResidentId());
                } else if (mFollowupType.equals("300")) {
                    //排除孕产妇
                } else {
                    ResidentBean villager = new ResidentBean();
                    // Uses the contract id, falling back to the resident id when the contract id
                    // is empty. The chosen id must be a decimal integer string, or parseInt
                    // throws.
                    villager.setId(Integer.parseInt(TextUtils.isEmpty(item.getContractId()) ? item.getResidentId() : item.getContractId()));
                    VillagerDetailActivity.newInstance(this, villager);
                }
                break;
        }
    }

    /**
     * Looks up the resident by id and opens the detail screen only when the result holds data.
     * Errors are only logged, so a failed lookup leaves the screen unchanged.
     */
    private void getDetail(String id) {
        Log.d("头像长按","金方法了+"+id);
        addCallList(VillagerServiceManager.getResidentInforMation(id, new MyResponseCallback<MyHttpResult<ResidentBean>>() {
            @Override
            public void onSuccessResult(MyHttpResult<ResidentBean> result) {
                residentBean= result.getData();
                    //跳转到居民档案
                    if (residentBean != null) {
                        VillagerDetailActivity.newInstance(VillagerPickActivity.this, residentBean);
                    }
            }

            @Override
            public void onError(TxException e) {
                Log.d("头像长按","错误数据="+e.getDetailMessage());
            }
        }));
    }

    /**
     * Runs on the main thread, so the adapter can be told about the change directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefresh(RefreshEvent event) {
        Log.d("收到推送","shuju2=");
            // Clears the search results before reloading, so the search list shows no leftover
            // rows after a refresh.
            mSearchData.clear();
            mSearchAdapter.notifyDataSetChanged();
            refreshData();
    }
}
