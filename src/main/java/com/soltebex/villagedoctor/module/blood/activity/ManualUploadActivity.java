package com.soltebex.villagedoctor.module.blood.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.makeramen.roundedimageview.RoundedImageView;
import com.soltebex.txutils.base.activity.BaseTxTitleActivity;
import com.soltebex.txutils.util.TimeUtils;
import com.soltebex.villagedoctor.R;
import com.soltebex.villagedoctor.common.view.UploadImageView;
import com.soltebex.villagedoctor.module.blood.mvp.upload.ManualUploadPresenter;
import com.soltebex.villagedoctor.module.blood.mvp.upload.UploadContract;
import com.soltebex.villagedoctor.module.blood.mvp.upload.UploadPresenter;

/**
 * des:血压血糖录入
 */
public class ManualUploadActivity extends BaseTxTitleActivity implements UploadContract.UploadView {
	private ManualUploadPresenter presenter;

	@BindView(R.id.tv_time_value) TextView tvTimeValue;
	@BindView(R.id.et_sugar_value) TextView etSugarValue;
	@BindView(R.id.et_pressure_value) TextView etPressureValue;
	@BindView(R.id.et_remark) EditText etRemark;
	@BindView(R.id.image1) UploadImageView image1;
	@BindView(R.id.image2) UploadImageView image2;
	@BindView(R.id.image3) UploadImageView image3;
	@BindView(R.id.tv_tip) TextView tvTip;
	@BindView(R.id.iv_avatar) RoundedImageView ivAvatar;
	@BindView(R.id.split_sugar) View splitSugar;
	@BindView(R.id.tv_sugar_name) TextView tvSugarName;
	@BindView(R.id.split_pressure) View splitPressure;
	@BindView(R.id.tv_pressure_name) TextView tvPressureName;


	@Override
	public int getLayoutId() {
		return R.layout.blood_upload_activity;
	}

	@Override
	public void initData() {
	}

	@Override
	public void initView() {
		// getTitleString reads presenter.villager, so the presenter must exist before the title is
		// requested.
		presenter = new ManualUploadPresenter(this, this);
		presenter.initialize();
		presenter.loadInfo();

		// INVISIBLE keeps the tip's space in the layout, unlike GONE.
		tvTip.setVisibility(View.INVISIBLE);
		etSugarValue.setHint("点击输入血糖");
		etPressureValue.setHint("点击输入血压");
		tvTimeValue.setText(TimeUtils.now());
		presenter.layoutImages(this.image1, this.image2, this.image3);

		// The title-bar back button and the hardware back key both go through
		// presenter.onBackPressed with the remark field.
		getBackView().setOnClickListener(v -> presenter.onBackPressed(etRemark));
	}


	@Override
	protected String getTitleString() {
		return presenter.villager.getName();
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Picked images come back here and are handed to the presenter with the three image slots.
		presenter.onActivityResult(requestCode, resultCode, data, image1, image2, image3);
	}

	@OnClick({R.id.btn_upload, R.id.et_sugar_value, R.id.et_pressure_value,
			R.id.image1, R.id.image2, R.id.image3})
	public void onViewClicked(View view) {
		switch (view.getId()) {
			case R.id.image1:
				presenter.pickImages(0);
				break;
			case R.id.image2:
				presenter.pickImages(1);
				break;
			case R.id.image3:
				presenter.pickImages(2);
				break;
			case R.id.btn_upload:
				presenter.save(etSugarValue, etPressureValue, etRemark, false);
				break;
			case R.id.et_sugar_value:
				presenter.pickSugarValue();
				break;
			case R.id.et_pressure_value:
				presenter.pickPressureValue();
				break;
		}
	}

	@Override
	public void showAvatar(Bitmap bitmap) {
		ivAvatar.setImageBitmap(bitmap);
	}

	@Override
	public void onTypeChanged(UploadPresenter.TYPE type) {
		if (type == UploadPresenter.TYPE.SUGAR) {
			tvPressureName.setVisibility(View.GONE);
			splitPressure.setVisibility(View.GONE);
		} else if (type == UploadPresenter.TYPE.PRESSURE) {
			tvSugarName.setVisibility(View.GONE);
			splitSugar.setVisibility(View.GONE);
		}
	}

	@Override
	public void setPressureValue(UploadPresenter.State state, String value) {
		etPressureValue.setText(value);
		presenter.pressureState = state;
	}

	@Override
	public void setSugarValue(UploadPresenter.State state, String value) {
		etSugarValue.setText(value);
		presenter.sugarState = state;
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		presenter.release();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// super is not called for the back key, so the default back handling is skipped and the
		// presenter decides whether to leave.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			presenter.onBackPressed(etRemark);
			return false;
		} else {
			return super.onKeyDown(keyCode, event);
		}
	}
}
