/*
 * Screen for entering a villager's blood sugar and blood pressure by hand, with a remark and up to
 * three photos. Most of the work sits in an UploadPresenter that initView builds and hands this
 * screen as its view. Clicks on the value fields open the presenter's pop-ups, the photo slots ask
 * it to pick an image, and picked paths come back through onActivityResult into the slots. Upload,
 * back and destroy are handed to the presenter as well.
 */
package com.soltebex.villagedoctor.module.blood.activity;

import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import cn.bingoogolapple.photopicker.widget.BGAEditableNinePhotoLayout;

import com.makeramen.roundedimageview.RoundedImageView;
import com.soltebex.base.util.AvatarUtils;
import com.soltebex.txutils.base.activity.BaseTxTitleActivity;
import com.soltebex.txutils.util.TimeUtils;
import com.soltebex.villagedoctor.R;
import com.soltebex.villagedoctor.common.view.UploadImageView;
import com.soltebex.villagedoctor.module.device.activity.UploadContract;
import com.soltebex.villagedoctor.module.device.activity.UploadPresenter;
import com.soltebex.villagedoctor.module.main.model.VillagerContractBean;

/**
 * des:血压血糖录入
 */
public class ManualUploadActivity extends BaseTxTitleActivity implements UploadContract.IUploadView {
	/**
	 * Created in initView; every handler below uses it, so none of them may run before initView.
	 */
	private UploadPresenter presenter;

	@BindView(R.id.tv_time_value) TextView tvTimeValue;
	/**
	 * Named like edit fields but typed TextView: a click opens a pop-up, and the text is set from
	 * the presenter's values.
	 */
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
		return R.layout.blood_upload_old_activity;
	}

	@Override
	public void initData() {
	}

	@Override
	public void initView() {
		// The presenter takes the resident and the place from the intent, as getTitleString does.
		presenter = new UploadPresenter(this);
		presenter.setVillagerBean(getIntent().getParcelableExtra("key_1"));
		presenter.setTownName(getIntent().getStringExtra("townName"));
		presenter.setVillageName(getIntent().getStringExtra("villageName"));
		// The three setters run first, so the presenter holds the villager and both place names
		// before it is attached and asked for the avatar.
		presenter.onAttachView(this, null);
		presenter.setAvatar();

		// INVISIBLE keeps the tip's space in the layout, unlike GONE.
		tvTip.setVisibility(View.INVISIBLE);
		etSugarValue.setHint("点击输入血糖");
		etPressureValue.setHint("点击输入血压");
		// The time is read once when the screen opens and is not refreshed afterwards.
		tvTimeValue.setText(TimeUtils.now());
		presenter.setRemarkImageHeight(this.image1, this.image2, this.image3);

		// The title-bar back button and the hardware back key both go through
		// presenter.showBackTipDialog with the remark field.
		getBackView().setOnClickListener(v -> presenter.showBackTipDialog(etSugarValue, etPressureValue, etRemark));
	}


	@Override
	protected String getTitleString() {
		return getIntent().<VillagerContractBean>getParcelableExtra("key_1").getName();
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Picked images come back here; the presenter keeps them (its photo grid is not shown here)
		// and the three image slots show them.
		presenter.onActivityResult(requestCode, resultCode, data, etRemark, new BGAEditableNinePhotoLayout(this));
		UploadImageView[] images = {image1, image2, image3};
		// Fills slots from the presenter's path list in order, stopping at three slots or the
		// list's end. With five paths only the first three show; with one path only image1 changes
		// and the others keep what they showed.
		for (int i = 0; i < presenter.mPathList.size() && i < images.length; i++) {
			images[i].setImage(presenter.mPathList.get(i));
		}
	}

	@OnClick({R.id.btn_upload, R.id.et_sugar_value, R.id.et_pressure_value,
			R.id.image1, R.id.image2, R.id.image3})
	public void onViewClicked(View view) {
		switch (view.getId()) {
			// Each slot passes its own index, 0 to 2, to chooseImage.
			case R.id.image1:
				presenter.chooseImage(0);
				break;
			case R.id.image2:
				presenter.chooseImage(1);
				break;
			case R.id.image3:
				presenter.chooseImage(2);
				break;
			case R.id.btn_upload:
				// Two more fields are looked up by id at click time, as this activity has no bound
				// fields for them; with the values and remark they go to uploadData.
				presenter.uploadData(findViewById(R.id.et_bc_value), findViewById(R.id.et_egc_value),
						etSugarValue, etPressureValue, etRemark, false);
				break;
			case R.id.et_sugar_value:
				presenter.showSugarPop();
				break;
			case R.id.et_pressure_value:
				presenter.showPressurePop();
				break;
		}
	}

	@Override
	public void setAvatarDrawable(String des) {
		// Draws des into a 200 by 200 bitmap with two theme colours and shows it as the avatar.
		ivAvatar.setImageBitmap(AvatarUtils.createTextAvatar(des, 200, 200,
				ContextCompat.getColor(this, R.color.BgColor), ContextCompat.getColor(this, R.color.colorPrimary)));
	}

	@Override
	public void setPressureGone() {
		// GONE takes the label, divider and field out of layout, so the pressure row uses no
		// space.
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

	// Only an entered value comes here (the pop-ups' 添加), so the value is shown.
	@Override
	public void setPressureState(int state) {
		// With highValue 120 and lowValue 80 this shows "120/80 mmHg"; the state is then stored
		// back on the presenter.
		etPressureValue.setText(presenter.highValue + "/" + presenter.lowValue + " mmHg");
		presenter.pressureState = state;
	}

	@Override
	public void setSugarState(int state) {
		// With sugarValue 6.1 this shows "6.1 mmol/L".
		etSugarValue.setText(presenter.sugarValue + " mmol/L");
		presenter.sugarState = state;
	}

	// This screen has no sugar-time, ECG or B超 row, keeps its data block and asks for no labels:
	// the presenter's calls for them show nothing. A saved record closes the screen.
	@Override public void setDataGone() { }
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

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// The presenter is released after the activity's own teardown.
		presenter.onDestroy();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// For back, super.onKeyDown is skipped, so default back handling is not started here and
		// leaving is left to the dialog.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			presenter.showBackTipDialog(etSugarValue, etPressureValue, etRemark);
			return false;
		} else {
			return super.onKeyDown(keyCode, event);
		}
	}
}
