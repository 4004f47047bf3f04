/*
 * Collects and submits a child follow-up form for one age checkpoint: 12, 18, 24 or 30 months. For
 * a new record the form starts from defaults; for an edit it is filled from the server. The age
 * label passed by the caller is mapped to a position code from 5 to 8. That code decides which
 * fields are visible, which option maps are used for development assessment and guidance, and
 * which key_followup_id is sent. When the title-bar upload button is tapped, the form is validated
 * and local photos are compressed and uploaded. Their URLs are merged with photos that are already
 * remote, and every field is serialized through the presenter into a flat string map that is
 * posted as an add or a modification. On success the screen writes a work log entry, posts a
 * RefreshEvent and closes.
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
import android.widget.ScrollView;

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
import com.soltebex.villagedoctor.common.utils.CalculateUtil;
import com.soltebex.villagedoctor.common.utils.DateUtils;
import com.soltebex.villagedoctor.common.utils.Glide4Engine;
import com.soltebex.villagedoctor.common.utils.PatternUtils;
import com.soltebex.villagedoctor.common.utils.ScreenUtils;
import com.soltebex.villagedoctor.common.utils.UserSpUtils;
import com.soltebex.villagedoctor.module.followup.event.RefreshEvent;
import com.soltebex.villagedoctor.module.followup.model.SelectInfoBean;
import com.soltebex.villagedoctor.module.followup.model.VillagerFollowupBean;
import com.soltebex.villagedoctor.module.followup.mvp.FollowupContract;
import com.soltebex.villagedoctor.module.followup.mvp.child.ChildPresenter;
import com.soltebex.villagedoctor.module.followup.utils.FollowUpUtils;
import com.soltebex.villagedoctor.module.login.model.User;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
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
 * Describe: 儿童随访表(12-30月龄)
 */

public class Child2FollowupActivity extends BaseMvpTitleActivity<ChildPresenter> implements FollowupContract.FollowupView, BGAEditableNinePhotoLayout.Delegate {
    /**
     * Request code that newInstance passes to startActivityForResult, so the calling screen can
     * recognise the result of this form.
     */
    public static final int RC_CHILD = 34;
    /**
     * Request code given to the Matisse picker; onActivityResult accepts picked photos only when
     * the result carries this code.
     */
    private static final int REQUEST_CODE_CHOOSE = 103;
    /**
     * Person being visited, read from the "bean" extra. It supplies the contract id, name and
     * number. In offline mode its age mark flag is set after a successful add.
     */
    private VillagerFollowupBean bean;
    @BindView(R.id.sev_anteriorHalogen1)
    SettingEditView sevAnteriorHalogen1;
    @BindView(R.id.sev_anteriorHalogen2)
    SettingEditView sevAnteriorHalogen2;
    @BindView(R.id.sev_teethNumber)
    SettingEditView sevTeethNumber;
    @BindView(R.id.sev_cariesNumber)
    SettingEditView sevCariesNumber;
    @BindView(R.id.sev_diseaseCondition1)
    SettingEditView sevDiseaseCondition1;
    @BindView(R.id.sev_diseaseCondition2)
    SettingEditView sevDiseaseCondition2;
    @BindView(R.id.sev_diseaseCondition3)
    SettingEditView sevDiseaseCondition3;
    @BindView(R.id.sev_diseaseCondition4)
    SettingEditView sevDiseaseCondition4;
    @BindView(R.id.sev_vitamind)
    SettingEditView sevVitamind;
    @BindView(R.id.sev_height)
    SettingEditView sevHeight;
    @BindView(R.id.sev_weight)
    SettingEditView sevWeight;
    @BindView(R.id.sev_hemoglobin)
    SettingEditView sevHemoglobin;
    @BindView(R.id.sev_doctorName)
    SettingEditView sevDoctorName;
    @BindView(R.id.sev_referralAdvice2)
    SettingEditView sevReferralAdvice2;
    @BindView(R.id.sev_referralInstitution)
    SettingEditView sevReferralInstitution;
    @BindView(R.id.sev_outdoorActivity)
    SettingEditView sevOutdoorActivity;
    @BindView(R.id.sev_guidance)
    SettingEditView sevGuidance;

    /**
     * Photo grid. Its entries are either local file paths picked in this session or http URLs
     * loaded from an existing record, and its add and delete taps come back to this activity.
     */
    @BindView(R.id.bnpl_images)
    BGAEditableNinePhotoLayout bnplImages;
    @BindView(R.id.siv_name)
    SettingItemView sivName;
    @BindView(R.id.siv_visitTime)
    SettingItemView sivVisitTime;
    @BindView(R.id.siv_complexion)
    SettingItemView sivComplexion;
    @BindView(R.id.siv_skin)
    SettingItemView sivSkin;
    @BindView(R.id.siv_anteriorHalogen)
    SettingItemView sivAnteriorHalogen;
    @BindView(R.id.siv_eye)
    SettingItemView sivEye;
    @BindView(R.id.siv_ear)
    SettingItemView sivEar;
    @BindView(R.id.siv_hearing)
    SettingItemView sivHearing;
    @BindView(R.id.siv_chest)
    SettingItemView sivChest;
    @BindView(R.id.siv_abdomen)
    SettingItemView sivAbdomen;
    @BindView(R.id.siv_extremity)
    SettingItemView sivExtremity;
    @BindView(R.id.siv_gait)
    SettingItemView sivGait;
    @BindView(R.id.siv_ricketsSign)
    SettingItemView sivRicketsSign;
    @BindView(R.id.siv_diseaseCondition)
    SettingItemView sivDiseaseCondition;
    @BindView(R.id.siv_referralAdvice)
    SettingItemView sivReferralAdvice;
    @BindView(R.id.siv_guidance)
    SettingItemView sivGuidance;
    @BindView(R.id.siv_nextVisitTime)
    SettingItemView sivNextVisitTime;
    @BindView(R.id.et_remark)
    EditText etRemark;
    @BindView(R.id.siv_height)
    SettingItemView sivHeight;
    @BindView(R.id.siv_weight)
    SettingItemView sivWeight;
    @BindView(R.id.siv_number)
    SettingItemView sivNumber;

    @BindView(R.id.scrollView)
    ScrollView scrollView;
    @BindView(R.id.llContent)
    LinearLayout llContent;
    /**
     * True when editing an existing record. initData then loads values from the server instead of
     * defaults, and upload calls the modification endpoint with updetaID instead of the add
     * endpoint.
     */
    private boolean modification;
    @BindView(R.id.siv_age)
    SettingItemView sivAge;
    @BindView(R.id.siv_developmentAssessment)
    SettingItemView sivDevelopmentAssessment;
    /**
     * Option map for development assessment, chosen from position in initData and again in
     * getDetail. The same map must be used for display (getValueStr), picking and serialization
     * (getKeyStr), or stored keys and shown labels stop matching.
     */
    private LinkedHashMap developmentAssessment;
    /**
     * Guidance option map, assigned only when the guidance selector is clicked; detail loading and
     * upload pick their own guidance variant from position.
     */
    private LinkedHashMap guidance;
    /**
     * Created lazily by showProgressDialog and reused for every later upload.
     */
    private ProgressDialog mDialog;
    /**
     * Age label from the "key_1" extra, for example "18月龄". It is sent as "age" and matched
     * against each stored entry's age in initDetail.
     */
    private String ageOfMoon;
    /**
     * Age code: 5, 6, 7 and 8 stand for 12, 18, 24 and 30 months. It stays 0 when the label
     * matches none of them, and 0 locks the edit fields and the selectors.
     */
    private int position;
    /**
     * Server id of the record being edited, found by initDetail. It stays 0 if no stored entry
     * matched the current age.
     */
    private int updetaID;

    /**
     * Starts the form for a result. The three extra keys are the ones initData reads back, and age
     * should be one of the four labels switched on there, otherwise position stays 0 and the form
     * stays locked.
     */
    public static void newInstance(Activity context, VillagerFollowupBean bean, String age, boolean modification) {
        context.startActivityForResult(new Intent(context, Child2FollowupActivity.class)
                .putExtra("bean", bean)
                .putExtra("key_1", age)
                .putExtra("modification", modification), RC_CHILD);
    }

    @Override
    protected String getTitleString() {
        return "儿童随访(12-30月)";
    }

    @Override
    protected ChildPresenter createPresenter() {
        return new ChildPresenter(this);
    }

    @Override
    public int getViewByXml() {
        return R.layout.activity_followup_child2_add;
    }

    @Override
    public void initView() {
        // The title-bar right text becomes the upload button.
        getTitleRightText().setText(getString(R.string.followup_upload));
        getTitleRightText().setVisibility(View.VISIBLE);
        // throttleFirst keeps only the first tap in each one-second window, so a double tap does
        // not submit twice. The subscription is handed to addDisposable so it is tracked with the
        // activity's other disposables.
        addDisposable(RxView.clicks(getTitleRightText()).throttleFirst(1, TimeUnit.SECONDS).subscribe(o -> {
            hideSoftKeyboard();
            // Validation runs first. On failure it has already shown a toast, and nothing is
            // compressed or sent.
            if (doCheckParams()) {
                //检验有无添加图片
                if (bnplImages.getItemCount() > 0) {
                    Log.d("修改图片", "执行提交= " +  bnplImages.getData().size());
                    compressImage(bnplImages.getData());
                } else {
                    doUploadBsFollowup(null);
                }
            }
        }));
        //点击屏幕外收起键盘
        scrollView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                hideSoftKeyboard();
                // Returning false leaves the touch event unconsumed, so the scroll view still
                // scrolls after the keyboard is hidden.
                return false;
            }
        });
        // Routes add and delete taps on the photo grid to onClickAddNinePhotoItem and
        // onClickDeleteNinePhotoItem below.
        bnplImages.setDelegate(this);

    }

    @Override
    public void initData() {
        bean = getIntent().getParcelableExtra("bean");
        modification = getIntent().getBooleanExtra("modification", false);
        // Without a bean there is no person to record against, so the screen closes before any
        // view is filled or any request is made.
        if (bean == null) {
            finish();
            return;
        }

        if (modification) {
            // Edit mode fills the form asynchronously. Its callbacks read ageOfMoon and position,
            // which are assigned further down in this method, so they rely on the response
            // arriving after initData has returned.
            initDetail(bean.getContractId());
        } else {
            // New record: each selector gets its starting value through CalculateUtil.getOne,
            // using the same option map that its dialog and upload serialization use.
            CalculateUtil.getOne(mPresenter.getComplexion(), sivComplexion);
            CalculateUtil.getOne(mPresenter.getType2(), sivSkin);
            CalculateUtil.getOne(mPresenter.getAnteriorHalogen(), sivAnteriorHalogen);

            CalculateUtil.getOne(mPresenter.getType2(), sivEye);
            CalculateUtil.getOne(mPresenter.getType2(), sivEar);
            CalculateUtil.getOne(mPresenter.getHearing(), sivHearing);
            CalculateUtil.getOne(mPresenter.getType2(), sivChest);
            CalculateUtil.getOne(mPresenter.getType2(), sivAbdomen);
            CalculateUtil.getOne(mPresenter.getType2(), sivExtremity);
            CalculateUtil.getOne(mPresenter.getType2(), sivGait);

            CalculateUtil.getOne(mPresenter.getType3(), sivDiseaseCondition);

            CalculateUtil.getOne(mPresenter.getType3(), sivReferralAdvice);

            // Name and number come straight from the bean, and the visit date defaults to today.
            sivName.setContentText(bean.getName());
            sivNumber.setContentText(bean.getNumber());
            sivVisitTime.setContentText(TimeUtils.getCurrentDay());
            // Doctor name defaults to the logged-in user's name. getDetail also writes the current
            // user here instead of a stored doctor name.
            sevDoctorName.setContentText(TxUserManager.getInstance().getCurrentUser(User.class).getName());

        }

        // Labels not listed in the switch fall to default and leave position at 0. For example,
        // "18月龄" gives position 6.
        ageOfMoon = getIntent().getStringExtra("key_1");
        //12——30根据选中的tab来确定数据接口
        switch (ageOfMoon) {
            case "12月龄":
                position = 5;
                break;
            case "18月龄":
                position = 6;
                break;
            case "24月龄":
                position = 7;
                break;
            case "30月龄":
                position = 8;
                break;
            default:
                break;
        }

        //30月龄不显示前囟
        sivAnteriorHalogen.setVisibility(position == 8 ? View.GONE : View.VISIBLE);
        sevAnteriorHalogen1.setVisibility(position != 8 && "未闭".equals(sivAnteriorHalogen.getContentText()) ? View.VISIBLE : View.GONE);
        sevAnteriorHalogen2.setVisibility(position != 8 && "未闭".equals(sivAnteriorHalogen.getContentText()) ? View.VISIBLE : View.GONE);
        //12月龄不显示步态
        sivGait.setVisibility(position == 5 ? View.GONE : View.VISIBLE);

        //不是30月龄
        if (position != 8) {
            sivRicketsSign.setVisibility(View.VISIBLE);
        } else {
            sivRicketsSign.setVisibility(View.GONE);
        }

        //12、24月龄选择听力
        if (position == 5 || position == 7) {
            sivHearing.setVisibility(View.VISIBLE);
            sevHemoglobin.setVisibility(View.GONE);
        } else {
            sivHearing.setVisibility(View.GONE);
            sevHemoglobin.setVisibility(View.VISIBLE);
        }
        //根据月龄确定发育评估选项
        if (position == 5) {
            developmentAssessment = mPresenter.getDevelopmentAssessment5();
        } else if (position == 6) {
            developmentAssessment = mPresenter.getDevelopmentAssessment6();
        } else if (position == 7) {
            developmentAssessment = mPresenter.getDevelopmentAssessment7();
        } else {
            developmentAssessment = mPresenter.getDevelopmentAssessment8();
        }
        // sivAge is the field doCheckParams tests, so an empty age label blocks upload.
        sivAge.setContentText(ageOfMoon);

        try {
            // Default next visit date: today's date is parsed and passed with 6 to
            // CalculateUtil.getMonthDate. A failure is only printed and leaves the field empty. In
            // edit mode getDetail replaces the value with the stored date.
            String date = TimeUtils.getCurrentDay();    //当前日期
            Date DateOfDead = CalculateUtil.ConverToDate(date);
            String nextDate = CalculateUtil.getMonthDate(DateOfDead, 6);
            sivNextVisitTime.setContentText(nextDate);
        } catch (Exception e) {
            e.printStackTrace();
        }


        // Must run after position is assigned, because it locks or unlocks every edit field based
        // on that value.
        setSettingEditViewEnable();
    }

    /**
     * 初始化详情
     */
    private void initDetail(String id) {
        //根据当前tab来获取id
        addCallList(FollowupServiceManager.getSelectInfo2(id, new MyResponseCallback<MyHttpResult<List<SelectInfoBean>>>() {
            @Override
            public void onSuccessResult(MyHttpResult<List<SelectInfoBean>> result) {
               // The service returns one entry per stored age for this contract. Each entry whose
               // age equals ageOfMoon stores its record id in updetaID and loads its detail. If
               // several entries match, each one triggers getDetail, and updetaID keeps the last
               // id.
               List<SelectInfoBean>  SelectInfoData= result.getData();
               for(int i=0;i<SelectInfoData.size();i++){
                   Log.d("12-30","数据接口返回="+result.getData().get(i).getAge());
                   //匹配当前月龄
                   if (ageOfMoon.equals(result.getData().get(i).getAge())){
                       updetaID=result.getData().get(i).getData().getId();
                       getDetail(updetaID);
                   }
               }
            }
            @Override
            public void onError(TxException e) {
                Log.d("儿童修改","数据接口返回错误="+e.getDetailMessage());
                // A failed lookup closes the form instead of leaving an empty edit screen.
                finish();
            }
        }));
    }

    private void getDetail(int id) {
        Log.d("12-30", "选中的id=" + id);
        // The numeric id is sent as a string by concatenating it with an empty string.
        addCallList(FollowupServiceManager.getDetail("" + id, new MyResponseCallback<MyHttpResult<Map<String, String>>>() {
            @Override
            public void onSuccessResult(MyHttpResult<Map<String, String>> result) {
                Log.d("12-30","数据详情接口返回="+result.getData().toString());

                // Values in this map are server strings: plain numbers, option keys, or nested
                // values that mPresenter.getMap splits into named parts such as "number" and
                // "select".
                Map<String, String> map = result.getData();
                sivName.setContentText(map.get("name"));
                sivNumber.setContentText(map.get("number"));

                sivVisitTime.setContentText(map.get("visitTime"));
                sevDoctorName.setContentText(TxUserManager.getInstance().getCurrentUser(User.class).getName());

                // Weight and height are stored as a number plus a "select" key. The number fills
                // the edit field, and the key is turned back into its label through getType1. An
                // empty stored value leaves both views as they are.
                if (!TextUtils.isEmpty(map.get("weight"))) {
                    sevWeight.setContentText(mPresenter.getMap(map.get("weight")).get("number"));
                    sivWeight.setContentText(mPresenter.getValueStr(mPresenter.getMap(map.get("weight")).get("select"), mPresenter.getType1()));
                }
                if (!TextUtils.isEmpty(map.get("height"))) {
                    sevHeight.setContentText(mPresenter.getMap(map.get("height")).get("number"));
                    sivHeight.setContentText(mPresenter.getValueStr(mPresenter.getMap(map.get("height")).get("select"), mPresenter.getType1()));
                }
                sivComplexion.setContentText(mPresenter.getValueStr(map.get("complexion"), mPresenter.getComplexion2()));

                sivSkin.setContentText(mPresenter.getValueStr(map.get("skin"), mPresenter.getType2()));
                //前囟
                if (!TextUtils.isEmpty(map.get("anteriorHalogen"))) {
                    sivAnteriorHalogen.setContentText(mPresenter.getValueStr(mPresenter.getMap(map.get("anteriorHalogen")).get("select"), mPresenter.getAnteriorHalogen()));
                }

                if (!TextUtils.isEmpty(map.get("anteriorHalogen"))) {
                    // Select key "2" marks an open fontanelle. getAnteriorHalogen(String) splits
                    // the stored value, and indices 1 and 2 hold the two measurements shown in the
                    // size fields.
                    if ("2".equals(mPresenter.getMap(map.get("anteriorHalogen")).get("select"))) {
                        String[] anteriorHalogen = mPresenter.getAnteriorHalogen(map.get("anteriorHalogen"));
                        sevAnteriorHalogen1.setVisibility(View.VISIBLE);
                        sevAnteriorHalogen2.setVisibility(View.VISIBLE);

                        sevAnteriorHalogen1.setContentText(anteriorHalogen[1]);
                        sevAnteriorHalogen2.setContentText(anteriorHalogen[2]);

                    } else {
                        sevAnteriorHalogen1.setVisibility(View.GONE);
                        sevAnteriorHalogen2.setVisibility(View.GONE);
                    }

                }


                // Plain numeric fields are copied as stored, with no conversion.
                sevHemoglobin.setContentText(map.get("hemoglobin"));

                sivEye.setContentText(mPresenter.getValueStr(map.get("eye"), mPresenter.getType2()));
                sivEar.setContentText(mPresenter.getValueStr(map.get("ear"), mPresenter.getType2()));
                sivHearing.setContentText(mPresenter.getValueStr(map.get("hearing"), mPresenter.getHearing()));
                sevTeethNumber.setContentText(map.get("teethNumber"));
                sevCariesNumber.setContentText(map.get("cariesNumber"));
                sivChest.setContentText(mPresenter.getValueStr(map.get("chest"), mPresenter.getType2()));
                sivAbdomen.setContentText(mPresenter.getValueStr(map.get("abdomen"), mPresenter.getType2()));
                sivExtremity.setContentText(mPresenter.getValueStr(map.get("extremity"), mPresenter.getType2()));
                sivGait.setContentText(mPresenter.getValueStr(map.get("gait"), mPresenter.getType2()));

                sevOutdoorActivity.setContentText(map.get("outdoorActivity"));
                sevVitamind.setContentText(map.get("vitamind"));
                Log.d("什么鬼", "数据------" + map.get("diseaseCondition"));
                // The disease value holds four counts, value02 to value05, shown in fields 1 to 4.
                // When all four are empty the selector shows option "1"; otherwise it shows option
                // "2" and all four count fields become visible.
                if (!TextUtils.isEmpty(map.get("diseaseCondition"))) {
                    String feiyan = mPresenter.getMap(map.get("diseaseCondition")).get("value02");
                    String fuxie = mPresenter.getMap(map.get("diseaseCondition")).get("value03");
                    String waishang = mPresenter.getMap(map.get("diseaseCondition")).get("value04");
                    String qita = mPresenter.getMap(map.get("diseaseCondition")).get("value05");
                    if (TextUtils.isEmpty(feiyan) && TextUtils.isEmpty(fuxie) && TextUtils.isEmpty(waishang) && TextUtils.isEmpty(qita)) {
                        //无
                        sivDiseaseCondition.setContentText(mPresenter.getValueStr("1", mPresenter.getType3()));
                    } else {
                        //有
                        sivDiseaseCondition.setContentText(mPresenter.getValueStr("2", mPresenter.getType3()));
                        sevDiseaseCondition1.setVisibility(View.VISIBLE);
                        sevDiseaseCondition2.setVisibility(View.VISIBLE);
                        sevDiseaseCondition3.setVisibility(View.VISIBLE);
                        sevDiseaseCondition4.setVisibility(View.VISIBLE);

                        sevDiseaseCondition1.setContentText(feiyan);
                        sevDiseaseCondition2.setContentText(fuxie);
                        sevDiseaseCondition3.setContentText(waishang);
                        sevDiseaseCondition4.setContentText(qita);
                    }
                }

                // The referral value is split into a selected label at index 0 and free text at
                // index 1. The free-text field is shown only when that text is non-empty, while
                // the institution field is shown whenever any referral value is stored.
                if (!TextUtils.isEmpty(map.get("referralAdvice"))) {
                    String[] referralAdvice = mPresenter.getReferralAdvice(map.get("referralAdvice"));

                    sivReferralAdvice.setContentText(referralAdvice[0]);
                    sevReferralAdvice2.setContentText(referralAdvice[1]);

                    if (!TextUtils.isEmpty(referralAdvice[1])) {
                        sevReferralAdvice2.setVisibility(View.VISIBLE);
                    }
                    sevReferralInstitution.setContentText(map.get("referralInstitution"));
                    sevReferralInstitution.setVisibility(View.VISIBLE);
                }

                if (!TextUtils.isEmpty(map.get("guidance"))) {
                    Log.d("合理膳食", "数据=" + map.get("guidance"));
                    String[] guidancestr;
                    // Positions 7 and 8 use the second guidance set, matching the selector and the
                    // upload encoder. Index 0 of the result is the selected label and index 1 is
                    // free text, which is shown only when non-empty.
                    if (position == 7 || position == 8) {
                        guidancestr = mPresenter.getGuidance2(map.get("guidance"));
                        Log.d("合理膳食", "数据1=" + mPresenter.getGuidance2(map.get("guidance"))+"--"+position);
                        } else {
                        guidancestr = mPresenter.getGuidance(map.get("guidance"));
                        Log.d("合理膳食", "数据2=" + mPresenter.getGuidance(map.get("guidance"))+"--"+position);
                    }
                    sivGuidance.setContentText(guidancestr[0]);
                    sevGuidance.setContentText(guidancestr[1]);
                    if (!TextUtils.isEmpty(guidancestr[1])) {
                        sevGuidance.setVisibility(View.VISIBLE);
                    }
                }

                // Repeats the choice made in initData, so the development assessment key is
                // decoded with the map for the current age.
                if (position == 5) {
                    developmentAssessment = mPresenter.getDevelopmentAssessment5();
                } else if (position == 6) {
                    developmentAssessment = mPresenter.getDevelopmentAssessment6();
                } else if (position == 7) {
                    developmentAssessment = mPresenter.getDevelopmentAssessment7();
                } else {
                    developmentAssessment = mPresenter.getDevelopmentAssessment8();
                }

                sivDevelopmentAssessment.setContentText(mPresenter.getValueStr(map.get("developmentAssessment"),  developmentAssessment));
                sivRicketsSign.setContentText(mPresenter.getValueStr(map.get("ricketsSign"), mPresenter.getRicketsSign3()));


                sivNextVisitTime.setContentText(map.get("nextVisitTime"));
                // "pic" is a JSON array of objects that each carry a "url". Only the URLs go into
                // the grid, and a null parse leaves the grid unchanged. These http URLs are later
                // recognised by compressImage as already uploaded.
                List<Map<String, String>> imgList = GsonUtils.fromJson(map.get("pic"), new TypeToken<List<Map<String, String>>>() {
                });
                if (imgList != null) {
                    ArrayList<String> urlList = new ArrayList<>();
                    for (Map<String, String> map1 : imgList) {
                        urlList.add(map1.get("url"));
                    }
                    bnplImages.setData(urlList);
                }
                Log.d("备注", "获取数据= " + map.get("remarkContent"));
                // An empty remark leaves the text box unchanged.
                if (!TextUtils.isEmpty(map.get("remarkContent"))) {
                    etRemark.setText(map.get("remarkContent"));
                }
            }

            @Override
            public void onError(TxException e) {
                Log.d("12-30", "数据详情接口返回错误=" + e.getDetailMessage());
                finish();
            }
        }));
    }

    /**
     * 根据是否选择过月才能点击等一系列操作
     */
    private void setSettingEditViewEnable() {
        // Only direct SettingEditView children of llContent are changed; views nested deeper keep
        // their current state. With position 0 the inner edit text cannot take focus, and a tap
        // shows the "choose age first" toast.
        for (int i = 0; i < llContent.getChildCount(); i++) {
            if (llContent.getChildAt(i) instanceof SettingEditView) {
                SettingEditView editView = (SettingEditView) llContent.getChildAt(i);
                if (position == 0) {
                    editView.getCetContent().setFocusable(false);
                    editView.getCetContent().setFocusableInTouchMode(false);
                    editView.getCetContent().setOnClickListener(v -> ToastUtils.show("请先选择月龄"));
                } else {
                    // Focus is restored, and the click listener is replaced with an empty one so
                    // the locked-state toast does not remain attached.
                    editView.getCetContent().setFocusable(true);
                    editView.getCetContent().setFocusableInTouchMode(true);
                    editView.getCetContent().setOnClickListener(v -> {
                    });
                }
            }
        }
    }

    @OnClick({R.id.siv_visitTime, R.id.siv_complexion, R.id.siv_anteriorHalogen,
            R.id.siv_nextVisitTime, R.id.siv_abdomen,
            R.id.siv_diseaseCondition, R.id.siv_chest,
            R.id.siv_skin, R.id.siv_hearing,
            R.id.siv_extremity, R.id.siv_referralAdvice,
            R.id.siv_guidance, R.id.siv_gait,
            R.id.siv_height, R.id.siv_ear, R.id.siv_ricketsSign,
            R.id.siv_weight, R.id.siv_eye,
            R.id.siv_developmentAssessment})
    public void onViewClicked(View view) {
        // Same lock as the edit fields: without a recognised age no selector dialog opens.
        if (position == 0) {
            ToastUtils.show("请先选择月龄");
            return;
        }
        switch (view.getId()) {
            case R.id.siv_weight:
                // showSingleChoiceDialog writes the chosen label into the given content view.
                // Upload later reads that label back and converts it to a key with the same option
                // map.
                mPresenter.showSingleChoiceDialog("体重情况", mPresenter.getType1(), sivWeight.getContentView());
                break;
            case R.id.siv_height:
                mPresenter.showSingleChoiceDialog("身长情况", mPresenter.getType1(), sivHeight.getContentView());
                break;
            case R.id.siv_visitTime:
                // The picker callback returns false to reject a date. The Calendar keeps the
                // current time of day, so today passes while any later day fails. For example,
                // picking tomorrow shows the toast and keeps the old date. An accepted date also
                // recomputes the next visit date from it.
                mPresenter.showTimePickDialog(true, sivVisitTime.getContentView(), (year, monthOfYear, dayOfMonth) -> {
                    Calendar calender = Calendar.getInstance();
                    calender.set(year, monthOfYear, dayOfMonth);
                    String date = DateUtils.formatDate(calender, "yyyy-MM-dd");
                    if (calender.getTime().getTime() > System.currentTimeMillis()) {
                        ToastUtils.show("随访日期不可大于当前日期");
                        return false;
                    }
                    try {
                        Date DateOfVisit = CalculateUtil.ConverToDate(date);
                        String nextDate = CalculateUtil.getMonthDate(DateOfVisit, 6);
                        sivNextVisitTime.setContentText(nextDate);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    return true;
                });
                break;
            case R.id.siv_complexion:
                mPresenter.showSingleChoiceDialog("面色", mPresenter.getComplexion2(), sivComplexion.getContentView());
                break;
            case R.id.siv_skin:
                mPresenter.showSingleChoiceDialog("皮肤", mPresenter.getType2(), sivSkin.getContentView());
                break;
            case R.id.siv_anteriorHalogen:
                // Choosing "未闭" shows the two fontanelle measurement fields, and any other choice
                // hides them.
                mPresenter.showSingleChoiceDialog("前囟", mPresenter.getAnteriorHalogen(), sivAnteriorHalogen.getContentView(), s -> {
                    boolean isAnteriorHalogen = s.equals("未闭");
                    sevAnteriorHalogen1.setVisibility(isAnteriorHalogen ? View.VISIBLE : View.GONE);
                    sevAnteriorHalogen2.setVisibility(isAnteriorHalogen ? View.VISIBLE : View.GONE);
                });
                break;
            case R.id.siv_eye:
                mPresenter.showSingleChoiceDialog("眼睛", mPresenter.getType2(), sivEye.getContentView());
                break;
            case R.id.siv_ear:
                mPresenter.showSingleChoiceDialog("耳外观", mPresenter.getType2(), sivEar.getContentView());
                break;
            case R.id.siv_hearing:
                mPresenter.showSingleChoiceDialog("听力", mPresenter.getHearing(), sivHearing.getContentView());
                break;
            case R.id.siv_chest:
                mPresenter.showSingleChoiceDialog("胸部", mPresenter.getType2(), sivChest.getContentView());
                break;
            case R.id.siv_abdomen:
                mPresenter.showSingleChoiceDialog("腹部", mPresenter.getType2(), sivAbdomen.getContentView());
                break;
            case R.id.siv_extremity:
                mPresenter.showSingleChoiceDialog("四肢", mPresenter.getType2(), sivExtremity.getContentView());
                break;
            case R.id.siv_gait:
                mPresenter.showSingleChoiceDialog("步态", mPresenter.getType2(), sivGait.getContentView());
                break;
            case R.id.siv_ricketsSign:
                // The filter runs on each selection change. When the chosen indices include 0
                // together with any other index, for example [0, 2], disable is true and the
                // change is rejected; [0] alone or [1, 3] are accepted.
                mPresenter.showMultiChoiceDialog("可疑佝偻病体征", mPresenter.getRicketsSign3(), 6, sivRicketsSign.getContentView(),
                        (which, text) -> {
                            List<Integer> list = Arrays.asList(which);
                            boolean disable = list.contains(0) && list.size() > 1;
                            return !disable;
                        }, null);
                break;
            case R.id.siv_diseaseCondition:
                // Choosing "有" shows the four disease count fields, and any other choice hides
                // them.
                mPresenter.showSingleChoiceDialog("两次随访间患病情况", mPresenter.getType3(), sivDiseaseCondition.getContentView(), s -> {
                    boolean isDiseaseCondition = s.equals("有");
                    sevDiseaseCondition1.setVisibility(isDiseaseCondition ? View.VISIBLE : View.GONE);
                    sevDiseaseCondition2.setVisibility(isDiseaseCondition ? View.VISIBLE : View.GONE);
                    sevDiseaseCondition3.setVisibility(isDiseaseCondition ? View.VISIBLE : View.GONE);
                    sevDiseaseCondition4.setVisibility(isDiseaseCondition ? View.VISIBLE : View.GONE);

                });
                break;
            case R.id.siv_referralAdvice:
                // Choosing "有" shows the referral free-text and institution fields, and any other
                // choice hides them.
                mPresenter.showSingleChoiceDialog("转诊建议", mPresenter.getType3(), sivReferralAdvice.getContentView(), s -> {
                    boolean isReferralAdvice = s.equals("有");
                    sevReferralAdvice2.setVisibility(isReferralAdvice ? View.VISIBLE : View.GONE);
                    sevReferralInstitution.setVisibility(isReferralAdvice ? View.VISIBLE : View.GONE);
                });
                break;
            case R.id.siv_guidance:
                // Positions 7 and 8 use the second guidance set, the same rule as getDetail and
                // doUploadBsFollowup. After a choice is made, the free-text field shows only when
                // the joined text contains "其他".
                if (position == 7 || position == 8) {
                    guidance = mPresenter.getGuidance2();
                } else {
                    guidance = mPresenter.getGuidance();
                }
                mPresenter.showMultiChoiceDialog("指导", guidance, 6, sivGuidance.getContentView(), null, (text) -> {
                    sevGuidance.setVisibility(text.contains("其他") ? View.VISIBLE : View.GONE);
                });
                break;
            case R.id.siv_developmentAssessment:
                // Uses the age-specific map chosen in initData or getDetail, so the labels match
                // what upload will encode.
                mPresenter.showMultiChoiceDialog("发育评估", developmentAssessment, 4, sivDevelopmentAssessment.getContentView(), null, null);
                break;
            case R.id.siv_nextVisitTime:
                // The next visit date picker is handled by FollowUpUtils, and this method adds no
                // future-date check of its own.
                FollowUpUtils.showDatePickDialog(this, sivNextVisitTime.getContentView());
                break;
        }
    }

    /**
     * 参数校验
     */
    private boolean doCheckParams() {
        // Empty numeric fields are allowed. Any filled field must parse as a float and fall in its
        // range; fields are checked in this order and the first failure stops the check with its
        // toast. For example, weight "0.8" fails the range test, and "abc" throws and shows the
        // format toast.
        if (TextUtils.isEmpty(sivAge.getContentText())) {
            ToastUtils.show("您还未选择月龄");
            return false;
        }
        if (!TextUtils.isEmpty(sevWeight.getContentText())) {
            try {
                float weight = Float.valueOf(sevWeight.getContentText());
                if (weight < 1 || weight > 50) {
                    ToastUtils.show("您输入的体重有误");
                    return false;
                }
            } catch (Exception e) {
                ToastUtils.show("您输入的体重格式不正确");
                return false;
            }
        }
        if (!TextUtils.isEmpty(sevHeight.getContentText())) {
            try {
                float height = Float.valueOf(sevHeight.getContentText());
                if (height < 1 || height > 100) {
                    ToastUtils.show("您输入的身长有误");
                    return false;
                }
            } catch (Exception e) {
                ToastUtils.show("您输入的身长格式不正确");
                return false;
            }
        }

        if (!TextUtils.isEmpty(sevTeethNumber.getContentText())) {
            try {
                // Counts are parsed as floats, so a fractional value such as "3.5" passes this
                // check.
                float teethNumber = Float.valueOf(sevTeethNumber.getContentText());
                if (teethNumber < 0 || teethNumber > 40) {
                    ToastUtils.show("您输入的出牙数有误");
                    return false;
                }
            } catch (Exception e) {
                ToastUtils.show("您输入的出牙数格式不正确");
                return false;
            }
        }
        if (!TextUtils.isEmpty(sevCariesNumber.getContentText())) {
            try {
                float cariesNumber = Float.valueOf(sevCariesNumber.getContentText());
                if (cariesNumber < 0 || cariesNumber > 40) {
                    ToastUtils.show("您输入的龋齿数有误");
                    return false;
                }
            } catch (Exception e) {
                ToastUtils.show("您输入的龋齿数格式不正确");
                return false;
            }
        }

        // Hemoglobin is checked whenever it has text, even while its field is hidden for positions
        // 5 and 7.
        if (!TextUtils.isEmpty(sevHemoglobin.getContentText())) {
            try {
                float hemoglobin = Float.valueOf(sevHemoglobin.getContentText());
                if (hemoglobin < 0 || hemoglobin > 300) {
                    ToastUtils.show("您输入的血红蛋白值有误");
                    return false;
                }
            } catch (Exception e) {
                ToastUtils.show("您输入的血红蛋白值格式不正确");
                return false;
            }
        }
        if (!TextUtils.isEmpty(sevOutdoorActivity.getContentText())) {
            try {
                float outdoorActivity = Float.valueOf(sevOutdoorActivity.getContentText());
                if (outdoorActivity < 0 || outdoorActivity > 24) {
                    ToastUtils.show("您输入的户外活动时间有误");
                    return false;
                }
            } catch (Exception e) {
                ToastUtils.show("您输入的户外活动时间格式不正确");
                return false;
            }
        }
        if (!TextUtils.isEmpty(sevVitamind.getContentText())) {
            try {
                float vitamind = Float.valueOf(sevVitamind.getContentText());
                if (vitamind < 0 || vitamind > 5000) {
                    ToastUtils.show("您输入的服用维生素D量有误");
                    return false;
                }
            } catch (Exception e) {
                ToastUtils.show("您输入的服用维生素D量格式不正确");
                return false;
            }
        }
        if (!TextUtils.isEmpty(sevDiseaseCondition1.getContentText())) {
            try {
                float diseaseCondition1 = Float.valueOf(sevDiseaseCondition1.getContentText());
                if (diseaseCondition1 < 0 || diseaseCondition1 > 99) {
                    ToastUtils.show("您输入的肺炎次数有误");
                    return false;
                }
            } catch (Exception e) {
                ToastUtils.show("您输入的肺炎次数格式不正确");
                return false;
            }
        }
        if (!TextUtils.isEmpty(sevDiseaseCondition2.getContentText())) {
            try {
                float diseaseCondition2 = Float.valueOf(sevDiseaseCondition2.getContentText());
                if (diseaseCondition2 < 0 || diseaseCondition2 > 99) {
                    ToastUtils.show("您输入的腹泻次数有误");
                    return false;
                }
            } catch (Exception e) {
                ToastUtils.show("您输入的腹泻次数格式不正确");
                return false;
            }
        }
        if (!TextUtils.isEmpty(sevDiseaseCondition3.getContentText())) {
            try {
                float diseaseCondition3 = Float.valueOf(sevDiseaseCondition3.getContentText());
                if (diseaseCondition3 < 0 || diseaseCondition3 > 99) {
                    ToastUtils.show("您输入的外伤次数有误");
                    return false;
                }
            } catch (Exception e) {
                ToastUtils.show("您输入的外伤次数格式不正确");
                return false;
            }
        }
        if (!TextUtils.isEmpty(sevDoctorName.getContentText())) {
            // The doctor name check comes last and its result is returned directly. Any check
            // added below this block would be skipped whenever a name is present.
            return PatternUtils.getInstance().checkRealName(this, sevDoctorName.getContentText());
        }
        return true;
    }

    /**
     * 提交操作
     *
     * @param urlList
     */
    private void doUploadBsFollowup(List<String> urlList) {
        // Keys are the field names sent to the server. Selector labels are converted back to keys
        // with the same maps getDetail uses to display them, so each field round-trips between add
        // and edit.
        Map<String, String> map = new HashMap<>();
        map.put("contractId", String.valueOf(bean.getContractId()));
        map.put("age", sivAge.getContentText());
        map.put("visitTime", String.valueOf(sivVisitTime.getContentText()));
        // getJsonOfType1 packs the number and the selected label into the nested form that
        // getDetail later splits with getMap.
        map.put("weight", mPresenter.getJsonOfType1(sevWeight.getContentText(), sivWeight.getContentText()));
        map.put("height", mPresenter.getJsonOfType1(sevHeight.getContentText(), sivHeight.getContentText()));
        map.put("complexion", mPresenter.getKeyStr(sivComplexion.getContentText(), mPresenter.getComplexion2()));
        map.put("skin", mPresenter.getKeyStr(sivSkin.getContentText(), mPresenter.getType2()));
        // Fontanelle selection and both measurements are packed into one value, which getDetail
        // splits by index.
        map.put("anteriorHalogen", mPresenter.getJsonOfAnteriorHalogen(sivAnteriorHalogen.getContentText(), sevAnteriorHalogen1.getContentText(), sevAnteriorHalogen2.getContentText()));
        map.put("eye", mPresenter.getKeyStr(sivEye.getContentText(), mPresenter.getType2()));
        map.put("ear", mPresenter.getKeyStr(sivEar.getContentText(), mPresenter.getType2()));
        map.put("hearing", mPresenter.getKeyStr(sivHearing.getContentText(), mPresenter.getHearing()));
        map.put("teethNumber", sevTeethNumber.getContentText());
        map.put("cariesNumber", sevCariesNumber.getContentText());
        map.put("chest", mPresenter.getKeyStr(sivChest.getContentText(), mPresenter.getType2()));
        map.put("abdomen", mPresenter.getKeyStr(sivAbdomen.getContentText(), mPresenter.getType2()));
        map.put("extremity", mPresenter.getKeyStr(sivExtremity.getContentText(), mPresenter.getType2()));

        map.put("gait", mPresenter.getKeyStr(sivGait.getContentText(), mPresenter.getType2()));
        map.put("ricketsSign", mPresenter.getKeyStr(sivRicketsSign.getContentText(), mPresenter.getRicketsSign3()));

        map.put("hemoglobin", sevHemoglobin.getContentText());
        map.put("outdoorActivity", sevOutdoorActivity.getContentText());
        map.put("vitamind", sevVitamind.getContentText());
        map.put("developmentAssessment", mPresenter.getKeyStr(sivDevelopmentAssessment.getContentText(),  developmentAssessment));
        // The four disease counts are packed into one value, which getDetail reads back as value02
        // to value05.
        map.put("diseaseCondition", mPresenter.getJsonOfDiseaseCondition(sevDiseaseCondition1.getContentText(),
                sevDiseaseCondition2.getContentText(), sevDiseaseCondition3.getContentText(), sevDiseaseCondition4.getContentText()));
        map.put("referralAdvice", mPresenter.getJsonOfReferralAdvice(sivReferralAdvice.getContentText(), sevReferralAdvice2.getContentText()));

        map.put("referralInstitution", sevReferralInstitution.getContentText());

        // The guidance encoder must follow the same position rule as the selector and getDetail,
        // or a saved selection will not decode.
        if (position == 7 || position == 8) {
            map.put("guidance", mPresenter.getJsonOfGuidance2(sivGuidance.getContentText(), sevGuidance.getContentText()));
        } else {
            map.put("guidance", mPresenter.getJsonOfGuidance(sivGuidance.getContentText(), sevGuidance.getContentText()));
        }


        map.put("nextVisitTime", sivNextVisitTime.getContentText());

        map.put("doctorName", sevDoctorName.getContentText());
        map.put("remarkContent", etRemark.getText().toString().trim());
        Log.d("合理膳食", "提交=" + mPresenter.getJsonOfGuidance(sivGuidance.getContentText(), sevGuidance.getContentText()));
        // These two keys also feed the work log. Positions 5 to 8 map to ids "205" to "208", and
        // position 0 adds no id.
        map.put("key_followup_info", bean.getName());
        if (position == 5) {
            map.put("key_followup_id", "205");
        } else if (position == 6) {
            map.put("key_followup_id", "206");
        } else if (position == 7) {
            map.put("key_followup_id", "207");
        } else if (position == 8) {
            map.put("key_followup_id", "208");
        }
        // Each URL becomes an object with the part after the last "/" as its name and the full URL
        // as "url". For example, "dir/sub/photo.jpg" gives name "photo.jpg".
        if (urlList != null && urlList.size() > 0) {
            List<Map<String, String>> imgList = new ArrayList<>();
            for (String url : urlList) {
                Map<String, String> imgMap = new HashMap<>();
                imgMap.put("name", url.substring(url.lastIndexOf("/") + 1));
                imgMap.put("url", url);
                imgList.add(imgMap);
            }
            map.put("pic", GsonUtils.toJson(imgList));
        } else {
            map.put("pic", "");
        }
        // The filtered hashMap, not the original map, is what is sent and stored in the work log.
        HashMap<String, String> hashMap = StringUtils.removeMapNullEmpty(map);
        if (modification) {
            // Edit mode updates the record found by initDetail, identified by updetaID.
            addCallList(FollowupServiceManager.Modification("" + updetaID, hashMap, new MyResponseCallback<MyHttpResult>() {
                @Override
                public void onSuccessResult(MyHttpResult result) {
                    // The work log entry records the current time, follow-up id, person, visit
                    // date, 0 in offline mode or 1 otherwise, age, and the full submitted map as
                    // JSON.
                    WorkLogDB.saveWorkLog(new WorkLogModel(TimeUtils.getCurrentTime(), hashMap.get("key_followup_id"),
                            bean.getName(), bean.getNumber(), bean.getContractId(),
                            hashMap.get("visitTime"), UserSpUtils.getInstance().isOfflineMode() ? 0 : 1, hashMap.get("age"), GsonUtils.toJson(hashMap)));
                    ToastUtils.showLong("随访修改成功");
                    // RefreshEvent lets EventBus subscribers reload their lists, and finish
                    // returns to the caller.
                    EventBus.getDefault().post(new RefreshEvent());
                    finish();
                }

                @Override
                public void onError(TxException e) {

                }
            }));
        } else {
            addCallList(FollowupServiceManager.addChildFollowup(hashMap, new MyResponseCallback<MyHttpResult>(this) {
                @Override
                public void onSuccessResult(MyHttpResult result) {
                    // In offline mode the bean's mark flag for this age is set to 1 and written to
                    // the cache with CacheDB.updateCacheMark.
                    if (UserSpUtils.getInstance().isOfflineMode()) {
                        if (position == 5) {
                            bean.setMark5(1);
                        } else if (position == 6) {
                            bean.setMark6(1);
                        } else if (position == 7) {
                            bean.setMark7(1);
                        } else if (position == 8) {
                            bean.setMark8(1);
                        }
                        CacheDB.updateCacheMark(bean);
                    }
                    WorkLogDB.saveWorkLog(new WorkLogModel(TimeUtils.getCurrentTime(), hashMap.get("key_followup_id"),
                            bean.getName(), bean.getNumber(), bean.getContractId(),
                            hashMap.get("visitTime"), UserSpUtils.getInstance().isOfflineMode() ? 0 : 1, hashMap.get("age"), GsonUtils.toJson(hashMap)));
                    ToastUtils.showLong("随访添加成功");
                    EventBus.getDefault().post(new RefreshEvent());
                    finish();
                }

                @Override
                public void onError(TxException e) {
                }
            }));
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Picked file paths are appended to the grid after any photos already there.
        if (requestCode == REQUEST_CODE_CHOOSE && resultCode == RESULT_OK) {
            List<String> pathList = Matisse.obtainPathResult(data);
            bnplImages.addMoreData((ArrayList<String>) pathList);
        }
    }

    @Override
    public void onClickAddNinePhotoItem(BGAEditableNinePhotoLayout sortableNinePhotoLayout, View view, int position, ArrayList<String> models) {
        // The current count is passed so the picker only offers the slots that are left.
        chooseImage(bnplImages.getItemCount());
    }

    @Override
    public void onClickDeleteNinePhotoItem(BGAEditableNinePhotoLayout sortableNinePhotoLayout, View view, int position, String model, ArrayList<String> models) {
        // A removed photo is only dropped from the grid. If it was a remote URL, it is left out of
        // the next "pic" list.
        bnplImages.removeItem(position);
        Log.d("修改图片", "执行删除= " + position);
    }

    /**
     * 选择图片
     *
     * @param index
     */
    public void chooseImage(int index) {
        RxPermissions rxPermissions = new RxPermissions(this);
        // RxPermissions emits a single boolean for the three permissions requested together. Only
        // true opens the picker; false shows the refusal toast.
        rxPermissions.request(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE)
                .subscribe(aBoolean -> {
                    if (aBoolean) {
                        // Camera capture writes through the FileProvider authority given here.
                        // maxSelectable is 3 minus the current count, so with one photo already in
                        // the grid up to two more can be chosen. Grid cells are a third of the
                        // screen width.
                        Matisse.from(this)
                                .choose(MimeType.of(MimeType.JPEG, MimeType.PNG))
                                .countable(true)
                                .capture(true)
                                .captureStrategy(new CaptureStrategy(true, "com.soltebex.villagedoctor.FileProvider"))
                                .maxSelectable(3 - index)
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
     * Describe: 图片压缩
     */
    private void compressImage(ArrayList<String> mPathList) {
        // Paths starting with "http" are already on the server and skip compression; everything
        // else is a local file.
        List<String> localList = new ArrayList<>();
        List<String> cloudList = new ArrayList<>();
        for (String path : mPathList) {
            if (path.startsWith("http")) {
                cloudList.add(path);
            } else {
                localList.add(path);
            }
        }
        // When every photo is remote, nothing needs compressing or uploading, so the form is
        // submitted at once with those URLs.
        if (cloudList.size() == mPathList.size()) {
            doUploadBsFollowup(cloudList);
            return;
        }
        showProgressDialog(null, "正在上传图片...");
        final List<String> compressList = new ArrayList<>();
        // Compressed copies go to a temp directory, created if missing and deleted by upLoadImage
        // after either outcome.
        String path = FileUtils.getExternalRootPtah("temp");
        File file = new File(path);
        if (!file.exists()) {
            file.mkdirs();
        }
        Luban.with(this)
                .load(localList)
                .ignoreBy(100)
                .setTargetDir(path)
                .filter(new CompressionPredicate() {
                    @Override
                    public boolean apply(String path) {
                        // Empty paths and .gif files are excluded from compression.
                        return !(TextUtils.isEmpty(path) || path.toLowerCase().endsWith(".gif"));
                    }
                })
                .setCompressListener(new OnCompressListener() {
                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onSuccess(File file) {
                        // Successes and failures both add one entry to compressList, so the upload
                        // starts exactly once, when the entry count equals localList.size().
                        compressList.add(file.getAbsolutePath());
                        if (compressList.size() == localList.size()) {
                            // A "" entry marks a failed compression. If any compression failed,
                            // the original files are uploaded instead. For example, with three
                            // photos where one fails, the three originals are sent.
                            upLoadImage(compressList.contains("") ? localList : compressList, cloudList);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The empty string is the failure marker checked in onSuccess.
                        compressList.add("");
                        if (compressList.size() == localList.size()) {
                            upLoadImage(localList, cloudList);
                        }
                    }
                }).launch();
    }

    /**
     * 上传图片
     */
    public void upLoadImage(List<String> localList, List<String> cloudList) {
        // Uploads the local files as one batch. The progress dialog opened in compressImage stays
        // up until one of the callbacks below.
        TxFileManager.uploadMulti(localList, new MultiFileResponseCallback() {
            @Override
            public void onProgress(int progress, long total) {
            }

            @Override
            public void onSuccess(TxMultiFileResult files) {
                dismissProgressDialog();
                List<String> urlList = files.getResult();
                // Remote URLs are appended after the newly uploaded ones, so "pic" lists new
                // photos first.
                urlList.addAll(cloudList);
                doUploadBsFollowup(urlList);
                //删除临时文件夹
                FileUtils.deleteDir(FileUtils.getExternalRootPtah("temp"));
            }

            @Override
            public void onError(TxException e) {
                dismissProgressDialog();
                // On failure nothing is submitted, and the upload button can be tapped again to
                // retry the whole chain.
                ToastUtils.show("图片上传失败");
                FileUtils.deleteDir(FileUtils.getExternalRootPtah("temp"));
            }
        });
    }

    /**
     * 显示进度条
     *
     * @param msg 提示信息
     */

    public void showProgressDialog(Call txCall, String msg) {
        // A single dialog instance is reused, and its message and cancel listener are replaced on
        // each call.
        if (mDialog == null) {
            mDialog = new ProgressDialog(this);
        }
        mDialog.setMessage(msg);
        // The back key cancels the dialog, but a tap outside it does not. compressImage passes a
        // null call, so cancelling only hides the dialog.
        mDialog.setCancelable(true);
        mDialog.setCanceledOnTouchOutside(false);
        mDialog.setOnCancelListener(dialogInterface -> {
            if (txCall != null) {
                txCall.cancel();
            }
        });

        // The dialog is not shown while the activity is finishing, or a second time while it is
        // already showing.
        if (!isFinishing() && !mDialog.isShowing()) {
            mDialog.show();
        }
    }

    /**
     * 隐藏进度条
     */

    public void dismissProgressDialog() {
        // Requires showProgressDialog to have run first so mDialog exists. In this activity only
        // the upload callbacks call this method, after compressImage has shown the dialog.
        if (mDialog.isShowing()) {
            mDialog.dismiss();
        }
    }
}
