/*
 * Shows one image from a URL and opens a local copy of it when tapped. setUrl first turns a
 * relative path into a full URL, then stores it and loads it into the ImageView. A tap opens the
 * file if it already sits in a fixed download folder under a name built from an MD5 hash of the
 * URL. Otherwise it downloads the file there behind a progress dialog, then opens it. onDestroy
 * cancels a pending download, dismisses the dialog and calls FileUtils.deleteDir on that folder.
 */
package com.soltebex.villagedoctor.module.villager.fragment;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.soltebex.txutils.TxFileManager;
import com.soltebex.txutils.TxImageLoader;
import com.soltebex.txutils.base.fragment.BaseLazyFragment;
import com.soltebex.txutils.db.util.LogUtil;
import com.soltebex.txutils.network.callback.inter.FileResponseCallback;
import com.soltebex.txutils.network.exception.TxException;
import com.soltebex.txutils.util.FileUtils;
import com.soltebex.txutils.util.GsonUtils;
import com.soltebex.txutils.util.MD5EncryptUtils;
import com.soltebex.txutils.util.ToastUtils;
import com.soltebex.villagedoctor.Constant;
import com.soltebex.villagedoctor.R;
import com.soltebex.villagedoctor.common.utils.OpenFiles;
import com.soltebex.villagedoctor.common.utils.ProgressUtils;
import com.zhy.http.okhttp.request.RequestCall;

import java.io.File;

public class PicPageFragment extends BaseLazyFragment {

    @BindView(R.id.image)
    ImageView image;
    @BindView(R.id.tv_empty)
    TextView tvEmpty;

    /**
     * Folder for downloaded images; file names inside it come from the URL hash, so one URL always
     * maps to one file.
     */
    private String dir = TxFileManager.getDownloadPath() + File.separator + "bc";
    /**
     * Handle to the latest download; kept so onDestroy can cancel it.
     */
    private RequestCall requestCall;

    private String url;

    @Override
    public int getLayoutByXml() {
        return R.layout.villager_picpage_fragment;
    }

    public static PicPageFragment get() {
        return new PicPageFragment();
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {
    }

    @OnClick(R.id.image)
    public void onViewClicked() {
        // A tap before setUrl has stored a non-empty URL does nothing.
        if (!TextUtils.isEmpty(url))
            downloadImage(url);
    }

    public void downloadImage(String url) {
        // The same URL always hashes to the same name, so a second tap finds the file below and
        // opens it without a new download.
        final String fileName = MD5EncryptUtils.encryptMD5(url) + ".png";
        String path = dir + File.separator + fileName;
        if (TxFileManager.isExistFile(path)) {
            OpenFiles.openFileByPath(getActivity(), path);
            return;
        }
        // The dialog is shown only on the download path, and both callbacks dismiss it.
        ProgressUtils.showProgressDialog(getActivity());
        requestCall = TxFileManager.download(url, dir, fileName, new FileResponseCallback() {
            @Override
            public void onProgress(int progress, long total) {

            }

            @Override
            public void onSuccess(File response) {
                LogUtil.e(GsonUtils.toJson(response));
                OpenFiles.openFileByPath(getActivity(), response.getPath());
                ProgressUtils.dismissProgressDialog();
            }

            @Override
            public void onError(TxException e) {
                ToastUtils.show("下载失败");
                ProgressUtils.dismissProgressDialog();
            }
        });
    }

    public void setUrl(String url) {
        if (!TextUtils.isEmpty(url)) {
            // Absolute http or https URLs are kept as they are. Anything else is treated as a path
            // and prefixed with Constant.getBaseUrl(1), so "img/a.png" becomes that base followed
            // by "img/a.png".
            if (url.startsWith("http://") || url.startsWith("https://"))
                this.url = url;
            else
                this.url = Constant.getBaseUrl(1) + url;
            TxImageLoader.getInstance().loadImage(getActivity(), this.url, image);

        } else {
            // An empty URL loads nothing and shows the empty hint; the stored url is left
            // unchanged, so an earlier value still answers taps.
            tvEmpty.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onDestroy() {
        // Stops an unfinished download started by downloadImage before the folder is removed.
        if (requestCall != null) {
            requestCall.cancel();
        }
        ProgressUtils.dismissProgressDialog();
        FileUtils.deleteDir(dir);
        super.onDestroy();
    }

}
