/*
 * Base for visit form fragments that collect up to three photos, compress and upload them, and
 * hand back per-image metadata. Subclasses call chooseImage, receive picker results in their own
 * code, fill mUriList, mPathList and addImageExif("path", ...) in matching order, render with
 * initImages, and finally call upLoadImage from commitData. The three lists are index-aligned:
 * position i in each describes the same photo, and mImageList holds the uploaded URLs whose count
 * decides whether another upload is needed. Progress feedback uses one lazily created dialog
 * shared by all calls.
 */
package com.soltebex.villagedoctor.module.followup.fragment;

import android.Manifest;
import android.app.ProgressDialog;
import android.content.pm.ActivityInfo;
import android.location.Location;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

import com.tbruyelle.rxpermissions2.RxPermissions;
import com.soltebex.txutils.TxFileManager;
import com.soltebex.txutils.base.fragment.BaseLazyFragment;
import com.soltebex.txutils.db.util.LogUtil;
import com.soltebex.txutils.network.callback.inter.MultiFileResponseCallback;
import com.soltebex.txutils.network.exception.TxException;
import com.soltebex.txutils.network.model.TxMultiFileResult;
import com.soltebex.txutils.util.FileUtils;
import com.soltebex.txutils.util.ToastUtils;
import com.soltebex.villagedoctor.R;
import com.soltebex.villagedoctor.common.utils.Glide4Engine;
import com.soltebex.villagedoctor.common.utils.ImageExifUtil;
import com.soltebex.villagedoctor.common.utils.ScreenUtils;
import com.soltebex.villagedoctor.common.view.UploadImageView;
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

/**
 * Subclasses implement commitData to submit their form, usually after upLoadImage returns the
 * image metadata.
 */
public abstract class BaseVisitFragment extends BaseLazyFragment {

    private InputMethodManager inputMethodManager;
    private ProgressDialog mDialog;
    private RequestCall uploadMultiCall;

    public static final int REQUEST_CODE_CHOOSE = 23;


    //选择的图片对象
    protected List<Uri> mUriList = new ArrayList<>();
    //选择的图片path
    protected List<String> mPathList = new ArrayList<>();
    //选择的图片exif
    protected List<Map<String, String>> mImageExifList = new ArrayList<>();
    /**
     * Server URLs from the last successful upload; a size different from mUriList means the
     * current selection has not been uploaded yet.
     */
    List<String> mImageList = new ArrayList<>();

    public abstract void commitData();

    /**
     * Looks up the input method service lazily and hides the keyboard only when the window is not
     * already in hidden soft-input state and some view has focus, since the focused view supplies
     * the window token.
     */
    public void hideSoftKeyboard() {
        if (inputMethodManager == null && getActivity() != null) {
            inputMethodManager = (InputMethodManager) getActivity().getSystemService(getActivity().INPUT_METHOD_SERVICE);
        }
        if (getActivity() != null && getActivity().getWindow().getAttributes().softInputMode !=
                WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN) {
            if (inputMethodManager != null && getActivity().getCurrentFocus() != null) {
                inputMethodManager.hideSoftInputFromWindow(getActivity().getCurrentFocus()
                        .getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }
    }

    /**
     * Makes each view a square sized to fit three per row after 48dp of spacing, e.g. a 1080px
     * screen where 48dp is 144px gives (1080 - 144) / 3 = 312px.
     */
    public void setRemarkImageHeight(UploadImageView... riv) {
        int screenWidth = ScreenUtils.getScreenWidth(getActivity());
        int width = (screenWidth - ScreenUtils.dp2px(getActivity(), 16 * 3)) / 3;
        for (UploadImageView view : riv) {
            view.setLayout(width, width);
        }
    }

    /**
     * num is the count of photos already chosen, so the picker allows 3 - num more, e.g. 1 chosen
     * allows 2; the subscription sees true only when all three permissions are granted, otherwise
     * a refusal toast shows.
     */
    public void chooseImage(int num) {
        RxPermissions rxPermissions = new RxPermissions(getActivity());
        rxPermissions.request(Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_PHONE_STATE).subscribe(aBoolean -> {
            if (aBoolean) {
                // The picker is started from the activity, so the result comes back to the
                // activity's onActivityResult under REQUEST_CODE_CHOOSE.
                Matisse.from(getActivity())
                        .choose(MimeType.of(MimeType.JPEG, MimeType.PNG))
                        .countable(true)
                        .capture(true)
                        .captureStrategy(
                                new CaptureStrategy(true, "com.soltebex.villagedoctor.FileProvider"))
                        .maxSelectable(3 - num)
                        .gridExpectedSize(ScreenUtils.getScreenWidth(getActivity()) / 3)
                        .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                        .imageEngine(new Glide4Engine())
                        .forResult(REQUEST_CODE_CHOOSE);
            } else {
                ToastUtils.show(getString(R.string.permission_refuse_tip));
            }
        });
    }

    /**
     * Redraws the photo slots: views before the image count show photos, the first free view
     * becomes the add button, and later views are hidden. With 1 photo and 3 views: photo, add
     * button, invisible. mPathList and mImageExifList must be at least as long as mUriList or
     * get(i) throws; photos beyond the view count are not shown.
     */
    public void initImages(UploadImageView... riv) {
        if (mUriList == null) {
            return;
        }
        int imageSize = mUriList.size();
        int viewSize = riv.length;
        if (imageSize < viewSize) {
            riv[imageSize].setToSelectState(true);
        }
        for (int i = 0; i < viewSize; i++) {
            UploadImageView view = riv[i];
            if (i < imageSize) {
                final Uri uri = mUriList.get(i);
                final String path = mPathList.get(i);
                final Map<String, String> map = mImageExifList.get(i);
                view.setImage(uri);
                // Removing a photo drops it from all three lists and clears mImageList so the next
                // upLoadImage sends the changed set again, then redraws all slots.
                view.setCloseClickListener(v -> {
                    mUriList.remove(uri);
                    mImageList.clear();
                    mPathList.remove(path);
                    mImageExifList.remove(map);
                    initImages(riv);
                });
            } else {
                if (i == imageSize) {
                    view.setToSelectState(true);
                } else {
                    view.setVisibility(View.INVISIBLE);
                }
            }
        }
    }

    /**
     * With key "path" the metadata list is rebuilt: one map per path holding the file name after
     * the last slash (e.g. "/a/b/c.jpg" gives "c.jpg"), latitude and longitude when EXIF has a
     * location, and the date. Any other key writes valueList[i] into the existing map i, so the
     * list must already hold at least valueList.size() maps.
     */
    protected void addImageExif(String key, List<String> valueList) {
        if (key.equals("path")) {
            mImageExifList.clear();
        }
        for (int i = 0; i < valueList.size(); i++) {
            if (key.equals("path")) {
                Map<String, String> map = new HashMap<>();
                map.put("name", valueList.get(i).substring(valueList.get(i).lastIndexOf("/") + 1));
                mImageExifList.add(map);
                Location location = ImageExifUtil.exif2Loc(valueList.get(i));
                if (location != null) {
                    map.put("latitude", location.getLatitude() + "");
                    map.put("longitude", location.getLongitude() + "");
                }
                map.put("date", ImageExifUtil.getDate(valueList.get(i)));
            } else {
                Map<String, String> map = mImageExifList.get(i);
                map.put(key, valueList.get(i));
            }
        }
    }

    /**
     * Uploads only when photos exist and the uploaded URL count differs from the selection;
     * otherwise the callback gets null at once. On success the returned URLs are stored under
     * "url" in each metadata map by index before the callback; on error only a toast shows and the
     * callback is not called. Both paths delete the temp compression folder.
     */
    public void upLoadImage(UploadImageInterface interf) {
        if (!mUriList.isEmpty() && mImageList.size() != mUriList.size()) {
            compressImage(paths -> {
                // The dialog is given no call, so cancelling it hides it without stopping the
                // upload.
                showProgressDialog(null, "正在上传图片...");
                uploadMultiCall = TxFileManager.uploadMulti(paths, new MultiFileResponseCallback() {
                    @Override
                    public void onProgress(int progress, long total) {
                    }

                    @Override
                    public void onSuccess(TxMultiFileResult files) {
                        dismissProgressDialog();
                        List<String> list = files.getResult();
                        mImageList.clear();
                        mImageList.addAll(list);
                        addImageExif("url", mImageList);
                        interf.onSuccess(mImageExifList);
                        //清除缓存图片
                        FileUtils.deleteDir(FileUtils.getExternalRootPtah("temp"));
                    }

                    @Override
                    public void onError(TxException e) {
                        dismissProgressDialog();
                        ToastUtils.show("图片上传失败");
                        FileUtils.deleteDir(FileUtils.getExternalRootPtah("temp"));
                    }
                });
            });
        } else {
            interf.onSuccess(null);
        }
    }

    /**
     * Compresses every selected path into the temp folder, skipping empty paths and GIFs. Each
     * result, or "" for a failure, is counted, and once the count equals the number of paths the
     * callback fires once: with the compressed paths, or with the original paths if any
     * compression failed.
     */
    private void compressImage(CompressImageInterface interf) {
        List<String> compressList = new ArrayList<>();
        String cachePath = FileUtils.getExternalRootPtah("temp");
        File mkdirs=new File(cachePath);
        if (!mkdirs.exists()) {
            mkdirs.mkdirs();
        }
        Luban.with(getActivity())
                .load(mPathList)
                .ignoreBy(100)
                .setTargetDir(cachePath)
                .filter(new CompressionPredicate() {
                    @Override
                    public boolean apply(String path) {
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
                            interf.onSuccess(compressList.contains("") ? mPathList : compressList);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failure still adds an entry so the count reaches the path count and
                        // the callback still fires.
                        compressList.add("");
                        if (compressList.size() == mPathList.size()) {
                            interf.onSuccess(compressList.contains("") ? mPathList : compressList);
                        }
                    }
                }).launch();
    }

    /**
     * Reuses one dialog: it can be cancelled by back but not by touching outside, cancelling also
     * cancels txCall when one is given, and it only shows while the activity is not finishing and
     * the dialog is not already visible.
     */
    public void showProgressDialog(Call txCall, String msg) {
        if (mDialog == null) {
            mDialog = new ProgressDialog(getActivity());
        }
        mDialog.setMessage(msg);
        mDialog.setCancelable(true);
        mDialog.setCanceledOnTouchOutside(false);
        mDialog.setOnCancelListener(dialog -> {
            if (txCall != null) {
                txCall.cancel();
                LogUtil.e("-------cancel");
            }
        });
        if (!getActivity().isFinishing() && !mDialog.isShowing()) {
            mDialog.show();
        }
    }

    /**
     * Expects showProgressDialog to have run first, since the dialog is created there.
     */
    public void dismissProgressDialog() {
        if (mDialog.isShowing()) {
            mDialog.dismiss();
        }
    }

    /**
     * Receives the per-image metadata maps after upload, or null when nothing was uploaded.
     */
    public interface UploadImageInterface {
        void onSuccess(List<Map<String, String>> list);
    }

    /**
     * Receives the list of file paths to upload once compression of every selected image has
     * finished.
     */
    public interface CompressImageInterface {
        void onSuccess(List<String> list);
    }
}
