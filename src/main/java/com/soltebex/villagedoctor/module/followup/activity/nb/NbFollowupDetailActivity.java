/*
 * Displays one newborn follow-up record fetched from the server by its contract id. newInstance
 * puts the id into the intent, and getIntentData reads it back into contractId. initView hands the
 * content container to the NewBornPresenter, and initData requests the record through
 * FollowupServiceManager.getNewBornDetail. The success callback copies each map entry into a bound
 * SettingItemView or SettingEditView. Presenter helpers turn stored values into display text and
 * split multi-part answers into a choice and an extra text view, which is made visible only when
 * that text is non-empty. initData reads contractId, so it relies on getIntentData having run
 * first.
 */
package com.soltebex.villagedoctor.module.followup.activity.nb;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import butterknife.BindView;

import com.soltebex.txutils.network.exception.TxException;
import com.soltebex.txutils_ui.setting.SettingEditView;
import com.soltebex.txutils_ui.setting.SettingItemView;
import com.soltebex.villagedoctor.R;
import com.soltebex.villagedoctor.api.FollowupServiceManager;
import com.soltebex.villagedoctor.api.callback.MyResponseCallback;
import com.soltebex.villagedoctor.api.model.MyHttpResult;
import com.soltebex.villagedoctor.common.base.BaseMvpTitleActivity;
import com.soltebex.villagedoctor.module.followup.mvp.FollowupContract;
import com.soltebex.villagedoctor.module.followup.mvp.newborn.NewBornPresenter;

import java.util.Map;

/**
 * Implements FollowupContract.FollowupView so that NewBornPresenter, created with this activity,
 * can work against it. The record itself is never stored here; it only passes from the response
 * map into the views.
 */
public class NbFollowupDetailActivity extends BaseMvpTitleActivity<NewBornPresenter> implements FollowupContract.FollowupView {
    /**
     * Fields bound to book_ ids show appointment data, filled at the end of onSuccessResult from
     * childInsuranceNumber, deptName, doctorName and visitTime.
     */
    @BindView(R.id.book_sev_dept)
    SettingEditView bookSevDept;
    @BindView(R.id.book_sev_doctor)
    SettingItemView bookSevDoctor;
    @BindView(R.id.book_sev_number)
    SettingEditView bookSevNumber;
    @BindView(R.id.book_siv_create_time)
    SettingItemView bookSivCreateTime;
    @BindView(R.id.llContent)
    LinearLayout llContent;
    @BindView(R.id.scrollView)
    ScrollView scrollView;
    @BindView(R.id.sev_address)
    SettingEditView sevAddress;
    @BindView(R.id.sev_anteriorHalogen1)
    SettingEditView sevAnteriorHalogen1;
    @BindView(R.id.sev_anteriorHalogen2)
    SettingEditView sevAnteriorHalogen2;
    @BindView(R.id.sev_anteriorHalogen3)
    SettingEditView sevAnteriorHalogen3;
    @BindView(R.id.sev_birthInformation)
    SettingEditView sevBirthInformation;
    @BindView(R.id.sev_breathRate)
    SettingEditView sevBreathRate;
    @BindView(R.id.sev_cardNo)
    SettingEditView sevCardNo;
    @BindView(R.id.sev_complexion)
    SettingEditView sevComplexion;
    @BindView(R.id.sev_doctorName)
    SettingEditView sevDoctorName;
    /**
     * Despite the sev prefix, the father and mother job, name and phone fields are SettingItemView
     * instances, and the name fields are bound to siv_ ids; the code below uses them only through
     * setContentText.
     */
    @BindView(R.id.sev_fatherJob)
    SettingItemView sevFatherJob;
    @BindView(R.id.siv_fatherName)
    SettingItemView sevFatherName;
    @BindView(R.id.sev_fatherPhone)
    SettingItemView sevFatherPhone;
    @BindView(R.id.sev_gestationWeek)
    SettingEditView sevGestationWeek;
    @BindView(R.id.sev_guidance)
    SettingEditView sevGuidance;
    @BindView(R.id.sev_heartRate)
    SettingEditView sevHeartRate;
    @BindView(R.id.sev_malformation)
    SettingEditView sevMalformation;
    @BindView(R.id.sev_midwifeInstitution)
    SettingEditView sevMidwifeInstitution;
    @BindView(R.id.sev_motherJob)
    SettingItemView sevMotherJob;
    @BindView(R.id.siv_motherName)
    SettingItemView sevMotherName;
    @BindView(R.id.sev_motherPhone)
    SettingItemView sevMotherPhone;
    @BindView(R.id.sev_newbornHeight)
    SettingEditView sevNewbornHeight;
    @BindView(R.id.sev_newbornDiseaseScreening_other)
    SettingEditView sevNewbornDiseaseScreeningOther;
    @BindView(R.id.sev_newbornWeight)
    SettingEditView sevNewbornWeight;
    @BindView(R.id.sev_nextVisitAddress)
    SettingEditView sevNextVisitAddress;
    @BindView(R.id.sev_presentWeight)
    SettingEditView sevPresentWeight;
    @BindView(R.id.sev_referralAdvice)
    SettingEditView sevReferralAdvice;
    @BindView(R.id.sev_referralInstitution)
    SettingEditView sevReferralInstitution;
    @BindView(R.id.sev_shitTime)
    SettingEditView sevShitTime;
    @BindView(R.id.sev_suckAmount)
    SettingEditView sevSuckAmount;
    @BindView(R.id.sev_suckTime)
    SettingEditView sevSuckTime;
    @BindView(R.id.sev_temperature)
    SettingEditView sevTemperature;
    @BindView(R.id.sev_umbilicalCord)
    SettingEditView sevUmbilicalCord;
    /**
     * Where a siv field has a sev twin with the same suffix, the siv one takes element 0 and the
     * sev one takes element 1 of the array returned by the matching presenter split helper.
     */
    @BindView(R.id.siv_abdomen)
    SettingItemView sivAbdomen;
    @BindView(R.id.siv_anteriorHalogen3)
    SettingItemView sivAnteriorHalogen3;
    @BindView(R.id.siv_anus)
    SettingItemView sivAnus;
    @BindView(R.id.siv_backbone)
    SettingItemView sivBackbone;
    @BindView(R.id.siv_birthInformation)
    SettingItemView sivBirthInformation;
    @BindView(R.id.siv_birthday)
    SettingItemView sivBirthday;
    @BindView(R.id.siv_chest)
    SettingItemView sivChest;
    @BindView(R.id.siv_complexion)
    SettingItemView sivComplexion;
    @BindView(R.id.siv_ear)
    SettingItemView sivEar;
    @BindView(R.id.siv_extremity)
    SettingItemView sivExtremity;
    @BindView(R.id.siv_eye)
    SettingItemView sivEye;
    @BindView(R.id.siv_fatherBirthday)
    SettingItemView sivFatherBirthday;
    @BindView(R.id.siv_feedingPattern)
    SettingItemView sivFeedingPattern;
    @BindView(R.id.siv_gender)
    SettingItemView sivGender;
    @BindView(R.id.siv_genitalia)
    SettingItemView sivGenitalia;
    @BindView(R.id.siv_gestationDisease)
    SettingItemView sivGestationDisease;
    @BindView(R.id.siv_guidance)
    SettingItemView sivGuidance;
    @BindView(R.id.siv_heartLung)
    SettingItemView sivHeartLung;
    @BindView(R.id.siv_malformation)
    SettingItemView sivMalformation;
    @BindView(R.id.siv_motherBirthday)
    SettingItemView sivMotherBirthday;
    /**
     * sivName is a SettingEditView even though it carries the siv prefix.
     */
    @BindView(R.id.siv_name)
    SettingEditView sivName;
    @BindView(R.id.siv_neck)
    SettingItemView sivNeck;
    @BindView(R.id.siv_neonatalAsphyxia)
    SettingItemView sivNeonatalAsphyxia;
    @BindView(R.id.siv_neonatalAsphyxia2)
    SettingItemView sivNeonatalAsphyxia2;
    @BindView(R.id.siv_newbornDiseaseScreening)
    SettingItemView sivNewbornDiseaseScreening;
    @BindView(R.id.siv_newbornHearingScreening)
    SettingItemView sivNewbornHearingScreening;
    @BindView(R.id.siv_nextVisitTime)
    SettingItemView sivNextVisitTime;
    @BindView(R.id.siv_nose)
    SettingItemView sivNose;
    @BindView(R.id.siv_number)
    SettingItemView sivNumber;
    @BindView(R.id.siv_oralCavity)
    SettingItemView sivOralCavity;
    @BindView(R.id.siv_referralAdvice)
    SettingItemView sivReferralAdvice;
    @BindView(R.id.siv_shit)
    SettingItemView sivShit;
    @BindView(R.id.siv_skin)
    SettingItemView sivSkin;
    @BindView(R.id.siv_umbilicalCord)
    SettingItemView sivUmbilicalCord;
    @BindView(R.id.siv_visitTime)
    SettingItemView sivVisitTime;
    @BindView(R.id.siv_vomit)
    SettingItemView sivVomit;
    @BindView(R.id.siv_yellowPox)
    SettingItemView sivYellowPox;

    /**
     * Id of the record to load; it is null if the starting intent had no key_1 extra, and that
     * null is then what initData passes to the service.
     */
    private String contractId;

    /**
     * Static launcher that sends the id under the extra key key_1. That key must match the one
     * read in getIntentData, or contractId stays null.
     */
    public static void newInstance(Context context, String contractId) {
        Intent intent = new Intent(context, NbFollowupDetailActivity.class);
        intent.putExtra("key_1", contractId);
        context.startActivity(intent);
    }


    /**
     * Passes this activity as the view, so the helpers called on mPresenter in onSuccessResult
     * belong to this presenter instance.
     */
    @Override
    protected NewBornPresenter createPresenter() {
        return new NewBornPresenter(this);
    }

    /**
     * Reuses the layout activity_followup_nb_add for this detail screen, so every id bound above
     * must exist in that layout.
     */
    @Override
    public int getViewByXml() {
        return R.layout.activity_followup_nb_add;
    }

    @Override
    public void getIntentData(Intent intent) {
        // super runs first so the base class gets the intent before the id is extracted.
        super.getIntentData(intent);
        contractId = intent.getStringExtra("key_1");
    }

    @Override
    public void initView() {
        // Hands the LinearLayout content container to the presenter; what happens to its child
        // views is decided there.
        mPresenter.initFollowupDetail(llContent);
    }

    @Override
    public void initData() {
        // The request is registered through addCallList from the base class, and the callback is
        // built with this activity as its argument.
        addCallList(FollowupServiceManager.getNewBornDetail(contractId, new MyResponseCallback<MyHttpResult<Map<String, String>>>(this) {
            @Override
            public void onSuccessResult(MyHttpResult<Map<String, String>> result) {
                // Each value is looked up by key, and a key absent from the map yields null, which
                // is passed straight to setContentText.
                Map<String, String> map = result.getData();
                //基本信息
                sivName.setContentText(map.get("name"));
                sivNumber.setContentText(map.get("number"));
                sivGender.setContentText(map.get("sex"));
                sivBirthday.setContentText(map.get("birthday"));
                sevCardNo.setContentText(map.get("cardNo"));
                sevAddress.setContentText(map.get("address"));
                sevFatherName.setContentText(map.get("fatherName"));
                sevFatherJob.setContentText(map.get("fatherJob"));
                sevFatherPhone.setContentText(map.get("fatherPhone"));
                sivFatherBirthday.setContentText(map.get("fatherBirthday"));
                sevMotherName.setContentText(map.get("motherName"));
                sevMotherJob.setContentText(map.get("motherJob"));
                sevMotherPhone.setContentText(map.get("motherPhone"));
                sivMotherBirthday.setContentText(map.get("motherBirthday"));
                //孕期及围产疾病信息
                sevGestationWeek.setContentText(map.get("gestationWeek"));
                // getValueStr takes the raw stored value and an option source from the presenter
                // and returns the text to show. The same pattern is used for the screenings,
                // feeding pattern, vomit, shit, yellowPox and the body checks.
                sivGestationDisease.setContentText(mPresenter.getValueStr(map.get("gestationDisease"), mPresenter.getGestationDisease()));
                sevMidwifeInstitution.setContentText(map.get("midwifeInstitution"));
                // Multi-part answers come back as a String array: element 0 fills the choice view
                // and element 1 the extra text view. For example, {"A", ""} leaves the text view's
                // visibility untouched because TextUtils.isEmpty is true for both empty and null,
                // while {"A", "B"} makes it visible.
                String[] birthInformation = mPresenter.getBirthInformation(map.get("birthInformation"));
                sivBirthInformation.setContentText(birthInformation[0]);
                sevBirthInformation.setContentText(birthInformation[1]);
                // Visibility is only ever switched to VISIBLE in this callback, never back to
                // hidden. An extra view with empty text therefore keeps whatever visibility it had
                // before.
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
                sivNewbornDiseaseScreening.setContentText(mPresenter.getValueStr(map.get("newbornDiseaseScreening"), mPresenter.getNewbornDiseaseScreening()));
                sevNewbornDiseaseScreeningOther.setContentText(map.get("newbornDiseaseScreeningOther"));
                //新生儿基础检查
                sevNewbornWeight.setContentText(map.get("newbornWeight"));
                sevPresentWeight.setContentText(map.get("presentWeight"));
                sevNewbornHeight.setContentText(map.get("newbornHeight"));
                sivFeedingPattern.setContentText(mPresenter.getValueStr(map.get("feedingPattern"), mPresenter.getFeedingPattern()));
                sevSuckAmount.setContentText(map.get("suckAmount"));
                sevSuckTime.setContentText(map.get("suckTime"));
                // Vomit and neck share getType1 as their option source, while eye, ear, nose,
                // extremity and most other body checks share getType2.
                sivVomit.setContentText(mPresenter.getValueStr(map.get("vomit"), mPresenter.getType1()));
                sivShit.setContentText(mPresenter.getValueStr(map.get("shit"), mPresenter.getShit()));
                sevShitTime.setContentText(map.get("shitTime"));
                //生命体征
                sevTemperature.setContentText(map.get("temperature"));
                sevHeartRate.setContentText(map.get("heartRate"));
                sevBreathRate.setContentText(map.get("breathRate"));
                String[] complexion = mPresenter.getComplexion(map.get("complexion"));
                sivComplexion.setContentText(complexion[0]);
                sevComplexion.setContentText(complexion[1]);
                if (!TextUtils.isEmpty(complexion[1])) {
                    sevComplexion.setVisibility(View.VISIBLE);
                }
                sivYellowPox.setContentText(mPresenter.getValueStr(map.get("yellowPox"), mPresenter.getYellowPox()));
                // This array is read at four indexes. Elements 0 and 1 fill two edit views,
                // element 2 fills the choice view, and element 3 fills the extra text. Only
                // element 3 controls visibility, and the presenter must return at least four
                // elements or indexing fails.
                String[] anteriorHalogen = mPresenter.getAnteriorHalogen(map.get("anteriorHalogen"));
                sevAnteriorHalogen1.setContentText(anteriorHalogen[0]);
                sevAnteriorHalogen2.setContentText(anteriorHalogen[1]);
                sivAnteriorHalogen3.setContentText(anteriorHalogen[2]);
                sevAnteriorHalogen3.setContentText(anteriorHalogen[3]);
                if (!TextUtils.isEmpty(anteriorHalogen[3])) {
                    sevAnteriorHalogen3.setVisibility(View.VISIBLE);
                }
                //新生儿体格检查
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
                // Umbilical cord, referral advice and guidance below follow the same two-element
                // split as birth information.
                String[] umbilicalCord = mPresenter.getUmbilicalCord(map.get("umbilicalCord"));
                sivUmbilicalCord.setContentText(umbilicalCord[0]);
                sevUmbilicalCord.setContentText(umbilicalCord[1]);
                if (!TextUtils.isEmpty(umbilicalCord[1])) {
                    sevUmbilicalCord.setVisibility(View.VISIBLE);
                }
                //保健指导
                String[] referralAdvice = mPresenter.getReferralAdvice(map.get("referralAdvice"));
                sivReferralAdvice.setContentText(referralAdvice[0]);
                sevReferralAdvice.setContentText(referralAdvice[1]);
                if (!TextUtils.isEmpty(referralAdvice[1])) {
                    sevReferralAdvice.setVisibility(View.VISIBLE);
                }
                sevReferralInstitution.setContentText(map.get("referralInstitution"));
                // Unlike the other extra text views, the referral institution view is made visible
                // unconditionally, even when its value is null or empty.
                sevReferralInstitution.setVisibility(View.VISIBLE);
                String[] guidance = mPresenter.getGuidance(map.get("guidance"));
                sivGuidance.setContentText(guidance[0]);
                sevGuidance.setContentText(guidance[1]);
                if (!TextUtils.isEmpty(guidance[1])) {
                    sevGuidance.setVisibility(View.VISIBLE);
                }
                //下次随访/检查日期及注明内容
                sivVisitTime.setContentText(map.get("visitTime"));
                sivNextVisitTime.setContentText(map.get("nextVisitTime"));
                sevNextVisitAddress.setContentText(map.get("nextVisitAddress"));
                //随访医生姓名
                sevDoctorName.setContentText(map.get("doctorName"));
                //追加预约信息展示
                bookSevNumber.setContentText(map.get("childInsuranceNumber"));
                bookSevDept.setContentText(map.get("deptName"));
                bookSevDoctor.setContentText(map.get("doctorName"));
                bookSivCreateTime.setContentText(map.get("visitTime"));
            }

            // This override adds no handling of its own, so after a failed request the views keep
            // whatever content they had.
            @Override
            public void onError(TxException e) {
            }
        }));
    }

    /**
     * Fixed title text handed to the base title-bar activity.
     */
    @Override
    protected String getTitleString() {
        return "随访详情";
    }
}
