/*
 * Screen showing bound devices and Bluetooth scan results in two lists, handing every action to a
 * BindPresenter. The title's right button calls requestDeviceList, a tap on a scan row calls
 * addDevice, and a tap on a child view of a bound row calls unBindDevice, each with the row
 * position. The presenter answers through bindResult and searchResult. The bound list from
 * bindResult also goes to the upload screen and to both follow-up fragments. onResume, onPause and
 * onDestroy are forwarded as the presenter's onStart, onStop and onDestroy.
 */
package com.soltebex.villagedoctor.module.device.activity;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.soltebex.villagedoctor.R;
import com.soltebex.villagedoctor.common.base.BaseMvpTitleActivity;
import com.soltebex.villagedoctor.common.utils.RecyclerUtils;
import com.soltebex.villagedoctor.module.device.adapter.BindDeviceAdapter;
import com.soltebex.villagedoctor.module.device.adapter.SearchDeviceAdapter;
import com.soltebex.villagedoctor.module.device.model.BlueToothDevice;
import com.soltebex.villagedoctor.module.device.model.DeviceBean;
import com.soltebex.villagedoctor.module.followup.fragment.DiabetesFragment;
import com.soltebex.villagedoctor.module.followup.fragment.HypertensionFragment;

import java.util.ArrayList;
import java.util.List;

public class BindDeviceActivity extends BaseMvpTitleActivity<BindContract.Presenter> implements BindContract.View {
    @BindView(R.id.ll_content)
    LinearLayout llContent;
    @BindView(R.id.bind_recyclerView)
    RecyclerView bindRecyclerView;
    @BindView(R.id.tv_find)
    TextView tvFind;
    @BindView(R.id.unbind_recyclerView)
    RecyclerView unbindRecyclerView;

    private BindDeviceAdapter bindAdapter;
    private SearchDeviceAdapter unbindAdapter;

    @Override
    protected BindContract.Presenter createPresenter() {
        return new BindPresenter(this);
    }

    @Override
    protected String getTitleString() {
        return "设备连接";
    }

    @Override
    public int getViewByXml() {
        return R.layout.blood_bind_device_activity;
    }

    @Override
    public void initView() {
        setTitleRightText("搜索", v -> mPresenter.requestDeviceList());
        bindAdapter = new BindDeviceAdapter(true, new ArrayList<>());
        RecyclerUtils.setLinearLayoutRecycler(this, bindRecyclerView, bindAdapter);
        // Only taps on the row's registered child views unbind, not taps on the whole row, and
        // position indexes the bound adapter's data.
        bindAdapter.setOnItemChildClickListener((adapter, view, position) -> mPresenter.unBindDevice(position));

        unbindAdapter = new SearchDeviceAdapter(new ArrayList<>());
        RecyclerUtils.setLinearLayoutRecycler(this, unbindRecyclerView, unbindAdapter);
        // A whole-row tap on a scan result adds that device, by its index in the search list.
        unbindAdapter.setOnItemClickListener((adapter, view, position) -> mPresenter.addDevice(position));
    }

    @Override
    public void initData() {
    }

    @Override
    public void bindResult(List<DeviceBean> list) {
        bindAdapter.setNewData(list);
        // Static refresh calls keep the upload screen and the diabetes and hypertension fragments
        // in step with the same bound list shown here.
        UploadDataActivity.startRefreshDeviceList(list);
        DiabetesFragment.startRefreshDeviceList(list);
        HypertensionFragment.startRefreshDeviceList(list);
    }

    @Override
    public void searchResult(List<BlueToothDevice> list) {
        unbindAdapter.setNewData(list);
    }

    @Override
    public void showFindDeviceTip() {
        tvFind.setVisibility(View.VISIBLE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwarded so the presenter receives results of activities launched for result from this
        // screen.
        mPresenter.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onResume() {
        super.onResume();
        mPresenter.onStart();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mPresenter.onStop();
    }

    @Override
    protected void onDestroy() {
        // The presenter is destroyed before super.onDestroy, while the activity is still intact.
        mPresenter.onDestroy();
        super.onDestroy();
    }

    /**
     * Callback shape for receivers of a refreshed bound-device list.
     */
    public interface bindListInterface {
        void refreshDeviceList(List<DeviceBean> list);
    }
}
