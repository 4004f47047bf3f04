/*
 * Lets the user pick a village, choose one of three search modes (name, ID card number or 17-digit
 * number) and either open the result screen or photograph the front of an ID card for recognition.
 * The village comes back from PickVillageActivity into bean, and both search and recognition
 * refuse to start without it. Recognition runs in a fixed chain: the camera writes to filePath,
 * onActivityResult hands that file to compressImage, and the compressed file goes to
 * IDCardRecognition, which uploads it as Base64 and opens AddResidentActivity with the result. The
 * remaining recognition count is fetched once at start, unless offline mode is on, and gates the
 * camera entry.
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
import android.widget.TextView;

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

public class VillagerSearchActivity extends BaseTxTitleActivity {

    /**
     * Request code for the village picker, matched in onActivityResult to read the "village"
     * extra.
     */
    public static final int RC_PICK_VILLAGE = 100;
    /**
     * Request code for the ID card camera, matched in onActivityResult to start compression.
     */
    public static final int REQUEST_CAMERA = 101;
    @BindView(R.id.siv_identification)
    SettingItemView sivIdentification;
    @BindView(R.id.tv_village)
    TextView tvVillage;
    @BindView(R.id.edt_id)
    CleanableEditText edtId;
    @BindView(R.id.ctl_select)
    CommonTabLayout ctlSelect;
    @BindView(R.id.tv_search)
    TextView tvSearch;

    /**
     * Index of the selected tab: 0 name, 1 ID card number, 2 number. It starts at 0, which matches
     * the name-mode input set up in initView, and is passed unchanged to the result screen.
     */
    private int searchType;
    /**
     * Village chosen in the picker. It is null until the picker returns, and search and
     * recognition both stop with a toast while it is null or has an empty code.
     */
    private VillageBean bean;
    /**
     * Path the camera is told to write to. It is saved in the instance state so it is still known
     * if this activity is recreated while the camera is in front.
     */
    private String filePath;
    /**
     * Remaining recognitions reported by the server. It stays 0 in offline mode or if the request
     * fails, so a tap on the recognition entry then only shows a toast.
     */
    private int availableIdentifyTime = 0;

    /**
     * Created on first use by showLoadingDialog and reused after that.
     */
    private ProgressDialog mLoadingDialog;

    @Override
    protected String getTitleString() {
        return "新增居民";
    }

    @Override
    public int getViewByXml() {
        return R.layout.activity_villager_add;
    }

    @Override
    public void initView() {

        // In offline mode the recognition entry is hidden and the quota request is skipped.
        if (!UserSpUtils.getInstance().isOfflineMode()) {
            getAvailableTime();
        } else {
            sivIdentification.setVisibility(View.GONE);
        }

        tvVillage.setText("请选择居民所在地");

        // Same input setup as the tab 0 branch in initData: a person-name keyboard and at most 10
        // characters.
        edtId.setHint("请输入姓名");
        edtId.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PERSON_NAME);
        edtId.setFilters(new InputFilter[]{new InputFilter.LengthFilter(10)});
    }

    private void getAvailableTime() {
        addCallList(VillagerServiceManager.getAvailableTime(new MyResponseCallback<MyHttpResult<Map<String, Integer>>>(this) {
            @Override
            public void onSuccessResult(MyHttpResult<Map<String, Integer>> myHttpResult) {
                Map<String, Integer> data = myHttpResult.getData();
                // The count is read from the "balance" key of the returned map and shown on the
                // recognition entry.
                availableIdentifyTime = data.get("balance");
                sivIdentification.setRightText("可用" + availableIdentifyTime + "次");
            }

            @Override
            public void onError(TxException e) {

            }
        }));
    }

    @Override
    public void initData() {

        ArrayList<CustomTabEntity> list = new ArrayList<>();
        // The order of these tabs defines the searchType values checked in onTabSelect and
        // onViewClicked, so reordering them changes what each search mode means.
        list.add(new TabEntity("按姓名", 0, 0));
        list.add(new TabEntity("按身份证号", 0, 0));
        list.add(new TabEntity("按编号", 0, 0));
        ctlSelect.setTabData(list);

        ctlSelect.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                searchType = position;
                if (searchType == 0) {
                    // The field is cleared when switching to name or ID mode so text typed for
                    // another mode is not kept.
                    edtId.setText("");
                    edtId.setHint("请输入姓名");
                    edtId.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PERSON_NAME);
                    edtId.setFilters(new InputFilter[]{new InputFilter.LengthFilter(10)});
                } else if (searchType == 1) {
                    edtId.setText("");
                    edtId.setHint("请输入身份证号");
                    edtId.setInputType(InputType.TYPE_CLASS_NUMBER);
                    // The key listener is set after the input type so it limits input to digits
                    // plus X or x, the letter allowed as the final check character of an
                    // 18-character ID number.
                    edtId.setKeyListener(DigitsKeyListener.getInstance("0123456789Xx"));
                    edtId.setFilters(new InputFilter[]{new InputFilter.LengthFilter(18)});
                } else if (searchType == 2) {
                    // Number mode does not clear the field. With a village chosen it prefills the
                    // village code, preferring the unified code and falling back to the plain
                    // code, so the user only types the rest of the 17 digits.
                    edtId.setInputType(InputType.TYPE_CLASS_NUMBER);
                    edtId.setKeyListener(DigitsKeyListener.getInstance("0123456789"));
                    edtId.setFilters(new InputFilter[]{new InputFilter.LengthFilter(17)});

                    if (bean != null) {
                        String villageCode = TextUtils.isEmpty(bean.getUnifiedCode()) ? bean.getCode() : bean.getUnifiedCode();
                        edtId.setText(villageCode);
                        edtId.setSelection(villageCode.length());
                    } else {
                        edtId.setHint("请输入17位编号");
                    }
                }
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
    }

    @OnClick({R.id.tv_village,
            R.id.tv_search,
            R.id.siv_identification,
            R.id.rl_content})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_village:
                Intent intent = new Intent(this, PickVillageActivity.class);
                startActivityForResult(intent, RC_PICK_VILLAGE);
                break;
            case R.id.tv_search:
                // A village with a code is needed here because the result screen searches within
                // bean's code.
                if (bean == null || TextUtils.isEmpty(bean.getCode())) {
                    ToastUtils.show("请选择居民所在地");
                    return;
                }
                String searchKey = edtId.getText().toString().trim();
                if (TextUtils.isEmpty(searchKey)) {
                    ToastUtils.show("请输入搜索内容");
                    return;
                }
                // ID numbers of 15 characters or fewer are rejected before validateCard runs, so a
                // 15-digit number fails and only 16 to 18 characters reach IdCardTool.
                if (searchType == 1 && (searchKey.length() <= 15 || !IdCardTool.validateCard(searchKey))) {
                    ToastUtils.show("请输入合法的身份证号");
                    return;
                }
                // Number search needs exactly 17 characters. For example, a prefilled village code
                // plus the typed digits must add up to 17.
                if (searchType == 2 && searchKey.length() != 17) {
                    ToastUtils.show("请输入17位编号");
                    return;
                }
                VillagerSearchResultActivity.newInstance(this, searchKey, searchType, bean);
                break;
            case R.id.siv_identification:
                if (availableIdentifyTime > 0) {
                    if (bean == null || TextUtils.isEmpty(bean.getCode())) {
                        ToastUtils.show("请选择居民所在地");
                        return;
                    }

                    // Each shot gets a new millisecond-timestamp name in the Luban image folder,
                    // for example <folder>/<millis>.jpg.
                    filePath = getPath() + System.currentTimeMillis() + ".jpg";
                    Intent cameraIntent = new Intent(this, CameraActivity.class);
                    // The extras tell CameraActivity where to save the picture and to use its ID
                    // card front mode.
                    cameraIntent.putExtra("outputFilePath", filePath);
                    cameraIntent.putExtra("contentType", "IDCardFront");
                    startActivityForResult(cameraIntent, REQUEST_CAMERA);
                } else {
                    ToastUtils.show("您的识别次数已用完");
                }
                break;
            case R.id.rl_content:
                hideSoftKeyboard();
                break;
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // filePath is kept across recreation so the camera result can still find the file.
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
        // The picker result replaces bean and updates the location label to the parent name
        // followed by the village name.
        if (requestCode == RC_PICK_VILLAGE && resultCode == RESULT_OK && data != null) {
            bean = data.getParcelableExtra("village");
            if (bean != null) {
                StringBuilder sb = new StringBuilder();
                sb.append(bean.getParentName()).append(bean.getName());
                tvVillage.setText(sb.toString());
                // If number mode is active, the prefilled code is replaced with the new village's
                // code.
                if (searchType == 2) {
                    String villageCode = TextUtils.isEmpty(bean.getUnifiedCode()) ? bean.getCode() : bean.getUnifiedCode();
                    edtId.setText(villageCode);
                    edtId.setSelection(villageCode.length());
                }
            }
        }

        // Compression only starts if the camera actually wrote the expected file.
        if (requestCode == REQUEST_CAMERA && resultCode == RESULT_OK) {
            File file = new File(filePath);
            if (file.exists()) {
                compressImage(file);
            }
        }
    }

    /**
     * Compresses the photo with Luban into the same folder and shows the loading dialog until
     * Luban reports success or error. Files under 200 KB are not compressed (ignoreBy is in KB),
     * and on success the compressed file's path goes to IDCardRecognition.
     */
    private void compressImage(File file) {

        showLoadingDialog(this);
        Luban.with(this)
                .load(file)
                .ignoreBy(200)
                .setTargetDir(getPath())
                .filter(new CompressionPredicate() {
                    @Override
                    public boolean apply(String path) {
                        // Returning true marks a path for compression, so empty paths and .gif
                        // files are excluded.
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
                    }
                }).setRenameListener(new OnRenameListener() {
            @Override
            public String rename(String filePath) {
                // The compressed output is named by the current time in milliseconds, so it does
                // not overwrite the camera file.
                return System.currentTimeMillis() + ".jpg";
            }
        }).launch();
    }


    /**
     * Reads the compressed image, Base64-encodes it and sends it to the recognition service. On
     * success or error the shown count drops by one, and only a success opens AddResidentActivity
     * with the recognized resident and the chosen village.
     */
    private void IDCardRecognition(String filePath) {
        byte[] decodedFile = FileUtil.read(filePath);

        String content;
        // 文件转base64格式

        try {
            // The encoded bytes are turned into a String with UTF-8; the checked
            // UnsupportedEncodingException is only printed, and in that case no request is made.
            content = new String(Base64.encodeBase64(decodedFile), "UTF-8");
            addCallList(VillagerServiceManager.identifyResident(content, new MyResponseCallback<MyHttpResult<ResidentBean>>(this) {
                @Override
                public void onSuccessResult(MyHttpResult<ResidentBean> myHttpResult) {
                    sivIdentification.setRightText("可用" + (--availableIdentifyTime) + "次");
                    AddResidentActivity.newInstance(VillagerSearchActivity.this, myHttpResult.getData(), bean);
                }

                @Override
                public void onError(TxException e) {
                    sivIdentification.setRightText("可用" + (--availableIdentifyTime) + "次");
                }

                @Override
                public void onFinish() {
                    super.onFinish();
                    // Once the request finishes, the whole image folder is deleted, which removes
                    // both the camera photo and the compressed copy.
                    FileUtil.deleteFile(new File(getPath()));
                }
            }));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds the image folder path under external storage and makes sure it exists. mkdirs returns
     * false when the folder already exists, so the same path is returned either way.
     */
    private String getPath() {
        String path = Environment.getExternalStorageDirectory() + "/Luban/image/";
        File file = new File(path);
        if (file.mkdirs()) {
            return path;
        }
        return path;
    }


    /**
     * The dialog can be closed with back but not by touching outside. Its cancel listener does
     * nothing, so cancelling only hides the dialog and does not stop compression.
     */
    protected void showLoadingDialog(Context context) {
        if (mLoadingDialog == null) {
            mLoadingDialog = new ProgressDialog(context);
            mLoadingDialog.setMessage("图片正在压缩，请稍后...");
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

        // Dismisses only a dialog that exists and is showing, so it is harmless to call before
        // showLoadingDialog or twice.
        if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
            mLoadingDialog.dismiss();
        }

    }
}
