/*
 * Runs the screen where a doctor records a villager's blood sugar and/or blood pressure, an
 * optional note and picked photos, and submits them as one record. The constructor reads the
 * villager and place names from the launching Intent and picks TYPE from the team task check
 * states, which decides the readings save demands. Picked photos reach imageUris through
 * onActivityResult. save validates the input, uploadImages sends the photos one at a time into
 * uploadedUrls, and only its callback builds the request for RecordApi.saveRecord. The reading
 * values, serial numbers and sugarState/pressureState are set outside this class, and both network
 * steps share one ProgressDialog.
 */
package com.soltebex.villagedoctor.module.blood.mvp.upload;

import android.Manifest;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.soltebex.base.util.AvatarUtils;
import com.soltebex.base.util.DisplayUtils;
import com.soltebex.txutils.TxUserManager;
import com.soltebex.txutils.db.util.LogUtils;
import com.soltebex.txutils.network.exception.TxException;
import com.soltebex.txutils.network.model.TxFileResult;
import com.soltebex.txutils.util.JsonUtils;
import com.soltebex.txutils.util.TimeUtils;
import com.soltebex.txutils.util.ToastUtils;
import com.soltebex.villagedoctor.R;
import com.soltebex.villagedoctor.api.model.MyHttpResult;
import com.soltebex.villagedoctor.common.manager.TeamTaskManager;
import com.soltebex.villagedoctor.common.view.UploadImageView;
import com.soltebex.villagedoctor.module.blood.model.BloodSugarRecord;
import com.soltebex.villagedoctor.module.blood.mvp.BasePresenter;
import com.soltebex.villagedoctor.module.login.model.User;
import com.soltebex.villagedoctor.module.team.model.TeamTaskBean;
import com.soltebex.villagedoctor.module.team.model.VillagerSignedBean;
import com.zhihu.matisse.MimeType;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;

public class UploadPresenter extends BasePresenter {

    /**
     * Which readings the visit requires; set once in the constructor from task types 0 and 1.
     */
    public enum TYPE {
        SUGAR, PRESSURE, ALL, NONE;
    }

    /**
     * Only UPLOAD is checked here: save accepts a required reading only once its state has reached
     * it.
     */
    public enum State {
        UNBIND, BINDED, SCANNING, SCANNED, CONNECTED, UPLOAD, TIMEOUT
    }

    public TYPE type;
    public State sugarState;
    public State pressureState;
    public String villageName;
    public String townName;

    /**
     * Maps each team task type to its checked flag, and a later task with the same type overwrites
     * an earlier one. Keys 0 and 1 choose TYPE, while 2 and 3 add the guidance and education flags
     * in save.
     */
    public Map<Integer, Boolean> checkedMap = new HashMap<>();
    public VillagerSignedBean villager;
    /**
     * Parallel to uploadedUrls: the URL at index i belongs to the Uri at index i, and uploadIndex
     * points at the first Uri that has no URL yet.
     */
    private List<Uri> imageUris = new ArrayList<>();
    private List<String> uploadedUrls = new ArrayList<>();

    protected UploadContract.UploadView view;
    protected Activity activity;
    protected float sugarValue;
    protected int sbpValue;
    protected int dbpValue;
    protected int pulseValue;
    protected String serialNumSugar = "";
    protected String serialNumPressure = "";

    private ProgressDialog progressDialog;
    private int uploadIndex;

    public UploadPresenter(Activity activity, UploadContract.UploadView view) {
        this.activity = activity;
        this.view = view;
        Intent intent = activity.getIntent();
        // Required, because villager.getName is called further down in the constructor.
        villager = intent.getParcelableExtra("key_1");
        townName = intent.getStringExtra("townName");
        villageName = intent.getStringExtra("villageName");

        List<TeamTaskBean> tasks = TeamTaskManager.getInstance().getTasks(activity);
        LogUtils.debug(JsonUtils.toJson(tasks));

        for (TeamTaskBean task : tasks) {
            checkedMap.put(task.getType(), task.isChecked());
        }

        // Each get is unboxed, so tasks of types 0 and 1 must both be present or this throws a
        // NullPointerException. When both are present, the four branches cover every combination
        // and type is always set.
        if (checkedMap.get(0) && !checkedMap.get(1)) {
            type = TYPE.SUGAR;
        } else if (!checkedMap.get(0) && checkedMap.get(1)) {
            type = TYPE.PRESSURE;
        } else if (checkedMap.get(0) && checkedMap.get(1)) {
            type = TYPE.ALL;
        } else if (!checkedMap.get(0) && !checkedMap.get(1)) {
            type = TYPE.NONE;
        }
        view.showType(type);
        view.showAvatar(AvatarUtils.createTextAvatar(AvatarUtils.getShortName(villager.getName()), 200, 200,
                ContextCompat.getColor(this.activity, R.color.BgColor), ContextCompat.getColor(this.activity, R.color.colorPrimary)));
    }

    /**
     * 设置图片大小
     */
    public void layoutImages(UploadImageView... imageViews) {
        // Three equal square slots share the screen width minus 48dp of spacing; if that spacing
        // is 144px on a 1080px-wide screen, each slot is (1080 - 144) / 3 = 312px.
        int width = (DisplayUtils.getScreenWidth(activity) - DisplayUtils.dp2px(activity, 48.0F)) / 3;
        for (UploadImageView imageView : imageViews) {
            imageView.setLayout(width, width);
        }
    }


    public void save(TextView tvTitle, TextView tvAction, EditText etDesc, boolean isSportSleep) {
        String desc = etDesc.getText().toString().trim();
        // For NONE neither check applies, and ALL must pass both; a missing reading stops save
        // before any image is uploaded.
        if ((type == TYPE.SUGAR || type == TYPE.ALL) && (sugarState == null || sugarState != State.UPLOAD)) {
            ToastUtils.show("血糖不能为空");
            return;
        }
        if ((type == TYPE.PRESSURE || type == TYPE.ALL) && (pressureState == null || pressureState != State.UPLOAD)) {
            ToastUtils.show("血压不能为空");
            return;
        }

        // Counted after trimming, so surrounding whitespace does not count toward the 300
        // characters.
        if (desc.length() > 300) {
            ToastUtils.show("备注字数不能超过三百字");
            return;
        }
        // images are uploaded first, then the record is submitted
        uploadImages(() -> {
            LogUtils.debug(JsonUtils.toJson(uploadedUrls));
            Map<String, Object> map = new HashMap<>();
            map.put("riId", villager.getId());
            map.put("name", villager.getName());
            map.put("number", villager.getNumber());
            // testtime is the moment save builds the request, to the minute, not a time taken from
            // a meter.
            String nowString = TimeUtils.format(Calendar.getInstance(), "yyyy-MM-dd HH:mm");
            map.put("testtime", nowString);
            // Plain string concatenation, so a missing townName or villageName extra shows up as
            // the text "null".
            map.put("hospitalName", townName + "阳高县" + villageName);
            map.put("docId", "");
            map.put("subtype", "0");

            if (type == TYPE.SUGAR || type == TYPE.ALL) {
                // alerttype is sugarType's code, so a value of 7.0 sends 1 and 5.0 sends 3.
                map.put("alerttype", BloodSugarRecord.sugarType(sugarValue));
                map.put("bloodSugarValue", sugarValue);
                map.put("isBloodSugar", 1);
                // The sugar serial number goes under serialNum1 and the pressure one under
                // serialNum, so an ALL record can carry both.
                if (!serialNumSugar.isEmpty()) {
                    map.put("serialNum1", serialNumSugar);
                }
            }

            if (type == TYPE.PRESSURE || type == TYPE.ALL) {
                map.put("sbpblood", sbpValue);
                map.put("dbpblood", dbpValue);
                map.put("pulse", pulseValue);
                map.put("isBloodPressure", 1);
                if (!serialNumPressure.isEmpty()) {
                    map.put("serialNum", serialNumPressure);
                }
            }

            if (!desc.isEmpty()) {
                map.put("context", desc);
            }
            if (!uploadedUrls.isEmpty()) {
                map.put("pic", JsonUtils.toJson(uploadedUrls));
            }
            // Task flags 2 and 3 are sent only with a note or photos. Only then are those map
            // entries read, which again requires those tasks to exist.
            if (!desc.isEmpty() || !uploadedUrls.isEmpty()) {
                if (checkedMap.get(2)) {
                    map.put("isMedicalGuide", 1);
                }
                if (checkedMap.get(3)) {
                    map.put("isHealthEducation", 1);
                }
            }

            User doctor = TxUserManager.getUser(User.class);
            map.put("docName", doctor.getName());
            map.put("deptName", doctor.getDeptName());

            com.soltebex.villagedoctor.api.RecordApi.saveRecord(map, new com.soltebex.villagedoctor.api.callback.ApiCallback<MyHttpResult>() {

                @Override
                public void onStart(Call<MyHttpResult> call) {
                    super.onStart(call);
                    showProgress(call, "加载中...");
                }

                @Override
                public void onResult(MyHttpResult data) {
                    ToastUtils.show("录入成功");
                    // Result code 24 is set only when isSportSleep is false; the screen closes
                    // either way.
                    if (!isSportSleep) {
                        activity.setResult(24);
                    }
                    activity.finish();
                }

                @Override
                public void onError(TxException e) {
                    // The screen stays open and uploadedUrls is kept, so saving again skips images
                    // that already have URLs.
                    ToastUtils.show("录入失败");
                }

                @Override
                public void onFinish() {
                    super.onFinish();
                    dismissProgress();
                }
            });
        });
    }


    /**
     * One dialog is reused, and each call replaces its cancel listener, so the listener always
     * holds the most recently passed call. The dialog can be cancelled with back but not by
     * touching outside it.
     */
    public void showProgress(Call call, String hint) {
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(activity);
        }
        progressDialog.setMessage(hint);
        progressDialog.setCancelable(true);
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.setOnCancelListener((dialog) -> {
            call.b();
            LogUtils.debug("-------cancel");
        });
        if (!progressDialog.isShowing()) {
            progressDialog.show();
        }
    }

    public void dismissProgress() {
        // Needs showProgress to have run first, since that is the only place the dialog is
        // created.
        if (progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    public void onBackPressed(EditText editText) {
        if (canExit(editText)) {
            activity.finish();
        } else {
            new AlertDialog.Builder(activity).setTitle("提示")
                    .setMessage("数据还未保存，确定退出嘛？").setPositiveButton("确定", (dialogInterface, i) -> {
                activity.finish();
            }).setNegativeButton("取消", (dialogInterface, i) -> {
                dialogInterface.dismiss();
            }).show();
        }
    }

    private boolean canExit(EditText editText) {
        if (!imageUris.isEmpty() || !editText.getText().toString().trim().isEmpty()) {
            return false;
        }
        // ALL is caught by the first branch, so for ALL only sugarValue decides. PRESSURE looks at
        // pulseValue, and NONE always lets the screen close.
        if (type == TYPE.SUGAR || type == TYPE.ALL) {
            return sugarValue == 0;
        } else if (type == TYPE.PRESSURE || type == TYPE.ALL) {
            return pulseValue == 0;
        } else {
            return true;
        }
    }

    public void pickImages(int imageCount) {
        // The picker opens only after storage permission is granted; onActivityResult accepts
        // results only under request code 23.
        new com.tbruyelle.rxpermissions2.RxPermissions(activity)
                .request(Manifest.permission.WRITE_EXTERNAL_STORAGE).a(granted -> {
            if (granted) {
                com.zhihu.matisse.Matisse.from(activity)
                        .choose(MimeType.of(MimeType.JPEG, MimeType.PNG))
                        .a(true)
                        .b(true)
                        .captureStrategy(new com.zhihu.matisse.internal.entity.CaptureStrategy(true, activity.getString(R.string.authority)))
                        .a(3 - imageCount)
                        .c(DisplayUtils.getScreenWidth(activity) / 3)
                        .b(1)
                        .imageEngine(new com.zhihu.matisse.a.a.a())
                        .d(23);
            } else {
                ToastUtils.show(activity.getString(R.string.permission_refuse_tip));
            }
        });
    }


    public void uploadImages(Callback callback) {
        // Completes at once when there are no images or every Uri already has a URL; with 3 images
        // and 2 URLs, it uploads imageUris[2] next.
        if (imageUris.isEmpty() || uploadedUrls.size() == imageUris.size()) {
            callback.onComplete();
            return;
        }
        // uploads one image at a time and recurses until all are done
        addCall(com.soltebex.txutils.TxFileManager.upload(imageUris.get(uploadIndex),
                new com.soltebex.txutils.network.callback.TxCallback<TxFileResult>() {
                    @Override
                    public void onStart(Call<TxFileResult> call) {
                        super.onStart(call);
                        showProgress(call, "正在上传图片...");
                    }

                    @Override
                    public void onSuccess(TxFileResult data) {
                        // The index moves before recursing so that the next call uploads the
                        // following Uri. The dialog stays up between images and closes on an error
                        // or when save's request finishes.
                        uploadIndex++;
                        uploadedUrls.add(data.getImg());
                        uploadImages(callback);
                    }

                    @Override
                    public void onError(TxException e) {
                        // callback is not called after an error, so save stops here, and a later
                        // save resumes at uploadIndex.
                        dismissProgress();
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        LogUtils.debug("-------图片上传onFinish");
                    }
                }));

    }


    public void onActivityResult(int requestCode, int resultCode, Intent data, UploadImageView... imageViews) {
        // New Uris are appended after those already picked.
        if (requestCode == 23 && resultCode == Activity.RESULT_OK) {
            List<Uri> list = com.zhihu.matisse.Matisse.obtainResult(data);
            imageUris.addAll(list);
            refreshImageViews(imageViews);
        }
    }

    private void refreshImageViews(UploadImageView... imageViews) {
        if (imageUris == null) {
            return;
        }

        int size = imageUris.size();
        int viewCount = imageViews.length;
        // The first free slot becomes the picker button, and the loop marks it again when i
        // reaches size.
        if (size < viewCount) {
            imageViews[size].setToSelectState(true);
        }
        for (int i = 0; i < viewCount; i++) {

            UploadImageView imageView = imageViews[i];
            if (i < size) {
                Uri uri = imageUris.get(i);
                imageView.setImage(uri);
                imageView.setCloseClickListener(v -> {
                    int index = imageUris.indexOf(uri);
                    // Removing an image that already has a URL also drops that URL and steps
                    // uploadIndex back, keeping the two lists aligned. For example, with 3 images
                    // and 2 URLs, removing the first leaves 2 images, 1 URL and index 1, so the
                    // old third image is uploaded next.
                    if (index >= 0 && index < uploadedUrls.size()) {
                        uploadedUrls.remove(index);
                        uploadIndex--;
                    }
                    imageUris.remove(uri);
                    refreshImageViews(imageViews);
                });
            } else if (i == size) {
                imageView.setToSelectState(true);
            } else {
                // Slots past the picker button are hidden, and Uris beyond the number of slots get
                // no view.
                imageView.setVisibility(View.INVISIBLE);
            }
        }
    }

    /**
     * Invoked by uploadImages only once every Uri has a URL; a failed upload does not call it.
     */
    public interface Callback {
        void onComplete();
    }

}
