/*
 * Base for follow-up screens that attach up to three photos and upload them. Three index-aligned
 * lists describe the photos: entry i of mUriList, mPathList and mImageExifList is the same photo.
 * chooseImage asks for permissions and opens the Matisse picker with REQUEST_CODE_CHOOSE.
 * addImageExif("path", ...) builds one metadata map per path, and initImages draws the thumbnail
 * slots. upLoadImage compresses the paths with Luban into a temp directory and uploads them. It
 * then writes each returned URL into the matching map and hands the maps to the caller. One
 * ProgressDialog is shared by the upload and showProgressDialog.
 */
package com.soltebex.villagedoctor.module.followup.activity;

import android.Manifest;
import android.app.ProgressDialog;
import android.content.pm.ActivityInfo;
import android.location.Location;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.tbruyelle.rxpermissions2.RxPermissions;
import com.soltebex.txutils.TxFileManager;
import com.soltebex.txutils.base.activity.BaseTxTitleActivity;
import com.soltebex.txutils.db.util.LogUtil;
import com.soltebex.txutils.network.callback.inter.MultiFileResponseCallback;
import com.soltebex.txutils.network.exception.TxException;
import com.soltebex.txutils.network.model.TxMultiFileResult;
import com.soltebex.txutils.util.FileUtils;
import com.soltebex.txutils.util.GsonUtils;
import com.soltebex.txutils.util.ToastUtils;
import com.soltebex.villagedoctor.R;
import com.soltebex.villagedoctor.common.utils.Glide4Engine;
import com.soltebex.villagedoctor.common.utils.ImageExifUtil;
import com.soltebex.villagedoctor.common.utils.ScreenUtils;
import com.soltebex.villagedoctor.common.view.UploadImageView;
import com.soltebex.villagedoctor.module.followup.fragment.BaseVisitFragment;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.internal.entity.CaptureStrategy;
import com.zhy.http.okhttp.request.RequestCall;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;

import top.zibin.luban.CompressionPredicate;
import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

public abstract class BaseFollowupActivity extends BaseTxTitleActivity {

    /**
     * Passed to Matisse.forResult, so the picker's selection comes back to onActivityResult with
     * this code.
     */
    public static final int REQUEST_CODE_CHOOSE = 23;
    protected List<Uri> mUriList = new ArrayList<>();             //已选中图片uri
    protected List<String> mPathList = new ArrayList<>();         //已选中图片path
    /**
     * One map per selected photo, in the same order as mUriList and mPathList. Each holds name, an
     * optional latitude and longitude and the date from EXIF, plus url after an upload.
     */
    protected List<Map<String, String>> mImageExifList = new ArrayList<>();

    private ProgressDialog mDialog;
    private RequestCall uploadMultiCall;
    /**
     * URLs from the last successful upload. upLoadImage treats a size equal to mUriList as already
     * uploaded, and removing a photo clears this list so the next upload runs again.
     */
    List<String> mImageList = new ArrayList<>();

    public void setRemarkImageHeight(UploadImageView... images) {
        // Fits three square thumbnails per row after 48dp of margins; for example, if 48dp is
        // 144px on a 1080px-wide screen, each side is (1080 - 144) / 3 = 312px.
        int width = (ScreenUtils.getScreenWidth(this) - ScreenUtils.dp2px(this, 48)) / 3;
        for (UploadImageView image : images) {
            image.setLayout(width, width);
        }
    }

    /**
     * canChooseNum is the number of photos already chosen, and Matisse allows 3 minus it; for
     * example, 1 chosen leaves 2. RxPermissions emits true only if all three permissions are
     * granted.
     */
    public void chooseImage(int canChooseNum) {
        RxPermissions rxPermissions = new RxPermissions(this);
        rxPermissions.request(Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_PHONE_STATE)
                .subscribe(isGranted -> {
                    if (isGranted) {
                        Matisse.from(BaseFollowupActivity.this)
                                .choose(MimeType.of(MimeType.JPEG, MimeType.PNG))
                                .countable(true)
                                .capture(true)
                                .captureStrategy(new CaptureStrategy(true, "com.soltebex.villagedoctor.FileProvider"))
                                .maxSelectable(3 - canChooseNum)
                                .gridExpectedSize(ScreenUtils.getScreenWidth(this) / 3)
                                .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                                .imageEngine(new Glide4Engine())
                                .forResult(REQUEST_CODE_CHOOSE);
                    } else {
                        ToastUtils.show(getString(R.string.permission_refuse_tip));
                    }
                });
    }

    /**
     * Redraws the slots from mUriList. Slots below the photo count show a photo with a remove
     * button, the slot at index size becomes the add slot, and any later slots become invisible.
     */
    public void initImages(UploadImageView... imageViews) {
        if (mUriList == null) {
            return;
        }
        int size = mUriList.size();
        int imageViewsLength = imageViews.length;
        // The size < length check keeps imageViews[size] in range; for example, 2 photos and 3
        // slots makes slot 2 the add slot.
        if (size < imageViewsLength) {//未选满,在最后一个位置放一个图片框
            imageViews[size].setToSelectState(true);
        }
        for (int i = 0; i < imageViewsLength; i++) {
            final UploadImageView imageView = imageViews[i];
            if (i < size) {
                final Uri uri = mUriList.get(i);
                // mPathList and mImageExifList must hold at least size entries, or get(i) throws
                // IndexOutOfBoundsException.
                final String path = mPathList.get(i);
                final Map<String, String> map = mImageExifList.get(i);
                imageView.setImage(uri);
                imageView.setCloseClickListener(v -> {
                    // Removal uses the captured values rather than i, because indices shift once
                    // an entry is removed. Clearing mImageList makes the next upLoadImage send the
                    // remaining photos again.
                    mUriList.remove(uri);
                    mImageList.clear();
                    mPathList.remove(path);
                    mImageExifList.remove(map);
                    initImages(imageViews);
                });
            } else if (i == size) {
                imageView.setToSelectState(true);
            } else {//多余的图片框隐藏
                // INVISIBLE keeps each hidden slot's space, so the row layout stays fixed.
                imageView.setVisibility(View.INVISIBLE);
            }
        }
    }

    /**
     * With "path" as bean, mImageExifList is rebuilt from scratch, one map per path in order. Any
     * other bean writes list item i under that key into the existing map i, so the list must not
     * be longer than mImageExifList; upLoadImage uses this with "url".
     */
    protected void addImageExif(String bean, List<String> list) {
        if (bean.equals("path")) {
            mImageExifList.clear();
        }
        for (int i = 0; i < list.size(); i++) {
            if (bean.equals("path")) {
                Map<String, String> map = new HashMap<>();
                // The name is the text after the last slash; for example, "/sdcard/DCIM/a.jpg"
                // gives "a.jpg". A path with no slash is kept whole, because lastIndexOf returns
                // -1 and substring(0) copies everything.
                map.put("name", list.get(i).substring(list.get(i).lastIndexOf("/") + 1));
                mImageExifList.add(map);
                Location location = ImageExifUtil.exif2Loc(list.get(i));
                // A photo with no GPS data in EXIF gets no latitude or longitude keys.
                if (location != null) {
                    map.put("latitude", location.getLatitude() + "");
                    map.put("longitude", location.getLongitude() + "");
                }
                map.put("date", ImageExifUtil.getDate(list.get(i)));
            } else {
                Map<String, String> map = mImageExifList.get(i);
                map.put(bean, list.get(i));
            }
        }
        Log.e("图片信息", GsonUtils.toJson(mImageExifList) + mImageExifList.size());
        Log.e("图片信息", GsonUtils.toJson(mPathList) + mPathList.size());
    }

    public void upLoadImage(UploadImageInterface uploadImageInterface) {
        // In both of these cases the callback receives null instead of mImageExifList.
        if (mUriList.isEmpty() || mImageList.size() == mUriList.size()) {//没有图片或者已上传成功
            uploadImageInterface.onSuccess(null);
            return;
        }
        compressImage(paths -> {
            // The dialog is shown only after compression finishes, inside the compress callback.
            showProgressDialog(null, "正在上传图片...");
            uploadMultiCall = TxFileManager.uploadMulti(paths, new MultiFileResponseCallback() {

                @Override
                public void onProgress(int progress, long total) {
                }

                @Override
                public void onSuccess(TxMultiFileResult result) {
                    dismissProgressDialog();
                    List<String> data = result.getResult();
                    // URLs replace the previous ones, so URL i joins exif map i through addImageExif("url").
                    mImageList.clear();
                    mImageList.addAll(data);
                    addImageExif("url", mImageList);
                    uploadImageInterface.onSuccess(mImageExifList);
                    // The temp directory of compressed copies is deleted after both success and
                    // error.
                    FileUtils.deleteDir(FileUtils.getExternalRootPtah("temp"));
                }

                @Override
                public void onError(TxException e) {
                    dismissProgressDialog();
                    ToastUtils.show("图片上传失败");
                    FileUtils.deleteDir(FileUtils.getExternalRootPtah("temp"));
                }
            });
            // Replaces the cancel listener that showProgressDialog(null, ...) installed, so
            // cancelling the dialog cancels this upload. mDialog is non-null here because
            // showProgressDialog ran just above.
            mDialog.setOnCancelListener(dialogInterface -> uploadMultiCall.cancel());
        });
    }

    /**
     * Compresses every path in mPathList into the temp directory, and calls back when the count of
     * per-file results equals mPathList.size(). Any failure adds an empty string, and then the
     * original paths are used for every photo; for example, 3 paths with one error give mPathList.
     */
    private void compressImage(BaseVisitFragment.CompressImageInterface compressImageInterface) {
        final List<String> compressList = new ArrayList<>();
        String path = FileUtils.getExternalRootPtah(("temp"));
        File file = new File(path);
        if (!file.exists()) {
            file.mkdirs();
        }
        Luban.with(this)
                .load(mPathList)
                .ignoreBy(100)
                .setTargetDir(path)
                .filter(new CompressionPredicate() {
                    @Override
                    public boolean apply(String path) {
                        // Null, empty and .gif paths are filtered out of compression.
                        return !(TextUtils.isEmpty(path) || path.toLowerCase().endsWith(".gif"));
                    }
                })
                .setCompressListener(new OnCompressListener() {
                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onSuccess(File file) {
                        LogUtil.e("---------------" + file.getAbsolutePath());
                        compressList.add(file.getAbsolutePath());
                        if (compressList.size() == mPathList.size()) {
                            compressImageInterface.onSuccess(compressList.contains("") ? mPathList : compressList);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        compressList.add("");
                        if (compressList.size() == mPathList.size()) {
                            compressImageInterface.onSuccess(mPathList);
                        }
                    }
                }).launch();
    }

    /**
     * Has the same single-method shape as BaseVisitFragment.CompressImageInterface, which is the
     * type compressImage actually takes.
     */
    public interface CompressImageInterface {
        void onSuccess(List<String> pathList);
    }

    /**
     * Reuses one dialog instance. Each call replaces the message and the cancel listener, so
     * cancelling cancels txCall when one is given. Showing is skipped while the activity is
     * finishing or the dialog is already visible.
     */
    public void showProgressDialog(final Call txCall, String message) {
        if (mDialog == null) {
            mDialog = new ProgressDialog(this);
        }
        mDialog.setMessage(message);
        mDialog.setCancelable(true);
        mDialog.setCanceledOnTouchOutside(false);
        mDialog.setOnCancelListener(dialogInterface -> {
            if (txCall != null) {
                txCall.cancel();
                LogUtil.e("-------cancel");
            }
        });
        if (!this.isFinishing() && !mDialog.isShowing()) {
            mDialog.show();
        }
    }

    /**
     * showProgressDialog must have run first, or mDialog is null.
     */
    public void dismissProgressDialog() {
        if (mDialog.isShowing()) {
            mDialog.dismiss();
        }
    }

    /**
     * Receives the photo metadata maps after an upload, or null when nothing needed uploading.
     */
    public interface UploadImageInterface {
        void onSuccess(List<Map<String, String>> mapList);
    }

}
