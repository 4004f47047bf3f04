/*
 * Shows and submits the newborn follow-up form, either as a new record pre-filled from the passed
 * VillagerFollowupBean or as an edit of a record loaded from the server. newInstance passes the
 * bean and the modification flag. initData reads them, and when editing, getDtata loads the server
 * map. Coded values are turned into display text through the presenter's getValueStr and split
 * helpers. Taps on item rows open presenter dialogs that write into the row and show or hide
 * companion text fields, and the parent rows return their picks through onActivityResult. The
 * throttled title-bar button runs doCheckParams and then doUploadFollowup, which turns display
 * text back into codes and calls the add or modify endpoint depending on the shared modification
 * flag.
 */
package com.soltebex.villagedoctor.module.followup.activity.nb;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jakewharton.rxbinding2.view.RxView;
import com.soltebex.txutils.TxUserManager;
import com.soltebex.txutils.network.exception.TxException;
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
import com.soltebex.villagedoctor.common.utils.PatternUtils;
import com.soltebex.villagedoctor.common.utils.UserSpUtils;
import com.soltebex.villagedoctor.module.followup.activity.pregnant.PerinatalPickActivity;
import com.soltebex.villagedoctor.module.followup.event.RefreshEvent;
import com.soltebex.villagedoctor.module.followup.model.VillagerFollowupBean;
import com.soltebex.villagedoctor.module.followup.mvp.FollowupContract;
import com.soltebex.villagedoctor.module.followup.mvp.newborn.NewBornPresenter;
import com.soltebex.villagedoctor.module.login.model.User;
import com.soltebex.villagedoctor.module.villager.model.ResidentBean;

import java.util.Arrays;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;

/**
 * Form screen for one newborn visit. NewBornPresenter supplies the option lists, the choice and
 * date dialogs, and the conversions between stored codes and display text.
 */
public class NbFollowupActivity extends BaseMvpTitleActivity<NewBornPresenter> implements FollowupContract.FollowupView {

    /**
     * Starts the form for a result using RC_NEW_BORN, so the caller learns of a successful upload
     * through RESULT_OK. The extra keys "bean" and "modification" must match the ones initData
     * reads back.
     */
    public static void newInstance(Activity context, VillagerFollowupBean bean, boolean modification) {
        context.startActivityForResult(new Intent(context, NbFollowupActivity.class)
                .putExtra("bean", bean)
                .putExtra("modification", modification), RC_NEW_BORN);
    }

    /**
     * Request code that callers compare in their own onActivityResult; the form answers it with
     * RESULT_OK only after an upload succeeds.
     */
    public static final int RC_NEW_BORN = 17;

    /**
     * Tells the father-picker result apart from the mother-picker result in onActivityResult, so
     * this value must differ from RC_MOTHER.
     */
    private static final int RC_FATHER = 18;
    /**
     * Request code for the mother picker; it shares the ResidentBean result format with RC_FATHER.
     */
    private static final int RC_MOTHER = 19;

    /**
     * Scroll container whose touch listener in initView hides the soft keyboard.
     */
    @BindView(R.id.scrollView)
    ScrollView scrollView;
    @BindView(R.id.llContent)
    LinearLayout llContent;
    @BindView(R.id.siv_name)
    SettingEditView sivName;
    @BindView(R.id.siv_number)
    SettingItemView sivNumber;
    @BindView(R.id.siv_gender)
    SettingItemView sivGender;
    @BindView(R.id.siv_birthday)
    SettingItemView sivBirthday;
    @BindView(R.id.sev_cardNo)
    SettingEditView sevCardNo;
    @BindView(R.id.sev_address)
    SettingEditView sevAddress;
    /**
     * Father rows are filled together from one ResidentBean picked in PerinatalPickActivity, and
     * doUploadFollowup sends each one as a separate field.
     */
    @BindView(R.id.siv_fatherName)
    SettingItemView sivFatherName;
    @BindView(R.id.sev_fatherJob)
    SettingItemView sevFatherJob;
    @BindView(R.id.sev_fatherPhone)
    SettingItemView sevFatherPhone;
    @BindView(R.id.siv_fatherBirthday)
    SettingItemView sivFatherBirthday;
    @BindView(R.id.siv_motherName)
    SettingItemView sivMotherName;
    @BindView(R.id.sev_motherJob)
    SettingItemView sevMotherJob;
    @BindView(R.id.sev_motherPhone)
    SettingItemView sevMotherPhone;
    @BindView(R.id.siv_motherBirthday)
    SettingItemView sivMotherBirthday;
    @BindView(R.id.sev_gestationWeek)
    SettingEditView sevGestationWeek;
    @BindView(R.id.siv_gestationDisease)
    SettingItemView sivGestationDisease;
    @BindView(R.id.sev_midwifeInstitution)
    SettingEditView sevMidwifeInstitution;
    /**
     * Pair pattern used by several fields: the item view holds the chosen option and the edit view
     * beside it holds free text, which is shown when the choice mentions the "other" option.
     */
    @BindView(R.id.siv_birthInformation)
    SettingItemView sivBirthInformation;
    @BindView(R.id.sev_birthInformation)
    SettingEditView sevBirthInformation;
    /**
     * The second asphyxia row holds the Apgar choice and is shown only when the first row's text
     * contains "有". The two rows are uploaded together through getJsonOfNeonatalAsphyxia.
     */
    @BindView(R.id.siv_neonatalAsphyxia)
    SettingItemView sivNeonatalAsphyxia;
    @BindView(R.id.siv_neonatalAsphyxia2)
    SettingItemView sivNeonatalAsphyxia2;
    @BindView(R.id.siv_malformation)
    SettingItemView sivMalformation;
    @BindView(R.id.sev_malformation)
    SettingEditView sevMalformation;
    @BindView(R.id.siv_newbornHearingScreening)
    SettingItemView sivNewbornHearingScreening;
    @BindView(R.id.siv_newbornDiseaseScreening)
    SettingItemView sivNewbornDiseaseScreening;
    @BindView(R.id.sev_newbornDiseaseScreening_other)
    SettingEditView sevNewbornDiseaseScreeningOther;
    @BindView(R.id.sev_newbornWeight)
    SettingEditView sevNewbornWeight;
    @BindView(R.id.sev_presentWeight)
    SettingEditView sevPresentWeight;
    @BindView(R.id.sev_newbornHeight)
    SettingEditView sevNewbornHeight;
    @BindView(R.id.siv_feedingPattern)
    SettingItemView sivFeedingPattern;
    @BindView(R.id.sev_suckAmount)
    SettingEditView sevSuckAmount;
    @BindView(R.id.sev_suckTime)
    SettingEditView sevSuckTime;
    @BindView(R.id.siv_vomit)
    SettingItemView sivVomit;
    @BindView(R.id.siv_shit)
    SettingItemView sivShit;
    @BindView(R.id.sev_shitTime)
    SettingEditView sevShitTime;
    @BindView(R.id.sev_temperature)
    SettingEditView sevTemperature;
    @BindView(R.id.sev_heartRate)
    SettingEditView sevHeartRate;
    @BindView(R.id.sev_breathRate)
    SettingEditView sevBreathRate;
    @BindView(R.id.siv_complexion)
    SettingItemView sivComplexion;
    @BindView(R.id.sev_complexion)
    SettingEditView sevComplexion;
    @BindView(R.id.siv_yellowPox)
    SettingItemView sivYellowPox;
    /**
     * The four anterior-halogen views map to indexes 0 to 3 of the presenter's getAnteriorHalogen
     * array and are combined again by getJsonOfAnteriorHalogen; only index 3 has its visibility
     * toggled.
     */
    @BindView(R.id.sev_anteriorHalogen1)
    SettingEditView sevAnteriorHalogen1;
    @BindView(R.id.sev_anteriorHalogen2)
    SettingEditView sevAnteriorHalogen2;
    @BindView(R.id.siv_anteriorHalogen3)
    SettingItemView sivAnteriorHalogen3;
    @BindView(R.id.sev_anteriorHalogen3)
    SettingEditView sevAnteriorHalogen3;
    @BindView(R.id.siv_eye)
    SettingItemView sivEye;
    @BindView(R.id.siv_extremity)
    SettingItemView sivExtremity;
    @BindView(R.id.siv_ear)
    SettingItemView sivEar;
    @BindView(R.id.siv_nose)
    SettingItemView sivNose;
    @BindView(R.id.siv_neck)
    SettingItemView sivNeck;
    @BindView(R.id.siv_skin)
    SettingItemView sivSkin;
    @BindView(R.id.siv_oralCavity)
    SettingItemView sivOralCavity;
    @BindView(R.id.siv_anus)
    SettingItemView sivAnus;
    @BindView(R.id.siv_heartLung)
    SettingItemView sivHeartLung;
    @BindView(R.id.siv_chest)
    SettingItemView sivChest;
    @BindView(R.id.siv_abdomen)
    SettingItemView sivAbdomen;
    @BindView(R.id.siv_backbone)
    SettingItemView sivBackbone;
    @BindView(R.id.siv_genitalia)
    SettingItemView sivGenitalia;
    @BindView(R.id.siv_umbilicalCord)
    SettingItemView sivUmbilicalCord;
    @BindView(R.id.sev_umbilicalCord)
    SettingEditView sevUmbilicalCord;
    /**
     * The referral choice controls both sevReferralAdvice and sevReferralInstitution through one
     * visibility value in onViewClicked.
     */
    @BindView(R.id.siv_referralAdvice)
    SettingItemView sivReferralAdvice;
    @BindView(R.id.sev_referralAdvice)
    SettingEditView sevReferralAdvice;
    @BindView(R.id.sev_referralInstitution)
    SettingEditView sevReferralInstitution;
    @BindView(R.id.siv_guidance)
    SettingItemView sivGuidance;
    @BindView(R.id.sev_guidance)
    SettingEditView sevGuidance;
    @BindView(R.id.siv_visitTime)
    SettingItemView sivVisitTime;
    @BindView(R.id.siv_nextVisitTime)
    SettingItemView sivNextVisitTime;
    @BindView(R.id.sev_nextVisitAddress)
    SettingEditView sevNextVisitAddress;
    @BindView(R.id.sev_doctorName)
    SettingEditView sevDoctorName;
    /**
     * The four book fields are written only by getDtata, and doUploadFollowup never reads them, so
     * they display loaded data only.
     */
    @BindView(R.id.book_sev_number)
    SettingEditView bookSevNumber;
    @BindView(R.id.book_sev_dept)
    SettingEditView bookSevDept;
    @BindView(R.id.book_sev_doctor)
    SettingItemView bookSevDoctor;
    @BindView(R.id.book_siv_create_time)
    SettingItemView bookSivCreateTime;


    /**
     * Builds the presenter that the rest of this activity reaches through mPresenter for its
     * option lists, dialogs and code conversions.
     */
    @Override
    protected NewBornPresenter createPresenter() {
        return new NewBornPresenter(this);
    }

    @Override
    protected String getTitleString() {
        return getString(R.string.followup_newborn);
    }

    @Override
    public int getViewByXml() {
        // Layout whose view ids match the @BindView and @OnClick ids in this class.
        return R.layout.activity_followup_nb_add;
    }

    /**
     * Turns the title-bar right text into the upload button and makes touching the form hide the
     * keyboard.
     */
    @Override
    public void initView() {
        getTitleRightText().setText(getString(R.string.followup_upload));
        getTitleRightText().setVisibility(View.VISIBLE);
        // throttleFirst lets only the first tap in each one-second window through, so a double tap
        // cannot send two uploads. The subscription goes to addDisposable, which ties it to the
        // activity.
        addDisposable(RxView.clicks(getTitleRightText()).throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(o -> {
                    hideSoftKeyboard();
                    // Upload runs only when every filled numeric field passes its range check and
                    // the doctor name passes its pattern check.
                    if (doCheckParams()) {
                        doUploadFollowup();
                    }
                }));
        scrollView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                hideSoftKeyboard();
                // Returning false leaves the touch unconsumed, so the ScrollView still scrolls
                // after the keyboard is hidden.
                return false;
            }
        });
    }

    /**
     * Loads an existing newborn record by contract id and fills the form for editing. Coded
     * choices go through getValueStr with the same option list that doUploadFollowup later passes
     * to getKeyStr, so each field's pair of lists must stay matched. Composite values are split by
     * presenter helpers into arrays that hold the choice at index 0 and free text at index 1. A
     * companion view is made visible only when its text is non-empty, and nothing is hidden here.
     */
    private void getDtata(String id) {

        addCallList(FollowupServiceManager.getNewBornDetail(id, new MyResponseCallback<MyHttpResult<Map<String, String>>>(NbFollowupActivity.this) {

            @Override
            public void onSuccessResult(MyHttpResult<Map<String, String>> result) {

                Log.d("新生儿修改", "数据接口返回=" + result.getData().toString());
                Map<String, String> map = result.getData();
                // Keeps the server id of the record being edited; the modify call in
                // doUploadFollowup sends it, and it stays null until this response arrives.
                modificationId = map.get("id");
                Log.d("新生儿修改", "数据接口ID返回=" + modificationId);

                sivName.setContentText(map.get("name"));
                sivNumber.setContentText(map.get("number"));
                sivGender.setContentText(map.get("sex"));
                sivBirthday.setContentText(map.get("birthday"));
                sevCardNo.setContentText(map.get("cardNo"));
                sevAddress.setContentText(map.get("address"));
                sivFatherName.setContentText(map.get("fatherName"));
                sevFatherJob.setContentText(map.get("fatherJob"));
                sevFatherPhone.setContentText(map.get("fatherPhone"));
                sivFatherBirthday.setContentText(map.get("fatherBirthday"));
                sivMotherName.setContentText(map.get("motherName"));
                sevMotherJob.setContentText(map.get("motherJob"));
                sevMotherPhone.setContentText(map.get("motherPhone"));
                sivMotherBirthday.setContentText(map.get("motherBirthday"));
                sevGestationWeek.setContentText(map.get("gestationWeek"));
                sivGestationDisease.setContentText(mPresenter.getValueStr(map.get("gestationDisease"), mPresenter.getGestationDisease()));
                sevMidwifeInstitution.setContentText(map.get("midwifeInstitution"));

                // The loop only logs the parts. Index 0 goes to the option row and index 1 to the
                // free-text row, for example a choice plus the description typed for "其他".
                String[] birthInformation = mPresenter.getBirthInformation(map.get("birthInformation"));
                for (int i = 0; i < birthInformation.length; i++) {
                    Log.d("新生儿顺产", "数据=" + birthInformation[i]);
                }
                sivBirthInformation.setContentText(birthInformation[0]);
                sevBirthInformation.setContentText(birthInformation[1]);
                if (!TextUtils.isEmpty(birthInformation[1])) {
                    sevBirthInformation.setVisibility(View.VISIBLE);
                }


                String[] neonatalAsphyxia = mPresenter.getNeonatalAsphyxia(map.get("neonatalAsphyxia"));
                sivNeonatalAsphyxia.setContentText(neonatalAsphyxia[0]);
                sivNeonatalAsphyxia2.setContentText(neonatalAsphyxia[1]);
                if (!TextUtils.isEmpty(neonatalAsphyxia[1])) {
                    sivNeonatalAsphyxia2.setVisibility(View.VISIBLE);
                }

                String[] malformation = mPresenter.getMalformation(map.get("malformation"));
                sivMalformation.setContentText(malformation[0]);
                sevMalformation.setContentText(malformation[1]);
                if (!TextUtils.isEmpty(malformation[1])) {
                    sevMalformation.setVisibility(View.VISIBLE);
                }

                sivNewbornHearingScreening.setContentText(mPresenter.getValueStr(map.get("newbornHearingScreening"), mPresenter.getNewbornHearingScreening()));
                Log.d("遗传", "数据=" + map.get("newbornDiseaseScreening"));
                Log.d("遗传", "其他数据=" + map.get("newbornDiseaseScreeningOther"));
                // Screening is filled only when the stored value is non-empty. The "other" text
                // row is shown when that stored value contains the character "5", and its text is
                // set only when newbornDiseaseScreeningOther is non-empty. The dialog callback in
                // onViewClicked decides the same visibility from the display text instead.
                if (!TextUtils.isEmpty(map.get("newbornDiseaseScreening"))) {

                    if (map.get("newbornDiseaseScreening").indexOf("5") != -1) {
                        sevNewbornDiseaseScreeningOther.setVisibility(View.VISIBLE);
                        if (!TextUtils.isEmpty(map.get("newbornDiseaseScreeningOther"))) {
                            sevNewbornDiseaseScreeningOther.setContentText(map.get("newbornDiseaseScreeningOther"));
                        }

                    } else {
                        sevNewbornDiseaseScreeningOther.setVisibility(View.GONE);
                    }
                    sivNewbornDiseaseScreening.setContentText(mPresenter.getValueStr(map.get("newbornDiseaseScreening"), mPresenter.getNewbornDiseaseScreening()));
                }


                sevNewbornWeight.setContentText(map.get("newbornWeight"));
                sevPresentWeight.setContentText(map.get("presentWeight"));
                sevNewbornHeight.setContentText(map.get("newbornHeight"));
                sivFeedingPattern.setContentText(mPresenter.getValueStr(map.get("feedingPattern"), mPresenter.getFeedingPattern()));
                sevSuckAmount.setContentText(map.get("suckAmount"));
                sevSuckTime.setContentText(map.get("suckTime"));
                sivVomit.setContentText(mPresenter.getValueStr(map.get("vomit"), mPresenter.getType1()));
                sivShit.setContentText(mPresenter.getValueStr(map.get("shit"), mPresenter.getShit()));
                sevShitTime.setContentText(map.get("shitTime"));
                sevTemperature.setContentText(map.get("temperature"));
                sevHeartRate.setContentText(map.get("heartRate"));
                sevBreathRate.setContentText(map.get("breathRate"));

                // Complexion follows the same pattern: index 0 is the choice and index 1 is the
                // free text, which is shown only when present.
                String[] complexion = mPresenter.getComplexion(map.get("complexion"));
                sivComplexion.setContentText(complexion[0]);
                sevComplexion.setContentText(complexion[1]);
                if (!TextUtils.isEmpty(complexion[1])) {
                    sevComplexion.setVisibility(View.VISIBLE);
                }

                sivYellowPox.setContentText(mPresenter.getValueStr(map.get("yellowPox"), mPresenter.getYellowPox()));

                // The array holds four parts, two sizes, a condition choice and its free text, in
                // the order that getJsonOfAnteriorHalogen takes them on upload.
                String[] anteriorHalogen = mPresenter.getAnteriorHalogen(map.get("anteriorHalogen"));
                sevAnteriorHalogen1.setContentText(anteriorHalogen[0]);
                sevAnteriorHalogen2.setContentText(anteriorHalogen[1]);
                sivAnteriorHalogen3.setContentText(anteriorHalogen[2]);
                sevAnteriorHalogen3.setContentText(anteriorHalogen[3]);
                if (!TextUtils.isEmpty(anteriorHalogen[3])) {
                    sevAnteriorHalogen3.setVisibility(View.VISIBLE);
                }

                // Each exam row is decoded with getType2 except neck, which uses getType1.
                // doUploadFollowup uses the same list per field, so changing one side alone would
                // garble the round trip.
                sivEye.setContentText(mPresenter.getValueStr(map.get("eye"), mPresenter.getType2()));
                sivExtremity.setContentText(mPresenter.getValueStr(map.get("extremity"), mPresenter.getType2()));
                sivEar.setContentText(mPresenter.getValueStr(map.get("ear"), mPresenter.getType2()));
                sivNose.setContentText(mPresenter.getValueStr(map.get("nose"), mPresenter.getType2()));
                sivNeck.setContentText(mPresenter.getValueStr(map.get("neck"), mPresenter.getType1()));
                sivSkin.setContentText(mPresenter.getValueStr(map.get("skin"), mPresenter.getSkin()));
                sivOralCavity.setContentText(mPresenter.getValueStr(map.get("oralCavity"), mPresenter.getType2()));
                sivAnus.setContentText(mPresenter.getValueStr(map.get("anus"), mPresenter.getType2()));
                sivHeartLung.setContentText(mPresenter.getValueStr(map.get("heartLung"), mPresenter.getType2()));
                sivChest.setContentText(mPresenter.getValueStr(map.get("chest"), mPresenter.getType2()));
                sivAbdomen.setContentText(mPresenter.getValueStr(map.get("abdomen"), mPresenter.getType2()));
                sivBackbone.setContentText(mPresenter.getValueStr(map.get("backbone"), mPresenter.getType2()));
                sivGenitalia.setContentText(mPresenter.getValueStr(map.get("genitalia"), mPresenter.getType2()));

                String[] umbilicalCord = mPresenter.getUmbilicalCord(map.get("umbilicalCord"));
                sivUmbilicalCord.setContentText(umbilicalCord[0]);
                sevUmbilicalCord.setContentText(umbilicalCord[1]);
                if (!TextUtils.isEmpty(umbilicalCord[1])) {
                    sevUmbilicalCord.setVisibility(View.VISIBLE);
                }

                // Only the advice text is shown conditionally here; the referral institution row
                // below is made visible whatever the advice contains.
                String[] referralAdvice = mPresenter.getReferralAdvice(map.get("referralAdvice"));
                sivReferralAdvice.setContentText(referralAdvice[0]);
                sevReferralAdvice.setContentText(referralAdvice[1]);

                if (!TextUtils.isEmpty(referralAdvice[1])) {
                    sevReferralAdvice.setVisibility(View.VISIBLE);
                }

                sevReferralInstitution.setContentText(map.get("referralInstitution"));
                sevReferralInstitution.setVisibility(View.VISIBLE);

                String[] guidance = mPresenter.getGuidance(map.get("guidance"));
                sivGuidance.setContentText(guidance[0]);
                sevGuidance.setContentText(guidance[1]);
                if (!TextUtils.isEmpty(guidance[1])) {
                    sevGuidance.setVisibility(View.VISIBLE);
                }

                sivVisitTime.setContentText(map.get("visitTime"));
                sivNextVisitTime.setContentText(map.get("nextVisitTime"));
                sevNextVisitAddress.setContentText(map.get("nextVisitAddress"));
                sevDoctorName.setContentText(map.get("doctorName"));

                // The book doctor and create-time rows repeat doctorName and visitTime from the
                // same map.
                bookSevNumber.setContentText(map.get("childInsuranceNumber"));
                bookSevDept.setContentText(map.get("deptName"));
                bookSevDoctor.setContentText(map.get("doctorName"));
                bookSivCreateTime.setContentText(map.get("visitTime"));
            }

            @Override
            public void onError(TxException e) {
                // A failed load logs the detail and closes the screen, so the edit form is never
                // left open with empty data.
                Log.d("新生儿修改","jiekou="+e.getDetailMessage());
                finish();

            }
        }));


    }

    /**
     * Launch data for the form. getCode feeds the parent pickers, getId or getContractId becomes
     * contractId, getName becomes key_followup_info, and in offline mode it is updated through
     * CacheDB after an upload succeeds.
     */
    private VillagerFollowupBean bean;
    /**
     * Chooses between prefill from the bean with the add endpoint and a server load with the
     * modify endpoint; it defaults to false when the extra is missing.
     */
    private boolean modification;
    /**
     * Set only by getDtata from the record's "id"; it identifies which record the modify call
     * overwrites.
     */
    private String modificationId;

    /**
     * Reads the launch extras and fills the form according to the mode.
     */
    @Override
    public void initData() {
        bean = getIntent().getParcelableExtra("bean");
        modification = getIntent().getBooleanExtra("modification", false);
        if (!modification) {
            // New record: identity rows come from the bean, and blank values show the "暂无数据"
            // placeholder through emptyStr. Gender and birthday lose their arrow, and card number
            // and address cannot take focus, because the bean supplies these values.
            Log.d("儿童第一次", "离线= " + bean.toString());
            //控件灰色
            sivName.setContentText(emptyStr(bean.getName()));
            sivNumber.setContentText(emptyStr(bean.getNumber()));
            sivGender.setContentText(bean.getSex());
            sivGender.getIvArrowForward().setVisibility(View.GONE);
            sivBirthday.setContentText(emptyStr(bean.getBirthday()));
            sivBirthday.getIvArrowForward().setVisibility(View.GONE);
            sevCardNo.setContentText(emptyStr(bean.getCardNo()));
            sevCardNo.getContentView().setFocusable(false);
            sevAddress.setContentText(emptyStr(bean.getAddress()));
            sevAddress.getContentView().setFocusable(false);

            // The doctor name defaults to the logged-in user's name, and the visit date defaults
            // to today, so a fresh form already passes the future-date rule.
            sevDoctorName.setContentText(TxUserManager.getInstance().getCurrentUser(User.class).getName());
            sivVisitTime.setContentText(TimeUtils.getCurrentDay());


            // For a non-null value, including an empty one, the raw value replaces the placeholder
            // and the row is disabled. Example: cardNo "" first shows "暂无数据" through emptyStr,
            // then this sets "" and disables the row.
            if (bean.getCardNo() != null) {
                sevCardNo.setContentText(bean.getCardNo());
                sevCardNo.setEnabled(false);
            }

            if (bean.getAddress() != null) {
                sevAddress.setContentText(bean.getAddress());
                sevAddress.setEnabled(false);
            }
        } else {
            // Edit mode loads the record by the bean's contract id; without a bean the screen
            // closes at once.
            if (bean != null) {
                getDtata(bean.getContractId());
            }
            if (this.bean == null) {
                finish();
                return;
            }
        }

    }

    /**
     * Opens the picker or dialog for whichever row was tapped. Presenter dialogs write the choice
     * straight into the row's getEtContent(). The variants that take a text callback also show or
     * hide the companion free-text view according to the chosen text.
     */
    @OnClick({R.id.siv_fatherName, R.id.siv_motherName, R.id.siv_feedingPattern, R.id.siv_birthInformation,
            R.id.siv_gestationDisease, R.id.siv_neonatalAsphyxia, R.id.siv_neonatalAsphyxia2, R.id.siv_malformation, R.id.siv_eye, R.id.siv_anus, R.id.siv_extremity, R.id.siv_umbilicalCord, R.id.siv_genitalia, R.id.siv_skin, R.id.siv_vomit,
            R.id.siv_ear, R.id.siv_anteriorHalogen3, R.id.siv_newbornHearingScreening, R.id.siv_newbornDiseaseScreening, R.id.siv_shit, R.id.siv_complexion, R.id.siv_backbone, R.id.siv_neck, R.id.siv_referralAdvice,
            R.id.siv_oralCavity, R.id.siv_heartLung, R.id.siv_chest, R.id.siv_abdomen, R.id.siv_nose, R.id.siv_visitTime, R.id.siv_nextVisitTime, R.id.siv_yellowPox, R.id.siv_guidance})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.siv_fatherName:
                // The picker is scoped by the bean's code, and its ResidentBean comes back through
                // onActivityResult under RC_FATHER.
                PerinatalPickActivity.newInstanceForResult(this, "选择父亲", bean.getCode(), RC_FATHER);
                break;
            case R.id.siv_motherName:
                PerinatalPickActivity.newInstanceForResult(this, "选择母亲", bean.getCode(), RC_MOTHER);
                break;
            case R.id.siv_feedingPattern:
                mPresenter.showSingleChoiceDialog("喂养方式", mPresenter.getFeedingPattern(), sivFeedingPattern.getEtContent());
                break;
            case R.id.siv_gestationDisease:
                mPresenter.showSingleChoiceDialog("母亲妊娠期患病情况", mPresenter.getGestationDisease(), sivGestationDisease.getEtContent());
                break;
            case R.id.siv_birthInformation:
                // Birth information allows several choices; the free-text row is shown only while
                // the joined text contains "其他".
                mPresenter.showMultiChoiceDialog("出生情况", mPresenter.getBirthInformation(), 2, sivBirthInformation.getEtContent(), null, text -> {
                    sevBirthInformation.setVisibility(text.contains("其他") ? View.VISIBLE : View.GONE);
                });
                break;
            case R.id.siv_neonatalAsphyxia:
                // Choosing text that contains "有" reveals the Apgar row, and any other choice
                // hides it.
                mPresenter.showSingleChoiceDialog("新生儿窒息", mPresenter.getType1(), sivNeonatalAsphyxia.getEtContent(), text -> {
                    sivNeonatalAsphyxia2.setVisibility(text.contains("有") ? View.VISIBLE : View.GONE);
                });
                break;
            case R.id.siv_neonatalAsphyxia2:
                mPresenter.showSingleChoiceDialog("Apgar评分", mPresenter.getNeonatalAsphyxia(), sivNeonatalAsphyxia2.getEtContent(), null);
                break;
            case R.id.siv_malformation:
                mPresenter.showSingleChoiceDialog("畸形", mPresenter.getType1(), sivMalformation.getEtContent(), text -> {
                    sevMalformation.setVisibility(text.contains("有") ? View.VISIBLE : View.GONE);
                });
                break;
            case R.id.siv_newbornHearingScreening:
                mPresenter.showSingleChoiceDialog("新生儿听力筛查", mPresenter.getNewbornHearingScreening(), sivNewbornHearingScreening.getEtContent());
                break;
            case R.id.siv_newbornDiseaseScreening:
                // When "其他遗传代谢病" is not among the choices, the text row is hidden and cleared.
                // This matters because doUploadFollowup reads that row whether or not it is
                // visible, so clearing it keeps earlier text from being sent.
                mPresenter.showMultiChoiceDialog("新生儿疾病筛查", mPresenter.getNewbornDiseaseScreening(), 2, sivNewbornDiseaseScreening.getEtContent(), null, text -> {
                    sevNewbornDiseaseScreeningOther.setVisibility(text.contains("其他遗传代谢病") ? (View.VISIBLE) : View.GONE);
                    if (!text.contains("其他遗传代谢病")) {
                        sevNewbornDiseaseScreeningOther.setContentText("");
                    }
                });
                break;
            case R.id.siv_vomit:
                mPresenter.showSingleChoiceDialog("呕吐", mPresenter.getType1(), sivVomit.getEtContent());
                break;
            case R.id.siv_shit:
                mPresenter.showSingleChoiceDialog("大便", mPresenter.getShit(), sivShit.getEtContent());
                break;
            case R.id.siv_complexion:
                mPresenter.showSingleChoiceDialog("面色", mPresenter.getComplexion(), sivComplexion.getEtContent(), text -> {
                    sevComplexion.setVisibility(text.contains("其他") ? View.VISIBLE : View.GONE);
                });
                break;
            case R.id.siv_yellowPox:
                // The filter returns false when option index 0 is chosen together with any other
                // option. Example: which {0,2} gives a list that contains 0 with size 2, so it
                // returns false; {0} and {1,3} both return true.
                mPresenter.showMultiChoiceDialog("黄疸部位", mPresenter.getYellowPox(), 4, sivYellowPox.getEtContent(), (which, text) -> {
                    List<Integer> list = Arrays.asList(which);
                    boolean disable = list.contains(0);
                    return !(disable && list.size() > 1);
                }, null);
                break;
            case R.id.siv_anteriorHalogen3:
                mPresenter.showSingleChoiceDialog("前卤情况", mPresenter.getAnteriorHalogen(), sivAnteriorHalogen3.getEtContent(), text -> {
                    sevAnteriorHalogen3.setVisibility(text.contains("其他") ? View.VISIBLE : View.GONE);
                });
                break;
            case R.id.siv_eye:
                mPresenter.showSingleChoiceDialog("眼睛", mPresenter.getType2(), sivEye.getEtContent());
                break;
            case R.id.siv_extremity:
                mPresenter.showSingleChoiceDialog("四肢活动度", mPresenter.getType2(), sivExtremity.getEtContent());
                break;
            case R.id.siv_ear:
                mPresenter.showSingleChoiceDialog("耳外观", mPresenter.getType2(), sivEar.getEtContent());
                break;
            case R.id.siv_nose:
                mPresenter.showSingleChoiceDialog("鼻", mPresenter.getType2(), sivNose.getEtContent());
                break;
            case R.id.siv_neck:
                mPresenter.showSingleChoiceDialog("颈部外包", mPresenter.getType1(), sivNeck.getEtContent());
                break;
            case R.id.siv_skin:
                mPresenter.showSingleChoiceDialog("皮肤", mPresenter.getSkin(), sivSkin.getEtContent());
                break;
            case R.id.siv_oralCavity:
                mPresenter.showSingleChoiceDialog("口腔", mPresenter.getType2(), sivOralCavity.getEtContent());
                break;
            case R.id.siv_anus:
                mPresenter.showSingleChoiceDialog("肛门", mPresenter.getType2(), sivAnus.getEtContent());
                break;
            case R.id.siv_heartLung:
                mPresenter.showSingleChoiceDialog("心肺听诊", mPresenter.getType2(), sivHeartLung.getEtContent());
                break;
            case R.id.siv_chest:
                mPresenter.showSingleChoiceDialog("胸部", mPresenter.getType2(), sivChest.getEtContent());
                break;
            case R.id.siv_abdomen:
                mPresenter.showSingleChoiceDialog("腹部触诊", mPresenter.getType2(), sivAbdomen.getEtContent());
                break;
            case R.id.siv_backbone:
                mPresenter.showSingleChoiceDialog("脊柱", mPresenter.getType2(), sivBackbone.getEtContent());
                break;
            case R.id.siv_genitalia:
                mPresenter.showSingleChoiceDialog("外生殖器", mPresenter.getType2(), sivGenitalia.getEtContent());
                break;
            case R.id.siv_umbilicalCord:
                mPresenter.showSingleChoiceDialog("脐带", mPresenter.getUmbilicalCord(), sivUmbilicalCord.getEtContent(), text -> {
                    sevUmbilicalCord.setVisibility(text.contains("其他") ? View.VISIBLE : View.GONE);
                });
                break;
            case R.id.siv_referralAdvice:
                // One visibility value drives both the advice text and the institution row, so
                // they appear and disappear together.
                mPresenter.showSingleChoiceDialog("转诊建议", mPresenter.getType1(), sivReferralAdvice.getEtContent(), text -> {
                    int visible = text.contains("有") ? View.VISIBLE : View.GONE;
                    sevReferralAdvice.setVisibility(visible);
                    sevReferralInstitution.setVisibility(visible);
                });
                break;
            case R.id.siv_guidance:
                // Guidance allows several choices; its free-text row follows whether "其他" is among
                // them.
                mPresenter.showMultiChoiceDialog("指导", mPresenter.getGuidance(), 5, sivGuidance.getEtContent(), null, text -> {
                    sevGuidance.setVisibility(text.contains("其他") ? View.VISIBLE : View.GONE);
                });
                break;
            case R.id.siv_visitTime:
                // The visit date is checked against the current time. Calendar.getInstance keeps
                // the current time of day and set replaces only the date, and its month argument
                // is zero-based. Today gives a time no later than now and is accepted; tomorrow is
                // later, so the validator shows a toast and returns false.
                mPresenter.showTimePickDialog(true, sivVisitTime.getEtContent(), (year, monthOfYear, dayOfMonth) -> {
                    Calendar calender = Calendar.getInstance();
                    calender.set(year, monthOfYear, dayOfMonth);
                    if (calender.getTime().getTime() > System.currentTimeMillis()) {
                        ToastUtils.show("本次访视日期不可大于当前日期");
                        return false;
                    }
                    return true;
                });
                break;
            case R.id.siv_nextVisitTime:
                // The next-visit validator returns true for any date, so future and past dates are
                // both accepted.
                mPresenter.showTimePickDialog(false, sivNextVisitTime.getEtContent(), (year, monthOfYear, dayOfMonth) -> {
                    Calendar calender = Calendar.getInstance();
                    calender.set(year, monthOfYear, dayOfMonth);
                    return true;
                });
                break;
        }
    }

    /**
     * Shows "暂无数据" for a null or empty value so blank identity rows read as missing rather than
     * empty.
     */
    private String emptyStr(String text) {
        return (TextUtils.isEmpty(text) ? "暂无数据" : text);
    }

    /**
     * Reverses emptyStr by turning the placeholder back into ""; it calls equals on its argument,
     * so a null argument throws.
     */
    private String emptyStr2(String text) {
        return (text.equals("暂无数据") ? "" : text);
    }

    /**
     * Copies name, phone, occupation and birthday from the picked ResidentBean into the father or
     * mother rows. A result that is not RESULT_OK, a null intent or a missing "result" extra
     * leaves the rows unchanged.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case RC_FATHER:
                if (resultCode == RESULT_OK) {
                    if (data != null) {
                        ResidentBean result = data.getParcelableExtra("result");
                        if (result != null) {
                            sivFatherName.setContentText(result.getName());
                            sevFatherPhone.setContentText(result.getPhone());
                            sevFatherJob.setContentText(result.getOccupation());
                            sivFatherBirthday.setContentText(result.getBirthday());
                        }
                    }
                }
                break;
            case RC_MOTHER:
                if (resultCode == RESULT_OK) {
                    if (data != null) {
                        ResidentBean result = data.getParcelableExtra("result");
                        if (result != null) {
                            sivMotherName.setContentText(result.getName());
                            sevMotherPhone.setContentText(result.getPhone());
                            sevMotherJob.setContentText(result.getOccupation());
                            sivMotherBirthday.setContentText(result.getBirthday());
                        }
                    }
                }
                break;
        }
    }

    /**
     * Every numeric field is optional, but once filled it must parse as a float and fall within
     * inclusive bounds. The first failure shows a toast and returns false, so the fields are
     * checked in screen order. Example: birth weight "3.2" passes, "20" passes because only values
     * above 20 fail, "-1" fails the range check, and "abc" makes Float.valueOf throw and shows the
     * format message.
     */
    private boolean doCheckParams() {

        if (!TextUtils.isEmpty(sevNewbornWeight.getContentText())) {
            try {
                float weight = Float.valueOf(sevNewbornWeight.getContentText());
                if (weight < 0 || weight > 20) {
                    ToastUtils.show("您输入的新生儿出生体重有误");
                    return false;
                }
            } catch (Exception e) {
                ToastUtils.show("您输入的新生儿出生体重格式不正确");
                return false;
            }
        }

        // Current weight allows up to 50, a wider bound than the 20 allowed for birth weight.
        if (!TextUtils.isEmpty(sevPresentWeight.getContentText())) {
            try {
                float weight = Float.valueOf(sevPresentWeight.getContentText());
                if (weight < 0 || weight > 50) {
                    ToastUtils.show("您输入的新生儿目前体重有误");
                    return false;
                }
            } catch (Exception e) {
                ToastUtils.show("您输入的新生儿目前体重格式不正确");
                return false;
            }
        }

        if (!TextUtils.isEmpty(sevNewbornHeight.getContentText())) {
            try {
                float height = Float.valueOf(sevNewbornHeight.getContentText());
                if (height < 0 || height > 100) {
                    ToastUtils.show("您输入的出生身长有误");
                    return false;
                }
            } catch (Exception e) {
                ToastUtils.show("您输入的出生身长格式不正确");
                return false;
            }
        }

        if (!TextUtils.isEmpty(sevSuckAmount.getContentText())) {
            try {
                float amount = Float.valueOf(sevSuckAmount.getContentText());
                if (amount < 0 || amount > 1000) {
                    ToastUtils.show("您输入的吃奶量有误");
                    return false;
                }
            } catch (Exception e) {
                ToastUtils.show("您输入的吃奶量格式不正确");
                return false;
            }
        }

        // Feeding count and stool count are parsed as floats too, so "2.5" passes; the upper
        // bounds are 24 and 10.
        if (!TextUtils.isEmpty(sevSuckTime.getContentText())) {
            try {
                float time = Float.valueOf(sevSuckTime.getContentText());
                if (time < 0 || time > 24) {
                    ToastUtils.show("您输入的吃奶次数有误");
                    return false;
                }
            } catch (Exception e) {
                ToastUtils.show("您输入的吃奶次数格式不正确");
                return false;
            }
        }

        if (!TextUtils.isEmpty(sevShitTime.getContentText())) {
            try {
                float time = Float.valueOf(sevShitTime.getContentText());
                if (time < 0 || time > 10) {
                    ToastUtils.show("您输入的大便次数有误");
                    return false;
                }
            } catch (Exception e) {
                ToastUtils.show("您输入的大便次数格式不正确");
                return false;
            }
        }

        if (!TextUtils.isEmpty(sevTemperature.getContentText())) {
            try {
                float temp = Float.valueOf(sevTemperature.getContentText());
                if (temp < 0 || temp > 45) {
                    ToastUtils.show("您输入的体温有误");
                    return false;
                }
            } catch (Exception e) {
                ToastUtils.show("您输入的体温格式不正确");
                return false;
            }
        }

        // Heart rate and breathing rate share the bound 0 to 240.
        if (!TextUtils.isEmpty(sevHeartRate.getContentText())) {
            try {
                float rate = Float.valueOf(sevHeartRate.getContentText());
                if (rate < 0 || rate > 240) {
                    ToastUtils.show("您输入的心率有误");
                    return false;
                }
            } catch (Exception e) {
                ToastUtils.show("您输入的心率格式不正确");
                return false;
            }
        }

        if (!TextUtils.isEmpty(sevBreathRate.getContentText())) {
            try {
                float rate = Float.valueOf(sevBreathRate.getContentText());
                if (rate < 0 || rate > 240) {
                    ToastUtils.show("您输入的呼吸频率有误");
                    return false;
                }
            } catch (Exception e) {
                ToastUtils.show("您输入的呼吸频率格式不正确");
                return false;
            }
        }

        // Both size parts of the anterior halogen use the same bound of 0 to 50 and the same
        // messages.
        if (!TextUtils.isEmpty(sevAnteriorHalogen1.getContentText())) {
            try {
                float anter = Float.valueOf(sevAnteriorHalogen1.getContentText());
                if (anter < 0 || anter > 50) {
                    ToastUtils.show("您输入的前卤大小有误");
                    return false;
                }
            } catch (Exception e) {
                ToastUtils.show("您输入的前卤大小格式不正确");
                return false;
            }
        }

        if (!TextUtils.isEmpty(sevAnteriorHalogen2.getContentText())) {
            try {
                float anter = Float.valueOf(sevAnteriorHalogen2.getContentText());
                if (anter < 0 || anter > 50) {
                    ToastUtils.show("您输入的前卤大小有误");
                    return false;
                }
            } catch (Exception e) {
                ToastUtils.show("您输入的前卤大小格式不正确");
                return false;
            }
        }


        // A non-empty doctor name must pass PatternUtils.checkRealName. This method shows no toast
        // of its own for it and simply returns false, and an empty name is allowed.
        if (!TextUtils.isEmpty(sevDoctorName.getContentText())) {
            if (!PatternUtils.getInstance().checkRealName(NbFollowupActivity.this, sevDoctorName.getContentText())) {
                return false;
            }
        }
        return true;
    }

    /**
     * Collects the form into a field-name map and sends it. Choices go back to codes through
     * getKeyStr with the same lists that getDtata decodes with, composite fields are rebuilt with
     * the getJsonOf helpers, and numbers and free text go as typed. The map is passed through
     * StringUtils.removeMapNullEmpty2 before sending. Name, number, gender, birthday, card number
     * and address are not put into the map.
     */
    private void doUploadFollowup() {
        Map<String, String> map = new HashMap<>();
        // Prefers the bean's id and falls back to its contract id when the id is empty; for
        // example, id "" and contractId "c1" send "c1".
        map.put("contractId", TextUtils.isEmpty(bean.getId()) ? bean.getContractId() : bean.getId());

        map.put("fatherName", sivFatherName.getContentText());
        map.put("fatherJob", sevFatherJob.getContentText());
        map.put("fatherPhone", sevFatherPhone.getContentText());
        map.put("fatherBirthday", sivFatherBirthday.getContentText());

        map.put("motherName", sivMotherName.getContentText());
        map.put("motherJob", sevMotherJob.getContentText());
        map.put("motherPhone", sevMotherPhone.getContentText());
        map.put("motherBirthday", sivMotherBirthday.getContentText());

        map.put("gestationWeek", sevGestationWeek.getContentText());
        map.put("gestationDisease", mPresenter.getKeyStr(sivGestationDisease.getContentText(), mPresenter.getGestationDisease()));
        map.put("midwifeInstitution", sevMidwifeInstitution.getContentText());

        map.put("birthInformation", mPresenter.getJsonOfBirthInformation(sivBirthInformation.getContentText(), sevBirthInformation.getContentText()));
        map.put("neonatalAsphyxia", mPresenter.getJsonOfNeonatalAsphyxia(sivNeonatalAsphyxia.getContentText(), sivNeonatalAsphyxia2.getContentText()));
        map.put("malformation", mPresenter.getJsonOfMalformation(sivMalformation.getContentText(), sevMalformation.getContentText()));

        map.put("newbornHearingScreening", mPresenter.getKeyStr(sivNewbornHearingScreening.getContentText(), mPresenter.getNewbornHearingScreening()));
        map.put("newbornDiseaseScreening", mPresenter.getKeyStr(sivNewbornDiseaseScreening.getContentText(), mPresenter.getNewbornDiseaseScreening()));
        map.put("newbornWeight", sevNewbornWeight.getContentText());
        map.put("presentWeight", sevPresentWeight.getContentText());
        map.put("newbornHeight", sevNewbornHeight.getContentText());

        map.put("feedingPattern", mPresenter.getKeyStr(sivFeedingPattern.getContentText(), mPresenter.getFeedingPattern()));
        map.put("suckAmount", sevSuckAmount.getContentText());
        map.put("suckTime", sevSuckTime.getContentText());
        map.put("vomit", mPresenter.getKeyStr(sivVomit.getContentText(), mPresenter.getType1()));
        map.put("shit", mPresenter.getKeyStr(sivShit.getContentText(), mPresenter.getShit()));
        map.put("shitTime", sevShitTime.getContentText());
        map.put("temperature", sevTemperature.getContentText());
        map.put("heartRate", sevHeartRate.getContentText());
        map.put("breathRate", sevBreathRate.getContentText());
        map.put("complexion", mPresenter.getJsonOfComplexion(sivComplexion.getContentText(), sevComplexion.getContentText()));
        map.put("yellowPox", mPresenter.getKeyStr(sivYellowPox.getContentText(), mPresenter.getYellowPox()));
        map.put("anteriorHalogen", mPresenter.getJsonOfAnteriorHalogen(sevAnteriorHalogen1.getContentText(), sevAnteriorHalogen2.getContentText(),
                sivAnteriorHalogen3.getContentText(), sevAnteriorHalogen3.getContentText()));
        map.put("eye", mPresenter.getKeyStr(sivEye.getContentText(), mPresenter.getType2()));
        map.put("extremity", mPresenter.getKeyStr(sivExtremity.getContentText(), mPresenter.getType2()));
        map.put("ear", mPresenter.getKeyStr(sivEar.getContentText(), mPresenter.getType2()));
        map.put("nose", mPresenter.getKeyStr(sivNose.getContentText(), mPresenter.getType2()));
        map.put("neck", mPresenter.getKeyStr(sivNeck.getContentText(), mPresenter.getType1()));
        map.put("skin", mPresenter.getKeyStr(sivSkin.getContentText(), mPresenter.getSkin()));
        map.put("oralCavity", mPresenter.getKeyStr(sivOralCavity.getContentText(), mPresenter.getType2()));
        map.put("anus", mPresenter.getKeyStr(sivAnus.getContentText(), mPresenter.getType2()));
        map.put("heartLung", mPresenter.getKeyStr(sivHeartLung.getContentText(), mPresenter.getType2()));
        map.put("chest", mPresenter.getKeyStr(sivChest.getContentText(), mPresenter.getType2()));
        map.put("abdomen", mPresenter.getKeyStr(sivAbdomen.getContentText(), mPresenter.getType2()));
        map.put("backbone", mPresenter.getKeyStr(sivBackbone.getContentText(), mPresenter.getType2()));
        map.put("genitalia", mPresenter.getKeyStr(sivGenitalia.getContentText(), mPresenter.getType2()));
        map.put("umbilicalCord", mPresenter.getJsonOfUmbilicalCord(sivUmbilicalCord.getContentText(), sevUmbilicalCord.getContentText()));
        map.put("referralAdvice", mPresenter.getJsonOfReferralAdvice(sivReferralAdvice.getContentText(), sevReferralAdvice.getContentText()));
        map.put("referralInstitution", sevReferralInstitution.getContentText());
        map.put("guidance", mPresenter.getJsonOfGuidance(sivGuidance.getContentText(), sevGuidance.getContentText()));
        map.put("visitTime", sivVisitTime.getContentText());
        map.put("nextVisitTime", sivNextVisitTime.getContentText());
        map.put("nextVisitAddress", sevNextVisitAddress.getContentText());
        map.put("doctorName", sevDoctorName.getContentText());
        map.put("newbornDiseaseScreeningOther", sevNewbornDiseaseScreeningOther.getContentText());
        Log.d("ceshixia", "2222数据=" + sevNewbornDiseaseScreeningOther.getContentText());
        // Two extra keys travel with the record: the villager's name and the fixed value "100".
        map.put("key_followup_info", bean.getName());
        map.put("key_followup_id", "100");

        HashMap<String, String> hashMap = StringUtils.removeMapNullEmpty2(map);

        // Edit mode sends to the modify endpoint with modificationId from getDtata; otherwise the
        // add endpoint creates a new record.
        if (modification) {
            Log.d("新生儿修改", "上传类型----修改");
            // This callback is built without the activity argument, unlike the add callback below.
            addCallList(FollowupServiceManager.ModificationBornFollowup(modificationId, hashMap, new MyResponseCallback<MyHttpResult>(){

                @Override
                public void onSuccessResult(MyHttpResult result) {
                    // In offline mode the cached bean is marked as having a newborn record before
                    // the screen closes.
                    if (UserSpUtils.getInstance().isOfflineMode()) {
                        bean.setNewbornCount(1);
                        CacheDB.updateCacheMark(bean);
                    }
                    ToastUtils.showLong("随访修改成功");
                    // The success path is the same for edit and add: a RefreshEvent lets listening
                    // screens reload, and RESULT_OK answers the RC_NEW_BORN request before the
                    // activity finishes.
                    EventBus.getDefault().post(new RefreshEvent());
                    setResult(RESULT_OK);
                    finish();
                }

                @Override
                public void onError(TxException e) {
                    Log.d("新生儿修改","上传类型----修改e="+e.getDetailMessage());
                }
            }));
        } else {
            Log.d("新生儿修改", "上传类型----新增");
            // Add-mode upload; on error the form stays open with its contents so the user can
            // retry.
            addCallList(FollowupServiceManager.addNewbornFollowup(hashMap, new MyResponseCallback<MyHttpResult>(this) {
                @Override
                public void onSuccessResult(MyHttpResult result) {
                    if (UserSpUtils.getInstance().isOfflineMode()) {
                        bean.setNewbornCount(1);
                        CacheDB.updateCacheMark(bean);
                    }
                    ToastUtils.showLong("随访添加成功");
                    EventBus.getDefault().post(new RefreshEvent());
                    setResult(RESULT_OK);

                    finish();
                }

                @Override
                public void onError(TxException e) {
                }
            }));
        }
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }
}
