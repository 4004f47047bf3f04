/*
 * Collects one child follow-up record for one of four age stages (满月, 3月龄, 6月龄, 8月龄) and sends it
 * to the server, either as a new record or as an edit of a stored one. initData reads the
 * launching intent, turns the stage label into the position field (1 to 4), shows or hides the
 * rows for that stage and fills defaults; in edit mode it loads the stored record through
 * initDetail and then getDetail instead. Tapping the title button runs doCheckParams, then passes
 * local photos through compressImage and upLoadImage before doUploadBsFollowup builds the request
 * map; photos already held as http URLs are not uploaded again. position, updetaID and the
 * presenter's option maps are shared by loading, the choice dialogs and submission, so a field
 * must use the same option map in all three places.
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
 * Screen bound to ChildPresenter, which supplies the option maps and the choice dialogs; it is
 * also the delegate of the photo grid, so the grid's add and delete taps come back to the two
 * onClick…NinePhotoItem methods below.
 */
public class Child1FollowupActivity extends BaseMvpTitleActivity<ChildPresenter> implements FollowupContract.FollowupView,
        BGAEditableNinePhotoLayout.Delegate {

    /**
     * Request code that newInstance hands to startActivityForResult; the launching screen compares
     * it in its own onActivityResult.
     */
    public static final int RC_CHILD = 34;

    private VillagerFollowupBean bean;
    /**
     * Stage label taken from the "key_1" extra; the switch statements compare it with the four
     * exact labels, and initDetail compares it with each stored record's age.
     */
    private String ageOfMoon;//月龄
    /**
     * Stage index: 1 满月, 2 3月龄, 3 6月龄, 4 8月龄. It stays 0 when the label matches none of these,
     * which locks the edit rows in setSettingEditViewEnable and makes onViewClicked refuse every
     * choice row.
     */
    private int position;
    /**
     * True when the screen edits a stored record; it picks initDetail over default filling on
     * open, and the Modification call over addChildFollowup on submit.
     */
    private boolean modification;
    /**
     * Server id of the record being edited, set in initDetail and sent with the Modification call;
     * it stays 0 if no stored record matched the stage.
     */
    private int updetaID;

    @BindView(R.id.siv_name)
    SettingItemView sivName;
    @BindView(R.id.siv_number)
    SettingItemView sivNumber;
    @BindView(R.id.siv_visitTime)
    SettingItemView sivVisitTime;
    @BindView(R.id.siv_age)
    SettingItemView sivAge;
    @BindView(R.id.sev_weight)
    SettingEditView sevWeight;
    @BindView(R.id.siv_weight)
    SettingItemView sivWeight;
    @BindView(R.id.sev_height)
    SettingEditView sevHeight;
    @BindView(R.id.siv_height)
    SettingItemView sivHeight;
    @BindView(R.id.sev_headCircumference)
    SettingEditView sevHeadCircumference;
    @BindView(R.id.siv_complexion)
    SettingItemView sivComplexion;
    @BindView(R.id.siv_skin)
    SettingItemView sivSkin;
    @BindView(R.id.siv_anteriorHalogen)
    SettingItemView sivAnteriorHalogen;
    @BindView(R.id.sev_anteriorHalogen1)
    SettingEditView sevAnteriorHalogen1;
    @BindView(R.id.sev_anteriorHalogen2)
    SettingEditView sevAnteriorHalogen2;
    @BindView(R.id.sev_hemoglobin)
    SettingEditView sevHemoglobin;
    @BindView(R.id.sev_outdoorActivity)
    SettingEditView sevOutdoorActivity;
    @BindView(R.id.sev_vitamind)
    SettingEditView sevVitamind;
    @BindView(R.id.siv_chest)
    SettingItemView sivChest;
    /**
     * Despite the name, this edit row holds the number of teeth: getDetail fills it from
     * "teethNumber" and doUploadBsFollowup sends it under that key, while the choice row
     * sivOralCavity carries "oralCavity".
     */
    @BindView(R.id.sev_oralCavity)
    SettingEditView sevOralCavity;
    @BindView(R.id.siv_hearing)
    SettingItemView sivHearing;
    @BindView(R.id.siv_neck)
    SettingItemView sivNeck;
    @BindView(R.id.siv_eye)
    SettingItemView sivEye;
    @BindView(R.id.siv_ear)
    SettingItemView sivEar;
    @BindView(R.id.siv_oralCavity)
    SettingItemView sivOralCavity;
    @BindView(R.id.siv_abdomen)
    SettingItemView sivAbdomen;
    @BindView(R.id.siv_umbilicalCord)
    SettingItemView sivUmbilicalCord;
    @BindView(R.id.siv_extremity)
    SettingItemView sivExtremity;
    @BindView(R.id.siv_ricketsSign)
    SettingItemView sivRicketsSign;
    @BindView(R.id.siv_ricketsSymptom)
    SettingItemView sivRicketsSymptom;
    @BindView(R.id.siv_anusGenitalia)
    SettingItemView sivAnusGenitalia;
    @BindView(R.id.siv_diseaseCondition)
    SettingItemView sivDiseaseCondition;
    @BindView(R.id.sev_diseaseCondition1)
    SettingEditView sevDiseaseCondition1;
    @BindView(R.id.sev_diseaseCondition2)
    SettingEditView sevDiseaseCondition2;
    @BindView(R.id.sev_diseaseCondition3)
    SettingEditView sevDiseaseCondition3;
    @BindView(R.id.sev_diseaseCondition4)
    SettingEditView sevDiseaseCondition4;
    @BindView(R.id.siv_developmentAssessment)
    SettingItemView sivDevelopmentAssessment;
    @BindView(R.id.siv_referralAdvice)
    SettingItemView sivReferralAdvice;
    @BindView(R.id.sev_referralAdvice2)
    SettingEditView sevReferralAdvice2;
    @BindView(R.id.sev_referralInstitution)
    SettingEditView sevReferralInstitution;
    @BindView(R.id.siv_guidance)
    SettingItemView sivGuidance;
    @BindView(R.id.sev_guidance)
    SettingEditView sevGuidance;
    @BindView(R.id.siv_nextVisitTime)
    SettingItemView sivNextVisitTime;
    @BindView(R.id.sev_doctorName)
    SettingEditView sevDoctorName;
    @BindView(R.id.bnpl_images)
    BGAEditableNinePhotoLayout bnplImages;
    @BindView(R.id.et_remark)
    EditText etRemark;
    @BindView(R.id.scrollView)
    ScrollView scrollView;
    /**
     * Container whose direct SettingEditView children are locked or unlocked by
     * setSettingEditViewEnable; edit rows nested inside other layouts are not reached by that
     * loop.
     */
    @BindView(R.id.llContent)
    LinearLayout llContent;

    /**
     * Starts this screen for a result with the three extras initData reads: the villager bean, the
     * stage label under "key_1" and the edit flag.
     */
    public static void newInstance(Activity context, VillagerFollowupBean bean, String key, boolean modification) {
        context.startActivityForResult(new Intent(context, Child1FollowupActivity.class)
                .putExtra("bean", bean).putExtra("key_1", key).putExtra("modification", modification), RC_CHILD);
    }

    @Override
    protected String getTitleString() {
        return "儿童随访(1-8月)";
    }

    @Override
    protected ChildPresenter createPresenter() {
        return new ChildPresenter(this);
    }

    @Override
    public int getViewByXml() {
        return R.layout.activity_followup_child_add;
    }

    @Override
    public void initView() {
        // The title's right text is turned into the submit button.
        getTitleRightText().setText(getString(R.string.followup_upload));
        getTitleRightText().setVisibility(View.VISIBLE);
        // throttleFirst keeps only the first tap in each one-second window, so a quick double tap
        // cannot send the record twice; the subscription goes through addDisposable.
        addDisposable(RxView.clicks(getTitleRightText()).throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(o -> {
                    hideSoftKeyboard();
                    // Nothing is sent unless every check passes. With photos in the grid the path
                    // ends in doUploadBsFollowup with the final URL list; with none, null tells
                    // doUploadBsFollowup to send an empty "pic".
                    if (doCheckParams()) {
                        if (bnplImages.getItemCount() > 0) {
                            Log.d("修改图片", "执行提交= " + bnplImages.getData().size());
                            compressImage(bnplImages.getData());
                        } else {
                            doUploadBsFollowup(null);
                        }
                    }
                }));
        // Any touch on the scroll area hides the keyboard; returning false leaves the event
        // unconsumed, so scrolling still works.
        scrollView.setOnTouchListener(new View.OnTouchListener() {
            public boolean onTouch(View v, MotionEvent event) {
                hideSoftKeyboard();
                return false;
            }
        });
        bnplImages.setDelegate(this);
    }

    @Override
    public void initData() {
        // Without the bean there is no contract, name or number to attach the record to, so the
        // screen closes before anything else runs.
        bean = getIntent().getParcelableExtra("bean");
        modification = getIntent().getBooleanExtra("modification", false);
        if (bean == null) {
            finish();
            return;
        }
        // Edit mode fills the form from the server. A new record instead gets default choices from
        // the presenter maps, plus the villager's name and number, today's date and the signed-in
        // user's name.
        if (modification) {
            initDetail(bean.getContractId());
        } else {
            CalculateUtil.getOne(mPresenter.getComplexion(), sivComplexion);
            CalculateUtil.getOne(mPresenter.getType2(), sivSkin);
            CalculateUtil.getOne(mPresenter.getAnteriorHalogen(), sivAnteriorHalogen);
            CalculateUtil.getTwo(mPresenter.getNeck(), sivNeck);
            CalculateUtil.getOne(mPresenter.getType2(), sivEye);
            CalculateUtil.getOne(mPresenter.getType2(), sivEar);
            CalculateUtil.getOne(mPresenter.getType2(), sivOralCavity);
            CalculateUtil.getOne(mPresenter.getType2(), sivChest);
            CalculateUtil.getOne(mPresenter.getType2(), sivAbdomen);
            // Disease condition starts on option "1" of the type-3 map, the same value getDetail
            // shows when all four illness counts are empty.
            sivDiseaseCondition.setContentText(mPresenter.getValueStr("1", mPresenter.getType3()));
            // For 满月 the umbilical-cord row uses its own option map; getDetail, onViewClicked and
            // doUploadBsFollowup make the same choice for position 1, so the four places must stay
            // in step.
            if ("满月".equals(getIntent().getStringExtra("key_1"))) // position is mapped from it below
                CalculateUtil.getOne(mPresenter.getUmbilicalCord(), sivUmbilicalCord);//脐部
            else
                CalculateUtil.getOne(mPresenter.getType2(), sivUmbilicalCord);//脐部
            CalculateUtil.getOne(mPresenter.getType2(), sivExtremity);
            CalculateUtil.getOne(mPresenter.getType2(), sivAnusGenitalia);
            CalculateUtil.getOne(mPresenter.getType3(), sivReferralAdvice);

            sivName.setContentText(bean.getName());
            sivNumber.setContentText(bean.getNumber());
            sivVisitTime.setContentText(TimeUtils.getCurrentDay());
            User user = TxUserManager.getInstance().getCurrentUser(User.class);
            sevDoctorName.setContentText(user.getName());
        }

        ageOfMoon = getIntent().getStringExtra("key_1");
        // Maps the label to position; for example "6月龄" gives 3. An unknown label leaves position
        // at 0. Each visibility line below compares position with a threshold, and showAgeDialog
        // repeats the same rules, so a change to one set must be copied to the other.
        switch (ageOfMoon) {
            case "满月":
                position = 1;
                break;
            case "3月龄":
                position = 2;
                break;
            case "6月龄":
                position = 3;
                break;
            case "8月龄":
                position = 4;
                break;
        }

        //颈部包块（8月龄不显示）
        sivNeck.setVisibility(position == 4 ? View.GONE : View.VISIBLE);
        //听力（6月龄）
        sivHearing.setVisibility(position == 3 ? View.VISIBLE : View.GONE);
        //口腔(6月龄之前)，出牙数(6月龄起)
        sivOralCavity.setVisibility(position < 3 ? View.VISIBLE : View.GONE);
        // The oral-cavity choice and the teeth count swap at the 6月龄 stage: position < 3 shows the
        // choice and position > 2 shows the count, so exactly one of them is visible for any
        // position.
        sevOralCavity.setVisibility(position > 2 ? View.VISIBLE : View.GONE);
        //脐部（6个月之前）
        sivUmbilicalCord.setVisibility(position < 3 ? View.VISIBLE : View.GONE);
        //疑似佝偻病症状
        sivRicketsSymptom.setVisibility(position > 1 ? View.VISIBLE : View.GONE);
        //疑似佝偻病体征
        sivRicketsSign.setVisibility(position > 1 ? View.VISIBLE : View.GONE);
        //血红蛋白
        sevHemoglobin.setVisibility(position > 2 ? View.VISIBLE : View.GONE);
        // Taken with the lines above, position 2 (3月龄) shows neck, oral cavity, umbilical cord,
        // both rickets rows and development assessment, while hearing, teeth count and hemoglobin
        // stay hidden.
        sivDevelopmentAssessment.setVisibility(position > 1 ? View.VISIBLE : View.GONE);//发育评估
        sivAge.setContentText(ageOfMoon);
        // Runs after position is settled because it reads position to decide whether the edit rows
        // accept focus.
        setSettingEditViewEnable();
        // The default next-visit date counts from today, passing getMonthDate an offset of 2 for
        // 满月, 3 for 3月龄, 2 for 6月龄 and 4 for 8月龄; the visit-date picker in onViewClicked repeats
        // this table. A parse exception is only printed, leaving the next-visit row unchanged.
        try {
            Date date = CalculateUtil.ConverToDate(TimeUtils.getCurrentDay());
            switch (ageOfMoon) {
                case "满月":
                    sivNextVisitTime.setContentText(CalculateUtil.getMonthDate(date, 2));//下次随访时间
                    break;
                case "3月龄":
                    sivNextVisitTime.setContentText(CalculateUtil.getMonthDate(date, 3));//下次随访时间
                    break;
                case "6月龄":
                    sivNextVisitTime.setContentText(CalculateUtil.getMonthDate(date, 2));//下次随访时间
                    break;
                case "8月龄":
                    sivNextVisitTime.setContentText(CalculateUtil.getMonthDate(date, 4));//下次随访时间
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Asks the server for every follow-up stored under the contract, then picks the one whose age
     * equals ageOfMoon to load in full. Any failure closes the screen, since there would be
     * nothing to edit.
     */
    private void initDetail(String id) {
        addCallList(FollowupServiceManager.getSelectInfo2(id, new MyResponseCallback<MyHttpResult<List<SelectInfoBean>>>() {

            @Override
            public void onSuccessResult(MyHttpResult<List<SelectInfoBean>> result) {
                // Each entry whose age matches sets updetaID and calls getDetail; if several
                // entries match, all are requested and the last id assigned is the one
                // Modification uses. If none match, the form stays empty and updetaID stays 0.
                List<SelectInfoBean> SelectInfoData = result.getData();
                for (int i = 0; i < SelectInfoData.size(); i++) {
                    Log.d("儿童修改", "数据接口返回=" + result.getData().get(i).getAge());
                    if (ageOfMoon.equals(result.getData().get(i).getAge())) {
                        updetaID = result.getData().get(i).getData().getId();
                        getDetail(updetaID);
                    }
                }
            }

            @Override
            public void onError(TxException e) {
                Log.d("儿童修改", "数据接口返回错误=" + e.getDetailMessage());
                finish();
            }
        }));
    }

    /**
     * Fetches one stored record as a flat map of strings and copies each value into its row.
     * Choice rows go through getValueStr with the same option map the dialogs and submission use,
     * so the shown text matches what onViewClicked would offer.
     */
    private void getDetail(int id) {
        Log.d("儿童修改", "选中的id=" + id);
        addCallList(FollowupServiceManager.getDetail(id + "", new MyResponseCallback<MyHttpResult<Map<String, String>>>() {

            @Override
            public void onSuccessResult(MyHttpResult<Map<String, String>> result) {
                Log.d("儿童修改", "数据详情接口返回=" + result.getData().toString());
                Map<String, String> map = result.getData();
                sivName.setContentText(map.get("name"));
                sivNumber.setContentText(map.get("number"));
                sivVisitTime.setContentText(map.get("visitTime"));
                User user = TxUserManager.getInstance().getCurrentUser(User.class);
                // The doctor row always shows the signed-in user, not the name saved with the
                // record.
                sevDoctorName.setContentText(user.getName());
                // Weight and height are each stored as one compound value; getMap splits it into
                // "number" for the edit row and "select" for the type-1 choice row.
                // doUploadBsFollowup writes both halves back under the same key.
                if (!TextUtils.isEmpty(map.get("weight"))) {
                    sevWeight.setContentText(mPresenter.getMap(map.get("weight")).get("number"));
                    sivWeight.setContentText(mPresenter.getValueStr(mPresenter.getMap(map.get("weight")).get("select"), mPresenter.getType1()));
                }
                if (!TextUtils.isEmpty(map.get("height"))) {
                    sevHeight.setContentText(mPresenter.getMap(map.get("height")).get("number"));
                    sivHeight.setContentText(mPresenter.getValueStr(mPresenter.getMap(map.get("height")).get("select"), mPresenter.getType1()));
                }
                sevHemoglobin.setContentText(map.get("hemoglobin"));
                sevHeadCircumference.setContentText(map.get("headCircumference"));
                sevOutdoorActivity.setContentText(map.get("outdoorActivity"));
                sevVitamind.setContentText(map.get("vitamind"));
                sivChest.setContentText(mPresenter.getValueStr(map.get("chest"), mPresenter.getType2()));
                sevOralCavity.setContentText(map.get("teethNumber"));
                LinkedHashMap mapSex;
                // Complexion has two option maps: positions 1 and 2 use getComplexion, 3 and 4 use
                // getComplexion2, as in onViewClicked and doUploadBsFollowup.
                if (position == 1 || position == 2)
                    mapSex = mPresenter.getComplexion();//面色(满月、3月龄)
                else
                    mapSex = mPresenter.getComplexion2();//面色(6月龄、8月龄)
                sivComplexion.setContentText(mPresenter.getValueStr(map.get("complexion"), mapSex));
                sivSkin.setContentText(mPresenter.getValueStr(map.get("skin"), mPresenter.getType2()));
                // The stored fontanelle value splits into three parts: the choice, then two
                // measurements for the two edit rows. The stored value is only split when it is
                // non-empty.
                if (!TextUtils.isEmpty(map.get("anteriorHalogen"))) {
                    String[] anteriorHalogen = mPresenter.getAnteriorHalogen(map.get("anteriorHalogen"));
                    sivAnteriorHalogen.setContentText(anteriorHalogen[0]);
                    sevAnteriorHalogen1.setContentText(anteriorHalogen[1]);
                    sevAnteriorHalogen2.setContentText(anteriorHalogen[2]);
                }
                sivNeck.setContentText(mPresenter.getValueStr(map.get("neck"), mPresenter.getNeck()));
                sivEye.setContentText(mPresenter.getValueStr(map.get("eye"), mPresenter.getType2()));
                sivEar.setContentText(mPresenter.getValueStr(map.get("ear"), mPresenter.getType2()));
                sivOralCavity.setContentText(mPresenter.getValueStr(map.get("oralCavity"), mPresenter.getType2()));
                sivAbdomen.setContentText(mPresenter.getValueStr(map.get("abdomen"), mPresenter.getType2()));
                sivHearing.setContentText(mPresenter.getValueStr(map.get("hearing"), mPresenter.getHearing()));
                sivRicketsSymptom.setContentText(mPresenter.getValueStr(map.get("ricketsSymptom"), mPresenter.getRicketsSymptom()));
                LinkedHashMap mapRicketsSign;
                // Only position 2 uses getRicketsSign; every other position uses getRicketsSign2,
                // matching the dialog and the submit code.
                if (position == 2)
                    mapRicketsSign = mPresenter.getRicketsSign();//疑似佝偻病体征
                else
                    mapRicketsSign = mPresenter.getRicketsSign2();//疑似佝偻病体征
                sivRicketsSign.setContentText(mPresenter.getValueStr(map.get("ricketsSign"), mapRicketsSign));
                LinkedHashMap mapUmbilicalCord;
                // Position 1 (满月) uses the dedicated umbilical-cord map; all other stages use the
                // plain type-2 map.
                if (position == 1)
                    mapUmbilicalCord = mPresenter.getUmbilicalCord();
                else
                    mapUmbilicalCord = mPresenter.getType2();
                sivUmbilicalCord.setContentText(mPresenter.getValueStr(map.get("umbilicalCord"), mapUmbilicalCord));//脐部
                sivExtremity.setContentText(mPresenter.getValueStr(map.get("extremity"), mPresenter.getType2()));
                sivAnusGenitalia.setContentText(mPresenter.getValueStr(map.get("anusGenitalia"), mPresenter.getType2()));
                sivReferralAdvice.setContentText(mPresenter.getValueStr(map.get("referralAdvice"), mPresenter.getType3()));
                // getDevelopmentAssessment3 is the fallback; position 2 switches to map 1 and
                // position 3 to map 2, the same selection used when showing the dialog and when
                // submitting.
                LinkedHashMap mapDevelopmentAssessment = mPresenter.getDevelopmentAssessment3();
                if (position == 2)
                    mapDevelopmentAssessment = mPresenter.getDevelopmentAssessment1();//3月龄
                else if (position == 3)
                    mapDevelopmentAssessment = mPresenter.getDevelopmentAssessment2();
                sivDevelopmentAssessment.setContentText(mPresenter.getValueStr(map.get("developmentAssessment"), mapDevelopmentAssessment));
                Log.d("hehhee", "shuju = " + map.get("diseaseCondition"));
                // The four illness counts come from value02 to value05 of the stored map. If all
                // four are empty, the row shows option "1" and the count rows stay as they are;
                // otherwise it shows option "2", reveals all four rows and fills the counts that
                // are present.
                if (!TextUtils.isEmpty(map.get("diseaseCondition"))) {
                    String feiyan = mPresenter.getMap(map.get("diseaseCondition")).get("value02");
                    String fuxie = mPresenter.getMap(map.get("diseaseCondition")).get("value03");
                    String waishang = mPresenter.getMap(map.get("diseaseCondition")).get("value04");
                    String qita = mPresenter.getMap(map.get("diseaseCondition")).get("value05");
                    if (TextUtils.isEmpty(feiyan)
                            && TextUtils.isEmpty(fuxie)
                            && TextUtils.isEmpty(waishang)
                            && TextUtils.isEmpty(qita)) {
                        sivDiseaseCondition.setContentText(mPresenter.getValueStr("1", mPresenter.getType3()));
                        // flg follows the yes/no answer here and in the disease-condition dialog
                        // callback.
                        flg = false;
                    } else {
                        sivDiseaseCondition.setContentText(mPresenter.getValueStr("2", mPresenter.getType3()));
                        flg = true;
                        sevDiseaseCondition1.setVisibility(View.VISIBLE);
                        sevDiseaseCondition2.setVisibility(View.VISIBLE);
                        sevDiseaseCondition3.setVisibility(View.VISIBLE);
                        sevDiseaseCondition4.setVisibility(View.VISIBLE);
                        if (!TextUtils.isEmpty(feiyan)) {
                            sevDiseaseCondition1.setContentText(feiyan);
                        }
                        if (!TextUtils.isEmpty(fuxie)) {
                            sevDiseaseCondition2.setContentText(fuxie);
                        }
                        if (!TextUtils.isEmpty(waishang)) {
                            sevDiseaseCondition3.setContentText(waishang);
                        }
                        sevDiseaseCondition4.setContentText(qita);
                    }
                }
                // Guidance splits into the chosen items and a free-text part; the text row is only
                // revealed when that part is non-empty.
                if (!TextUtils.isEmpty(map.get("guidance"))) {
                    String[] guidance = mPresenter.getGuidance(map.get("guidance"));
                    sivGuidance.setContentText(guidance[0]);
                    sevGuidance.setContentText(guidance[1]);
                    if (!TextUtils.isEmpty(guidance[1])) {
                        sevGuidance.setVisibility(View.VISIBLE);
                    }
                }
                // When the stored referral value is non-empty, this replaces the text set a few
                // lines above with the first part of getReferralAdvice, and reveals the reason row
                // only if the second part is non-empty.
                if (!TextUtils.isEmpty(map.get("referralAdvice"))) {
                    String[] referralAdvice = mPresenter.getReferralAdvice(map.get("referralAdvice"));
                    sivReferralAdvice.setContentText(referralAdvice[0]);
                    sevReferralAdvice2.setContentText(referralAdvice[1]);
                    if (!TextUtils.isEmpty(referralAdvice[1])) {
                        sevReferralAdvice2.setVisibility(View.VISIBLE);
                    }
                }
                sevReferralInstitution.setContentText(map.get("referralInstitution"));
                // The institution row is made visible in edit mode whatever the referral answer
                // is, so a stored institution can always be seen.
                sevReferralInstitution.setVisibility(View.VISIBLE);
                sivNextVisitTime.setContentText(map.get("nextVisitTime"));
                // "pic" holds a JSON list of objects with a "url" field. Only the URLs go into the
                // grid, and because they start with http, compressImage later treats them as
                // already uploaded and sends them on unchanged.
                List<Map<String, String>> imgList = GsonUtils.fromJson(map.get("pic"), new TypeToken<List<Map<String, String>>>() {
                });
                if (imgList != null) {
                    ArrayList<String> urlList = new ArrayList<>();
                    for (Map<String, String> map2 : imgList) {
                        urlList.add(map2.get("url"));
                    }
                    bnplImages.setData(urlList);
                }
                Log.d("备注", "获取数据= " + map.get("remarkContent"));
                if (!TextUtils.isEmpty(map.get("remarkContent"))) {
                    etRemark.setText(map.get("remarkContent"));
                }
            }

            @Override
            public void onError(TxException e) {
                Log.d("儿童修改", "数据详情接口返回错误=" + e.getDetailMessage());
                finish();
            }
        }));
    }

    //未选择月龄时禁止编辑输入项
    private void setSettingEditViewEnable() {
        // Locks or unlocks every direct SettingEditView child of llContent according to position,
        // so numbers cannot be typed before a stage is known.
        for (int i = 0; i < llContent.getChildCount(); i++) {
            if (llContent.getChildAt(i) instanceof SettingEditView) {
                SettingEditView editView = (SettingEditView) llContent.getChildAt(i);
                // With no stage, each field loses focus and tapping it shows the "choose an age
                // first" toast instead of opening the keyboard.
                if (position == 0) {
                    editView.getCetContent().setFocusable(false);
                    editView.getCetContent().setFocusableInTouchMode(false);
                    editView.getCetContent().setOnClickListener(v -> ToastUtils.show("请先选择月龄"));
                } else {
                    editView.getCetContent().setFocusable(true);
                    editView.getCetContent().setFocusableInTouchMode(true);
                    // The empty listener replaces the toast listener set while position was 0, so
                    // unlocked fields stop showing the prompt.
                    editView.getCetContent().setOnClickListener(v -> {

                    });
                }
            }
        }
    }

    @OnClick({R.id.siv_visitTime, R.id.siv_weight, R.id.siv_height, R.id.siv_complexion, R.id.siv_skin, R.id.siv_anteriorHalogen, R.id.siv_neck, R.id.siv_eye,
            R.id.siv_ear, R.id.siv_oralCavity, R.id.siv_chest, R.id.siv_abdomen, R.id.siv_hearing, R.id.siv_umbilicalCord,
            R.id.siv_extremity, R.id.siv_ricketsSymptom, R.id.siv_ricketsSign, R.id.siv_anusGenitalia, R.id.siv_diseaseCondition,
            R.id.siv_developmentAssessment, R.id.siv_referralAdvice, R.id.siv_guidance, R.id.siv_nextVisitTime
    })
    public void onViewClicked(View view) {
        // Every choice row, including the visit-date rows, waits for a stage, because several
        // option maps and visibilities depend on position.
        if (position == 0) {
            ToastUtils.show("请先选择月龄");
            return;
        }
        switch (view.getId()) {
            case R.id.siv_weight://体重情况
                // Each single-choice case passes a title, an option map and the row's content
                // view; the presenter's dialog writes the chosen text into that view, which is
                // what doUploadBsFollowup later reads back through getKeyStr.
                mPresenter.showSingleChoiceDialog("体重情况", mPresenter.getType1(), sivWeight.getContentView());
                break;
            case R.id.siv_height://身长情况
                mPresenter.showSingleChoiceDialog("身长情况", mPresenter.getType1(), sivHeight.getContentView());
                break;
            case R.id.siv_complexion://面色
                LinkedHashMap mapSex;
                if (position == 1 || position == 2)
                    mapSex = mPresenter.getComplexion();//面色(满月、3月龄)
                else
                    mapSex = mPresenter.getComplexion2();//面色(6月龄、8月龄)
                mPresenter.showSingleChoiceDialog("面色", mapSex, sivComplexion.getContentView());
                break;
            case R.id.siv_skin://皮肤
                mPresenter.showSingleChoiceDialog("皮肤", mPresenter.getType2(), sivSkin.getContentView());
                break;
            case R.id.siv_anteriorHalogen://前囟
                // The callback receives the chosen text; "未闭" reveals the two measurement rows and
                // any other answer hides them, keeping the rows in line with
                // getJsonOfAnteriorHalogen's inputs.
                mPresenter.showSingleChoiceDialog("前囟", mPresenter.getAnteriorHalogen(), sivAnteriorHalogen.getContentView(), text -> {
                    sevAnteriorHalogen1.setVisibility(text.equals("未闭") ? View.VISIBLE : View.GONE);
                    sevAnteriorHalogen2.setVisibility(text.equals("未闭") ? View.VISIBLE : View.GONE);
                });
                break;
            case R.id.siv_neck://脖子
                mPresenter.showSingleChoiceDialog("颈部包块", mPresenter.getNeck(), sivNeck.getContentView());
                break;
            case R.id.siv_eye://眼睛
                mPresenter.showSingleChoiceDialog("眼睛", mPresenter.getType2(), sivEye.getContentView());
                break;
            case R.id.siv_ear://耳朵
                mPresenter.showSingleChoiceDialog("耳", mPresenter.getType2(), sivEar.getContentView());
                break;
            case R.id.siv_oralCavity://口腔
                mPresenter.showSingleChoiceDialog("口腔", mPresenter.getType2(), sivOralCavity.getContentView());
                break;
            case R.id.siv_chest://胸部
                mPresenter.showSingleChoiceDialog("胸部", mPresenter.getType2(), sivChest.getContentView());
                break;
            case R.id.siv_abdomen://腹部
                mPresenter.showSingleChoiceDialog("腹部", mPresenter.getType2(), sivAbdomen.getContentView());
                break;
            case R.id.siv_hearing://听力
                mPresenter.showSingleChoiceDialog("听力", mPresenter.getHearing(), sivHearing.getContentView());
                break;
            case R.id.siv_umbilicalCord://脐部(3个月内)
                LinkedHashMap mapUmbilicalCord;
                if (position == 1)
                    mapUmbilicalCord = mPresenter.getUmbilicalCord();
                else
                    mapUmbilicalCord = mPresenter.getType2();
                mPresenter.showSingleChoiceDialog("脐部", mapUmbilicalCord, sivUmbilicalCord.getContentView());
                break;
            case R.id.siv_extremity://四肢
                mPresenter.showSingleChoiceDialog("四肢", mPresenter.getType2(), sivExtremity.getContentView());
                break;
            case R.id.siv_ricketsSymptom://疑似佝偻病症状
                // The filter refuses a selection when Arrays.asList(which) contains 0 and has more
                // than one element; the same filter is used for the rickets-sign dialog below.
                mPresenter.showMultiChoiceDialog("可疑佝偻病症状", mPresenter.getRicketsSymptom(), 3, sivRicketsSymptom.getContentView(), (which, text) -> {
                    boolean disable = Arrays.asList(which).contains(0) && Arrays.asList(which).size() > 1;
                    return !disable;
                }, null);
                break;
            case R.id.siv_ricketsSign: //疑似佝偻病体征
                LinkedHashMap mapRicketsSign;
                if (position == 2)
                    mapRicketsSign = mPresenter.getRicketsSign();//疑似佝偻病体征
                else
                    mapRicketsSign = mPresenter.getRicketsSign2();//疑似佝偻病体征
                mPresenter.showMultiChoiceDialog("可疑佝偻病体征", mapRicketsSign, 6, sivRicketsSign.getContentView(), (which, text) -> {
                    boolean disable = Arrays.asList(which).contains(0) && Arrays.asList(which).size() > 1;
                    return !disable;
                }, null);
                break;
            case R.id.siv_anusGenitalia: //肛门/外生殖器
                mPresenter.showSingleChoiceDialog("肛门/外生殖器", mPresenter.getType2(), sivAnusGenitalia.getContentView());
                break;
            case R.id.siv_diseaseCondition: //两次随访间患病情况
                // Choosing "有" reveals the four count rows and sets flg; choosing "无" hides them
                // and clears their text, so counts typed earlier are not sent with a "no illness"
                // answer.
                mPresenter.showSingleChoiceDialog("两次随访间患病情况", mPresenter.getType3(), sivDiseaseCondition.getContentView(), text -> {
                    sevDiseaseCondition1.setVisibility(text.equals("有") ? View.VISIBLE : View.GONE);
                    sevDiseaseCondition2.setVisibility(text.equals("有") ? View.VISIBLE : View.GONE);
                    sevDiseaseCondition3.setVisibility(text.equals("有") ? View.VISIBLE : View.GONE);
                    sevDiseaseCondition4.setVisibility(text.equals("有") ? View.VISIBLE : View.GONE);
                    flg = true;
                    if (text.equals("无")) {
                        flg = false;
                        sevDiseaseCondition1.setContentText("");
                        sevDiseaseCondition2.setContentText("");
                        sevDiseaseCondition3.setContentText("");
                        sevDiseaseCondition4.setContentText("");
                    }
                });
                break;

            case R.id.siv_developmentAssessment: //发育评估
                LinkedHashMap mapDevelopmentAssessment;
                if (position == 2)
                    mapDevelopmentAssessment = mPresenter.getDevelopmentAssessment1();//3月龄
                else if (position == 3)
                    mapDevelopmentAssessment = mPresenter.getDevelopmentAssessment2();//6月龄
                else
                    mapDevelopmentAssessment = mPresenter.getDevelopmentAssessment3();
                // Development assessment uses the same position-based map choice as getDetail and
                // doUploadBsFollowup, with no filter or callback.
                mPresenter.showMultiChoiceDialog("发育评估", mapDevelopmentAssessment, 4, sivDevelopmentAssessment.getContentView(), null, null);
                break;
            case R.id.siv_referralAdvice: //转诊建议
                // The reason and institution rows appear only when the referral answer is "有", and
                // are hidden for any other answer.
                mPresenter.showSingleChoiceDialog("转诊建议", mPresenter.getType3(), sivReferralAdvice.getContentView(), text -> {
                    sevReferralAdvice2.setVisibility(text.equals("有") ? View.VISIBLE : View.GONE);
                    sevReferralInstitution.setVisibility(text.equals("有") ? View.VISIBLE : View.GONE);
                });
                break;
            case R.id.siv_guidance: //指导
                // The free-text guidance row is shown only while the chosen text contains "其他".
                mPresenter.showMultiChoiceDialog("指导", mPresenter.getGuidance(), 6, sivGuidance.getContentView(), null, text -> {
                    sevGuidance.setVisibility(text.contains("其他") ? View.VISIBLE : View.GONE);
                });
                break;
            case R.id.siv_nextVisitTime: //下次随访时间
                // The next-visit date can be picked freely here, overriding the value computed
                // from the visit date.
                FollowUpUtils.showDatePickDialog(Child1FollowupActivity.this, sivNextVisitTime.getContentView());
                break;
            case R.id.siv_visitTime:
                // The callback's boolean result reports whether the picked visit date is accepted;
                // on acceptance the next-visit date is recomputed from it.
                mPresenter.showTimePickDialog(true, sivVisitTime.getContentView(), (year, monthOfYear, dayOfMonth) -> {
                    Calendar calender = Calendar.getInstance();
                    // Calendar.getInstance keeps the current time of day and set only changes the
                    // date, with a zero-based month. Picking today therefore gives today at about
                    // now, which is not later than the Date made a moment after, so today passes
                    // and tomorrow is refused.
                    calender.set(year, monthOfYear, dayOfMonth);
                    String dateStr = DateUtils.formatDate(calender, "yyyy-MM-dd");
                    Date currentDate = new Date();
                    if (calender.getTime().getTime() > currentDate.getTime()) {
                        ToastUtils.show("随访日期不可大于当前日期");
                        return false;
                    } else {
                        try {
                            // Same offset table as in initData, but counted from the picked date:
                            // picking a 3月龄 visit date passes offset 3 to getMonthDate.
                            Date date = CalculateUtil.ConverToDate(dateStr);
                            switch (ageOfMoon) {
                                case "满月":
                                    sivNextVisitTime.setContentText(CalculateUtil.getMonthDate(date, 2));//下次随访时间
                                    break;
                                case "3月龄":
                                    sivNextVisitTime.setContentText(CalculateUtil.getMonthDate(date, 3));//下次随访时间
                                    break;
                                case "6月龄":
                                    sivNextVisitTime.setContentText(CalculateUtil.getMonthDate(date, 2));//下次随访时间
                                    break;
                                case "8月龄":
                                    sivNextVisitTime.setContentText(CalculateUtil.getMonthDate(date, 4));//下次随访时间
                                    break;
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        return true;
                    }
                });
                break;

        }
    }

    /**
     * Offers only stages not yet recorded for this villager: a stage is listed while its mark is
     * 0, and the offline success paths in doUploadBsFollowup set the mark to 1. The chosen label
     * sets position and reapplies the same visibility and locking rules as initData.
     */
    private void showAgeDialog() {
        LinkedHashMap<Integer, String> map = new LinkedHashMap<>();
        if (bean.getMark1() == 0)
            map.put(1, "满月");
        if (bean.getMark2() == 0)
            map.put(2, "3月龄");
        if (bean.getMark3() == 0)
            map.put(3, "6月龄");
        if (bean.getMark4() == 0)
            map.put(4, "8月龄");
        mPresenter.showSingleChoiceDialog("月龄", map, sivAge.getContentView(), false, text -> {
            switch (text) {
                case "满月":
                    position = 1;
                    break;
                case "3月龄":
                    position = 2;
                    break;
                case "6月龄":
                    position = 3;
                    break;
                case "8月龄":
                    position = 4;
                    break;
            }
            //颈部包块（8月龄不显示）
            sivNeck.setVisibility(position == 4 ? View.GONE : View.VISIBLE);
            //听力（6月龄）
            sivHearing.setVisibility(position == 3 ? View.VISIBLE : View.GONE);
            //口腔(6月龄之前)，出牙数(6月龄起)
            sivOralCavity.setVisibility(position < 3 ? View.VISIBLE : View.GONE);
            sevOralCavity.setVisibility(position > 2 ? View.VISIBLE : View.GONE);
            //脐部（6个月之前）
            sivUmbilicalCord.setVisibility(position < 3 ? View.VISIBLE : View.GONE);
            //疑似佝偻病症状
            sivRicketsSymptom.setVisibility(position > 1 ? View.VISIBLE : View.GONE);
            //疑似佝偻病体征
            sivRicketsSign.setVisibility(position > 1 ? View.VISIBLE : View.GONE);
            //血红蛋白
            sevHemoglobin.setVisibility(position > 2 ? View.VISIBLE : View.GONE);
            sivDevelopmentAssessment.setVisibility(position > 1 ? View.VISIBLE : View.GONE);//发育评估
            // The lock state must be refreshed after position changes, or fields locked while
            // position was 0 would stay locked.
            setSettingEditViewEnable();
        });
    }

    //检查输入参数是否正确
    private boolean doCheckParams() {
        // Checks run in a fixed order and stop at the first failure with a toast and false. Empty
        // numeric rows are skipped, so only the stage row is required; a filled row must parse
        // with Float.valueOf and fall inside its inclusive range.
        if (TextUtils.isEmpty(sivAge.getContentText())) {
            ToastUtils.show("您还未选择月龄");
            return false;
        }
        //体重
        if (!TextUtils.isEmpty(sevWeight.getContentText())) {
            try {
                // Float.valueOf throws on text such as "abc", which lands in the catch and is
                // reported with the same message as an out-of-range weight.
                float weight = Float.valueOf(sevWeight.getContentText());
                // Weight must lie between 1 and 50: "0.8" is refused and "3.5" is accepted.
                if (weight < 1 || weight > 50) {
                    ToastUtils.show("您输入的体重有误");
                    return false;
                }
            } catch (Exception ex) {
                ToastUtils.show("您输入的体重有误");
                return false;
            }
        }
        //身高
        if (!TextUtils.isEmpty(sevHeight.getContentText())) {
            try {
                float height = Float.valueOf(sevHeight.getContentText());
                // Length must lie between 1 and 100, and unlike weight, a parse failure gets its
                // own format message.
                if (height < 1 || height > 100) {
                    ToastUtils.show("您输入的身长有误");
                    return false;
                }
            } catch (Exception ex) {
                ToastUtils.show("您输入的身长格式不正确");
                return false;
            }
        }
        //头围
        if (!TextUtils.isEmpty(sevHeadCircumference.getContentText())) {
            try {
                float headCircumference = Float.valueOf(sevHeadCircumference.getContentText());
                // Head circumference accepts 0 to 60, both ends included.
                if (headCircumference < 0 || headCircumference > 60) {
                    ToastUtils.show("您输入的头围有误");
                    return false;
                }
            } catch (Exception ex) {
                ToastUtils.show("您输入的头围格式不正确");
                return false;
            }
        }
        //出牙数（个）
        if (!TextUtils.isEmpty(sevOralCavity.getContentText())) {
            try {
                float oralCavity = Float.valueOf(sevOralCavity.getContentText());
                // Teeth count accepts 0 to 40; it is only checked when the row holds text,
                // whatever its visibility.
                if (oralCavity < 0 || oralCavity > 40) {
                    ToastUtils.show("您输入的出牙数有误");
                    return false;
                }
            } catch (Exception ex) {
                ToastUtils.show("您输入的出牙数格式不正确");
                return false;
            }
        }
        //血红蛋白值
        if (!TextUtils.isEmpty(sevHemoglobin.getContentText())) {
            try {
                float hemoglobin = Float.valueOf(sevHemoglobin.getContentText());
                // Hemoglobin accepts 0 to 300, hours outdoors 0 to 24 and vitamin D 0 to 5000.
                if (hemoglobin < 0 || hemoglobin > 300) {
                    ToastUtils.show("您输入的血红蛋白值有误");
                    return false;
                }
            } catch (Exception ex) {
                ToastUtils.show("您输入的血红蛋白值格式不正确");
                return false;
            }
        }
        //户外活动时间(小时/日)
        if (!TextUtils.isEmpty(sevOutdoorActivity.getContentText())) {
            try {
                float outdoorActivity = Float.valueOf(sevOutdoorActivity.getContentText());
                if (outdoorActivity < 0 || outdoorActivity > 24) {
                    ToastUtils.show("您输入的户外活动时间有误");
                    return false;
                }
            } catch (Exception ex) {
                ToastUtils.show("您输入的户外活动时间格式不正确");
                return false;
            }
        }
        // 服用维生素D(IU/日)
        if (!TextUtils.isEmpty(sevVitamind.getContentText())) {
            try {
                float vitamind = Float.valueOf(sevVitamind.getContentText());
                if (vitamind < 0 || vitamind > 5000) {
                    ToastUtils.show("您输入的服用维生素D量有误");
                    return false;
                }
            } catch (Exception ex) {
                ToastUtils.show("您输入的服用维生素D量格式不正确");
                return false;
            }
        }
        //肺炎次数
        if (!TextUtils.isEmpty(sevDiseaseCondition1.getContentText())) {
            try {
                float diseaseCondition1 = Float.valueOf(sevDiseaseCondition1.getContentText());
                // Each of the three illness counts accepts 0 to 99.
                if (diseaseCondition1 < 0 || diseaseCondition1 > 99) {
                    ToastUtils.show("您输入的肺炎次数有误");
                    return false;
                }
            } catch (Exception ex) {
                ToastUtils.show("您输入的肺炎次数格式不正确");
                return false;
            }
        }
        //腹泻次数
        if (!TextUtils.isEmpty(sevDiseaseCondition2.getContentText())) {
            try {
                float diseaseCondition2 = Float.valueOf(sevDiseaseCondition2.getContentText());
                if (diseaseCondition2 < 0 || diseaseCondition2 > 99) {
                    ToastUtils.show("您输入的腹泻次数有误");
                    return false;
                }
            } catch (Exception ex) {
                ToastUtils.show("您输入的腹泻次数格式不正确");
                return false;
            }
        }
        //外伤次数
        if (!TextUtils.isEmpty(sevDiseaseCondition3.getContentText())) {
            try {
                float diseaseCondition3 = Float.valueOf(sevDiseaseCondition3.getContentText());
                if (diseaseCondition3 < 0 || diseaseCondition3 > 99) {
                    ToastUtils.show("您输入的外伤次数有误");
                    return false;
                }
            } catch (Exception ex) {
                ToastUtils.show("您输入的外伤次数格式不正确");
                return false;
            }
        }
        //随访人姓名
        if (!TextUtils.isEmpty(sevDoctorName.getContentText())) {
            // The name check's result is returned directly, so it has to stay the last check:
            // anything placed after it would be skipped whenever a doctor name is present.
            return PatternUtils.getInstance().checkRealName(this, sevDoctorName.getContentText());
        }
        return true;
    }

    //提交随访信息
    private void doUploadBsFollowup(List<String> urlList) {
        // Builds the request from the form. Choice rows go through getKeyStr with the same option
        // maps used to show them, and compound rows through the presenter's getJsonOf… helpers.
        // The map then goes to Modification or addChildFollowup depending on the edit flag.
        // urlList is the final list of picture URLs, or null when there are none.
        Map<String, String> map = new HashMap<>();
        map.put("contractId", String.valueOf(bean.getContractId()));
        map.put("age", sivAge.getContentText());
        map.put("visitTime", String.valueOf(sivVisitTime.getContentText()));
        // Number and choice are merged into one value under the key that getDetail later splits
        // with getMap into "number" and "select".
        map.put("weight", mPresenter.getJsonOfType1(sevWeight.getContentText(), sivWeight.getContentText()));
        map.put("height", mPresenter.getJsonOfType1(sevHeight.getContentText(), sivHeight.getContentText()));
        map.put("headCircumference", sevHeadCircumference.getContentText());
        LinkedHashMap mapSex;
        // This position-based map choice must match getDetail and onViewClicked, or getKeyStr
        // would look up the shown text in the wrong options.
        if (position == 1 || position == 2)
            mapSex = mPresenter.getComplexion();//面色(满月、3月龄)
        else
            mapSex = mPresenter.getComplexion2();//面色(6月龄、8月龄)
        map.put("complexion", mPresenter.getKeyStr(sivComplexion.getContentText(), mapSex));
        map.put("skin", mPresenter.getKeyStr(sivSkin.getContentText(), mPresenter.getType2()));
        map.put("anteriorHalogen", mPresenter.getJsonOfAnteriorHalogen(sivAnteriorHalogen.getContentText(), sevAnteriorHalogen1.getContentText(), sevAnteriorHalogen2.getContentText()));
        map.put("neck", mPresenter.getKeyStr(sivNeck.getContentText(), mPresenter.getNeck()));
        map.put("eye", mPresenter.getKeyStr(sivEye.getContentText(), mPresenter.getType2()));
        map.put("ear", mPresenter.getKeyStr(sivEar.getContentText(), mPresenter.getType2()));
        map.put("hearing", mPresenter.getKeyStr(sivHearing.getContentText(), mPresenter.getHearing()));
        // teethNumber comes from the edit row and oralCavity from the choice row; both keys are
        // always put in the map, whichever row is visible.
        map.put("teethNumber", sevOralCavity.getContentText());
        map.put("oralCavity", mPresenter.getKeyStr(sivOralCavity.getContentText(), mPresenter.getType2()));
        map.put("chest", mPresenter.getKeyStr(sivChest.getContentText(), mPresenter.getType2()));
        map.put("abdomen", mPresenter.getKeyStr(sivAbdomen.getContentText(), mPresenter.getType2()));
        // Type 2 is the default here and only position 1 switches to the dedicated umbilical-cord
        // map, the same outcome as the if/else in the other three places.
        LinkedHashMap mapUmbilicalCord = mPresenter.getType2();
        if (position == 1)
            mapUmbilicalCord = mPresenter.getUmbilicalCord();
        map.put("umbilicalCord", mPresenter.getKeyStr(sivUmbilicalCord.getContentText(), mapUmbilicalCord));
        map.put("extremity", mPresenter.getKeyStr(sivExtremity.getContentText(), mPresenter.getType2()));
        map.put("ricketsSymptom", mPresenter.getKeyStr(sivRicketsSymptom.getContentText(), mPresenter.getRicketsSymptom()));
        LinkedHashMap mapRicketsSign = mPresenter.getRicketsSign2();
        if (position == 2)
            mapRicketsSign = mPresenter.getRicketsSign();//疑似佝偻病体征
        map.put("ricketsSign", mPresenter.getKeyStr(sivRicketsSign.getContentText(), mapRicketsSign));
        map.put("anusGenitalia", mPresenter.getKeyStr(sivAnusGenitalia.getContentText(), mPresenter.getType2()));
        map.put("hemoglobin", sevHemoglobin.getContentText());
        // The four counts go into one value; getDetail reads them back from value02 to value05.
        map.put("diseaseCondition", mPresenter.getJsonOfDiseaseCondition(sevDiseaseCondition1.getContentText(), sevDiseaseCondition2.getContentText(), sevDiseaseCondition3.getContentText(), sevDiseaseCondition4.getContentText()));
        LinkedHashMap mapDevelopmentAssessment = mPresenter.getDevelopmentAssessment3();
        if (position == 2)
            mapDevelopmentAssessment = mPresenter.getDevelopmentAssessment1();//3月龄
        else if (position == 3)
            mapDevelopmentAssessment = mPresenter.getDevelopmentAssessment2();
        map.put("developmentAssessment", mPresenter.getKeyStr(sivDevelopmentAssessment.getContentText(), mapDevelopmentAssessment));
        map.put("vitamind", sevVitamind.getContentText());
        map.put("outdoorActivity", sevOutdoorActivity.getContentText());
        map.put("referralAdvice",mPresenter.getJsonOfReferralAdvice(sivReferralAdvice.getContentText(), sevReferralAdvice2.getContentText()));
        map.put("referralInstitution", sevReferralInstitution.getContentText());
        map.put("guidance", mPresenter.getJsonOfGuidance(sivGuidance.getContentText(), sevGuidance.getContentText()));
        map.put("nextVisitTime", sivNextVisitTime.getContentText());
        map.put("doctorName", sevDoctorName.getContentText());
        map.put("remarkContent", etRemark.getText().toString().trim());

        // key_followup_info and key_followup_id are also read back for the work log: position 1 to
        // 4 gives "201" to "204", and position 0 adds no id.
        map.put("key_followup_info", bean.getName());//所属随访人
        if (position == 1)
            map.put("key_followup_id", "201");//满月
        else if (position == 2)
            map.put("key_followup_id", "202");//3月
        else if (position == 3)
            map.put("key_followup_id", "203");//6月
        else if (position == 4)
            map.put("key_followup_id", "204");//8月

        // Each URL becomes an object with "name" and "url", where the name is the part after the
        // last slash: ".../img/b.jpg" gives "b.jpg". The list is sent as JSON under "pic", and an
        // empty string is sent when there are no pictures.
        if (urlList != null && urlList.size() > 0) {//图片数据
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
        // From here on, the request and the work log both use the result of removeMapNullEmpty,
        // not the raw map.
        HashMap<String, String> hashMap = StringUtils.removeMapNullEmpty(map);
        // Edits go to Modification with updetaID; new records go to addChildFollowup. Apart from
        // the toast text, the two success paths match.
        if (modification) {
            //修改
            addCallList(FollowupServiceManager.Modification(updetaID + "", hashMap, new MyResponseCallback<MyHttpResult>() {
                @Override
                public void onSuccessResult(MyHttpResult result) {
                    // In offline mode the bean's mark for the submitted stage is set to 1 and
                    // written to the cache, so showAgeDialog stops offering that stage.
                    if (UserSpUtils.getInstance().isOfflineMode()) {
                        //离线模式下更新缓存标记
                        if (position == 1) {
                            bean.setMark1(1);
                        } else if (position == 2) {
                            bean.setMark2(1);
                        } else if (position == 3) {
                            bean.setMark3(1);
                        } else if (position == 4) {
                            bean.setMark4(1);
                        }
                        CacheDB.updateCacheMark(bean);
                    }
                    //保存日志
                    WorkLogDB.saveWorkLog(new WorkLogModel(TimeUtils.getCurrentTime(), hashMap.get("key_followup_id"), bean.getName(),
                            bean.getNumber(), bean.getContractId(), hashMap.get("visitTime"), UserSpUtils.getInstance().isOfflineMode() ? 0 : 1, hashMap.get("age"), GsonUtils.toJson(hashMap)));
                    // After a work-log entry is saved with status 0 offline or 1 online, the
                    // success toast is shown, a RefreshEvent is posted for subscribed screens, and
                    // the screen closes.
                    ToastUtils.showLong("随访修改成功");
                    EventBus.getDefault().post(new RefreshEvent());
                    finish();
                }

                // The error callback does nothing, so the screen stays open with the form still
                // filled.
                @Override
                public void onError(TxException e) {
                }
            }));
        } else {
            //添加
            addCallList(FollowupServiceManager.addChildFollowup(hashMap, new MyResponseCallback<MyHttpResult>(this) {
                @Override
                public void onSuccessResult(MyHttpResult result) {
                    // Same offline mark update as the edit path: positions 1 to 4 set mark 1 to 4.
                    if (UserSpUtils.getInstance().isOfflineMode()) {
                        //离线模式下更新缓存标记
                        if (position == 1) {
                            bean.setMark1(1);
                        } else if (position == 2) {
                            bean.setMark2(1);
                        } else if (position == 3) {
                            bean.setMark3(1);
                        } else if (position == 4) {
                            bean.setMark4(1);
                        }
                        CacheDB.updateCacheMark(bean);
                    }
                    //保存日志
                    WorkLogDB.saveWorkLog(new WorkLogModel(TimeUtils.getCurrentTime(), hashMap.get("key_followup_id"), bean.getName(),
                            bean.getNumber(), bean.getContractId(), hashMap.get("visitTime"), UserSpUtils.getInstance().isOfflineMode() ? 0 : 1, hashMap.get("age"), GsonUtils.toJson(hashMap)));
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

    /**
     * Set to true when the disease-condition answer is "有" and false when it is "无", by both
     * getDetail and the dialog callback.
     */
    private boolean flg = false;

    //以下为图片处理部分
    private static final int REQUEST_CODE_CHOOSE = 0x67;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Matisse returns the chosen or captured file paths, which are appended after the photos
        // already in the grid.
        if (requestCode == REQUEST_CODE_CHOOSE && resultCode == RESULT_OK) {
            List<String> pathList = Matisse.obtainPathResult(data);
            bnplImages.addMoreData((ArrayList) pathList);
        }
    }

    @Override
    public void onClickAddNinePhotoItem(BGAEditableNinePhotoLayout sortableNinePhotoLayout, View view, int position, ArrayList<String> models) {
        // Passing the current count lets chooseImage limit the picker to the free slots.
        chooseImage(bnplImages.getItemCount());
    }

    @Override
    public void onClickDeleteNinePhotoItem(BGAEditableNinePhotoLayout sortableNinePhotoLayout, View view, int position, String model, ArrayList<String> models) {
        // The position parameter here is the photo's index in the grid, not the stage field of the
        // same name, which it hides inside this method.
        bnplImages.removeItem(position);
    }


    /**
     * 图片选择（主体）
     */
    public void chooseImage(int num) {
        // The picker only opens if all three permissions are granted, since RxPermissions' request
        // emits true only when every requested permission is granted; otherwise a refusal toast is
        // shown.
        RxPermissions rxPermissions = new RxPermissions(this);
        rxPermissions.request(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE)
                .subscribe(aBoolean -> {
                    if (aBoolean) {
                        // maxSelectable(3 - num) caps the grid at three photos: with one already
                        // present, up to two more can be picked. The result returns to
                        // onActivityResult under REQUEST_CODE_CHOOSE.
                        Matisse.from(this)
                                .choose(MimeType.of(MimeType.JPEG, MimeType.PNG))
                                .countable(true)
                                .capture(true)
                                .captureStrategy(new CaptureStrategy(true, "com.soltebex.villagedoctor.FileProvider"))
                                .maxSelectable(3 - num)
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
     * One progress dialog, created lazily by showProgressDialog and reused for later uploads.
     */
    private ProgressDialog mDialog;

    /**
     * Splits the grid's paths into server URLs (starting with "http") and local files. Only the
     * local files are compressed and uploaded; the URLs are added back after the upload.
     */
    private void compressImage(final ArrayList<String> mPathList) {
        final List<String> localList = new ArrayList<>();
        final List<String> cloudList = new ArrayList<>();
        for (String path : mPathList) {
            if (path.startsWith("http")) {
                cloudList.add(path);
            } else {
                localList.add(path);
            }
        }
        // When every photo is already on the server, nothing needs compressing and the record is
        // sent at once, without showing the progress dialog.
        if (cloudList.size() == mPathList.size()) {
            doUploadBsFollowup(cloudList);
            return;
        }
        showProgressDialog(null, "正在上传图片...");
        final List<String> compressList = new ArrayList<>();
        // Compressed copies go to a "temp" folder, created if missing and deleted by upLoadImage
        // once the upload ends. Luban skips files under 100 KB, and the filter excludes empty
        // paths and .gif files from compression.
        String path = FileUtils.getExternalRootPtah("temp");
        File file = new File(path);
        if (!file.exists()) {
            file.mkdirs();
        }
        //压缩
        Luban.with(this)
                .load(localList)
                .ignoreBy(100)
                .setTargetDir(path)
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
                        // Results are counted as they come in; the upload starts when the count
                        // equals the number of local files. If any earlier result was a failure
                        // marker, the original files are uploaded instead of the mix.
                        compressList.add(file.getAbsolutePath());
                        if (compressList.size() == localList.size()) {
                            upLoadImage(compressList.contains("") ? localList : compressList, cloudList);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed compression adds an empty-string marker, so the count still
                        // reaches the total. For example, with three local files and one failure,
                        // the list ends as two paths plus "", and the three originals are
                        // uploaded.
                        compressList.add("");
                        if (compressList.size() == localList.size()) {
                            upLoadImage(localList, cloudList);
                        }
                    }
                }).launch();
    }

    /**
     * Uploads the local files in one request, then sends the record with the returned URLs. The
     * temp folder is removed on both success and failure. The progress dialog must already exist,
     * which compressImage ensures before calling this.
     */
    public void upLoadImage(List<String> localList, List<String> cloudList) {
        TxFileManager.uploadMulti(localList, new MultiFileResponseCallback() {
            @Override
            public void onProgress(int progress, long total) {
            }

            @Override
            public void onSuccess(TxMultiFileResult files) {
                dismissProgressDialog();
                List<String> urlList = files.getResult();
                // The new URLs come first and the kept server URLs after them, so "pic" is sent in
                // that order whatever the order in the grid.
                urlList.addAll(cloudList);
                doUploadBsFollowup(urlList);
                FileUtils.deleteDir(FileUtils.getExternalRootPtah("temp"));
            }

            @Override
            public void onError(TxException e) {
                // On failure the record is not sent at all; the screen stays open so the user can
                // submit again.
                dismissProgressDialog();
                ToastUtils.show("图片上传失败");
                FileUtils.deleteDir(FileUtils.getExternalRootPtah("temp"));
            }
        });
    }


    //显示提示信息
    public void showProgressDialog(final Call txCall, String msg) {
        // Reuses the single dialog and resets its message and cancel handling on each call. It can
        // be cancelled with back but not by touching outside.
        if (mDialog == null) {
            mDialog = new ProgressDialog(this);
        }
        mDialog.setMessage(msg);
        mDialog.setCancelable(true);
        mDialog.setCanceledOnTouchOutside(false);
        // Cancelling the dialog cancels the given call if there is one; compressImage passes null,
        // so cancelling there only closes the dialog.
        mDialog.setOnCancelListener(dialogInterface -> {
            if (txCall != null)
                txCall.cancel();
        });
        // The dialog is not shown while the activity is finishing or while it is already showing.
        if (!isFinishing() && !mDialog.isShowing()) {
            mDialog.show();
        }
    }

    //隐藏提示信息
    public void dismissProgressDialog() {
        // Requires showProgressDialog to have run first, since mDialog is only created there.
        if (mDialog.isShowing()) {
            mDialog.dismiss();
        }
    }

}
