/*
 * MVP contract for the upload screen. IUploadView lists the display updates the presenter can ask
 * for: an avatar, per-type visibility and state for sugar, pressure, egc and bc, the two label
 * check boxes and closing the screen. IUploadPresenter lists what the screen calls, from binding
 * and connecting devices to picking images and uploading.
 */
package com.soltebex.villagedoctor.module.device.activity;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import cn.bingoogolapple.photopicker.widget.BGAEditableNinePhotoLayout;

import com.soltebex.villagedoctor.common.mvp.IPresenter;
import com.soltebex.villagedoctor.common.mvp.IView;
import com.soltebex.villagedoctor.common.view.UploadImageView;
import com.soltebex.villagedoctor.module.device.model.DeviceBean;

import java.util.List;

import retrofit2.Call;

public class UploadContract {

    /**
     * The sugar, pressure, egc and bc types each have a gone/state pair, so the presenter can
     * either hide a type or set its int state; sugar also takes a time string.
     */
    public interface IUploadView extends IView {

        void setAvatarDrawable(String url);

        void setSugarGone();

        void setSugarState(int state);

        void setSugarTime(String time);

        void setPressureGone();

        void setPressureState(int state);

        void setEgcGone();

        void setEgcState(int state);

        void setBcGone();

        void setBcState(int state);

        void setisDiabetes(boolean isCheckable, boolean isChecked);

        void setisHypertension(boolean isCheckable, boolean isChecked);

        void addLable();

        void setAll(boolean ischcked, boolean isEnable);

        void setDataGone();

        void setfinish();

        void upData();
    }

    public interface IUploadPresenter extends IPresenter<IUploadView> {
        void startBindActivity();

        void getIsManage(String id);

        void requestAllDevices();

        void refreshDeviceList(List<DeviceBean> list);

        void startActivityForEgc();

        void startActivityForBc();

        void chooseImage(int maxSelectedImages);

        /**
         * The remark field and photo layout are passed in directly, so the presenter handles
         * activity results with these widgets in hand.
         */
        void onActivityResult(int requestCode, int resultCode, Intent data, EditText mRemarkEdit, BGAEditableNinePhotoLayout mPhotoLayout);

        void setStateClick(int sugarId, String sugarStr);

        void setBlueClickState(TextView state, String id);

        void setBlackUnClickState(TextView state, String id);

        void getLable(String id, boolean getisDiabetes, boolean getisHypertension);

        void connectDevices(String address);

        void dismissProgressDialog();

        void initPopup();

        void showProgressDialog(Call weightCall, String msg);

        void registerReceiver();

        void unRegisterReceiver();

        void setRemarkImageHeight(UploadImageView... scaleTypes);

        void showBackTipDialog(TextView mSugarState, TextView mEgcState, EditText mRemarkEdit);

        void egcBind();

        void bcBind();

        void showSugarTimePop();

        void showSugarPop();

        void showPressurePop();

        void showEgcPop();

        /**
         * Overload of showPressurePop that takes a binded flag alongside the no-argument form.
         */
        void showPressurePop(boolean binded);

        /**
         * Takes UploadPresenter.UploadImageInterface, so this contract depends on that presenter's
         * nested callback type.
         */
        void upLoadImage(UploadPresenter.UploadImageInterface uploadImageInterface);

        void bindSuccess(String serialNum, String epName);

        /**
         * Receives the four state TextViews and the remark field directly, plus a boolean flag.
         */
        void uploadData(TextView mSugarState, TextView mPressureState, TextView mEgcState, TextView mBcState, EditText mRemarkEdit, boolean is);
    }

}
