package com.soltebex.villagedoctor.module.blood.activity;

import android.content.Intent;
import android.graphics.Bitmap;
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

import com.makeramen.roundedimageview.RoundedImageView;
import com.soltebex.txutils.base.activity.BaseTxTitleActivity;
import com.soltebex.txutils.util.TimeUtils;
import com.soltebex.txutils.util.ToastUtils;
import com.soltebex.villagedoctor.R;
import com.soltebex.villagedoctor.common.view.UploadImageView;
import com.soltebex.villagedoctor.module.blood.mvp.upload.UploadContract;
import com.soltebex.villagedoctor.module.blood.mvp.upload.UploadController;
import com.soltebex.villagedoctor.module.blood.mvp.upload.UploadPresenter;

/**
 * Screen for uploading sugar and pressure readings with up to three images. UploadController
 * drives device state and saving, and this view paints what it reports.
 */
public class AutoUploadActivity extends BaseTxTitleActivity implements UploadContract.UploadView {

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

    private UploadController presenter;

    @Override
    public int getLayoutId() {
        return R.layout.blood_upload_activity;
    }

    @Override
    public void initViews() {
        // The lambda reads the presenter field only when clicked, so assigning it on the next line
        // is enough.
        setRightButton("手动录入", v -> presenter.manualInput());
        presenter = new UploadController(this, this);
        // The title back view and the hardware back key both go through presenter.onBackPressed
        // with the remark field.
        getBackView().setOnClickListener(v -> presenter.onBackPressed(etRemark));
    }

    @Override
    public void loadData() {
        tvTimeValue.setText(TimeUtils.getCurrentTime());
        presenter.layoutImages(image1, image2, image3);
    }

    @Override
    protected String getTitleText() {
        return presenter.villager.getName();
    }

    @OnClick({R.id.btn_upload, R.id.et_sugar_value, R.id.et_pressure_value, R.id.image1, R.id.image2,
            R.id.image3})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_upload:
                presenter.save(etSugarValue, etPressureValue, etRemark, true);
                break;
            case R.id.et_pressure_value:
                setStateClick(presenter.pressureState, "PRESSURE");
                break;
            case R.id.et_sugar_value:
                setStateClick(presenter.sugarState, "SUGAR");
                break;
            case R.id.image1:
                // Image views map to picker slots 0, 1 and 2.
                presenter.pickImages(0);
                break;
            case R.id.image2:
                presenter.pickImages(1);
                break;
            case R.id.image3:
                presenter.pickImages(2);
                break;
            default:
                break;
        }
    }

    /**
     * Order matters. An unbound device always leads to binding, even while an upload runs.
     * Otherwise nothing starts until the upload has finished, and then only BINDED or TIMEOUT
     * start a search. Any other state does nothing here.
     */
    private void setStateClick(UploadPresenter.State state, String deviceType) {
        if (state == UploadPresenter.State.UNBIND) {
            openActivity(new Intent(this, BindDeviceActivity.class));
        } else if (!presenter.uploadFinished) {
            ToastUtils.show("等待当前设备上传完毕");
        } else if (state == UploadPresenter.State.BINDED || state == UploadPresenter.State.TIMEOUT) {
            //去搜索
            presenter.searchDevice(deviceType);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The three image views are handed over so the presenter can place picked images in their
        // slots.
        presenter.onActivityResult(requestCode, resultCode, data, image1, image2, image3);
    }

    @Override
    public void showAvatar(Bitmap bitmap) {
        ivAvatar.setImageBitmap(bitmap);
    }

    @Override
    public void updateVisibility(UploadPresenter.TYPE type) {
        // SUGAR hides the pressure label and split, and PRESSURE hides the sugar ones. ALL only
        // makes the sugar ones visible again. NONE hides the header, avatar and data block and
        // clears the right button text.
        if (type == UploadPresenter.TYPE.SUGAR) {
            tvPressureName.setVisibility(View.GONE);
            splitPressure.setVisibility(View.GONE);
        } else if (type == UploadPresenter.TYPE.PRESSURE) {
            tvSugarName.setVisibility(View.GONE);
            splitSugar.setVisibility(View.GONE);
        } else if (type == UploadPresenter.TYPE.ALL) {
            tvSugarName.setVisibility(View.VISIBLE);
            splitSugar.setVisibility(View.VISIBLE);
        } else if (type == UploadPresenter.TYPE.NONE) {
            viewBluebg.setVisibility(View.GONE);
            ivAvatar.setVisibility(View.GONE);
            ctlData.setVisibility(View.GONE);
            setRightText("");
        }
    }

    @Override
    public void showPressureState(UploadPresenter.State state, String text) {
        // The state is stored before painting, so a later click in setStateClick sees it.
        presenter.pressureState = state;
        applyState(etPressureValue, state, text);
    }

    @Override
    public void showSugarState(UploadPresenter.State state, String text) {
        // The state is stored before painting, so a later click in setStateClick sees it.
        presenter.sugarState = state;
        applyState(etSugarValue, state, text);
    }

    private void applyState(TextView state, UploadPresenter.State kstate, String text) {
        int darkColor = ContextCompat.getColor(this, R.color.TextColor1);
        int blueColor = ContextCompat.getColor(this, R.color.colorPrimary);
        // UNBIND, BINDED and TIMEOUT leave the field clickable in blue. The busy states disable it
        // in the dark colour. Any other value keeps the old look but still gets the text.
        switch (kstate) {
            case UNBIND:
                state.setEnabled(true);
                state.setTextColor(blueColor);
                break;
            case BINDED:
                state.setEnabled(true);
                state.setTextColor(blueColor);
                break;
            case SCANNING:
                state.setEnabled(false);
                state.setTextColor(darkColor);
                break;
            case SCANNED:
                state.setEnabled(false);
                state.setTextColor(darkColor);
                break;
            case CONNECTED:
                state.setEnabled(false);
                state.setTextColor(darkColor);
                break;
            case UPLOAD:
                state.setEnabled(false);
                state.setTextColor(darkColor);
                break;
            case TIMEOUT:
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
        presenter.onStart();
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
        presenter.onPause();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // For the back key the event never reaches super.onKeyDown and false is returned. Leaving
        // the screen is left to presenter.onBackPressed.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            presenter.onBackPressed(etRemark);
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fields are injected here, after super.onCreate has run.
        ButterKnife.bind(this);
    }
}
