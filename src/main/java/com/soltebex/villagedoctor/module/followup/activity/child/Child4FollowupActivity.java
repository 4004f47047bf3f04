/*
 * Records or edits a child's traditional Chinese medicine follow-up visit: it fills a form,
 * attaches up to three photos and submits the result to the follow-up service. The caller passes a
 * villager bean, a title type, an age-in-months label and a modify flag. The age label is mapped
 * to a position of 13 to 18, and that position picks the health-service options, the follow-up id
 * sent to the server and the offline cache mark set. On submit, local photos are compressed and
 * uploaded first. Their returned URLs are then merged with photos that were already remote before
 * the form is posted, a work log is saved, a RefreshEvent is broadcast and the screen closes.
 */
package com.soltebex.villagedoctor.module.followup.activity.child;

import android.Manifest;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bingoogolapple.photopicker.widget.BGAEditableNinePhotoLayout;

import com.google.gson.reflect.TypeToken;
import com.jakewharton.rxbinding2.view.RxView;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.soltebex.txutils.TxFileManager;
import com.soltebex.txutils.TxUserManager;
import com.soltebex.txutils.network.callback.inter.MultiFileResponseCallback;
import com.soltebex.txutils.network.exception.TxException;
import com.soltebex.txutils.network.model.TxMultiFileResult;
import com.soltebex.txutils.util.FileUtils;
import com.soltebex.txutils.util.GsonUtils;
import com.soltebex.txutils.util.StringUtils;
import com.soltebex.txutils.util.TimeUtils;
import com.soltebex.txutils.util.ToastUtils;
import com.soltebex.txutils.widget.BounceScrollView;
import com.soltebex.txutils_ui.setting.SettingEditView;
import com.soltebex.txutils_ui.setting.SettingItemView;
import com.soltebex.villagedoctor.R;
import com.soltebex.villagedoctor.api.FollowupServiceManager;
import com.soltebex.villagedoctor.api.callback.MyResponseCallback;
import com.soltebex.villagedoctor.api.model.MyHttpResult;
import com.soltebex.villagedoctor.common.base.BaseMvpTitleActivity;
import com.soltebex.villagedoctor.common.db.CacheDB;
import com.soltebex.villagedoctor.common.db.WorkLogDB;
import com.soltebex.villagedoctor.common.db.model.WorkLogModel;
import com.soltebex.villagedoctor.common.utils.Glide4Engine;
import com.soltebex.villagedoctor.common.utils.ScreenUtils;
import com.soltebex.villagedoctor.common.utils.UserSpUtils;
import com.soltebex.villagedoctor.module.followup.event.RefreshEvent;
import com.soltebex.villagedoctor.module.followup.model.ChildIdBean;
import com.soltebex.villagedoctor.module.followup.model.VillagerFollowupBean;
import com.soltebex.villagedoctor.module.followup.mvp.FollowupContract;
import com.soltebex.villagedoctor.module.followup.mvp.child.ChildPresenter;
import com.soltebex.villagedoctor.module.followup.utils.FollowUpUtils;
import com.soltebex.villagedoctor.module.login.model.User;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

import io.reactivex.functions.Consumer;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;

import top.zibin.luban.CompressionPredicate;
import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * 儿童中医药随访
 */
public class Child4FollowupActivity extends BaseMvpTitleActivity<ChildPresenter> implements
        FollowupContract.FollowupView, BGAEditableNinePhotoLayout.Delegate {

    /**
     * Request code for the image picker; onActivityResult only takes picked paths back when it
     * sees this code.
     */
    private static final int REQUEST_CODE_CHOOSE = 103;
    /**
     * Request code newInstance starts this screen with, so the launching activity can recognise
     * its result.
     */
    public static final int RC_CHILD = 34;
    @BindView(R.id.llContent)
    LinearLayout llContent;
    @BindView(R.id.scrollView)
    BounceScrollView scrollView;
    @BindView(R.id.siv_name)
    SettingItemView sivName;
    @BindView(R.id.siv_number)
    SettingItemView sivNumber;
    @BindView(R.id.sev_doctorName)
    SettingEditView sevDoctorName;
    @BindView(R.id.siv_age)
    SettingItemView sivAge;
    @BindView(R.id.siv_visitTime)
    SettingItemView sivVisitTime;
    @BindView(R.id.siv_healthService)
    SettingItemView sivHealthService;
    @BindView(R.id.sev_other)
    SettingEditView sevOther;
    @BindView(R.id.siv_nextVisitTime)
    SettingItemView sivNextVisitTime;
    @BindView(R.id.et_remark)
    EditText etRemark;
    @BindView(R.id.bnpl_images)
    BGAEditableNinePhotoLayout bnplImages;
    private ProgressDialog mDialog; //图片压缩进度框
    /**
     * Villager record passed in by the caller; initData closes the screen when it is missing.
     */
    private VillagerFollowupBean bean;
    /**
     * Only picks the title: 1 gives the 6-18 month title, any other value gives the 24-36 month
     * one.
     */
    private int type;
    /**
     * Age slot of 13 to 18 derived from the age label in initData. It stays 0 when the label
     * matches no case, and onViewClicked blocks the pickers in that case.
     */
    private int position;
    private String ageOfMoon; //月龄
    /**
     * Option table for the health-service multi-choice dialog, chosen by position; it also turns
     * stored selections back into text and back into JSON.
     */
    private LinkedHashMap healthServiceMap;
    private boolean modification; //是否为修改页面
    /**
     * Server id of the existing record, found by initDetail and used as the target of the modify
     * request.
     */
    private int updetaID;

    /**
     * Starts the screen for a result under RC_CHILD; the age label travels under the "key_1" extra
     * and is read in initData, not in getIntentData.
     */
    public static void newInstance(Activity context, VillagerFollowupBean bean, int type, String age, boolean modification) {
        context.startActivityForResult(new Intent(context, Child4FollowupActivity.class)
                .putExtra("bean", bean).putExtra("type", type).putExtra("key_1", age).putExtra("modification", modification), RC_CHILD);
    }

    /**
     * Picks the title from type, which getIntentData sets before the title is asked for.
     */
    @Override
    protected String getTitleString() {
        if (type == 1) {
            return "儿童中医药随访(6-18月)";
        } else {
            return "儿童中医药随访(24-36月)";
        }
    }

    @Override
    protected ChildPresenter createPresenter() {
        return new ChildPresenter(this);
    }

    @Override
    public int getViewByXml() {
        return R.layout.activity_followup_child_add2;
    }

    /**
     * Reads the bean, type (default 0) and modify flag from the launch intent; a missing bean is
     * handled in initData.
     */
    @Override
    public void getIntentData(Intent intent) {
        super.getIntentData(intent);
        bean = getIntent().getParcelableExtra("bean");
        type = getIntent().getIntExtra("type", 0);
        modification = getIntent().getBooleanExtra("modification", false);
    }

    /**
     * Turns the title bar's right text into the submit button and wires the scroll area and photo
     * grid.
     */
    @Override
    public void initView() {
        getTitleRightText().setText(getString(R.string.followup_upload));
        getTitleRightText().setVisibility(View.VISIBLE);

        // throttleFirst keeps only the first tap in each one-second window, so a quick double tap
        // sends one submission. Photos go through compression and upload first; with no photos the
        // form is posted with a null URL list.
        addDisposable(RxView.clicks(getTitleRightText()).throttleFirst(1, TimeUnit.SECONDS).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) {
                hideSoftKeyboard();
                if (!doCheckParams()) return;
                if (bnplImages.getItemCount() > 0) {
                    Log.d("修改图片", "执行提交= " + bnplImages.getData().size());
                    compressImage(bnplImages.getData());
                } else {
                    doUploadBsFollowup(null);
                }
            }
        }));
        // Hides the keyboard when the form is touched; returning false leaves the touch to the
        // scroll view, so scrolling still works.
        scrollView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                hideSoftKeyboard();
                return false;
            }
        });
        bnplImages.setDelegate(this);
    }

    @Override
    public void initData() {
        // Without a villager record there is nothing to fill or submit, so the screen closes at
        // once.
        if (bean == null) {
            finish();
            return;
        }
        // In modify mode the fields come from the server record. The lookup's callback compares
        // against ageOfMoon, which is assigned below in this same method.
        if (modification) {
            initDetail(bean.getContractId());
        } else {
            // New record: name and number come from the bean, the visit date defaults to today and
            // the doctor is the logged-in user.
            sivName.setContentText(bean.getName());
            sivNumber.setContentText(bean.getNumber());
            sivVisitTime.setContentText(TimeUtils.getCurrentDay());
            sevDoctorName.setContentText(TxUserManager.getInstance().getCurrentUser(User.class).getName());
        }
        ageOfMoon = getIntent().getStringExtra("key_1");
        // Maps the label to a slot, for example "18月龄" gives 15; any other label leaves position
        // at 0.
        switch (ageOfMoon) {
            case "6月龄":
                position = 13;
                break;
            case "12月龄":
                position = 14;
                break;
            case "18月龄":
                position = 15;
                break;
            case "24月龄":
                position = 16;
                break;
            case "30月龄":
                position = 17;
                break;
            case "36月龄":
                position = 18;
                break;
        }
        // Consecutive age pairs share one option table: 13-14, 15-16 and 17-18 each use a
        // different presenter table.
        if (position == 13 || position == 14) {
            healthServiceMap = mPresenter.getHealthService();
        } else if (position == 15 || position == 16) {
            healthServiceMap = mPresenter.getHealthService2();
        } else if (position == 17 || position == 18) {
            healthServiceMap = mPresenter.getHealthService3();
        }
        sivAge.setContentText(ageOfMoon);
    }

    /**
     * Date and service pickers need a resolved age slot, because the service options depend on it.
     */
    @OnClick({R.id.siv_nextVisitTime, R.id.siv_healthService, R.id.siv_visitTime})
    public void onViewClicked(View view) {
        if (position == 0) {
            ToastUtils.show("请先选择月龄");
            return;
        }
        switch (view.getId()) {
            case R.id.siv_nextVisitTime:
                FollowUpUtils.showDatePickDialog(this, sivNextVisitTime.getContentView());
                break;
            case R.id.siv_visitTime:
                // Rejects a visit date in the future. Calendar.set changes only the date and keeps
                // the current time of day, so today passes while tomorrow lands about 24 hours
                // ahead and is refused; monthOfYear is zero-based, as Calendar expects.
                mPresenter.showTimePickDialog(true, sivVisitTime.getContentView(), (year, monthOfYear, dayOfMonth) -> {
                    Calendar calender = Calendar.getInstance();
                    calender.set(year, monthOfYear, dayOfMonth);
                    if (calender.getTime().getTime() > System.currentTimeMillis()) {
                        ToastUtils.show("随访日期不可大于当前日期");
                        return false;
                    }
                    return true;
                });
                break;
            case R.id.siv_healthService:
                // Shows the service options in a multi-choice dialog. The "other" free-text field
                // is shown only while the chosen text contains "其他" and is hidden again when it no
                // longer does.
                mPresenter.showMultiChoiceDialog("中医药健康管理服务", healthServiceMap, 4,
                        sivHealthService.getContentView(), null, (String objStr) -> sevOther.setVisibility(objStr.contains("其他") ? View.VISIBLE : View.GONE));
                break;
        }
    }

    /**
     * Looks up the child's saved follow-ups by contract id. It then loads the detail of each entry
     * whose age label equals this screen's label; if several match, updetaID keeps the last one. A
     * failed lookup closes the screen.
     */
    private void initDetail(String id) {
        addCallList(FollowupServiceManager.getZhongYiYao2(id, new MyResponseCallback<MyHttpResult<List<ChildIdBean>>>() {
            @Override
            public void onSuccessResult(MyHttpResult<List<ChildIdBean>> result) {
                List<ChildIdBean> SelectInfoData = result.getData();
                for (int i = 0; i < SelectInfoData.size(); i++) {
                    Log.d("中医药", "数据接口返回=" + result.getData().get(i).getAge());
                    if (ageOfMoon.equals(result.getData().get(i).getAge())) {
                        updetaID = result.getData().get(i).getData().getId();
                        getDetail(updetaID);
                    }
                }
            }

            @Override
            public void onError(TxException exception) {
                Log.d("中医药", "数据接口返回错误=" + exception.getDetailMessage());
                finish();
            }
        }));
    }

    /**
     * Loads one saved record and copies it into the form; a failed load closes the screen.
     */
    private void getDetail(int id) {
        Log.d("中医药", "选中的id=" + id);
        addCallList(FollowupServiceManager.getZhongYiYaoDetail(id + "", new MyResponseCallback<MyHttpResult<Map<String, String>>>() {
            @Override
            public void onSuccessResult(MyHttpResult<Map<String, String>> result) {
                Log.d("中医药", "数据详情接口返回=" + result.getData().toString());
                Map<String, String> map = result.getData();
                sivName.setContentText(map.get("name"));
                sivNumber.setContentText(map.get("number"));
                sivVisitTime.setContentText(map.get("visitTime"));
                sevDoctorName.setContentText(TxUserManager.getInstance().getCurrentUser(User.class).getName());
                // Resolves the option table again here so that the stored selection can be turned
                // into display text.
                if (position == 13 || position == 14) {
                    healthServiceMap = mPresenter.getHealthService();
                } else if (position == 15 || position == 16) {
                    healthServiceMap = mPresenter.getHealthService2();
                } else if (position == 17 || position == 18) {
                    healthServiceMap = mPresenter.getHealthService3();
                }

                // The stored healthService is a JSON string. The presenter splits it into a
                // "select" part, turned back into readable text through the option table, and an
                // "other" free-text part.
                String healthServicestr = mPresenter.getMap(map.get("healthService")).get("select");
                sivHealthService.setContentText(mPresenter.getValueStr(healthServicestr, healthServiceMap));
                String other = mPresenter.getMap(map.get("healthService")).get("other");
                // The other field is only revealed when the record has text for it, matching what
                // the picker callback does when choosing.
                if (!TextUtils.isEmpty(other)) {
                    sevOther.setVisibility(View.VISIBLE);
                    sevOther.setContentText(other);
                }

                sivNextVisitTime.setContentText(map.get("nextVisitTime"));
                //加载图片
                List<Map<String, String>> mapList = GsonUtils.fromJson(map.get("pic"), new TypeToken<List<Map<String, String>>>() {
                });
                if (mapList != null) {
                    ArrayList<String> stringList = new ArrayList<>();
                    for (Map map1 : mapList) {
                        stringList.add((String) map1.get("url"));
                    }
                    bnplImages.setData(stringList);
                }
                Log.d("备注", "获取数据= " + map.get("remarkContent"));
                if (!TextUtils.isEmpty(map.get("remarkContent"))) {
                    etRemark.setText(map.get("remarkContent"));
                }
            }

            @Override
            public void onError(TxException exception) {
                Log.d("中医药", "数据详情接口返回错误=" + exception.getDetailMessage());
                finish();
            }
        }));

    }


    /**
     * Only the age label is required; every other field may be left empty.
     */
    private boolean doCheckParams() {
        if (TextUtils.isEmpty(sivAge.getContentText())) {
            ToastUtils.show("您还未选择月龄");
            return false;
        }
        return true;
    }


    /**
     * Builds the flat parameter map for the follow-up service. It then sends either a modify
     * request for updetaID or a new record, depending on the modify flag.
     */
    private void doUploadBsFollowup(List<String> urls) {
        //基本信息
        Map<String, String> map = new HashMap<>();
        map.put("contractId", String.valueOf(bean.getContractId()));
        //调查时间
        map.put("age", sivAge.getContentText());
        map.put("visitTime", sivVisitTime.getContentText());
        //健康管理
        map.put("healthService", mPresenter.getJsonOfHealthService(sivHealthService.getContentText(),
                sevOther.getContentText(), healthServiceMap));
        //其他信息
        map.put("nextVisitTime", sivNextVisitTime.getContentText());
        map.put("doctorName", sevDoctorName.getContentText());
        //备注
        map.put("remarkContent", etRemark.getText().toString().trim());


        // The key_followup_* entries are read back from params for the work log. key_followup_id
        // is the position with a leading 2, for example position 16 sends "216".
        map.put("key_followup_info", bean.getName());
        //6-36月 13-18
        if (position == 13) {
            map.put("key_followup_id", "213");
        } else if (position == 14) {
            map.put("key_followup_id", "214");
        } else if (position == 15) {
            map.put("key_followup_id", "215");
        } else if (position == 16) {
            map.put("key_followup_id", "216");
        } else if (position == 17) {
            map.put("key_followup_id", "217");
        } else if (position == 18) {
            map.put("key_followup_id", "218");
        }
        //图片
        if (urls != null && urls.size() > 0) {
            Log.d("修改图片", "提交数据2= " + urls.size());
            List<Map<String, String>> maps = new ArrayList<>();
            for (String url : urls) {
                Map<String, String> map1 = new HashMap<>();
                int lastIndex = url.lastIndexOf("/");
                map1.put("name", url.substring(lastIndex + 1));
                map1.put("url", url);
                maps.add(map1);
            }
            map.put("pic", GsonUtils.toJson(maps));
        } else {
            map.put("pic", "");
        }
        // params is the map the requests send and the work log copies from.
        HashMap<String, String> params = StringUtils.removeMapNullEmpty(map);
        if (modification) {
            addCallList(FollowupServiceManager.ZYYModification("" + updetaID, params, new MyResponseCallback<MyHttpResult>() {
                @Override
                public void onSuccessResult(MyHttpResult result) {
                    Log.d("中医药修改", "执行修改= " + result.getData().toString());
                    // The work log stores the whole parameter map as JSON. Its status argument is
                    // 0 in offline mode and 1 otherwise.
                    WorkLogModel workLog = new WorkLogModel(TimeUtils.getCurrentTime(), params.get("key_followup_id"),
                            bean.getName(), bean.getNumber(), bean.getContractId(), params.get("visitTime"),
                            UserSpUtils.getInstance().isOfflineMode() ? 0 : 1, params.get("age"), GsonUtils.toJson(params));
                    WorkLogDB.saveWorkLog(workLog);
                    ToastUtils.showLong("随访修改成功");
                    // RefreshEvent lets screens subscribed on EventBus reload their follow-up
                    // lists after this change.
                    EventBus.getDefault().post(new RefreshEvent());
                    finish();
                }

                @Override
                public void onError(TxException exception) {
                    Log.d("中医药修改", "执行修改失败= " + exception.getDetailMessage());
                }
            }));
        } else {
            addCallList(FollowupServiceManager.addChildMedicineFollowup(params, new MyResponseCallback<MyHttpResult>(this) {
                @Override
                public void onSuccessResult(MyHttpResult result) {
                    // In offline mode the bean's mark for this age slot is set to 1 and written to
                    // the local cache, so the slot shows as done without a server refresh.
                    if (UserSpUtils.getInstance().isOfflineMode()) {
                        if (position == 13) {
                            bean.setMark13(1);
                        } else if (position == 14) {
                            bean.setMark14(1);
                        } else if (position == 15) {
                            bean.setMark15(1);
                        } else if (position == 16) {
                            bean.setMark16(1);
                        } else if (position == 17) {
                            bean.setMark17(1);
                        } else if (position == 18) {
                            bean.setMark18(1);
                        }
                        CacheDB.updateCacheMark(bean);
                    }
                    WorkLogModel workLog = new WorkLogModel(TimeUtils.getCurrentTime(), params.get("key_followup_id"),
                            bean.getName(), bean.getNumber(), bean.getContractId(), params.get("visitTime"),
                            UserSpUtils.getInstance().isOfflineMode() ? 0 : 1, params.get("age"), GsonUtils.toJson(params));
                    WorkLogDB.saveWorkLog(workLog);
                    ToastUtils.showLong("随访添加成功");
                    EventBus.getDefault().post(new RefreshEvent());
                    finish();
                }

                @Override
                public void onError(TxException exception) {

                }
            }));
        }
    }


    /**
     * Appends the paths picked or shot in the picker to the photo grid; a cancelled pick changes
     * nothing.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == REQUEST_CODE_CHOOSE) {
            if (resultCode == Activity.RESULT_OK) {
                List<String> pathList = Matisse.obtainPathResult(data);
                bnplImages.addMoreData((ArrayList<String>) pathList);
            }
        }
    }

    /**
     * Passes the current photo count, so the picker offers only the slots that are left.
     */
    @Override
    public void onClickAddNinePhotoItem(BGAEditableNinePhotoLayout sortableNinePhotoLayout, View view, int position, ArrayList<String> models) {
        chooseImage(bnplImages.getItemCount());
    }

    @Override
    public void onClickDeleteNinePhotoItem(BGAEditableNinePhotoLayout sortableNinePhotoLayout, View view, int position, String model, ArrayList<String> models) {
        bnplImages.removeItem(position);
        Log.d("修改图片", "执行删除= " + position);
    }

    /**
     * Opens the picker only once RxPermissions reports the requested permissions as granted.
     * maxSelectable is 3 minus the photos already shown, so with one photo the user may add two
     * more. Captured photos are written through the app's FileProvider authority.
     */
    public void chooseImage(int selectedCount) {
        RxPermissions rxPermissions = new RxPermissions(this);
        rxPermissions
                .request(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE)
                .subscribe(aBoolean -> {
                    if (aBoolean) {
                        Matisse.from(this)
                                .choose(MimeType.of(MimeType.JPEG, MimeType.PNG))
                                .countable(true)
                                .capture(true)
                                .captureStrategy(new CaptureStrategy(true, "com.soltebex.villagedoctor.FileProvider"))
                                .maxSelectable(3 - selectedCount)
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
     * Splits the photos into remote (http) and local paths. If all are remote, nothing needs
     * uploading and the form is posted straight away; otherwise local files are compressed into a
     * temp folder and then uploaded.
     */
    private void compressImage(ArrayList<String> mPathList) {
        List<String> compressList = new ArrayList<>();
        List<String> localList = new ArrayList<>();
        List<String> cloudList = new ArrayList<>();
        for (String path : mPathList) {
            if (path.startsWith("http")) {
                cloudList.add(path);
            } else {
                localList.add(path);
            }
        }
        if (cloudList.size() == mPathList.size()) {
            doUploadBsFollowup(cloudList);
        } else {
            showProgressDialog(null, "正在上传图片...");

            // The temp folder is created if needed before Luban writes into it, and it is deleted
            // again after the upload succeeds or fails.
            String tempPath = FileUtils.getExternalRootPtah("temp");
            File file = new File(tempPath);
            if (!file.exists()) {
                file.mkdirs();
            }
            Luban.with(this)
                    .load(localList)
                    .ignoreBy(100)
                    .setTargetDir(tempPath)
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
                            // Callbacks arrive once per file, and the upload starts only when the
                            // count reaches the number of local files. If any entry is the ""
                            // failure marker, the original local files are uploaded instead: with
                            // three files and one failure, compressList is [a, "", c], so
                            // localList is sent.
                            compressList.add(file.getAbsolutePath());
                            if (compressList.size() == localList.size()) {
                                upLoadImage(compressList.contains("") ? localList : compressList, cloudList);
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            // A failed file adds an empty marker, so the count still reaches the
                            // total and the batch falls back to the uncompressed originals.
                            compressList.add("");
                            if (compressList.size() == localList.size()) {
                                upLoadImage(localList, cloudList);
                            }
                        }
                    }).launch();
        }
    }

    /**
     * Uploads local files in one multi-file request. The returned URLs are followed by the photos
     * that were already remote, and the combined list is posted with the form.
     */
    public void upLoadImage(List<String> paths, List<String> cloudList) {
        TxFileManager.uploadMulti(paths, new MultiFileResponseCallback() {
            @Override
            public void onProgress(int progress, long size) {

            }

            @Override
            public void onSuccess(TxMultiFileResult result) {
                dismissProgressDialog();
                List<String> urls = result.getResult();
                // The new URLs come first and the already remote ones follow, so a photo's place
                // in the list can differ from its place in the grid.
                urls.addAll(cloudList);
                doUploadBsFollowup(urls);
                FileUtils.deleteDir(FileUtils.getExternalRootPtah("temp"));
            }

            @Override
            public void onError(TxException exception) {
                // On upload failure the form is not posted, so the user can tap upload again; the
                // temp folder is still removed.
                dismissProgressDialog();
                ToastUtils.show("图片上传失败");
                FileUtils.deleteDir(FileUtils.getExternalRootPtah("temp"));
            }
        });
    }
    /**
     * 图片压缩进度显示
     */
    public void showProgressDialog(final Call call, String message) {
        // Reuses one dialog for the whole screen. Cancelling it cancels the given call, and when
        // call is null, as in compressImage, cancelling only closes the dialog.
        if (mDialog == null) {
            mDialog = new ProgressDialog(this);
        }
        mDialog.setMessage(message);
        mDialog.setCancelable(true);
        mDialog.setCanceledOnTouchOutside(false);
        mDialog.setOnCancelListener(dialog -> {
            if (call != null) {
                call.cancel();
            }
        });
        // The dialog is shown only while the activity is not finishing and not already shown, so a
        // repeat call only updates the message.
        if (!isFinishing() && !mDialog.isShowing()) {
            mDialog.show();
        }
    }

    /**
     * Only dismisses a dialog that is showing; this is called from the upload callbacks after
     * showProgressDialog created it.
     */
    public void dismissProgressDialog() {
        if (mDialog.isShowing()) {
            mDialog.dismiss();
        }
    }
}
