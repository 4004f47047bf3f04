/*
 * Lets the user find a resident archive to migrate, either by a typed name or ID card number, or
 * by photographing an ID card and having the server read the number. The tab bar sets searchType,
 * which decides how the input field behaves and how a typed key is checked before it is passed to
 * MigrateCanListActivity. The photo path runs from the camera screen to onActivityResult, then to
 * Luban compression, then to a Base64 upload in IDCardRecognition, and it ends by opening
 * MigrateCanListActivity with the recognised number. The recognition count is fetched once on
 * start and then lowered locally after each upload.
 */
package com.soltebex.villagedoctor.module.archives.activity;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.text.method.DigitsKeyListener;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.gamerole.orcameralib.CameraActivity;
import com.soltebex.txutils.base.activity.BaseTxTitleActivity;
import com.soltebex.txutils.base.tab.TabEntity;
import com.soltebex.txutils.network.exception.TxException;
import com.soltebex.txutils.util.ToastUtils;
import com.soltebex.txutils_ui.edittext.CleanableEditText;
import com.soltebex.txutils_ui.setting.SettingItemView;
import com.soltebex.villagedoctor.R;
import com.soltebex.villagedoctor.api.VillagerServiceManager;
import com.soltebex.villagedoctor.api.callback.MyResponseCallback;
import com.soltebex.villagedoctor.api.model.MyHttpResult;
import com.soltebex.villagedoctor.common.utils.IdCardTool;
import com.soltebex.villagedoctor.common.utils.UserSpUtils;
import com.soltebex.villagedoctor.module.archives.utils.FileUtil;
import com.soltebex.villagedoctor.module.main.model.VillageBean;
import com.soltebex.villagedoctor.module.villager.model.ResidentBean;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Map;

import org.apache.commons.codec.binary.Base64;

import top.zibin.luban.CompressionPredicate;
import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;
import top.zibin.luban.OnRenameListener;

/**
 * 档案迁移查找
 */
public class MigrateSearchActivity extends BaseTxTitleActivity {

    public static void newInstance(Context context) {
        Intent i = new Intent(context, MigrateSearchActivity.class);
        context.startActivity(i);
    }

    @BindView(R.id.ctl_select)
    CommonTabLayout ctlSelect;
    @BindView(R.id.edt_id)
    CleanableEditText edtId;
    @BindView(R.id.siv_identification)
    SettingItemView sivIdentification;

    /**
     * Taken directly from the selected tab position, so it must stay in step with the order in
     * which initData adds the tabs.
     */
    private int searchType; //查询类型 按姓名为0 按身份证为1

    /**
     * Stays 0 until getAvailableTime answers, so tapping the recognition row before that reply, or
     * in offline mode, only shows the "used up" toast.
     */
    private int availableIdentifyTime = 0;
    /**
     * Matched in onActivityResult to pick out the camera screen's result.
     */
    public static final int REQUEST_CAMERA = 0x65;
    /**
     * Written in onViewClicked before the camera starts and read back in onActivityResult;
     * onSaveInstanceState keeps it if the activity is recreated in between.
     */
    private String filePath;
    private ProgressDialog mLoadingDialog;

    public static final int RC_PICK_VILLAGE = 100;
    private VillageBean village;

    @Override
    protected String getTitleString() {
        return "档案迁移";
    }

    @Override
    public int getViewByXml() {
        return R.layout.activity_resident_migrate;
    }

    @Override
    public void initView() {
        // Offline mode never asks the server for a balance and hides the recognition row entirely.
        if (!UserSpUtils.getInstance().isOfflineMode()) {
            getAvailableTime();
        } else {
            sivIdentification.setVisibility(View.GONE);
        }
        // This starting setup is the same one the name tab applies, so the first screen acts as
        // tab 0 before any tab is touched.
        edtId.setHint("请输入姓名");
        edtId.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PERSON_NAME);
        edtId.setFilters(new InputFilter[]{new InputFilter.LengthFilter(10)});

        // The right title text leads to the list of residents already being migrated.
        setTitleRightText("迁移中");
        getTitleRightText().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MigratingListActivity.newInstance(MigrateSearchActivity.this);
            }
        });
    }

    private void getAvailableTime() {
        addCallList(VillagerServiceManager.getAvailableTime(new MyResponseCallback<MyHttpResult<Map<String, Integer>>>(this) {

            @Override
            public void onSuccessResult(MyHttpResult<Map<String, Integer>> result) {
                Map<String, Integer> map = result.getData();
                // The server's "balance" entry becomes the local counter and is shown on the
                // recognition row.
                availableIdentifyTime = map.get("balance");
                sivIdentification.setRightText("可用" + availableIdentifyTime + "次");
            }

            @Override
            public void onError(TxException e) {

            }

        }));
    }

    @Override
    public void initData() {
        // Tab order fixes the searchType values: index 0 is name search and index 1 is ID card
        // search.
        ArrayList<CustomTabEntity> tabEntities = new ArrayList<>();
        tabEntities.add(new TabEntity("按姓名", 0, 0));
        tabEntities.add(new TabEntity("按身份证号", 0, 0));
        ctlSelect.setTabData(tabEntities);
        ctlSelect.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                searchType = position;
                if (searchType == 0) {
                    // Clearing the text on each switch keeps a name from being validated as an ID
                    // number, and the reverse.
                    edtId.setText("");
                    edtId.setHint("请输入姓名");
                    edtId.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PERSON_NAME);
                    edtId.setFilters(new InputFilter[]{new InputFilter.LengthFilter(10)});
                } else if (searchType == 1) {
                    edtId.setText("");
                    edtId.setHint("请输入身份证号");
                    edtId.setInputType(InputType.TYPE_CLASS_NUMBER);
                    // Limits typed characters to digits plus X or x, which can appear as the final
                    // check character of an 18-character ID number.
                    edtId.setKeyListener(DigitsKeyListener.getInstance("0123456789Xx"));
                    edtId.setFilters(new InputFilter[]{new InputFilter.LengthFilter(18)});
                }
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
    }

    @OnClick({R.id.tv_search, R.id.siv_identification, R.id.rl_content})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_search:
                String key = edtId.getText().toString().trim();
                if (TextUtils.isEmpty(key)) {
                    ToastUtils.show("请输入搜索内容");
                } else if (searchType == 1 && (key.length() <= 15 || !IdCardTool.validateCard(key))) {
                    ToastUtils.show("请输入合法的身份证号");
                } else {
                    // Both search types open the same screen, and searchType tells it whether the
                    // key is a name or a card number.
                    MigrateCanListActivity.newInstance(this, key, searchType);
                }
                break;
            case R.id.siv_identification:
                if (availableIdentifyTime > 0) {
                    // Using the millisecond timestamp gives each shot a new file name inside the
                    // shared cache directory.
                    filePath = getPath() + System.currentTimeMillis() + ".jpg";
                    Intent intent = new Intent(MigrateSearchActivity.this, CameraActivity.class);
                    // This is the path that onActivityResult opens after the camera screen
                    // returns.
                    intent.putExtra("outputFilePath", filePath);
                    intent.putExtra("contentType", "IDCardFront");
                    startActivityForResult(intent, REQUEST_CAMERA);
                } else {
                    ToastUtils.show("您的识别次数已用完");
                }
                break;
            case R.id.rl_content:
                hideSoftKeyboard();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // If the system destroys this activity while the camera screen is in front, the restored
        // path is the one onActivityResult relies on.
        outState.putString("filePath", filePath);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        filePath = savedInstanceState.getString("filePath");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // If the result was cancelled, or no photo file was written, nothing happens and the
        // loading dialog is never shown.
        if (requestCode == REQUEST_CAMERA && resultCode == RESULT_OK) {

            File file = new File(filePath);
            if (file.exists()) {
                compressImage(file);
            }
        }
    }

    private void compressImage(File file) {
        showLoadingDialog(this);
        // Luban does not compress files under 200 KB. It writes its output into the same cache
        // directory as the photo and reports the result on the listener below, so the loading
        // dialog stays up until onSuccess or onError runs.
        Luban.with(this)
                .load(file)
                .ignoreBy(200)
                .setTargetDir(getPath())
                .filter(new CompressionPredicate() {
                    @Override
                    public boolean apply(String path) {
                        // The path is lowercased before the check, so a name such as "x.GIF" is
                        // also left uncompressed.
                        return !(TextUtils.isEmpty(path) || path.toLowerCase().endsWith(".gif"));
                    }
                })
                .setCompressListener(new OnCompressListener() {
                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onSuccess(File file) {
                        hideLoadingDialog();
                        IDCardRecognition(file.getPath());
                    }

                    @Override
                    public void onError(Throwable e) {
                        hideLoadingDialog();
                        ToastUtils.show("图片压缩失败，请重试");
                        // On failure the whole cache directory is passed to FileUtil.deleteFile,
                        // not only the photo.
                        FileUtil.deleteFile(new File(getPath()));
                    }
                })
                .setRenameListener(new OnRenameListener() {
                    @Override
                    public String rename(String filePath) {
                        // Compressed copies are renamed with a new timestamp, so they do not take
                        // the camera file's name in the shared directory.
                        return System.currentTimeMillis() + ".jpg";
                    }
                }).launch();
    }

    /**
     * 获取缓存目录
     */
    private String getPath() {
        // Every photo and compressed copy in this screen is kept under this directory; mkdirs
        // creates it when needed, and the same path is returned whether or not it already existed.
        String path = Environment.getExternalStorageDirectory() + "/Luban/image/";
        File file = new File(path);
        if (file.mkdirs()) {
            return path;
        }
        return path;
    }

    protected void showLoadingDialog(Context context) {
        // The dialog is created once and reused for every later compression.
        if (mLoadingDialog == null) {
            mLoadingDialog = new ProgressDialog(context);
            mLoadingDialog.setMessage("图片正在压缩，请稍后...");
            // Pressing back closes the dialog but tapping outside does not; the cancel listener
            // does nothing, so cancelling does not stop the compression.
            mLoadingDialog.setCancelable(true);
            mLoadingDialog.setCanceledOnTouchOutside(false);
            mLoadingDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface dialog) {
                }
            });
        }
        mLoadingDialog.show();
    }

    protected void hideLoadingDialog() {
        if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
            mLoadingDialog.dismiss();
        }
    }

    private void IDCardRecognition(String path) {
        byte[] bytes = FileUtil.read(path);
        String uri = null;
        try {
            // The String constructor that takes a charset name declares
            // UnsupportedEncodingException, which is why this call sits in a try block; if it is
            // thrown, no request is sent.
            uri = new String(Base64.encodeBase64(bytes), "UTF-8");
            addCallList(VillagerServiceManager.identifyResident(uri, new MyResponseCallback<MyHttpResult<ResidentBean>>(this) {
                @Override
                public void onSuccessResult(MyHttpResult<ResidentBean> result) {
                    // The counter is lowered locally instead of being fetched again; for example,
                    // a balance of 3 shows 2 after one upload.
                    sivIdentification.setRightText("可用" + (--availableIdentifyTime) + "次");
                    ResidentBean bean = result.getData();
                    MigrateCanListActivity.newInstance(MigrateSearchActivity.this, bean.getCardNo(), 1);
                }

                @Override
                public void onError(TxException e) {
                    // A failed recognition also lowers the local count by one.
                    sivIdentification.setRightText("可用" + (--availableIdentifyTime) + "次");
                }
                @Override
                public void onFinish() {
                    super.onFinish();
                    // This runs after both success and error, and passes the cache directory,
                    // which holds the camera photo and its compressed copy, to
                    // FileUtil.deleteFile.
                    FileUtil.deleteFile(new File(getPath()));
                }
            }));

        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
    }
}
