/*
 * Shows one resident's upload screen, with the resident and the place names taken from intent
 * extras. An UploadPresenter reads the bound meters on each start and reports each meter's state
 * through setSugarState and setPressureState, which store it back in the presenter and repaint the
 * value row. A tap on a value row uses that stored state to open binding, show a wait toast or
 * start a search. Taps on the image slots ask the presenter for images, and the chosen images are
 * drawn into the three slots on return. The upload button and both back paths hand the current
 * views to the presenter, and lifecycle callbacks are forwarded to it.
 */
package com.soltebex.villagedoctor.module.blood.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.support.v4.content.ContextCompat;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import cn.bingoogolapple.photopicker.widget.BGAEditableNinePhotoLayout;

import com.makeramen.roundedimageview.RoundedImageView;
import com.soltebex.base.util.AvatarUtils;
import com.soltebex.txutils.base.activity.BaseTxTitleActivity;
import com.soltebex.txutils.util.TimeUtils;
import com.soltebex.txutils.util.ToastUtils;
import com.soltebex.villagedoctor.R;
import com.soltebex.villagedoctor.common.view.UploadImageView;
import com.soltebex.villagedoctor.module.device.activity.BindDeviceActivity;
import com.soltebex.villagedoctor.module.device.activity.UploadContract;
import com.soltebex.villagedoctor.module.device.activity.UploadPresenter;
import com.soltebex.villagedoctor.module.main.model.VillagerContractBean;

/**
 * Screen for uploading sugar and pressure readings with up to three images. The device module's
 * UploadPresenter drives device state and saving, and this view paints what it reports.
 */
public class AutoUploadActivity extends BaseTxTitleActivity implements UploadContract.IUploadView {

    /** Texts of the meter states BLOOD_UNBIND … BLOOD_TIMEOUT; BLOOD_UPLOAD shows the reading. */
    private static final int[] SUGAR_TEXTS = {R.string.blood_unbind_sugar, R.string.blood_upload_sugar,
            R.string.blood_scanning_sugar, R.string.blood_connect_sugar, R.string.blood_connected, 0, R.string.blood_timeout};
    /**
     * Like SUGAR_TEXTS, this array is read at index state - BLOOD_UNBIND, so its order must follow
     * the order of the state constants. With state equal to BLOOD_UNBIND the index is 0 and the
     * pressure row reads blood_unbind_pressure. A state outside the covered range throws
     * ArrayIndexOutOfBoundsException.
     */
    private static final int[] PRESSURE_TEXTS = {R.string.blood_unbind_pressure, R.string.blood_upload_pressure,
            R.string.blood_scanning_pressure, R.string.blood_connect_pressure, R.string.blood_connected, 0, R.string.blood_timeout};

    @BindView(R.id.tv_time_value)
    TextView tvTimeValue;
    @BindView(R.id.et_sugar_value)
    TextView etSugarValue;
    @BindView(R.id.et_pressure_value)
    TextView etPressureValue;
    @BindView(R.id.et_remark)
    EditText etRemark;
    @BindView(R.id.image1)
    UploadImageView image1;
    @BindView(R.id.image2)
    UploadImageView image2;
    @BindView(R.id.image3)
    UploadImageView image3;
    @BindView(R.id.iv_avatar)
    RoundedImageView ivAvatar;
    @BindView(R.id.split_sugar)
    View splitSugar;
    @BindView(R.id.tv_sugar_name)
    TextView tvSugarName;
    @BindView(R.id.split_pressure)
    View splitPressure;
    @BindView(R.id.tv_pressure_name)
    TextView tvPressureName;
    @BindView(R.id.view_bluebg)
    View viewBluebg;
    @BindView(R.id.ctl_data)
    ConstraintLayout ctlData;

    /**
     * Created in initViews and used by every handler. It also holds the state this screen reads
     * and writes: sugarState, pressureState, clickEnable, the readings and mPathList.
     */
    private UploadPresenter presenter;

    @Override
    public int getLayoutId() {
        return R.layout.blood_upload_old_activity;
    }

    @Override
    public void initViews() {
        // Manual entry is the manual upload screen, for the same resident.
        setRightButton("手动录入", v -> openActivity(new Intent(this, ManualUploadActivity.class).putExtras(getIntent())));
        // The resident bean and the town and village names from the intent reach the presenter
        // before onAttachView and setAvatar run.
        presenter = new UploadPresenter(this);
        presenter.setVillagerBean(getIntent().getParcelableExtra("key_1"));
        presenter.setTownName(getIntent().getStringExtra("townName"));
        presenter.setVillageName(getIntent().getStringExtra("villageName"));
        presenter.onAttachView(this, null);
        presenter.setAvatar();
        // The title back view and the hardware back key both go through presenter.showBackTipDialog
        // with the remark field.
        getBackView().setOnClickListener(v -> presenter.showBackTipDialog(etSugarValue, etPressureValue, etRemark));
    }

    /**
     * Stamps the current time into the time row and has the presenter size the three image slots.
     */
    @Override
    public void initData() {
        tvTimeValue.setText(TimeUtils.getCurrentTime());
        presenter.setRemarkImageHeight(image1, image2, image3);
    }

    @Override
    protected String getTitleText() {
        // The starting intent must carry a VillagerContractBean under key_1, and the title is that
        // bean's name. A missing extra ends in a NullPointerException here.
        return getIntent().<VillagerContractBean>getParcelableExtra("key_1").getName();
    }

    @OnClick({R.id.btn_upload, R.id.et_sugar_value, R.id.et_pressure_value, R.id.image1, R.id.image2,
            R.id.image3})
    public void onViewClicked(View view) {
        // The upload button, the two value rows and the three image slots all arrive here through
        // the bound click listeners. The slot index passed to chooseImage is 0, 1 or 2, following
        // view order.
        switch (view.getId()) {
            case R.id.btn_upload:
                // The et_bc_value and et_egc_value views are not bound fields, so they are looked
                // up by id on each click.
                presenter.uploadData(findViewById(R.id.et_bc_value), findViewById(R.id.et_egc_value),
                        etSugarValue, etPressureValue, etRemark, true);
                break;
            case R.id.et_pressure_value:
                // Each row passes the state the presenter last stored for it, along with the
                // device type string that connectDevices receives.
                setStateClick(presenter.pressureState, "PRESSURE");
                break;
            case R.id.et_sugar_value:
                setStateClick(presenter.sugarState, "SUGAR");
                break;
            case R.id.image1:
                presenter.chooseImage(0);
                break;
            case R.id.image2:
                presenter.chooseImage(1);
                break;
            case R.id.image3:
                presenter.chooseImage(2);
                break;
            default:
                break;
        }
    }

    /**
     * An unbound meter always opens binding, even while another upload is running. Otherwise, if
     * clickEnable is false, the toast asks the user to wait until the current device has finished
     * uploading. After that, only a bound or timed-out meter starts a search; the scanning,
     * connecting and upload states do nothing.
     */
    private void setStateClick(int state, String deviceType) {
        if (state == UploadPresenter.BLOOD_UNBIND) {
            openActivity(new Intent(this, BindDeviceActivity.class));
        } else if (!presenter.clickEnable) {
            ToastUtils.show("等待当前设备上传完毕");
        } else if (state == UploadPresenter.BLOOD_BINDED || state == UploadPresenter.BLOOD_TIMEOUT) {
            //去搜索
            presenter.connectDevices(deviceType);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The presenter keeps the picked images (its photo grid is not shown here); the three image
        // views then show them in their slots.
        presenter.onActivityResult(requestCode, resultCode, data, etRemark, new BGAEditableNinePhotoLayout(this));
        UploadImageView[] images = {image1, image2, image3};
        // The loop stops at whichever is shorter, the path list or the three slots. With two
        // paths, image1 and image2 get them and image3 keeps what it showed before. A fourth path
        // is never drawn.
        for (int i = 0; i < presenter.mPathList.size() && i < images.length; i++) {
            images[i].setImage(presenter.mPathList.get(i));
        }
    }

    @Override
    public void setAvatarDrawable(String des) {
        // Draws a 200 by 200 text avatar from des, using the BgColor and colorPrimary colors.
        ivAvatar.setImageBitmap(AvatarUtils.createTextAvatar(des, 200, 200,
                ContextCompat.getColor(this, R.color.BgColor), ContextCompat.getColor(this, R.color.colorPrimary)));
    }

    // A service the team does not offer hides its row; with neither sugar nor pressure the header,
    // avatar and data block go and the right button text is cleared.
    @Override
    public void setPressureGone() {
        tvPressureName.setVisibility(View.GONE);
        splitPressure.setVisibility(View.GONE);
        etPressureValue.setVisibility(View.GONE);
    }

    @Override
    public void setSugarGone() {
        tvSugarName.setVisibility(View.GONE);
        splitSugar.setVisibility(View.GONE);
        etSugarValue.setVisibility(View.GONE);
    }

    @Override
    public void setDataGone() {
        viewBluebg.setVisibility(View.GONE);
        ivAvatar.setVisibility(View.GONE);
        ctlData.setVisibility(View.GONE);
        setRightText("");
    }

    @Override
    public void setPressureState(int state) {
        // The state is stored in the presenter first, because a tap on the row reads
        // presenter.pressureState to choose its action. For BLOOD_UPLOAD the text is the reading:
        // highValue 120 and lowValue 80 give "120/80 mmHg". Every other state takes its text from
        // PRESSURE_TEXTS.
        presenter.pressureState = state;
        applyState(etPressureValue, state, state == UploadPresenter.BLOOD_UPLOAD
                ? presenter.highValue + "/" + presenter.lowValue + " mmHg" : getString(PRESSURE_TEXTS[state - UploadPresenter.BLOOD_UNBIND]));
    }

    @Override
    public void setSugarState(int state) {
        // Works the same way as the pressure row: with sugarValue 5.6 an upload state reads "5.6
        // mmol/L", and presenter.sugarState is what a later tap on the sugar row checks.
        presenter.sugarState = state;
        applyState(etSugarValue, state, state == UploadPresenter.BLOOD_UPLOAD
                ? presenter.sugarValue + " mmol/L" : getString(SUGAR_TEXTS[state - UploadPresenter.BLOOD_UNBIND]));
    }

    // This screen has no sugar-time, ECG or B超 row and asks for no labels: the presenter's calls
    // for them show nothing. A saved record closes the screen.
    @Override public void setSugarTime(String time) { }
    @Override public void setEgcGone() { }
    @Override public void setEgcState(int state) { }
    @Override public void setBcGone() { }
    @Override public void setBcState(int state) { }
    @Override public void setisDiabetes(boolean isCheckable, boolean isChecked) { }
    @Override public void setisHypertension(boolean isCheckable, boolean isChecked) { }
    @Override public void setAll(boolean ischcked, boolean isEnable) { }
    @Override public void addLable() { }
    @Override public void setfinish() { finish(); }
    @Override public void upData() { finish(); }

    /**
     * States a tap can act on (unbound, bound, timed out) leave the row enabled and blue.
     * Scanning, scanned, connected and upload disable the row and use the dark color, so it takes
     * no clicks. An unknown state keeps the previous enabled flag and color, but the text is
     * always set at the end.
     */
    private void applyState(TextView state, int kstate, String text) {
        int darkColor = ContextCompat.getColor(this, R.color.TextColor1);
        int blueColor = ContextCompat.getColor(this, R.color.colorPrimary);
        switch (kstate) {
            case UploadPresenter.BLOOD_UNBIND:
                state.setEnabled(true);
                state.setTextColor(blueColor);
                break;
            case UploadPresenter.BLOOD_BINDED:
                state.setEnabled(true);
                state.setTextColor(blueColor);
                break;
            case UploadPresenter.BLOOD_SCANNING:
                state.setEnabled(false);
                state.setTextColor(darkColor);
                break;
            case UploadPresenter.BLOOD_SCANNED:
                state.setEnabled(false);
                state.setTextColor(darkColor);
                break;
            case UploadPresenter.BLOOD_CONNECTED:
                state.setEnabled(false);
                state.setTextColor(darkColor);
                break;
            case UploadPresenter.BLOOD_UPLOAD:
                state.setEnabled(false);
                state.setTextColor(darkColor);
                break;
            case UploadPresenter.BLOOD_TIMEOUT:
                state.setTextColor(blueColor);
                state.setEnabled(true);
                break;
            default:
                break;
        }
        state.setText(text);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // The bound meters are read again each time, also after coming back from binding one.
        presenter.requestAllDevices();
    }

    @Override
    protected void onStop() {
        super.onStop();
        presenter.onStop();
    }

    @Override
    protected void onResume() {
        super.onResume();
        presenter.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Each pause unregisters the presenter's receiver as the screen leaves the foreground.
        presenter.unRegisterReceiver();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // For the back key the event never reaches super.onKeyDown and false is returned. Leaving
        // the screen is left to presenter.showBackTipDialog.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            presenter.showBackTipDialog(etSugarValue, etPressureValue, etRemark);
            return false;
        }
        // Every other key keeps the default handling.
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The BindView fields and the click handlers stay unset until this call binds them to the
        // activity's views, after super.onCreate.
        ButterKnife.bind(this);
    }
}
