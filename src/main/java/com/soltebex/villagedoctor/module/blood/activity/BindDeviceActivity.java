/*
 * Runs a device-binding screen with two lists: devices already bound and devices found by a
 * search. Both lists are fed by a BindDevicePresenter, which the activity builds in initViews and
 * to which it forwards clicks, activity results, resume and pause. The presenter pushes lists back
 * through showBindDevices and showUnbindDevices, which replace each adapter's data. It also
 * toggles the content block and the find button.
 */
package com.soltebex.villagedoctor.module.blood.activity;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.soltebex.txutils.base.activity.BaseTxTitleActivity;
import com.soltebex.txutils.db.util.LogUtils;
import com.soltebex.villagedoctor.R;
import com.soltebex.villagedoctor.common.util.RecyclerViewHelper;
import com.soltebex.villagedoctor.module.blood.adapter.BindDeviceAdapter;
import com.soltebex.villagedoctor.module.blood.mvp.bind.BindDeviceContract;
import com.soltebex.villagedoctor.module.blood.mvp.bind.BindDevicePresenter;
import com.soltebex.villagedoctor.module.blood.model.BlueToothDevice;

import java.util.ArrayList;
import java.util.List;

public class BindDeviceActivity extends BaseTxTitleActivity implements BindDeviceContract.BindDeviceView {

    @BindView(R.id.bind_recyclerView)
    RecyclerView bindRecyclerView;
    @BindView(R.id.unbind_recyclerView)
    RecyclerView unbindRecyclerView;
    @BindView(R.id.tv_find)
    TextView tvFind;
    @BindView(R.id.ll_content)
    LinearLayout llContent;

    private BindDevicePresenter presenter;
    private BindDeviceAdapter bindAdapter;
    private BindDeviceAdapter unbindAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.blood_bind_device_activity;
    }

    @Override
    public void initViews() {
        // The activity is passed twice, as the context and as the view the presenter reports to.
        // initBindList gets the title's right view before the Search button is set on it.
        presenter = new BindDevicePresenter(this, this);
        presenter.initBindList(getTitleRightView());
        setRightButton("搜索", v -> presenter.startSearch());

        // 绑定过的设备
        bindAdapter = new BindDeviceAdapter(true, new ArrayList<>());
        RecyclerViewHelper.setup(this, bindRecyclerView, bindAdapter);
        // The bound list reacts to clicks on a child view inside a row, and the found list reacts
        // to clicks on the whole row. Each passes only the position, which indexes the list the
        // presenter last pushed to that adapter.
        bindAdapter.setOnItemChildClickListener((adapter, view, position) -> presenter.onBindItemChildClick(position));

        // 搜索到的设备
        unbindAdapter = new BindDeviceAdapter(false, new ArrayList<>());
        RecyclerViewHelper.setup(this, unbindRecyclerView, unbindAdapter);
        unbindAdapter.setOnItemClickListener((adapter, view, position) -> presenter.onUnbindItemClick(position));
    }

    /**
     * No load step runs here; lists arrive only through the show methods.
     */
    @Override
    public void loadData() {}

    @Override
    public void showUnbindDevices(List<BlueToothDevice> list) {
        // Replaces the whole adapter list; an empty list clears the rows.
        unbindAdapter.setNewData(list);
    }

    @Override
    public void showBindDevices(List<BlueToothDevice> list) {
        bindAdapter.setNewData(list);
    }

    @Override
    public void setContentHidden(boolean hidden) {
        // Hiding uses GONE, so the block also gives up its space in the layout.
        llContent.setVisibility(hidden ? View.GONE : View.VISIBLE);
    }

    @Override
    public void showFindButton() {
        // Nothing in this activity hides the find button again once it is shown.
        tvFind.setVisibility(View.VISIBLE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every activity result goes on to the presenter after the base class has handled it.
        presenter.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onStart() {
        super.onStart();
        LogUtils.log("ddddddd---------onStart");
    }

    @Override
    protected void onStop() {
        super.onStop();
        LogUtils.log("ddddddd---------onStop");
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Resume reaches the presenter after the base class. Pause reaches it after logging, while
        // start, stop and destroy are only logged.
        presenter.onResume();
        LogUtils.log("ddddddd---------onResume");
    }

    @Override
    protected void onPause() {
        super.onPause();
        LogUtils.log("ddddddd---------onPause");
        presenter.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        LogUtils.log("ddddddd---------onDestroy");
    }

    @Override
    protected String getTitleText() {
        return "设备连接";
    }
}
