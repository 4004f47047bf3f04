/*
 * Runs the device-data upload screen for one villager: it shows each device's measurement or
 * binding status and sends the entered values, remark and photos on. The activity is a thin view:
 * clicks, back presses, activity results and lifecycle events are forwarded to UploadPresenter,
 * which decides what happens and calls back through the setXxxState, setXxxGone and dialog methods
 * to redraw the rows. Pressure and sugar state is written into the presenter's public fields
 * whenever it is drawn, so the next click reads the same state the user sees. Two static interface
 * fields, set in initView and cleared in onDestroy, let code outside this screen reach the live
 * instance through startRefreshDeviceList and startPushId.
 */
package com.soltebex.villagedoctor.module.device.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.support.constraint.ConstraintLayout;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bingoogolapple.photopicker.widget.BGAEditableNinePhotoLayout;
import cn.carbs.android.avatarimageview.library.AvatarImageView;

import com.soltebex.txutils.util.TimeUtils;
import com.soltebex.villagedoctor.CusApplication;
import com.soltebex.villagedoctor.R;
import com.soltebex.villagedoctor.common.base.BaseMvpTitleActivity;
import com.soltebex.villagedoctor.common.utils.ScreenUtils;
import com.soltebex.villagedoctor.module.device.model.DeviceBean;
import com.soltebex.villagedoctor.module.main.model.MsgEvent;
import com.soltebex.villagedoctor.module.main.model.VillagerContractBean;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 设备模块-上传数据界面
 */
public class UploadDataActivity extends BaseMvpTitleActivity<UploadPresenter> implements UploadContract.IUploadView,
        BindDeviceActivity.bindListInterface, CusApplication.pushInterface, BGAEditableNinePhotoLayout.Delegate {
    private static final int PRC_PHOTO_PREVIEW = 1;
    @BindView(R.id.iv_avatar)
    AvatarImageView aivAvatar;
    @BindView(R.id.view_bluebg)
    View viewBluebg;
    @BindView(R.id.tv_bc_name)
    TextView tvBcName;
    @BindView(R.id.et_bc_value)
    TextView etBcValue;
    @BindView(R.id.split_bc)
    View splitBc;
    @BindView(R.id.tv_egc_name)
    TextView tvEgcName;
    @BindView(R.id.et_egc_value)
    TextView etEgcValue;
    @BindView(R.id.split_egc)
    View splitEgc;
    @BindView(R.id.tv_time_value)
    TextView tvTimeValue;
    @BindView(R.id.tv_sugar_name)
    TextView tvSugarName;
    @BindView(R.id.et_sugar_value)
    TextView etSugarValue;
    @BindView(R.id.et_sugar_time)
    TextView etSugarTime;
    @BindView(R.id.split_sugar)
    View splitSugar;
    @BindView(R.id.tv_pressure_name)
    TextView tvPressureName;
    @BindView(R.id.et_pressure_value)
    TextView etPressureValue;
    @BindView(R.id.split_pressure)
    View splitPressure;
    @BindView(R.id.ctl_data)
    ConstraintLayout ctlData;
    @BindView(R.id.bnpl_images)
    BGAEditableNinePhotoLayout bnplImages;
    @BindView(R.id.et_remark)
    EditText etRemark;
    /**
     * Read from the "key_1" extra in getIntentData; it supplies the title name and the resident ID
     * used by upData and by the three label dialogs.
     */
    private VillagerContractBean villagerBean;

    /**
     * Static so startRefreshDeviceList can reach this screen without holding a reference;
     * onDestroy clears it only when it still points at this instance, so a newer instance's
     * registration survives an older one being destroyed.
     */
    public static BindDeviceActivity.bindListInterface mBindListInterface;//编辑设备数据列表
    @Override
    protected String getTitleString() {
        // Dereferences villagerBean, so it relies on getIntentData having already stored the
        // parcelable extra.
        return villagerBean.getName();
    }

    @Override
    public int getViewByXml() {
        return R.layout.blood_upload_activity;
    }

    @Override
    protected UploadPresenter createPresenter() {
        return new UploadPresenter(this);
    }


    @Override
    public void getIntentData(Intent intent) {
        // Town and village names and the villager are handed to the presenter before setAvatar, so
        // the presenter has the villager when it builds the avatar.
        super.getIntentData(intent);
        String townName = intent.getStringExtra("townName");
        String villageName = intent.getStringExtra("villageName");
        villagerBean = intent.getParcelableExtra("key_1");
        mPresenter.setTownName(townName);
        mPresenter.setVillageName(villageName);
        mPresenter.setVillagerBean(villagerBean);
        mPresenter.setAvatar();
    }

    @Override
    public void initView() {
        // Registers this instance for the static entry points at the bottom of the class; both
        // stay registered until onDestroy.
        mBindListInterface = this;
        sPushInterface = this;
        // The title-bar back arrow goes through the same presenter dialog as the hardware back key
        // in onKeyDown, with the same three views.
        getBackImage().setOnClickListener(v -> mPresenter.showBackTipDialog(etSugarValue, etPressureValue, etRemark));
        setTitleImageOne(R.drawable.ic_home_device, v -> mPresenter.startBindActivity());
        bnplImages.setDelegate(this);
        // A pre-draw listener runs after layout, when ctlData already has its measured height; it
        // removes itself first so the height is set once instead of on every frame.
        viewBluebg.getViewTreeObserver().addOnPreDrawListener(
                new ViewTreeObserver.OnPreDrawListener() {
                    @Override
                    public boolean onPreDraw() {
                        // 移除监听
                        viewBluebg.getViewTreeObserver().removeOnPreDrawListener(this);
                        ViewGroup.LayoutParams params = viewBluebg.getLayoutParams();
                        // Blue band height is 40dp plus half the data box, e.g. if dp2px gives
                        // 80px and ctlData is 600px tall, the band becomes 80 + 300 = 380px.
                        params.height = ScreenUtils.dp2px(UploadDataActivity.this, 40f) + ctlData.getHeight() / 2;
                        viewBluebg.setLayoutParams(params);
                        // Returning true lets this frame draw with the new layout params.
                        return true;
                    }
                });
        tvTimeValue.setText(TimeUtils.getCurrentDay());
        // Starts loading the device list; the row states are then set by the presenter through the
        // setXxxState callbacks.
        mPresenter.requestAllDevices();
    }

    @Override
    public void initData() {

    }

    @OnClick({R.id.et_bc_value, R.id.et_sugar_time, R.id.et_egc_value, R.id.iv_arrow_right, R.id.et_sugar_value, R.id.et_pressure_value, R.id.iv_bc_upload, R.id.iv_egc_upload, R.id.iv_pressure_upload, R.id.iv_sugar_upload, R.id.btn_upload})
    public void onViewClicked(View view) {
        // The value views double as buttons: pressure and sugar pass their current state and a
        // type tag so setStateClick can pick the action, BC and EGC go to their bind flows, and
        // the time text and the arrow both open the same time picker.
        switch (view.getId()) {
            case R.id.iv_bc_upload:
                mPresenter.startActivityForBc();
                break;
            case R.id.iv_egc_upload:
                mPresenter.startActivityForEgc();
                break;
            case R.id.iv_pressure_upload:
                mPresenter.showPressurePop();
                break;
            case R.id.iv_sugar_upload:
                mPresenter.showSugarPop();
                break;
            case R.id.et_pressure_value:
                mPresenter.setStateClick(mPresenter.pressureState, "PRESSURE");
                break;
            case R.id.et_sugar_value:
                mPresenter.setStateClick(mPresenter.sugarState, "SUGAR");
                break;
            case R.id.et_bc_value:
                mPresenter.bcBind();
                break;
            case R.id.et_egc_value:
                mPresenter.egcBind();
                break;
            case R.id.et_sugar_time:
            case R.id.iv_arrow_right:
                mPresenter.showSugarTimePop();
                break;
            case R.id.btn_upload:
                //上传
                mPresenter.uploadData(etBcValue, etEgcValue, etSugarValue, etPressureValue, etRemark, true);
                break;
        }
    }


    @Override
    public void setAvatarDrawable(String des) {
        // Avatar shows the text the presenter built, drawn on the app's BgColor.
        aivAvatar.setTextAndColor(des, ContextCompat.getColor(this, R.color.BgColor));
    }

    /**
     * 根据状态设置对应控件的显示
     */
    @Override
    public void setBcState(int state) {
        // BC rows use the QRCODE_* states: unbound, bind-info and failure are blue and clickable,
        // while waiting and success are black and not clickable; a state value not listed leaves
        // the view as it was.
        switch (state) {
            //未绑定
            case UploadPresenter.QRCODE_UNBIND:
                mPresenter.setBlueClickState(etBcValue, getString(R.string.blood_unbind_bc));
                break;
            //填写绑定信息
            case UploadPresenter.QRCODE_BINDED:
                mPresenter.setBlueClickState(etBcValue, getString(R.string.blood_bind_info));
                break;
            //等待通知-不能点击
            case UploadPresenter.QRCODE_WAITNOTICE:
                mPresenter.setBlackUnClickState(etBcValue, getString(R.string.blood_wait_notice));
                break;
            //等待上传-不能点击
            case UploadPresenter.QRCODE_WAITUPLOAD:
                mPresenter.setBlackUnClickState(etBcValue, getString(R.string.blood_wait_upload));
                break;
            //绑定成功
            case UploadPresenter.QRCODE_BIND_SUCCESS:
                mPresenter.setBlackUnClickState(etBcValue, getString(R.string.blood_bind_success));
                break;
            //绑定失败
            case UploadPresenter.QRCODE_BIND_FAILURE:
                mPresenter.setBlueClickState(etBcValue, getString(R.string.blood_bind_failure));
                break;
        }
    }

    /**
     * 根据状态设置对应控件的显示
     */
    @Override
    public void setEgcState(int state) {
        // Same mapping as setBcState, applied to the EGC row with the EGC unbound text.
        switch (state) {
            //未绑定
            case UploadPresenter.QRCODE_UNBIND:
                mPresenter.setBlueClickState(etEgcValue, getString(R.string.blood_unbind_egc));
                break;
            //填写绑定信息
            case UploadPresenter.QRCODE_BINDED:
                mPresenter.setBlueClickState(etEgcValue, getString(R.string.blood_bind_info));
                break;
            //等待通知-不能点击
            case UploadPresenter.QRCODE_WAITNOTICE:
                mPresenter.setBlackUnClickState(etEgcValue, getString(R.string.blood_wait_notice));
                break;
            //等待上传-不能点击
            case UploadPresenter.QRCODE_WAITUPLOAD:
                mPresenter.setBlackUnClickState(etEgcValue, getString(R.string.blood_wait_upload));
                break;
            //绑定成功
            case UploadPresenter.QRCODE_BIND_SUCCESS:
                mPresenter.setBlackUnClickState(etEgcValue, getString(R.string.blood_bind_success));
                break;
            //绑定失败
            case UploadPresenter.QRCODE_BIND_FAILURE:
                mPresenter.setBlueClickState(etEgcValue, getString(R.string.blood_bind_failure));
                break;
        }
    }

    /**
     * 根据状态设置对应控件的显示
     */
    @Override
    public void setPressureState(int state) {
        // Stored before drawing so a later tap on the pressure value hands setStateClick the state
        // now shown.
        mPresenter.pressureState = state;
        switch (state) {
            //用户点击状态可以进行绑定
            case UploadPresenter.BLOOD_UNBIND:
                mPresenter.setBlueClickState(etPressureValue, getString(R.string.blood_unbind_pressure));
                break;
            //用户点击状态可以进行测量
            case UploadPresenter.BLOOD_BINDED:
                mPresenter.setBlueClickState(etPressureValue, getString(R.string.blood_upload_pressure));
                break;
            //用户不能再次点击了
            case UploadPresenter.BLOOD_SCANNING:
                mPresenter.setBlackUnClickState(etPressureValue, getString(R.string.blood_scanning_pressure));
                break;
            //用户不能再次点击
            case UploadPresenter.BLOOD_SCANNED:
                mPresenter.setBlackUnClickState(etPressureValue, getString(R.string.blood_connect_pressure));
                break;
            //用户不能再次点击
            case UploadPresenter.BLOOD_CONNECTED:
                mPresenter.setBlackUnClickState(etPressureValue, getString(R.string.blood_connected));
                break;
            //显示测量结果
            case UploadPresenter.BLOOD_UPLOAD:
                // Sets the presenter's clickEnable flag before the result is shown as
                // non-clickable text.
                mPresenter.clickEnable = true;
                // Built from the presenter's stored readings, e.g. highValue 120 and lowValue 80
                // give "120/80 mmHg".
                String pressureValue = mPresenter.highValue + "/" + mPresenter.lowValue + " mmHg";
                mPresenter.setBlackUnClickState(etPressureValue, pressureValue);
                break;
            //用户连接超时可以重试
            case UploadPresenter.BLOOD_TIMEOUT:
                mPresenter.setBlueClickState(etPressureValue, getString(R.string.blood_timeout));
                break;
        }
    }

    /**
     * 根据状态设置对应控件的显示
     */
    @Override
    public void setSugarState(int state) {
        // Stored before drawing so a later tap on the sugar value hands setStateClick the state
        // now shown.
        mPresenter.sugarState = state;
        switch (state) {
            //用户点击状态可以进行绑定
            case UploadPresenter.BLOOD_UNBIND:
                mPresenter.setBlueClickState(etSugarValue, getString(R.string.blood_unbind_sugar));
                break;
            //用户点击状态可以进行测量
            case UploadPresenter.BLOOD_BINDED:
                mPresenter.setBlueClickState(etSugarValue, getString(R.string.blood_upload_sugar));
                break;
            //用户不能再次点击了
            case UploadPresenter.BLOOD_SCANNING:
                mPresenter.setBlackUnClickState(etSugarValue, getString(R.string.blood_scanning_sugar));
                break;
            //用户不能再次点击
            case UploadPresenter.BLOOD_SCANNED:
                mPresenter.setBlackUnClickState(etSugarValue, getString(R.string.blood_connect_sugar));
                break;
            //用户不能再次点击
            case UploadPresenter.BLOOD_CONNECTED:
                mPresenter.setBlackUnClickState(etSugarValue, getString(R.string.blood_connected));
                break;
            //显示测量结果，保留两位小数
            case UploadPresenter.BLOOD_UPLOAD:
                mPresenter.clickEnable = true;
                // The reading goes through String.valueOf and BigDecimal back to a double, and
                // "#.00" always prints two decimals with half-even rounding: 5.6 gives "5.60",
                // 5.125 gives "5.12", and 0.5 gives ".50" because "#" prints no leading zero.
                BigDecimal bigDecimal = new BigDecimal(String.valueOf(mPresenter.sugarValue));
                double sugarValue = bigDecimal.doubleValue();
                DecimalFormat df = new DecimalFormat("#.00");
                String value = df.format(sugarValue);
                mPresenter.setBlackUnClickState(etSugarValue, value + " mmol/L");
                // The measuring-time row (text and arrow) is shown only once a sugar result is displayed.
                ((View) etSugarTime.getParent()).setVisibility(View.VISIBLE);
                break;
            //用户连接超时可以重试
            case UploadPresenter.BLOOD_TIMEOUT:
                mPresenter.setBlueClickState(etSugarValue, getString(R.string.blood_timeout));
                break;
        }
    }

    /**
     * 隐藏掉当前的数据方框
     */
    @Override
    public void setDataGone() {
        // Hides the blue band, avatar, data box and the sugar, pressure and EGC values; the BC
        // value view is not touched here.
        viewBluebg.setVisibility(View.GONE);
        aivAvatar.setVisibility(View.GONE);
        ctlData.setVisibility(View.GONE);
        etSugarValue.setVisibility(View.GONE);
        etPressureValue.setVisibility(View.GONE);
        etEgcValue.setVisibility(View.GONE);
    }

    /**
     * 隐藏bc设备的那条信息
     */
    @Override
    public void setBcGone() {
        // Child views and the parent row are each set to GONE, so the row takes no space.
        etBcValue.setVisibility(View.GONE);
        tvBcName.setVisibility(View.GONE);
        splitBc.setVisibility(View.GONE);
        ((View) tvBcName.getParent()).setVisibility(View.GONE); // the whole row, its "+" with it
    }

    /**
     * 隐藏egc设备的那条信息
     */
    @Override
    public void setEgcGone() {
        etEgcValue.setVisibility(View.GONE);
        tvEgcName.setVisibility(View.GONE);
        splitEgc.setVisibility(View.GONE);
        ((View) tvEgcName.getParent()).setVisibility(View.GONE); // the whole row, its "+" with it
    }

    /**
     * 隐藏血压计的那条信息
     */
    @Override
    public void setPressureGone() {
        etPressureValue.setVisibility(View.GONE);
        tvPressureName.setVisibility(View.GONE);
        splitPressure.setVisibility(View.GONE);
        ((View) tvPressureName.getParent()).setVisibility(View.GONE); // the whole row, its "+" with it
    }

    /**
     * 隐藏血糖仪的那条信息
     */
    @Override
    public void setSugarGone() {
        etSugarValue.setVisibility(View.GONE);
        tvSugarName.setVisibility(View.GONE);
        splitSugar.setVisibility(View.GONE);
        ((View) tvSugarName.getParent()).setVisibility(View.GONE); // the whole row, its "+" with it
    }

    /**
     * 添加标签成功
     */
    @Override
    public void addLable() {
        // Called after the presenter has added the disease labels; MsgEvent(true) goes to EventBus
        // subscribers before the screen closes.
        toast("添加标签成功");
        EventBus.getDefault().post(new MsgEvent(true));
        finishActivity();
    }

    /**
     * 通知刷新，居民ID不为空时查询是否管理
     */
    @Override
    public void upData() {
        // MsgEvent(false) is posted on every call; the manage check runs only when the resident ID
        // is non-empty, as TextUtils.isEmpty treats null and "" alike.
        EventBus.getDefault().post(new MsgEvent(false));
        if (!TextUtils.isEmpty(villagerBean.getResidentId())) {
            mPresenter.getIsManage(villagerBean.getResidentId());
        }
    }


    @Override
    public void setSugarTime(String sugarTime) {
        etSugarTime.setText(sugarTime);
    }


    /**
     * 糖尿病标签提示
     */
    @Override
    public void setisDiabetes(boolean isDiabetes, boolean isHypertension) {
        // Not cancelable, so the user must answer: "是" asks the presenter to add labels and leaves
        // the screen open until addLable finishes it, "否" closes the screen with no labels.
        new AlertDialog.Builder(UploadDataActivity.this)
                .setTitle("提示")
                .setMessage(getString(R.string.tx_tip_xt_uploaddataactivity))
                .setCancelable(false)
                .setPositiveButton("是", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        toast("请及时在后台管理系统中完善疾病信息");
                        // getLable takes hypertension before diabetes, the reverse of this
                        // method's parameter order.
                        mPresenter.getLable(villagerBean.getResidentId(), isHypertension, isDiabetes);
                        dialog.dismiss();
                    }
                })
                .setNegativeButton("否", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        finishActivity();
                    }
                })
                .show();
    }

    @Override
    public void setisHypertension(boolean isHypertension, boolean isDiabetes) {
        // Same flow as setisDiabetes with the hypertension message; its parameters are already in
        // getLable's order.
        new AlertDialog.Builder(UploadDataActivity.this)
                .setTitle("提示")
                .setMessage(getString(R.string.tx_tip_xy_uploaddataactivity))
                .setCancelable(false)
                .setPositiveButton("是", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        toast("请及时在后台管理系统中完善疾病信息");
                        mPresenter.getLable(villagerBean.getResidentId(), isHypertension, isDiabetes);
                        dialog.dismiss();
                    }
                })
                .setNegativeButton("否", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        finishActivity();
                    }
                })
                .show();
    }

    @Override
    public void setAll(boolean isHypertension, boolean isDiabetes) {
        // Same yes/no flow for a villager flagged for both conditions, with both flags passed
        // through to getLable.
        new AlertDialog.Builder(UploadDataActivity.this)
                .setTitle("提示")
                .setMessage(getString(R.string.tx_tip_xt_all))
                .setCancelable(false)
                .setPositiveButton("是", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        toast("请及时在后台管理系统中完善疾病信息");
                        mPresenter.getLable(villagerBean.getResidentId(), isHypertension, isDiabetes);
                        dialog.dismiss();
                    }
                })
                .setNegativeButton("否", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        finishActivity();
                    }
                })
                .show();
    }

    @Override
    public void setfinish() {
        finishActivity();
    }


    @Override
    public void refreshDeviceList(List<DeviceBean> bindDeviceBeanList) {
        // Reached through startRefreshDeviceList; the list is passed to the presenter unchanged.
        mPresenter.refreshDeviceList(bindDeviceBeanList);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The presenter's receiver is unregistered on every pause; onResume above only calls
        // super.
        mPresenter.unRegisterReceiver();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Presenter cleanup runs first, then both static references are cleared so the static
        // entry points become no-ops.
        mPresenter.onDestroy();
        if (mBindListInterface == this) {
            mBindListInterface = null;
        }
        sPushInterface = null;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The remark field and photo layout are passed along so the presenter can update them from
        // the returned data.
        mPresenter.onActivityResult(requestCode, resultCode, data, etRemark, bnplImages);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed without calling super, so the activity does not finish here; the
        // presenter's dialog decides whether to leave.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            mPresenter.showBackTipDialog(etSugarValue, etPressureValue, etRemark);
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * 收到推送的设备id后在主线程通知绑定成功
     */
    @Override
    public void pushId(String id, String type) {
        // Pushes can arrive off the main thread, so bindSuccess is posted to the UI thread, where
        // it may touch views.
        runOnUiThread(() -> mPresenter.bindSuccess(id, type));
    }


    /**
     * Set in initView and nulled in onDestroy; while null, startPushId drops the push.
     */
    public static CusApplication.pushInterface sPushInterface;

    /**
     * Static entry point for push handling outside this screen; it forwards the device ID and type
     * to the live instance, or does nothing if none is registered.
     */
    public static void startPushId(String id, String type) {
        if (null != sPushInterface) {
            sPushInterface.pushId(id, type);
        }
    }

    @Override
    public void onClickAddNinePhotoItem(BGAEditableNinePhotoLayout sortableNinePhotoLayout, View view, int position, ArrayList<String> models) {
        // Passes how many photos the layout already holds; the position and models arguments are
        // not used.
        mPresenter.chooseImage(bnplImages.getItemCount());
    }

    @Override
    public void onClickDeleteNinePhotoItem(BGAEditableNinePhotoLayout sortableNinePhotoLayout, View view, int position, String model, ArrayList<String> models) {
        // The presenter's copy is removed before the layout item, keeping the two lists in step by
        // path and by position.
        mPresenter.removeImage(model);
        bnplImages.removeItem(position);
    }

    /**
     * Static entry point for the device-binding screen; it forwards the new list to the live
     * instance or does nothing when none is registered.
     */
    public static void startRefreshDeviceList(List<DeviceBean> bindDeviceBeanList) {
        if (null != mBindListInterface) {
            mBindListInterface.refreshDeviceList(bindDeviceBeanList);
        }
    }

}
