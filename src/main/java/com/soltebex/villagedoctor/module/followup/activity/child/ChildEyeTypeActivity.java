/*
 * Shows the thirteen eye check stages of a child's follow-up record as a list and marks which
 * stages already hold data. The record arrives as the "key_1" intent extra, and its contract id
 * and code are sent as parameters to the visitEye/selectInfo2 endpoint. The response is parsed
 * into an EyeBean whose entries map one-to-one to list rows. Each row's follow and edit buttons
 * open one of four form activities chosen by the row index, passing the record, an edit flag, the
 * whole response and the index. initView must have built the adapter and loading view before a
 * response arrives, since initSetData uses both.
 */
package com.soltebex.villagedoctor.module.followup.activity.child;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;

import butterknife.BindView;

import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.soltebex.txutils.base.activity.BaseTxTitleActivity;
import com.soltebex.villagedoctor.Constant;
import com.soltebex.villagedoctor.R;
import com.soltebex.villagedoctor.api.utils.NetworkEnvironmentSpUtil;
import com.soltebex.villagedoctor.common.view.LoadingLayout;
import com.soltebex.villagedoctor.module.followup.activity.eye.NbEye2Activity;
import com.soltebex.villagedoctor.module.followup.activity.eye.NbEye3Activity;
import com.soltebex.villagedoctor.module.followup.activity.eye.NbEye4Activity;
import com.soltebex.villagedoctor.module.followup.activity.eye.NbEyeActivity;
import com.soltebex.villagedoctor.module.followup.activity.eye.bean.EyeBean;
import com.soltebex.villagedoctor.module.followup.adapter.TypeChildEyeAdapter;
import com.soltebex.villagedoctor.module.followup.model.TypeChildBean;
import com.soltebex.villagedoctor.module.followup.model.VillagerFollowupBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ChildEyeTypeActivity extends BaseTxTitleActivity {

    /**
     * Backs the adapter; initSetData clears and refills this same instance so the adapter, which
     * holds the reference, sees each reload.
     */
    private List<TypeChildBean> mData = new ArrayList<>();
    private TypeChildEyeAdapter mAdapter;
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.loadingLayout)
    LoadingLayout loadingLayout;
    
    /**
     * Source of contractId and code for every request, and passed unchanged to each form activity
     * a row opens.
     */
    private VillagerFollowupBean bean;
    private String url = "http://192.168.2.72:8998/visitEye/selectInfo2";

    /**
     * Latest parsed response, assigned on every successful call; rows hand this object to the
     * forms, not just their own entry.
     */
    private EyeBean eyeBean;
    /**
     * Stores the record under "key_1", the key getIntentData reads back.
     */
    public static void newInstance(Context context, VillagerFollowupBean bean) {
        context.startActivity(new Intent(context, ChildEyeTypeActivity.class)
                .putExtra("key_1", bean));
    }

    @Override
    public void getIntentData(Intent intent) {
        super.getIntentData(intent);
        bean = intent.getParcelableExtra("key_1");
        if (bean == null) {
            finish();
        } else {
            String contractId=bean.getContractId();
            String code =bean.getCode();
            getData(contractId,code);
        }

    }

    @Override
    protected void onResume() {
        // Repeats the request on every resume, so after returning from a form the filled marks
        // reflect what was just saved.
        super.onResume();
        if (bean == null) {
            finish();
        } else {
            String contractId=bean.getContractId();
            String code =bean.getCode();
            getData(contractId,code);
        }
    }

    private void getData(String contractId, String code) {
        // Picks the base URL map for the stored network environment and appends the endpoint to
        // its "api" entry.
        HashMap<String, String> urlMap = Constant.BASE_URLS.get(NetworkEnvironmentSpUtil.getInstance().getNetworkEnvironment());
        Map<String,String> map = new HashMap<>();
        // The record's code is sent under the parameter name "county".
        map.put("contractId",contractId);
        map.put("county",code);
        Log.d("眼保健111","wochouchoujiekou"+urlMap.get("api"));
        // NO_CACHE makes every call hit the network, so a resume never shows stale stage states;
        // tag(this) ties the request to this activity.
        OkGo.<String>get(urlMap.get("api")
                + "visitEye/selectInfo2")
                .tag(this)
                .cacheKey("cacheKey")
                .cacheMode(CacheMode.NO_CACHE)
                .headers("appType", "Android")
                .params(map)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        Log.d("眼保健","数据返回="+response.body());
                        String json = response.body();
                        eyeBean = JSONObject.parseObject(json, EyeBean.class);
                        // A null result, or one with fewer than the 13 stages read below, leaves
                        // the list untouched, and the loading view keeps showing.
                        if (eyeBean!=null&&eyeBean.getData()!=null&&eyeBean.getData().size()>=13){
                            // Debug logging only; the list is built from initSetData below.
                            for(int i=0;i<eyeBean.getData().size();i++){
                                Log.d("眼保健",String.valueOf("数据返回"+i+"数据="+eyeBean.getData().get(i).getData()!=null));
                            }
                            Log.d("眼保健shuju1",String.valueOf(eyeBean.getData().get(0).getData()!=null));
                            Log.d("眼保健shuju2",String.valueOf(eyeBean.getData().get(1).getData()!=null));
                            Log.d("眼保健shuju3",String.valueOf(eyeBean.getData().get(2).getData()!=null));
                            Log.d("眼保健shuju4",String.valueOf(eyeBean.getData().get(3).getData()!=null));
                            Log.d("眼保健shuju5",String.valueOf(eyeBean.getData().get(4).getData()!=null));
                            Log.d("眼保健shuju6",String.valueOf(eyeBean.getData().get(5).getData()!=null));
                            Log.d("眼保健shuju7",String.valueOf(eyeBean.getData().get(6).getData()!=null));
                            Log.d("眼保健shuju8",String.valueOf(eyeBean.getData().get(7).getData()!=null));
                            Log.d("眼保健shuju9",String.valueOf(eyeBean.getData().get(8).getData()!=null));
                            Log.d("眼保健shuju10",String.valueOf(eyeBean.getData().get(9).getData()!=null));
                            Log.d("眼保健shuju11",String.valueOf(eyeBean.getData().get(10).getData()!=null));
                            Log.d("眼保健shuju12",String.valueOf(eyeBean.getData().get(11).getData()!=null));
                            Log.d("眼保健shuju13",String.valueOf(eyeBean.getData().get(12).getData()!=null));
                            initSetData(eyeBean);
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        Log.e("眼保健", "请求失败", response.getException());
                        loadingLayout.showError();
                        loadingLayout.setOnRetryClickListener(v -> {
                            loadingLayout.showLoading();
                            getData(contractId, code);
                        });
                    }
                });
    }
    // One list entry per eye check stage; an entry counts as filled when its data exists
    private void initSetData(EyeBean eyeBean) {
        // Clearing first keeps the list at exactly thirteen rows however many times a resume
        // reloads it.
        if (mData != null)
            mData.clear();
        // Row i reads response entry i, for example the "6月龄" row reads entry 3 and is marked
        // filled when that entry's data is non-null; entries past index 12 are ignored.
        mData.add(new TypeChildBean("新生儿家庭访视","", eyeBean.getData().get(0).getData()!=null));
        mData.add(new TypeChildBean("眼保健及视力检查-","满月", eyeBean.getData().get(1).getData()!=null));
        mData.add(new TypeChildBean("眼保健及视力检查-","3月龄", eyeBean.getData().get(2).getData()!=null));
        mData.add(new TypeChildBean("眼保健及视力检查-","6月龄", eyeBean.getData().get(3).getData()!=null));
        mData.add(new TypeChildBean("眼保健及视力检查-","8月龄", eyeBean.getData().get(4).getData()!=null));
        mData.add(new TypeChildBean("眼保健及视力检查-","12月龄", eyeBean.getData().get(5).getData()!=null));
        mData.add(new TypeChildBean("眼保健及视力检查-","18月龄", eyeBean.getData().get(6).getData()!=null));
        mData.add(new TypeChildBean("眼保健及视力检查-","24月龄", eyeBean.getData().get(7).getData()!=null));
        mData.add(new TypeChildBean("眼保健及视力检查-","30月龄", eyeBean.getData().get(8).getData()!=null));
        mData.add(new TypeChildBean("眼保健及视力检查-","36月龄", eyeBean.getData().get(9).getData()!=null));
        mData.add(new TypeChildBean("眼保健及视力检查-","4岁", eyeBean.getData().get(10).getData()!=null));
        mData.add(new TypeChildBean("眼保健及视力检查-","5岁", eyeBean.getData().get(11).getData()!=null));
        mData.add(new TypeChildBean("眼保健及视力检查-","6岁", eyeBean.getData().get(12).getData()!=null));
        // Needs mAdapter from initView; showSuccess then replaces the loading view shown there.
        mAdapter.notifyDataSetChanged();
        loadingLayout.showSuccess();
    }

    @Override
    protected String getTitleString() {
        return getString(R.string.followup_eye_child);
    }

    @Override
    public int getViewByXml() {
        return R.layout.activity_followup_child;
    }
    @Override
    public void initView() {
        rvList.setLayoutManager(new LinearLayoutManager(this));
        rvList.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        // The adapter gets the mData reference itself, which is why initSetData refills rather
        // than replaces the list.
        mAdapter = new TypeChildEyeAdapter(mData,true);
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Both buttons open the same form for a row; tv_follow passes false as the flag
                // and tv_xiugai passes true.
                switch (view.getId()) {
                    case R.id.tv_follow:
                        // Row index picks the form: 0–1 NbEyeActivity, 2–5 NbEye2Activity, 6–9
                        // NbEye3Activity, 10–12 NbEye4Activity; for example row 7 ("24月龄") opens
                        // NbEye3Activity with position 7.
                        switch (position) {
                            case 0:
                            case 1:
                                NbEyeActivity.newInstance(ChildEyeTypeActivity.this, bean,false,eyeBean,position);
                                break;
                            case 2:
                            case 3:
                            case 4:
                            case 5:
                                NbEye2Activity.newInstance(ChildEyeTypeActivity.this, bean,false,eyeBean,position);
                                break;
                            case 6:
                            case 7:
                            case 8:
                            case 9:
                                NbEye3Activity.newInstance(ChildEyeTypeActivity.this, bean,false,eyeBean,position);
                                break;
                            case 10:
                            case 11:
                            case 12:
                                NbEye4Activity.newInstance(ChildEyeTypeActivity.this, bean,false,eyeBean,position);
                                break;
                        }

                        break;
                    case R.id.tv_xiugai:
                        // Same index-to-form mapping as the follow button, differing only in the
                        // true flag.
                        switch (position) {
                            case 0:
                            case 1:
                                NbEyeActivity.newInstance(ChildEyeTypeActivity.this, bean,true,eyeBean,position);
                                break;
                            case 2:
                            case 3:
                            case 4:
                            case 5:
                                NbEye2Activity.newInstance(ChildEyeTypeActivity.this, bean,true,eyeBean,position);
                                break;
                            case 6:
                            case 7:
                            case 8:
                            case 9:
                                NbEye3Activity.newInstance(ChildEyeTypeActivity.this, bean,true,eyeBean,position);
                                break;
                            case 10:
                            case 11:
                            case 12:
                                NbEye4Activity.newInstance(ChildEyeTypeActivity.this, bean,true,eyeBean,position);
                                break;
                        }
                        break;
                }
            }
        });
        rvList.setAdapter(mAdapter);
        // The loading view stays up until initSetData calls showSuccess or onError switches to the
        // error view.
        loadingLayout.setBindView(rvList);
        loadingLayout.showLoading();
    }

    @Override
    public void initData() {

    }

}
