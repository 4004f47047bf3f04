/*
 * Runs the mental-health follow-up visit form for one resident: it fills the header from the
 * FamilyBean passed in its arguments and, when not in offline mode, fetches the resident's last
 * mental follow-up and copies it into the form through initValues. Each choice field keeps its
 * answer as a position in the order of its MentalUtils option map, and free-form parts
 * (medication, danger behaviour) keep their answers in maps or arrays. The on-screen text and
 * these fields are changed together by the dialogs opened from onViewClicked. commitData calls
 * doCheckParams, which turns all of that state back into stored values on the shared followupBean,
 * then uploads images when online and sends the visit in doUploadFollowup, which also logs it and
 * posts a RefreshEvent.
 */
package com.soltebex.villagedoctor.module.followup.fragment;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.AppCompatCheckBox;
import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.google.gson.reflect.TypeToken;
import com.soltebex.txutils.TxUserManager;
import com.soltebex.txutils.network.exception.TxException;
import com.soltebex.txutils.util.GsonUtils;
import com.soltebex.txutils.util.StringUtils;
import com.soltebex.txutils.util.TimeUtils;
import com.soltebex.txutils.util.ToastUtils;
import com.soltebex.txutils.widget.BounceScrollView;
import com.soltebex.txutils_ui.edittext.CleanableEditText;
import com.soltebex.txutils_ui.setting.SettingEditView;
import com.soltebex.txutils_ui.setting.SettingItemView;
import com.soltebex.villagedoctor.R;
import com.soltebex.villagedoctor.api.FollowupServiceManager;
import com.soltebex.villagedoctor.api.callback.MyResponseCallback;
import com.soltebex.villagedoctor.api.model.MyHttpResult;
import com.soltebex.villagedoctor.common.db.WorkLogDB;
import com.soltebex.villagedoctor.common.db.model.WorkLogModel;
import com.soltebex.villagedoctor.common.utils.DateUtils;
import com.soltebex.villagedoctor.common.utils.UserSpUtils;
import com.soltebex.villagedoctor.common.view.UploadImageView;
import com.soltebex.villagedoctor.module.followup.event.RefreshEvent;
import com.soltebex.villagedoctor.module.followup.model.DialogItem;
import com.soltebex.villagedoctor.module.followup.model.FamilyBean;
import com.soltebex.villagedoctor.module.followup.model.MentalFollowupBean;
import com.soltebex.villagedoctor.module.followup.utils.FollowUpUtils;
import com.soltebex.villagedoctor.module.followup.utils.MentalSupplyUtils;
import com.soltebex.villagedoctor.module.followup.utils.MentalUtils;
import com.soltebex.villagedoctor.module.login.model.User;
import com.zhihu.matisse.Matisse;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * Builds on BaseVisitFragment, which supplies the image list fields (mImageExifList, mPathList,
 * mUriList), REQUEST_CODE_CHOOSE, addCallList, hideSoftKeyboard, chooseImage, upLoadImage,
 * addImageExif, initImages and setRemarkImageHeight used throughout this class.
 */
public class MentalFragment extends BaseVisitFragment {

    /**
     * Scroll container for the whole form; initData adds a touch listener to it that hides the
     * soft keyboard.
     */
    @BindView(R.id.scrollView)
    BounceScrollView scrollView;
    @BindView(R.id.sev_name)
    SettingEditView sevName;
    @BindView(R.id.sev_number)
    SettingEditView sevNumber;
    @BindView(R.id.sev_doctor_name)
    SettingEditView sevDoctorName;
    @BindView(R.id.siv_visit_time)
    SettingItemView sivVisitTime;
    @BindView(R.id.siv_visit_type)
    SettingItemView sivVisitType;
    @BindView(R.id.siv_visit_target)
    SettingItemView sivVisitTarget;
    @BindView(R.id.siv_not_visit)
    SettingItemView sivNotVisit;
    @BindView(R.id.siv_death_time)
    SettingItemView sivDeathTime;
    @BindView(R.id.siv_death_reason)
    SettingItemView sivDeathReason;
    @BindView(R.id.siv_risk_assessment)
    SettingItemView sivRiskAssessment;
    @BindView(R.id.siv_present_symptom)
    SettingItemView sivPresentSymptom;
    /**
     * Free-text row for the "other" symptom; it is shown only while the last symptom option is
     * selected or a stored "other" text exists, and it is emptied whenever it is hidden.
     */
    @BindView(R.id.sev_present_symptom_other)
    SettingEditView sevPresentSymptomOther;
    @BindView(R.id.siv_self_consciousness)
    SettingItemView sivSelfConsciousness;
    @BindView(R.id.siv_sleep)
    SettingItemView sivSleep;
    @BindView(R.id.siv_diet)
    SettingItemView sivDiet;
    @BindView(R.id.siv_society_personal)
    SettingItemView sivSocietyPersonal;
    @BindView(R.id.siv_society_house)
    SettingItemView sivSocietyHouse;
    @BindView(R.id.siv_society_work)
    SettingItemView sivSocietyWork;
    @BindView(R.id.siv_society_study)
    SettingItemView sivSocietyStudy;
    @BindView(R.id.siv_society_con)
    SettingItemView sivSocietyCon;
    @BindView(R.id.siv_danger_behavior)
    SettingItemView sivDangerBehavior;
    @BindView(R.id.siv_captivity)
    SettingItemView sivCaptivity;
    @BindView(R.id.siv_inpatient)
    SettingItemView sivInpatient;
    /**
     * Date row for the inpatient choice; it is visible only for the inpatient option that needs a
     * date, and getInpatient sends its text as "content" whenever it is not empty.
     */
    @BindView(R.id.siv_inpatient_date)
    SettingItemView sivInpatientDate;
    @BindView(R.id.siv_lab_inspection)
    SettingItemView sivLabInspection;
    @BindView(R.id.sev_lab_inspection_other)
    SettingEditView sevLabInspectionOther;
    @BindView(R.id.siv_medicine_compliance)
    SettingItemView sivMedicineCompliance;
    @BindView(R.id.siv_bad_effect)
    SettingItemView sivBadEffect;
    @BindView(R.id.sev_bad_effect_other)
    SettingEditView sevBadEffectOther;
    @BindView(R.id.siv_treatment_effect)
    SettingItemView sivTreatmentEffect;
    @BindView(R.id.siv_is_suggest_referral)
    SettingItemView sivIsSuggestReferral;
    @BindView(R.id.sev_referral_reason)
    SettingEditView sevReferralReason;
    @BindView(R.id.siv_is_has_referral)
    SettingItemView sivIsHasReferral;
    @BindView(R.id.sev_referral_institution)
    SettingEditView sevReferralInstitution;
    /**
     * The three current-medication rows are paired by number with sevMedicine1..3 and with the
     * medication1..3 maps that hold their rate and dose.
     */
    @BindView(R.id.siv_usage1)
    SettingItemView sivUsage1;
    @BindView(R.id.sev_medicine1)
    SettingEditView sevMedicine1;
    @BindView(R.id.siv_usage2)
    SettingItemView sivUsage2;
    @BindView(R.id.sev_medicine2)
    SettingEditView sevMedicine2;
    @BindView(R.id.siv_usage3)
    SettingItemView sivUsage3;
    @BindView(R.id.sev_medicine3)
    SettingEditView sevMedicine3;
    /**
     * The three guidance rows per medicine (daily usage, long-term interval, name) are paired by
     * number with the medicationGuide1..3 maps.
     */
    @BindView(R.id.siv_guidance_usage1)
    SettingItemView sivGuidanceUsage1;
    @BindView(R.id.siv_guidance_long1)
    SettingItemView sivGuidanceLong1;
    @BindView(R.id.sev_guidance_medicine1)
    SettingEditView sevGuidanceMedicine1;
    @BindView(R.id.siv_guidance_usage2)
    SettingItemView sivGuidanceUsage2;
    @BindView(R.id.siv_guidance_long2)
    SettingItemView sivGuidanceLong2;
    @BindView(R.id.sev_guidance_medicine2)
    SettingEditView sevGuidanceMedicine2;
    @BindView(R.id.siv_guidance_usage3)
    SettingItemView sivGuidanceUsage3;
    @BindView(R.id.siv_guidance_long3)
    SettingItemView sivGuidanceLong3;
    @BindView(R.id.sev_guidance_medicine3)
    SettingEditView sevGuidanceMedicine3;
    @BindView(R.id.sev_recovery_other)
    SettingEditView sevRecoveryOther;
    @BindView(R.id.siv_recovery)
    SettingItemView sivRecovery;
    @BindView(R.id.siv_visit_category)
    SettingItemView sivVisitCategory;
    @BindView(R.id.siv_next_visit_time)
    SettingItemView sivNextVisitTime;
    @BindView(R.id.image1)
    UploadImageView image1;
    @BindView(R.id.image2)
    UploadImageView image2;
    @BindView(R.id.image3)
    UploadImageView image3;
    @BindView(R.id.et_remark)
    EditText etRemark;

    /**
     * Every int selection field uses -1 for "nothing chosen", which the single-choice dialogs get
     * as their preselection; any other value is a position in the matching option map's key order,
     * not the stored key itself.
     */
    private int visitTypeSelected = -1;
    /**
     * Null until the visit-target dialog or initValues sets it; getVisitTarget returns null for
     * both null and an empty array, so the field is left out of the request.
     */
    private Integer[] visitTargetSelected;
    private int notVisitSelected = -1;
    private int deathReasonSelected = -1;
    private int deathDiseaseSelected = -1;
    private int riskAssessmentSelected = -1;
    /**
     * Starts as an empty array so the multi-choice dialog opens with nothing ticked and
     * getPresentSymptom always has an array to join.
     */
    private Integer[] presentSymptomSelected = new Integer[]{};
    private int selfConsciousnessSelected = -1;
    private int sleepSelected = -1;
    private int dietSelected = -1;
    private int societyPersonalSelected = -1;
    private int societyHouseSelected = -1;
    private int societyWorkSelected = -1;
    private int societyStudySelected = -1;
    private int societyConSelected = -1;
    /**
     * Checkbox indexes 0 to 6 in the danger-behaviour dialog, where 6 is the exclusive seventh
     * box; it is always replaced together with dangerBehaviorTimeSelected so the two arrays stay
     * the same length.
     */
    private Integer[] dangerBehaviorSelected = new Integer[]{};
    /**
     * Count text for each entry of dangerBehaviorSelected at the same array position; an empty
     * string is allowed and is shown as "0".
     */
    private String[] dangerBehaviorTimeSelected = new String[]{};
    private int captivitySelected = -1;
    private int inpatientSelected = -1;
    private int labInspectionSelected = -1;
    private int medicineComplianceSelected = -1;
    private int badEffectSelected = -1;
    private int treatmentEffectSelected = -1;
    private int isSuggestReferralSelected = -1;
    private int isHasReferralSelected = -1;
    /**
     * Current-medication maps for rows 1 to 3, holding "rate" (月 or 日), "use_count" and "name";
     * the dialogs change the map in place, and initValues may swap in maps read from the last
     * visit.
     */
    private Map<String, String> medication1 = new HashMap<>();
    private Map<String, String> medication2 = new HashMap<>();
    private Map<String, String> medication3 = new HashMap<>();
    /**
     * Medication-guidance maps for rows 1 to 3, holding "morningUse", "afternoonUse", "nightUse",
     * "longUse", "longCount" and "name"; like the medication maps, they are changed in place and
     * are always sent as three list entries.
     */
    private Map<String, String> medicationGuide1 = new HashMap<>();
    private Map<String, String> medicationGuide2 = new HashMap<>();
    private Map<String, String> medicationGuide3 = new HashMap<>();
    /**
     * Null until recovery options are picked or restored; it is the preselection of the recovery
     * dialog and the input of getRecovery.
     */
    private Integer[] recoverySelected;
    private int visitCategorySelected = -1;

    /**
     * The one record object of the form: initData sets its identity fields, getLastFollowupData
     * may replace it with the fetched record, and doCheckParams writes every answer into it before
     * doUploadFollowup reads it back into request parameters.
     */
    private MentalFollowupBean followupBean = new MentalFollowupBean();
    /**
     * Resident this form belongs to, read from the arguments in initData; its name and number also
     * overwrite the fetched record's values and go into the work log after a successful upload.
     */
    private FamilyBean familyBean;

    /**
     * Passes the resident to the fragment under "key_1", the same key initData reads, so the two
     * must be changed together.
     */
    public static MentalFragment newInstance(FamilyBean familyBean) {
        MentalFragment fragment = new MentalFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("key_1", familyBean);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutByXml() {
        return R.layout.activity_followup_mental_add;
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {
        // Hides the keyboard on any touch of the form, and returns false so the scroll view still
        // handles the touch and scrolls.
        scrollView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                hideSoftKeyboard();
                return false;
            }
        });
        // Without a FamilyBean nothing is prefilled and no last visit is fetched, so the form
        // stays blank apart from its layout.
        familyBean = (FamilyBean) getArguments().getSerializable("key_1");
        if (familyBean == null) {
            return;
        }
        setRemarkImageHeight(image1, image2, image3); // 设置“备注和图片”模块的高度
        // The resident id is used as the contract id sent as "contractId" in doUploadFollowup.
        followupBean.setContractId(familyBean.getResidentId());
        followupBean.setNumber(familyBean.getNumber());
        followupBean.setName(familyBean.getName());
        sevName.setContentText(followupBean.getName());
        sevNumber.setContentText(followupBean.getNumber());
        // Defaults the visit time to today; initValues replaces it only when the bean carries a
        // visit time, and a fetched record has it cleared, so today's date survives a prefill.
        sivVisitTime.setContentText(DateUtils.getCurrentDate());
        User user = TxUserManager.getInstance().getCurrentUser(User.class);
        if (user != null) {
            sevDoctorName.setContentText(user.getName());
        }
        // In offline mode no request is made and the form starts empty apart from the header
        // fields.
        if (!UserSpUtils.getInstance().isOfflineMode()) {
            getLastFollowupData(familyBean.getResidentId());
        }
    }

    /**
     * Requests the resident's last mental follow-up and, when the response holds a "visitMental2"
     * record, uses it as the starting point of this new visit; the call is registered with
     * addCallList, and a failed request leaves the form as it is.
     */
    private void getLastFollowupData(String residentId) {
        addCallList(FollowupServiceManager.getLastMentalData(residentId, new MyResponseCallback<MyHttpResult<Map<String, MentalFollowupBean>>>(
                getContext()) {
            @Override
            public void onSuccessResult(MyHttpResult<Map<String, MentalFollowupBean>> result) {
                Map<String, MentalFollowupBean> map = result.getData();
                // Only the "visitMental2" entry of the returned map is used; without it the
                // current bean and form stay unchanged.
                if (map.get("visitMental2") != null){
                    followupBean = map.get("visitMental2");
                    followupBean.setNumber(familyBean.getNumber());
                    followupBean.setName(familyBean.getName());
                    // Clears the id, the visit and next-visit times, the pictures and the remark
                    // of the old record, so those values of the earlier visit are not carried into
                    // the new one while all clinical answers are.
                    followupBean.setId(null);
                    followupBean.setVisitTime(null);
                    followupBean.setNextVisitTime(null);
                    followupBean.setPic(null);
                    followupBean.setRemarkContent(null);
                    // Runs after the bean swap so every field reads from the fetched record;
                    // selections the user already made are overwritten wherever the record has a
                    // value.
                    initValues();
                }
            }

            @Override
            public void onError(TxException e) {

            }
        }));
    }

    /**
     * Copies followupBean into both the visible text and the selection fields, converting each
     * stored key back into the dialog position that the matching show method and doCheckParams
     * expect. Fields whose stored value is empty are mostly left as they are.
     */
    private void initValues() {
        sevName.setContentText(followupBean.getName());
        sevNumber.setContentText(followupBean.getNumber());
        if (followupBean.getVisitTime() != null) {
            sivVisitTime.setContentText(followupBean.getVisitTime());
        }
        // getSingle fills the row text as well as returning the position, so one call per
        // single-choice field restores both.
        visitTypeSelected = getSingle(followupBean.getVisitForm(), sivVisitType,
                MentalUtils.getVisitType());
        if (followupBean.getVisitPerson() != null) {
            // The stored visit-person string yields the multi-choice indexes for the dialog, while
            // getMultiResult builds the label text shown in the row from the same string.
            visitTargetSelected = FollowUpUtils.getMultiKey(followupBean.getVisitPerson(), 1);
            sivVisitTarget.setContentText(FollowUpUtils.getMultiResult(followupBean.getVisitPerson(),
                    MentalUtils.getVisitTargetType()));
        }
        notVisitSelected = getSingle(followupBean.getNotVisitReason(), sivNotVisit,
                MentalUtils.getNotVisitType());
        // Death time is shown as stored, with null turned into an empty string so the row is
        // cleared.
        sivDeathTime.setContentText(StringUtils.emptyIfNull(followupBean.getDeathTime()));
        deathReasonSelected = getSingle(FollowUpUtils.getMapValue(followupBean.getDeathReason(),
                "select"), sivDeathReason, MentalUtils.getDeathType());
        if (followupBean.getRiskAssessment() != null) {
            // The stored risk key is parsed directly as the dialog position here instead of going
            // through getSingle; a value that is not a whole number throws NumberFormatException.
            riskAssessmentSelected = Integer.parseInt(followupBean.getRiskAssessment());
            sivRiskAssessment.setContentText(FollowUpUtils.getSingleChoiceResult(followupBean.getRiskAssessment(),
                    MentalUtils.getRiskAssessmentType()));
        }
        // 存在症状
        String ps = FollowUpUtils.getMapValue(followupBean.getPresentSymptom(), "select");
        // Symptoms are stored as JSON with a "select" list and an optional "other" text; without a
        // "select" value the symptom rows are left untouched.
        if (ps != null){
            presentSymptomSelected = FollowUpUtils.getMultiKey(ps, 1);
            sivPresentSymptom.setContentText(FollowUpUtils.getMultiResult(ps, MentalUtils.getPresentSymptomType()));
            String other = StringUtils.emptyIfNull(FollowUpUtils.getMapValue(followupBean.getPresentSymptom(), "other"));
            // Hides and empties the "other" row when no stored text exists, matching what the
            // symptom dialog does when the last option is not ticked.
            if (TextUtils.isEmpty(other)){
                sevPresentSymptomOther.setVisibility(View.GONE);
                sevPresentSymptomOther.setContentText("");
            }else{
                sevPresentSymptomOther.setVisibility(View.VISIBLE);
                sevPresentSymptomOther.setContentText(other);
            }
        }
        selfConsciousnessSelected = getSingle(followupBean.getSelfConsciousness(), sivSelfConsciousness,
                MentalUtils.getSelfConsciousnessType());
        sleepSelected = getSingle(followupBean.getSleep(), sivSleep, MentalUtils.getSleepType());
        // Diet restores its text and position from the getSleepType option map, the same map
        // showDiet and doCheckParams use for this field.
        dietSelected = getSingle(followupBean.getDiet(), sivDiet, MentalUtils.getSleepType());
        // Society is stored as one string with five positions in the order personal, house, work,
        // study, con, matching getSociety; each position is only read when the parsed array is
        // long enough.
        Integer[] selects = FollowUpUtils.getMultiKey(followupBean.getSociety(), 1);
        if (selects != null){
            if (selects.length > 0) {
                societyPersonalSelected = selects[0];
                // For the items using the getSleepType options, the value from getMultiKey is used
                // directly as the dialog position, and that value plus one, as a string, is passed
                // as the key for the label.
                sivSocietyPersonal.setContentText(FollowUpUtils.getSingleChoiceResult((selects[0] + 1) + "",
                        MentalUtils.getSleepType()));
            }
            if (selects.length > 1) {
                societyHouseSelected = selects[1];
                sivSocietyHouse.setContentText(FollowUpUtils.getSingleChoiceResult((selects[1] + 1) + "",
                        MentalUtils.getSleepType()));
            }
            if (selects.length > 2) {
                // Work uses its own option map, so its position is found by looking up the key
                // (value plus one) in the keys of getSocialWorkType rather than taking the value
                // as is.
                societyWorkSelected = new ArrayList<>(MentalUtils.getSocialWorkType().keySet()).indexOf((selects[2] + 1) + "");
                sivSocietyWork.setContentText(FollowUpUtils.getSingleChoiceResult((selects[2] + 1) + "",
                        MentalUtils.getSocialWorkType()));
            }
            if (selects.length > 3) {
                societyStudySelected = selects[3];
                sivSocietyStudy.setContentText(FollowUpUtils.getSingleChoiceResult((selects[3] + 1) + "",
                        MentalUtils.getSleepType()));
            }
            if (selects.length > 4) {
                societyConSelected = selects[4];
                sivSocietyCon.setContentText(FollowUpUtils.getSingleChoiceResult((selects[4] + 1) + "",
                        MentalUtils.getSleepType()));
            }
        }
        // Danger behaviour is stored as a JSON list of {select, content} objects; it is read as
        // plain objects, and each one is turned back into JSON text because getMapValue is given
        // JSON strings throughout this file.
        List<Object> list = GsonUtils.fromJson(followupBean.getDangerBehavior(), new TypeToken<List<Object>>() {
        });
        if (list != null){
            Integer[] temp1 = new Integer[list.size()];
            String[] temp2 = new String[list.size()];
            for(int i = 0; i < list.size(); i++){
                Object json = list.get(i);
                // Stored select keys start at 1 while checkbox positions start at 0, so key "3"
                // restores checkbox index 2; a missing or non-numeric select throws here.
                temp1[i] = Integer.parseInt(FollowUpUtils.getMapValue(GsonUtils.toJson(json), "select")) - 1;
                temp2[i] = FollowUpUtils.getMapValue(GsonUtils.toJson(json), "content");
            }
            dangerBehaviorSelected = temp1;
            dangerBehaviorTimeSelected = temp2;
            // The row text is built from the raw JSON by getDangerBehavior(String), not from the
            // parsed arrays.
            sivDangerBehavior.setContentText(getDangerBehavior(followupBean.getDangerBehavior()));
        }
        captivitySelected = getSingle(followupBean.getCaptivity(), sivCaptivity, MentalUtils.getCaptivityType());
        // Inpatient stores the dialog position itself as "select", written by getInpatient, so it
        // is parsed back without any offset.
        String select = FollowUpUtils.getMapValue(followupBean.getInpatient(), "select");
        Log.d("住院", "数据=" + followupBean.getInpatient());
        if (select != null && !TextUtils.isEmpty(select)){
            inpatientSelected = Integer.parseInt(select);
            sivInpatient.setContentText(FollowUpUtils.getSingleChoiceResult(select,
                    MentalUtils.getInpatientType()));
            // Position 2 is the inpatient option that shows the date row and restores its
            // "content" date; every other position hides the row and clears it.
            if (inpatientSelected == 2){
                sivInpatientDate.setContentText(StringUtils.emptyIfNull(FollowUpUtils.getMapValue(followupBean.getInpatient(), "content")));
                sivInpatientDate.setVisibility(View.VISIBLE);
            }else{
                sivInpatientDate.setVisibility(View.GONE);
                sivInpatientDate.setContentText("");
            }
        }
        // Lab inspection keeps its choice under "select" and an optional detail under "content";
        // position 1 restores that detail text.
        String select1 = FollowUpUtils.getMapValue(followupBean.getLabInspection(), "select");
        labInspectionSelected = getSingle(select1, sivLabInspection, MentalUtils.getLabInspectionType());
        if (labInspectionSelected == 1){
            sevLabInspectionOther.setContentText(StringUtils.emptyIfNull(FollowUpUtils.getMapValue(followupBean.getLabInspection(), "content")));
        }
        medicineComplianceSelected = getSingle(followupBean.getMedicineCompliance(), sivMedicineCompliance,
                MentalUtils.getMedicineComplianceType());
        String select2 = FollowUpUtils.getMapValue(followupBean.getBadEffect(), "select");
        badEffectSelected = getSingle(select2, sivBadEffect, MentalUtils.getBadEffectType());
        // Position 1 of the bad-effect options reveals the detail row and restores its text; any
        // other position, including -1, hides and empties it.
        if (badEffectSelected == 1){
            sevBadEffectOther.setVisibility(View.VISIBLE);
            sevBadEffectOther.setContentText(StringUtils.emptyIfNull(FollowUpUtils.getMapValue(followupBean.getBadEffect(), "content")));
        }else{
            sevBadEffectOther.setVisibility(View.GONE);
            sevBadEffectOther.setContentText("");
        }
        treatmentEffectSelected = getSingle(followupBean.getTreatmentEffect(), sivTreatmentEffect,
                MentalUtils.getTreatmentEffectType());
        // Both referral questions use the getIsReferralType options, and position 1 reveals the
        // row with the matching text (reason or institution).
        isSuggestReferralSelected = getSingle(followupBean.getIsReferral(), sivIsSuggestReferral,
                MentalUtils.getIsReferralType());
        if (isSuggestReferralSelected == 1){
            sevReferralReason.setVisibility(View.VISIBLE);
            sevReferralReason.setContentText(StringUtils.emptyIfNull(followupBean.getReferralReason()));
        }
        isHasReferralSelected = getSingle(followupBean.getIsAlreadyReferral(), sivIsHasReferral,
                MentalUtils.getIsReferralType());
        if (isHasReferralSelected == 1){
            sevReferralInstitution.setVisibility(View.VISIBLE);
            sevReferralInstitution.setContentText(StringUtils.emptyIfNull(followupBean.getReferralInstitution()));
        }
        // Medication is a JSON list of up to three maps; each present entry replaces the matching
        // medication field, so later dialog edits change the map taken from this record.
        List<Map<String, String>> mList = GsonUtils.fromJson(followupBean.getMedication(), new TypeToken<List<Map<String, String>>>() {
        });
        if (mList != null){
            if (mList.size() > 0){
                medication1 = mList.get(0);
                // Produces the same "每{rate}剂量 {count}" text that showMedicationUsage writes, e.g.
                // rate 日 and count 2 give "每日剂量 2".
                String text = "每" + StringUtils.emptyIfNull(medication1.get("rate"));
                text += "剂量 " + StringUtils.emptyIfNull(medication1.get("use_count"));
                sivUsage1.setContentText(text);
                sevMedicine1.setContentText(StringUtils.emptyIfNull(medication1.get("name")));
            }
            if (mList.size() > 1){
                medication2 = mList.get(1);
                String text = "每" + StringUtils.emptyIfNull(medication2.get("rate"));
                text += "剂量 " + StringUtils.emptyIfNull(medication2.get("use_count"));
                sivUsage2.setContentText(text);
                sevMedicine2.setContentText(StringUtils.emptyIfNull(medication2.get("name")));
            }
            if (mList.size() > 2){
                medication3 = mList.get(2);
                String text = "每" + StringUtils.emptyIfNull(medication3.get("rate"));
                text += "剂量 " + StringUtils.emptyIfNull(medication3.get("use_count"));
                sivUsage3.setContentText(text);
                sevMedicine3.setContentText(StringUtils.emptyIfNull(medication3.get("name")));
            }
        }
        // Guidance is a JSON list of up to three maps handled like medication, each entry
        // replacing medicationGuide1, 2 or 3 in turn.
        List<Map<String, String>> mgList = GsonUtils.fromJson(followupBean.getMedicationGuidance(), new TypeToken<List<Map<String, String>>>() {
        });
        if (mgList != null){
            if (mgList.size() > 0){
                medicationGuide1 = mgList.get(0);
                String text = "";
                // Always writes all three day parts, even empty ones, e.g. morning 1 and evening 2
                // with no noon give "早 1 ; 中  ; 晚 2 ; ".
                text += "早 " + StringUtils.emptyIfNull(medicationGuide1.get("morningUse")) + " ; ";
                text += "中 " + StringUtils.emptyIfNull(medicationGuide1.get("afternoonUse")) + " ; ";
                text += "晚 " + StringUtils.emptyIfNull(medicationGuide1.get("nightUse")) + " ; ";
                sivGuidanceUsage1.setContentText(text);

                text = "";
                // Interval text in the form showMedicationGuideLong uses, e.g. longUse 2 and
                // longCount 1 give "每 2 周一次; 每次 1; ".
                text += "每 " + StringUtils.emptyIfNull(medicationGuide1.get("longUse")) + " 周一次; ";
                text += "每次 " + StringUtils.emptyIfNull(medicationGuide1.get("longCount")) + "; ";
                sivGuidanceLong1.setContentText(text);
                sevGuidanceMedicine1.setContentText(StringUtils.emptyIfNull(medicationGuide1.get("name")));
            }
            if (mgList.size() > 1){
                medicationGuide2 = mgList.get(1);
                String text = "";
                text += "早 " + StringUtils.emptyIfNull(medicationGuide2.get("morningUse")) + " ; ";
                text += "中 " + StringUtils.emptyIfNull(medicationGuide2.get("afternoonUse")) + " ; ";
                text += "晚 " + StringUtils.emptyIfNull(medicationGuide2.get("nightUse")) + " ; ";
                sivGuidanceUsage2.setContentText(text);

                text = "";
                text += "每 " + StringUtils.emptyIfNull(medicationGuide2.get("longUse")) + " 周一次; ";
                text += "每次 " + StringUtils.emptyIfNull(medicationGuide2.get("longCount")) + "; ";
                sivGuidanceLong2.setContentText(text);
                sevGuidanceMedicine2.setContentText(StringUtils.emptyIfNull(medicationGuide2.get("name")));
            }
            if (mgList.size() > 2){
                medicationGuide3 = mgList.get(2);
                String text = "";
                text += "早 " + StringUtils.emptyIfNull(medicationGuide3.get("morningUse")) + " ; ";
                text += "中 " + StringUtils.emptyIfNull(medicationGuide3.get("afternoonUse")) + " ; ";
                text += "晚 " + StringUtils.emptyIfNull(medicationGuide3.get("nightUse")) + " ; ";
                sivGuidanceUsage3.setContentText(text);

                text = "";
                text += "每 " + StringUtils.emptyIfNull(medicationGuide3.get("longUse")) + " 周一次; ";
                text += "每次 " + StringUtils.emptyIfNull(medicationGuide3.get("longCount")) + "; ";
                sivGuidanceLong3.setContentText(text);
                sevGuidanceMedicine3.setContentText(StringUtils.emptyIfNull(medicationGuide3.get("name")));
            }
        }
        // Recovery keeps its choices under "select" and free text under "other"; both are restored
        // only when "select" is not empty.
        String select3 = FollowUpUtils.getMapValue(followupBean.getRecovery(), "select");
        if (select3 != null && !TextUtils.isEmpty(select3)){
            recoverySelected = FollowUpUtils.getMultiKey(select3, 1);
            sivRecovery.setContentText(FollowUpUtils.getMultiResult(select3, MentalUtils.getRecoveryType()));
            sevRecoveryOther.setContentText(StringUtils.emptyIfNull(FollowUpUtils.getMapValue(followupBean.getRecovery(), "other")));
        }
        visitCategorySelected = getSingle(followupBean.getVisitType(), sivVisitCategory,
                MentalUtils.getVisitCategoryType());
    }

    /**
     * Maps a stored single-choice key to a dialog index (its position among the option keys, so
     * "3" becomes index 2 and "9" the position of 此项不适用) and shows its label. A null or empty
     * key returns -1, which means no preselection, and leaves the field text unchanged.
     */
    private int getSingle(String check, SettingItemView siv, LinkedHashMap<String, String> options){
        int selected = -1;
        if (!TextUtils.isEmpty(check)) {
            selected = new ArrayList<>(options.keySet()).indexOf(check);
            siv.setContentText(FollowUpUtils.getSingleChoiceResult(check, options));
        }
        return selected;
    }

    /**
     * Builds the multi-line row text from stored danger-behaviour JSON: each entry becomes the
     * option label plus its count plus 次, with entries joined by newlines, e.g. select "2" with
     * content "3" gives label of "2" then "3次". It returns "" for JSON that does not parse to a
     * list.
     */
    public String getDangerBehavior(String json) {
        List<Map<String, String>> list = GsonUtils.fromJson(json, new TypeToken<List<Map<String, String>>>() {
        });
        if (list == null) {
            return "";
        }
        Map<String, String> behaviorType = MentalSupplyUtils.getDangerBehaviorType();
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < list.size(); i++) {
            Map<String, String> map = list.get(i);
            String select = map.get("select");
            String content = map.get("content");
            // A missing or empty count is shown as 0 so every line ends with a number.
            if (TextUtils.isEmpty(content)) {
                content = "0";
            }
            String value = behaviorType.get(select);
            // A "7" entry returns just its label straight away, dropping any text built from
            // earlier entries.
            if ("7".equals(select)) {
                return value;
            } else {
                // The last entry gets no trailing newline, so the row text has no empty last line.
                if (i == (list.size() - 1)) {
                    sb.append(value).append(content).append("次");
                } else {
                    sb.append(value).append(content).append("次").append("\n");
                }
            }
        }
        return sb.toString();
    }

    /**
     * One handler for the image slots and every tappable row; each id must be listed both here and
     * in the switch below, or the tap does nothing.
     */
    @OnClick({R.id.image1, R.id.image2, R.id.image3, R.id.siv_bad_effect, R.id.siv_captivity, R.id.siv_danger_behavior
            , R.id.siv_death_reason, R.id.siv_death_time, R.id.siv_diet, R.id.siv_guidance_long1, R.id.siv_guidance_long2
            , R.id.siv_guidance_long3, R.id.siv_guidance_usage1, R.id.siv_guidance_usage2, R.id.siv_guidance_usage3
            , R.id.siv_inpatient, R.id.siv_inpatient_date, R.id.siv_is_has_referral, R.id.siv_is_suggest_referral
            , R.id.siv_lab_inspection, R.id.siv_medicine_compliance, R.id.siv_next_visit_time, R.id.siv_not_visit
            , R.id.siv_present_symptom, R.id.siv_recovery, R.id.siv_risk_assessment, R.id.siv_self_consciousness
            , R.id.siv_sleep, R.id.siv_society_con, R.id.siv_society_house, R.id.siv_society_personal
            , R.id.siv_society_study, R.id.siv_society_work, R.id.siv_treatment_effect, R.id.siv_usage1
            , R.id.siv_usage2, R.id.siv_usage3, R.id.siv_visit_category, R.id.siv_visit_target, R.id.siv_visit_time
            , R.id.siv_visit_type})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Slot numbers 0, 1 and 2 tell chooseImage which of the three image views is being
            // filled.
            case R.id.image1:
                chooseImage(0);
                break;
            case R.id.image2:
                chooseImage(1);
                break;
            case R.id.image3:
                chooseImage(2);
                break;
            case R.id.siv_visit_target:
                showVisitTarget();
                break;
            case R.id.siv_visit_time:
                // The date pickers write straight into the row's content view, so doCheckParams
                // reads the picked date from the row text rather than from a field.
                FollowUpUtils.showDatePickDialog(getActivity(), sivVisitTime.getContentView(), true, false);
                break;
            case R.id.siv_visit_type:
                showVisitTypeDialog();
                break;
            case R.id.siv_not_visit:
                showNotVisitDialog();
                break;
            case R.id.siv_death_time:
                FollowUpUtils.showDatePickDialog(getActivity(), sivDeathTime.getContentView(), true, false);
                break;
            case R.id.siv_death_reason:
                showDeathReasonDialog();
                break;
            case R.id.siv_risk_assessment:
                showRiskAssessment();
                break;
            case R.id.siv_present_symptom:
                showPresentSymptom();
                break;
            case R.id.siv_self_consciousness:
                showSelfConsciousness();
                break;
            case R.id.siv_sleep:
                showSleep();
                break;
            case R.id.siv_diet:
                showDiet();
                break;
            case R.id.siv_society_personal:
                showSocietyPersonal();
                break;
            case R.id.siv_society_house:
                showSocietyHouse();
                break;
            case R.id.siv_society_work:
                showSocietyWork();
                break;
            case R.id.siv_society_study:
                showSocietyStudy();
                break;
            case R.id.siv_society_con:
                showSocietyCon();
                break;
            case R.id.siv_danger_behavior:
                showDangerBehaviorDialog();
                break;
            case R.id.siv_captivity:
                showCaptivity();
                break;
            case R.id.siv_inpatient:
                showInpatient();
                break;
            case R.id.siv_inpatient_date:
                FollowUpUtils.showDatePickDialog(getActivity(), sivInpatientDate.getContentView(), true, false);
                break;
            case R.id.siv_lab_inspection:
                showLabInspection();
                break;
            case R.id.siv_medicine_compliance:
                showMedicineCompliance();
                break;
            case R.id.siv_bad_effect:
                showBadEffect();
                break;
            case R.id.siv_treatment_effect:
                showTreatmentEffect();
                break;
            case R.id.siv_is_suggest_referral:
                showIsSuggestReferral();
                break;
            case R.id.siv_is_has_referral:
                showIsHasReferral();
                break;
            // The medication map is read from the field at tap time, so a map swapped in by
            // initValues is the one the dialog edits.
            case R.id.siv_usage1:
                showMedicationUsage(sivUsage1.getContentView(), medication1);
                break;
            case R.id.siv_usage2:
                showMedicationUsage(sivUsage2.getContentView(), medication2);
                break;
            case R.id.siv_usage3:
                showMedicationUsage(sivUsage3.getContentView(), medication3);
                break;
            case R.id.siv_guidance_usage1:
                // Usage and long-term dialogs for the same guidance row share one map, so each
                // only writes its own keys and the other dialog's values remain.
                showMedicationGuideUsage(sivGuidanceUsage1.getContentView(), medicationGuide1);
                break;
            case R.id.siv_guidance_usage2:
                showMedicationGuideUsage(sivGuidanceUsage2.getContentView(), medicationGuide2);
                break;
            case R.id.siv_guidance_usage3:
                showMedicationGuideUsage(sivGuidanceUsage3.getContentView(), medicationGuide3);
                break;
            case R.id.siv_guidance_long1:
                showMedicationGuideLong(sivGuidanceLong1.getContentView(), medicationGuide1);
                break;
            case R.id.siv_guidance_long2:
                showMedicationGuideLong(sivGuidanceLong2.getContentView(), medicationGuide2);
                break;
            case R.id.siv_guidance_long3:
                showMedicationGuideLong(sivGuidanceLong3.getContentView(), medicationGuide3);
                break;
            case R.id.siv_recovery:
                showRecovery();
                break;
            case R.id.siv_visit_category:
                showVisitCategory();
                break;
            case R.id.siv_next_visit_time:
                FollowUpUtils.showDatePickDialog(getActivity(), sivNextVisitTime.getContentView());
                break;
            default:
                break;
        }
    }

    /**
     * Multi-choice dialog for visit targets; because the callback runs on every tick, the stored
     * indexes and the row text (labels joined by spaces) follow each change, and the OK button
     * only closes the dialog.
     */
    private void showVisitTarget() {
        List<DialogItem> items = FollowUpUtils.map2List(MentalUtils.getVisitTargetType());
        new MaterialDialog.Builder(getActivity())
                .title(getString(R.string.followup_m_visit_target))
                .items(items)
                .itemsCallbackMultiChoice(visitTargetSelected, new MaterialDialog.ListCallbackMultiChoice() {
                            @Override
                            public boolean onSelection(MaterialDialog dialog, Integer[] which, CharSequence[] text) {
                                visitTargetSelected = which;
                                sivVisitTarget.setContentText(StringUtils.array2String(text, " "));
                                return true;
                            }
                        }).alwaysCallMultiChoiceCallback()
                .positiveText("确定")
                .show();
    }

    /**
     * Single-choice pattern used by most fields below: the current position preselects an item,
     * and a choice stores the new position and copies the label into the row.
     */
    private void showVisitTypeDialog() {
        new MaterialDialog.Builder(getActivity())
                .title(getString(R.string.followup_visit_type))
                .items(FollowUpUtils.map2List(MentalUtils.getVisitType()))
                .itemsCallbackSingleChoice(visitTypeSelected, new MaterialDialog.ListCallbackSingleChoice() {
                    @Override
                    public boolean onSelection(MaterialDialog dialog, View itemView, int which, CharSequence text) {
                        visitTypeSelected = which;
                        sivVisitType.setContentText(text.toString());
                        return false;
                    }
                })
                .show();
    }

    private void showNotVisitDialog() {
        new MaterialDialog.Builder(getActivity())
                .title(getString(R.string.followup_m_not_visit))
                .items(FollowUpUtils.map2List(MentalUtils.getNotVisitType()))
                .itemsCallbackSingleChoice(notVisitSelected, new MaterialDialog.ListCallbackSingleChoice() {
                    @Override
                    public boolean onSelection(MaterialDialog dialog, View itemView, int which, CharSequence text) {
                        notVisitSelected = which;
                        sivNotVisit.setContentText(text.toString());
                        return false;
                    }
                }).show();
    }

    private void showDeathReasonDialog() {
        new MaterialDialog.Builder(getActivity())
                .title(getString(R.string.followup_m_death_reason))
                .items(FollowUpUtils.map2List(MentalUtils.getDeathType()))
                .itemsCallbackSingleChoice(deathReasonSelected, new MaterialDialog.ListCallbackSingleChoice() {
                    @Override
                    public boolean onSelection(MaterialDialog dialog, View itemView, int which, CharSequence text) {
                        deathReasonSelected = which;
                        sivDeathReason.setContentText(text.toString());
                        // Position 0 chains straight into the disease dialog; any other reason
                        // clears the disease position so getDeathReason leaves out the "content"
                        // part.
                        if (which == 0) {
                            showDeathDiseaseDialog();
                        } else {
                            deathDiseaseSelected = -1;
                        }
                        return false;
                    }
                }).show();
    }

    /**
     * Second step of the death reason, opened only after position 0; it cannot be cancelled, so
     * the user has to pick a disease before going on.
     */
    private void showDeathDiseaseDialog() {
        new MaterialDialog.Builder(getActivity())
                .title(getString(R.string.followup_m_death_reason))
                .cancelable(false)
                .items(FollowUpUtils.map2List(MentalUtils.getDeathDiseaseType()))
                .itemsCallbackSingleChoice(deathDiseaseSelected, new MaterialDialog.ListCallbackSingleChoice() {
                    @Override
                    public boolean onSelection(MaterialDialog dialog, View itemView, int which, CharSequence text) {
                        deathDiseaseSelected = which;
                        // Overwrites the reason label with a "躯体疾病：" prefix plus the disease
                        // label, so the row shows the disease instead of the general reason.
                        sivDeathReason.setContentText("躯体疾病：" + text.toString());
                        return false;
                    }
                }).show();
    }

    private void showRiskAssessment() {
        new MaterialDialog.Builder(getActivity())
                .title(getString(R.string.followup_m_risk_assessment))
                .items(FollowUpUtils.map2List(MentalUtils.getRiskAssessmentType()))
                .itemsCallbackSingleChoice(riskAssessmentSelected, new MaterialDialog.ListCallbackSingleChoice() {
                    @Override
                    public boolean onSelection(MaterialDialog dialog, View itemView, int which, CharSequence text) {
                        riskAssessmentSelected = which;
                        sivRiskAssessment.setContentText(text.toString());
                        return false;
                    }
                }).show();
    }

    private void showPresentSymptom() {
        final List<DialogItem> items = FollowUpUtils.map2List(MentalUtils.getPresentSymptomType());
        // Limit of ticked symptoms checked in the callback; the dialog itself has no limit.
        final int maxSelected = 12;
        new MaterialDialog.Builder(getActivity())
                .title(getString(R.string.followup_m_present_symptom))
                .items(items)
                .itemsCallbackMultiChoice(presentSymptomSelected, new MaterialDialog.ListCallbackMultiChoice() {
                    @Override
                    public boolean onSelection(MaterialDialog dialog, Integer[] which, CharSequence[] text) {
                        // With alwaysCallMultiChoiceCallback the callback sees every toggle, and
                        // returning false rejects the toggle that would take the count past 12,
                        // keeping the earlier state and showing a toast.
                        boolean allowSelectionChange = which.length <= maxSelected;
                        if (!allowSelectionChange) {
                            ToastUtils.show("最多可以选择" + maxSelected + "个选项");
                        } else {
                            presentSymptomSelected = which;
                            sivPresentSymptom.setContentText(StringUtils.array2String(text, "、"));
                            boolean hasOther = false;
                            for (Integer select : which) {
                                // The last option is the "other" entry, so its position
                                // (items.size() - 1) decides whether the free-text row is shown.
                                if (select == (items.size() - 1)) {
                                    hasOther = true;
                                }
                            }
                            if (hasOther) {
                                sevPresentSymptomOther.setVisibility(View.VISIBLE);
                            } else {
                                sevPresentSymptomOther.setVisibility(View.GONE);
                                // Hiding also empties the text so getPresentSymptom does not send
                                // an "other" value for an option that is no longer ticked.
                                sevPresentSymptomOther.setContentText("");
                            }
                        }
                        return allowSelectionChange;
                    }
                }).alwaysCallMultiChoiceCallback()
                .positiveText("确定")
                .show();
    }

    private void showSelfConsciousness() {
        new MaterialDialog.Builder(getActivity())
                .title(getString(R.string.followup_m_self_consciousness))
                .items(FollowUpUtils.map2List(MentalUtils.getSelfConsciousnessType()))
                .itemsCallbackSingleChoice(selfConsciousnessSelected, new MaterialDialog.ListCallbackSingleChoice() {
                    @Override
                    public boolean onSelection(MaterialDialog dialog, View itemView, int which, CharSequence text) {
                        selfConsciousnessSelected = which;
                        sivSelfConsciousness.setContentText(text.toString());
                        return false;
                    }
                }).show();
    }

    private void showSleep() {
        new MaterialDialog.Builder(getActivity())
                .title(getString(R.string.followup_m_sleep))
                .items(FollowUpUtils.map2List(MentalUtils.getSleepType()))
                .itemsCallbackSingleChoice(sleepSelected, new MaterialDialog.ListCallbackSingleChoice() {
                    @Override
                    public boolean onSelection(MaterialDialog dialog, View itemView, int which, CharSequence text) {
                        sleepSelected = which;
                        sivSleep.setContentText(text.toString());
                        return false;
                    }
                }).show();
    }

    private void showDiet() {
        new MaterialDialog.Builder(getActivity())
                .title(getString(R.string.followup_m_diet))
                .items(FollowUpUtils.map2List(MentalUtils.getSleepType()))
                .itemsCallbackSingleChoice(dietSelected, new MaterialDialog.ListCallbackSingleChoice() {
                    @Override
                    public boolean onSelection(MaterialDialog dialog, View itemView, int which, CharSequence text) {
                        dietSelected = which;
                        sivDiet.setContentText(text.toString());
                        return false;
                    }
                }).show();
    }

    private void showSocietyPersonal() {
        new MaterialDialog.Builder(getActivity())
                .title(getString(R.string.followup_m_society_personal))
                .items(FollowUpUtils.map2List(MentalUtils.getSleepType()))
                .itemsCallbackSingleChoice(societyPersonalSelected, new MaterialDialog.ListCallbackSingleChoice() {
                    @Override
                    public boolean onSelection(MaterialDialog dialog, View itemView, int which, CharSequence text) {
                        societyPersonalSelected = which;
                        sivSocietyPersonal.setContentText(text.toString());
                        return false;
                    }
                }).show();
    }

    private void showSocietyHouse() {
        new MaterialDialog.Builder(getActivity())
                .title(getString(R.string.followup_m_society_house))
                .items(FollowUpUtils.map2List(MentalUtils.getSleepType()))
                .itemsCallbackSingleChoice(societyHouseSelected, new MaterialDialog.ListCallbackSingleChoice() {
                    @Override
                    public boolean onSelection(MaterialDialog dialog, View itemView, int which, CharSequence text) {
                        societyHouseSelected = which;
                        sivSocietyHouse.setContentText(text.toString());
                        return false;
                    }
                }).show();
    }

    /**
     * Work is the only society item with its own options (getSocialWorkType); getSociety and
     * initValues look up its key in that map.
     */
    private void showSocietyWork() {
        new MaterialDialog.Builder(getActivity())
                .title(getString(R.string.followup_m_society_work))
                .items(FollowUpUtils.map2List(MentalUtils.getSocialWorkType()))
                .itemsCallbackSingleChoice(societyWorkSelected, new MaterialDialog.ListCallbackSingleChoice() {
                    @Override
                    public boolean onSelection(MaterialDialog dialog, View itemView, int which, CharSequence text) {
                        societyWorkSelected = which;
                        sivSocietyWork.setContentText(text.toString());
                        return false;
                    }
                }).show();
    }

    private void showSocietyStudy() {
        new MaterialDialog.Builder(getActivity())
                .title(getString(R.string.followup_m_society_study))
                .items(FollowUpUtils.map2List(MentalUtils.getSleepType()))
                .itemsCallbackSingleChoice(societyStudySelected, new MaterialDialog.ListCallbackSingleChoice() {
                    @Override
                    public boolean onSelection(MaterialDialog dialog, View itemView, int which, CharSequence text) {
                        societyStudySelected = which;
                        sivSocietyStudy.setContentText(text.toString());
                        return false;
                    }
                }).show();
    }

    private void showSocietyCon() {
        new MaterialDialog.Builder(getActivity())
                .title(getString(R.string.followup_m_society_con))
                .items(FollowUpUtils.map2List(MentalUtils.getSleepType()))
                .itemsCallbackSingleChoice(societyConSelected, new MaterialDialog.ListCallbackSingleChoice() {
                    @Override
                    public boolean onSelection(MaterialDialog dialog, View itemView, int which, CharSequence text) {
                        societyConSelected = which;
                        sivSocietyCon.setContentText(text.toString());
                        return false;
                    }
                }).show();
    }

    /**
     * Custom dialog with seven checkbox and count pairs kept in two parallel lists by position;
     * the seventh box excludes the other six, and the OK button rebuilds both selection arrays and
     * the row text from the boxes.
     */
    private void showDangerBehaviorDialog() {
        View view = View.inflate(getActivity(), R.layout.dialog_danger_behavior, null);
        final AppCompatCheckBox cb1 = (AppCompatCheckBox) view.findViewById(R.id.cb_1);
        final EditText et1 = (EditText) view.findViewById(R.id.et_1);
        final AppCompatCheckBox cb2 = (AppCompatCheckBox) view.findViewById(R.id.cb_2);
        final EditText et2 = (EditText) view.findViewById(R.id.et_2);
        final AppCompatCheckBox cb3 = (AppCompatCheckBox) view.findViewById(R.id.cb_3);
        final EditText et3 = (EditText) view.findViewById(R.id.et_3);
        final AppCompatCheckBox cb4 = (AppCompatCheckBox) view.findViewById(R.id.cb_4);
        final EditText et4 = (EditText) view.findViewById(R.id.et_4);
        final AppCompatCheckBox cb5 = (AppCompatCheckBox) view.findViewById(R.id.cb_5);
        final EditText et5 = (EditText) view.findViewById(R.id.et_5);
        final AppCompatCheckBox cb6 = (AppCompatCheckBox) view.findViewById(R.id.cb_6);
        final EditText et6 = (EditText) view.findViewById(R.id.et_6);
        final AppCompatCheckBox cb7 = (AppCompatCheckBox) view.findViewById(R.id.cb_7);
        final EditText et7 = (EditText) view.findViewById(R.id.et_7);
        final List<AppCompatCheckBox> checkBoxes = new ArrayList<>();
        checkBoxes.add(cb1);
        checkBoxes.add(cb2);
        checkBoxes.add(cb3);
        checkBoxes.add(cb4);
        checkBoxes.add(cb5);
        checkBoxes.add(cb6);
        checkBoxes.add(cb7);
        final List<EditText> editTexts = new ArrayList<>();
        editTexts.add(et1);
        editTexts.add(et2);
        editTexts.add(et3);
        editTexts.add(et4);
        editTexts.add(et5);
        editTexts.add(et6);
        editTexts.add(et7);

        // 勾选前六项之一时取消第七项，取消勾选时清空次数
        for (int i = 0; i < checkBoxes.size() - 1; i++) {
            final EditText editText = editTexts.get(i);
            final AppCompatCheckBox checkBox = checkBoxes.get(i);
            checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if (isChecked) {
                        cb7.setChecked(false);
                    } else {
                        editText.setText("");
                    }
                }
            });
        }
        // Ticking the seventh box unticks boxes 1 to 6 and clears their counts; unticking it
        // changes nothing else.
        cb7.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    for (int i = 0; i < checkBoxes.size() - 1; i++) {
                        checkBoxes.get(i).setChecked(false);
                        editTexts.get(i).setText("");
                    }
                }
            }
        });

        // 显示上次选中的选项
        for (int i = 0; i < dangerBehaviorSelected.length; i++) {
            checkBoxes.get(dangerBehaviorSelected[i]).setChecked(true);
            editTexts.get(dangerBehaviorSelected[i]).setText(dangerBehaviorTimeSelected[i]);
        }
        new MaterialDialog.Builder(getActivity())
                .title(getString(R.string.followup_ms_danger_behavior))
                .customView(view, true)
                .positiveText("确定")
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(MaterialDialog dialog, DialogAction which) {
                        // The three arrays are read from the boxes only on OK; closing the dialog
                        // any other way keeps the previous selection.
                        dangerBehaviorSelected = getCheckedPosition();
                        dangerBehaviorTimeSelected = getCheckedValue();
                        sivDangerBehavior.setContentText(StringUtils.array2String(getCheckedText(), "\n"));
                    }

                    // With the seventh box ticked the result is just its position, 6, whatever
                    // else the boxes show; otherwise it holds every ticked position in order.
                    private Integer[] getCheckedPosition() {
                        if (cb7.isChecked()) {
                            return new Integer[]{checkBoxes.size() - 1};
                        } else {
                            List<Integer> list = new ArrayList<>();
                            for (int i = 0; i < checkBoxes.size(); i++) {
                                if (checkBoxes.get(i).isChecked()) {
                                    list.add(i);
                                }
                            }
                            return list.toArray(new Integer[0]);
                        }
                    }

                    private String[] getCheckedValue() {
                        if (cb7.isChecked()) {
                            // The seventh entry has no count, so a single empty string keeps this
                            // array the same length as the positions array.
                            return new String[]{""};
                        } else {
                            List<String> list = new ArrayList<>();
                            for (int i = 0; i < editTexts.size(); i++) {
                                if (checkBoxes.get(i).isChecked()) {
                                    list.add(editTexts.get(i).getText().toString());
                                }
                            }
                            return list.toArray(new String[0]);
                        }
                    }

                    private CharSequence[] getCheckedText() {
                        List<DialogItem> items = FollowUpUtils.map2List(MentalUtils.getDangerBehaviorType());
                        if (cb7.isChecked()) {
                            // The seventh option's label is shown alone, with no count or 次 after
                            // it.
                            return new CharSequence[]{items.get(items.size() - 1).getValue()};
                        } else {
                            List<String> list = new ArrayList<>();
                            for (int i = 0; i < checkBoxes.size(); i++) {
                                if (checkBoxes.get(i).isChecked()) {
                                    String value = editTexts.get(i).getText().toString();
                                    if (TextUtils.isEmpty(value)) {
                                        value = "0";
                                    }
                                    // Same line form as getDangerBehavior(String), e.g. box 2 with
                                    // count 3 gives the second label then "3次", and an empty count
                                    // gives "0次".
                                    list.add(items.get(i).getValue() + value + "次");
                                }
                            }
                            CharSequence[] cs = new CharSequence[list.size()];
                            for (int i = 0; i < cs.length; i++) {
                                cs[i] = list.get(i);
                            }
                            return cs;
                        }
                    }
                }).show();
    }

    private void showCaptivity() {
        new MaterialDialog.Builder(getActivity())
                .title(getString(R.string.followup_m_captivity))
                .items(FollowUpUtils.map2List(MentalUtils.getCaptivityType()))
                .itemsCallbackSingleChoice(captivitySelected, new MaterialDialog.ListCallbackSingleChoice() {
                    @Override
                    public boolean onSelection(MaterialDialog dialog, View itemView, int which, CharSequence text) {
                        captivitySelected = which;
                        sivCaptivity.setContentText(text.toString());
                        return false;
                    }
                }).show();
    }

    private void showInpatient() {
        final List<DialogItem> items = FollowUpUtils.map2List(MentalUtils.getInpatientType());
        new MaterialDialog.Builder(getActivity())
                .title(getString(R.string.followup_m_inpatient))
                .items(items)
                .itemsCallbackSingleChoice(inpatientSelected, new MaterialDialog.ListCallbackSingleChoice() {
                    @Override
                    public boolean onSelection(MaterialDialog dialog, View itemView, int which, CharSequence text) {
                        inpatientSelected = which;
                        sivInpatient.setContentText(text.toString());
                        // 判断是否是住院
                        if (which == (items.size() - 1)) {
                            sivInpatientDate.setVisibility(View.VISIBLE);
                        } else {
                            sivInpatientDate.setVisibility(View.GONE);
                            sivInpatientDate.setContentText("");
                        }
                        return false;
                    }
                }).show();
    }

    private void showLabInspection() {
        final List<DialogItem> items = FollowUpUtils.map2List(MentalUtils.getLabInspectionType());
        new MaterialDialog.Builder(getActivity())
                .title(getString(R.string.followup_m_lab_inspection))
                .items(items)
                .itemsCallbackSingleChoice(labInspectionSelected, new MaterialDialog.ListCallbackSingleChoice() {
                    @Override
                    public boolean onSelection(MaterialDialog dialog, View itemView, int which, CharSequence text) {
                        labInspectionSelected = which;
                        sivLabInspection.setContentText(text.toString());
                        // 判断是否是有异常
                        if (which == (items.size() - 1)) {
                            sevLabInspectionOther.setVisibility(View.VISIBLE);
                        } else {
                            sevLabInspectionOther.setVisibility(View.GONE);
                            sevLabInspectionOther.setContentText("");
                        }
                        return false;
                    }
                }).show();
    }

    private void showMedicineCompliance() {
        new MaterialDialog.Builder(getActivity())
                .title(getString(R.string.followup_m_medicine_compliance))
                .items(FollowUpUtils.map2List(MentalUtils.getMedicineComplianceType()))
                .itemsCallbackSingleChoice(medicineComplianceSelected, new MaterialDialog.ListCallbackSingleChoice() {
                    @Override
                    public boolean onSelection(MaterialDialog dialog, View itemView, int which, CharSequence text) {
                        medicineComplianceSelected = which;
                        sivMedicineCompliance.setContentText(text.toString());
                        return false;
                    }
                }).show();
    }

    private void showBadEffect() {
        new MaterialDialog.Builder(getActivity())
                .title(getString(R.string.followup_m_bad_effect))
                .items(FollowUpUtils.map2List(MentalUtils.getBadEffectType()))
                .itemsCallbackSingleChoice(badEffectSelected, new MaterialDialog.ListCallbackSingleChoice() {
                    @Override
                    public boolean onSelection(MaterialDialog dialog, View itemView, int which, CharSequence text) {
                        badEffectSelected = which;
                        sivBadEffect.setContentText(text.toString());
                        // 判断不良反应类型
                        if (which == 1) {
                            sevBadEffectOther.setVisibility(View.VISIBLE);
                        } else {
                            sevBadEffectOther.setVisibility(View.GONE);
                            sevBadEffectOther.setContentText("");
                        }
                        return false;
                    }
                }).show();
    }

    private void showTreatmentEffect() {
        new MaterialDialog.Builder(getActivity())
                .title(getString(R.string.followup_m_treatment_effect))
                .items(FollowUpUtils.map2List(MentalUtils.getTreatmentEffectType()))
                .itemsCallbackSingleChoice(treatmentEffectSelected, new MaterialDialog.ListCallbackSingleChoice() {
                    @Override
                    public boolean onSelection(MaterialDialog dialog, View itemView, int which, CharSequence text) {
                        treatmentEffectSelected = which;
                        sivTreatmentEffect.setContentText(text.toString());
                        return false;
                    }
                }).show();
    }

    private void showIsSuggestReferral() {
        new MaterialDialog.Builder(getActivity())
                .title(getString(R.string.followup_m_is_suggest_referral))
                .items(FollowUpUtils.map2List(MentalUtils.getIsReferralType()))
                .itemsCallbackSingleChoice(isSuggestReferralSelected, new MaterialDialog.ListCallbackSingleChoice() {
                    @Override
                    public boolean onSelection(MaterialDialog dialog, View itemView, int which, CharSequence text) {
                        isSuggestReferralSelected = which;
                        sivIsSuggestReferral.setContentText(text.toString());
                        // 判断是否建议转诊
                        if (which == 1) {
                            sevReferralReason.setVisibility(View.VISIBLE);
                        } else {
                            sevReferralReason.setVisibility(View.GONE);
                            sevReferralReason.setContentText("");
                        }
                        return false;
                    }
                }).show();
    }

    private void showIsHasReferral() {
        new MaterialDialog.Builder(getActivity())
                .title(getString(R.string.followup_m_is_has_referral))
                .items(FollowUpUtils.map2List(MentalUtils.getIsReferralType()))
                .itemsCallbackSingleChoice(isHasReferralSelected, new MaterialDialog.ListCallbackSingleChoice() {
                    @Override
                    public boolean onSelection(MaterialDialog dialog, View itemView, int which, CharSequence text) {
                        isHasReferralSelected = which;
                        sivIsHasReferral.setContentText(text.toString());
                        // 判断是否已经转诊
                        if (which == 1) {
                            sevReferralInstitution.setVisibility(View.VISIBLE);
                        } else {
                            sevReferralInstitution.setVisibility(View.GONE);
                            sevReferralInstitution.setContentText("");
                        }
                        return false;
                    }
                }).show();
    }

    /**
     * Edits the morning, noon and evening amounts of one guidance map, given together with the row
     * it belongs to; the map is changed in place, so nothing is returned.
     */
    private void showMedicationGuideUsage(final TextView textView, final Map<String, String> map) {
        if (textView == null || map == null) {
            return;
        }
        View view = View.inflate(getActivity(), R.layout.dialog_drug_guide_usage, null);
        final CleanableEditText cetUsageMorning = (CleanableEditText) view.findViewById(R.id.cet_usage_morning);
        final CleanableEditText cetUsageNoon = (CleanableEditText) view.findViewById(R.id.cet_usage_noon);
        final CleanableEditText cetUsageEvening = (CleanableEditText) view.findViewById(R.id.cet_usage_evening);
        cetUsageMorning.setText(map.get("morningUse"));
        cetUsageNoon.setText(map.get("afternoonUse"));
        cetUsageEvening.setText(map.get("nightUse"));
        new MaterialDialog.Builder(getActivity())
                .title(getString(R.string.followup_m_medication_guidance))
                .customView(view, false)
                .negativeText("清除")
                .onNegative(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(MaterialDialog dialog, DialogAction which) {
                        // Clear empties the whole map, including the "name", "longUse" and
                        // "longCount" keys of this row, and clears the row text.
                        map.clear();
                        cetUsageMorning.setText("");
                        cetUsageNoon.setText("");
                        cetUsageEvening.setText("");
                        textView.setText("");
                    }
                })
                .positiveText("确定")
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(MaterialDialog dialog, DialogAction which) {
                        String text = "";
                        String usageMorning = cetUsageMorning.getText().toString();
                        String usageNoon = cetUsageNoon.getText().toString();
                        String usageEvening = cetUsageEvening.getText().toString();
                        // Empty inputs are still stored as "" so the keys exist, but they are left
                        // out of the row text, e.g. only morning 1 gives "早 1 ; ".
                        if (!TextUtils.isEmpty(usageMorning)) {
                            map.put("morningUse", usageMorning);
                            text += "早 " + usageMorning + " ; ";
                        } else {
                            map.put("morningUse", "");
                        }
                        if (!TextUtils.isEmpty(usageNoon)) {
                            map.put("afternoonUse", usageNoon);
                            text += "中 " + usageNoon + " ; ";
                        } else {
                            map.put("afternoonUse", "");
                        }
                        if (!TextUtils.isEmpty(usageEvening)) {
                            map.put("nightUse", usageEvening);
                            text += "晚 " + usageEvening + " ; ";
                        } else {
                            map.put("nightUse", "");
                        }
                        textView.setText(text);
                    }
                }).show();
    }

    /**
     * Edits the long-term interval and the amount per use of one guidance map, in place, with the
     * same clear and OK handling as the daily usage dialog.
     */
    private void showMedicationGuideLong(final TextView textView, final Map<String, String> map) {
        if (textView == null || map == null) {
            return;
        }
        View view = View.inflate(getActivity(), R.layout.dialog_drug_guide_long, null);
        final CleanableEditText cetLongTime = (CleanableEditText) view.findViewById(R.id.cet_long_time);
        final CleanableEditText cetLongNum = (CleanableEditText) view.findViewById(R.id.cet_long_num);
        cetLongTime.setText(map.get("longUse"));
        cetLongNum.setText(map.get("longCount"));
        new MaterialDialog.Builder(getActivity())
                .title(getString(R.string.followup_m_medication_guidance))
                .customView(view, false)
                .negativeText("清除")
                .onNegative(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(MaterialDialog dialog, DialogAction which) {
                        map.clear();
                        cetLongTime.setText("");
                        cetLongNum.setText("");
                        textView.setText("");
                    }
                })
                .positiveText("确定")
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(MaterialDialog dialog, DialogAction which) {
                        String text = "";
                        String usageLongTime = cetLongTime.getText().toString();
                        String usageLongNum = cetLongNum.getText().toString();
                        if (!TextUtils.isEmpty(usageLongTime)) {
                            map.put("longUse", usageLongTime);
                            // Example: interval 2 and amount 1 give "每 2 周一次; 每次 1; "; an empty
                            // interval stores "" and drops its part of the text.
                            text += "每 " + usageLongTime + " 周一次; ";
                        } else {
                            map.put("longUse", "");
                        }
                        if (!TextUtils.isEmpty(usageLongNum)) {
                            map.put("longCount", usageLongNum);
                            text += "每次 " + usageLongNum + "; ";
                        } else {
                            map.put("longCount", "");
                        }
                        textView.setText(text);
                    }
                }).show();
    }

    /**
     * Edits rate and dose of one current-medication map in place; rate is stored as 月 or 日 and
     * dose as "use_count", both shown in the row as one line.
     */
    private void showMedicationUsage(final TextView textView, final Map<String, String> map) {
        if (textView == null || map == null) {
            return;
        }
        View view = View.inflate(getActivity(), R.layout.dialog_drug_usage, null);
        final RadioGroup rg = (RadioGroup) view.findViewById(R.id.rg_usage);
        final RadioButton rb1 = (RadioButton) view.findViewById(R.id.rb_1);
        final RadioButton rb2 = (RadioButton) view.findViewById(R.id.rb_2);
        final CleanableEditText cetNum = (CleanableEditText) view.findViewById(R.id.cet_num);
        String rate = map.get("rate");
        String oneTime = map.get("use_count");
        // Only a stored 月 preselects the second button; an empty or any other rate falls back to
        // the first one.
        if (!TextUtils.isEmpty(rate)) {
            if ("月".equals(rate)) {
                rb1.setChecked(false);
                rb2.setChecked(true);
            } else {
                rb1.setChecked(true);
                rb2.setChecked(false);
            }
        } else {
            rb1.setChecked(true);
            rb2.setChecked(false);
        }
        if (!TextUtils.isEmpty(oneTime)) {
            cetNum.setText(oneTime);
        }
        new MaterialDialog.Builder(getActivity())
                .title(getString(R.string.followup_m_medication_current))
                .customView(view, false)
                .negativeText("清除")
                .onNegative(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(MaterialDialog dialog, DialogAction which) {
                        map.clear();
                        rg.clearCheck();
                        cetNum.setText("");
                        textView.setText("");
                    }
                })
                .positiveText("确定")
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(MaterialDialog dialog, DialogAction which) {
                        String text;
                        // Anything other than the second button, including no button after Clear,
                        // is saved as the daily rate 日.
                        if (rg.getCheckedRadioButtonId() == R.id.rb_2 && rb2.isChecked()) {
                            map.put("rate", "月");
                            text = "每月";
                        } else {
                            map.put("rate", "日");
                            text = "每日";
                        }
                        String num = cetNum.getText().toString();
                        if (!TextUtils.isEmpty(num)) {
                            map.put("use_count", num);
                            // Example: monthly with dose 2 gives "每月剂量 2" and map {rate 月,
                            // use_count 2}; an empty dose stores "" and leaves the text as just
                            // "每月".
                            text += "剂量 " + num;
                        } else {
                            map.put("use_count", "");
                        }
                        textView.setText(text);
                    }
                }).show();
    }

    private void showRecovery() {
        final List<DialogItem> items = FollowUpUtils.map2List(MentalUtils.getRecoveryType());
        // Recovery allows at most four ticked options; the check works like the symptom limit,
        // rejecting the toggle and showing a toast.
        final int maxSelected = 4;
        new MaterialDialog.Builder(getActivity())
                .title(getString(R.string.followup_m_recovery))
                .items(items)
                .itemsCallbackMultiChoice(recoverySelected, new MaterialDialog.ListCallbackMultiChoice() {
                    @Override
                    public boolean onSelection(MaterialDialog dialog, Integer[] which, CharSequence[] text) {
                        boolean allowSelectionChange = which.length <= maxSelected;
                        if (!allowSelectionChange) {
                            ToastUtils.show("最多可以选择" + maxSelected + "个选项");
                        } else {
                            recoverySelected = which;
                            sivRecovery.setContentText(StringUtils.array2String(text, "、"));
                            boolean hasOther = false;
                            for (Integer select : which) {
                                // The last recovery option is "other", which shows the free-text
                                // row; unticking it hides and empties the row.
                                if (select == (items.size() - 1)) {
                                    hasOther = true;
                                }
                            }
                            if (hasOther) {
                                sevRecoveryOther.setVisibility(View.VISIBLE);
                            } else {
                                sevRecoveryOther.setVisibility(View.GONE);
                                sevRecoveryOther.setContentText("");
                            }
                        }
                        return allowSelectionChange;
                    }
                }).alwaysCallMultiChoiceCallback()
                .positiveText("确定")
                .show();
    }

    private void showVisitCategory() {
        new MaterialDialog.Builder(getActivity())
                .title(getString(R.string.followup_m_visit_category))
                .items(FollowUpUtils.map2List(MentalUtils.getVisitCategoryType()))
                .itemsCallbackSingleChoice(visitCategorySelected, new MaterialDialog.ListCallbackSingleChoice() {
                    @Override
                    public boolean onSelection(MaterialDialog dialog, View itemView, int which, CharSequence text) {
                        visitCategorySelected = which;
                        sivVisitCategory.setContentText(text.toString());
                        return false;
                    }
                }).show();
    }

    /**
     * Builds the death-reason JSON: "select" holds the reason's value and "content" the disease's
     * value, each only when that position is set, so with no reason chosen the result is "{}".
     */
    private String getDeathReason() {
        String select = FollowUpUtils.getSingleChoiceKey(deathReasonSelected, FollowUpUtils.map2List(MentalUtils.getDeathType()));
        String content = FollowUpUtils.getSingleChoiceKey(deathDiseaseSelected, FollowUpUtils.map2List(MentalUtils.getDeathDiseaseType()));
        Map<String, Object> map = new HashMap<>(2);
        if (deathReasonSelected >= 0) {
            map.put("select", select);
        }
        if (deathDiseaseSelected >= 0) {
            map.put("content", content);
        }
        return GsonUtils.toJson(map);
    }

    /**
     * "select" is the ticked symptom positions joined by commas through array2StringIdMinus, and
     * "other" is added only when the row has text.
     */
    private String getPresentSymptom() {
        String other = sevPresentSymptomOther.getContentText();
        Map<String, String> map = new HashMap<>(2);
        map.put("select", FollowUpUtils.array2StringIdMinus(presentSymptomSelected, ","));
        if (!TextUtils.isEmpty(other)) {
            map.put("other", other);
        }
        return GsonUtils.toJson(map);
    }

    /**
     * Joins the five society answers in the order personal, house, work, study, con with commas;
     * an unset item gives an empty slot, so the count of commas stays 4 whatever is chosen.
     */
    private String getSociety() {
        List<DialogItem> social = FollowUpUtils.map2List(MentalUtils.getSleepType());
        List<DialogItem> work = FollowUpUtils.map2List(MentalUtils.getSocialWorkType());
        return StringUtils.emptyIfNull(FollowUpUtils.getSingleChoiceKey(societyPersonalSelected, social))
                + "," + StringUtils.emptyIfNull(FollowUpUtils.getSingleChoiceKey(societyHouseSelected, social))
                + "," + StringUtils.emptyIfNull(FollowUpUtils.getSingleChoiceKey(societyWorkSelected, work))
                + "," + StringUtils.emptyIfNull(FollowUpUtils.getSingleChoiceKey(societyStudySelected, social))
                + "," + StringUtils.emptyIfNull(FollowUpUtils.getSingleChoiceKey(societyConSelected, social));
    }

    // 危险行为统计
    public String getDangerBehavior(Integer[] selected, String[] content) {
        // The option list comes from MentalUtils.getDangerBehaviorType, the same list the dialog
        // labels use, so a checkbox position maps to the value for that option.
        List<DialogItem> items = FollowUpUtils.map2List(MentalUtils.getDangerBehaviorType());
        List<Map<String, Object>> list = new ArrayList<>();
        // Reads content at the same position as selected, so both arrays must be the same length;
        // two empty arrays give "[]".
        for (int i = 0; i < selected.length; i++) {
            Map<String, Object> map = new HashMap<>(2);
            map.put("select", FollowUpUtils.getSingleChoiceKey(selected[i], items));
            map.put("content", content[i]);
            list.add(map);
        }
        return GsonUtils.toJson(list);
    }

    /**
     * The inpatient "select" is the raw dialog position, e.g. position 2 gives "2", which
     * initValues parses back without an offset.
     */
    private String getInpatient() {
        String date = sivInpatientDate.getContentText();
        Map<String, Object> map = new HashMap<>(2);
        if (inpatientSelected >= 0) {
            map.put("select", "" + inpatientSelected);
        }
        if (!TextUtils.isEmpty(date)) {
            map.put("content", date);
        }
        return GsonUtils.toJson(map);
    }

    private String getLabInspection() {
        String other = sevLabInspectionOther.getContentText();
        Map<String, Object> map = new HashMap<>(2);
        if (labInspectionSelected >= 0) {
            // The lab "select" is the position plus one, so position 0 is sent as "1".
            map.put("select", "" + (labInspectionSelected + 1));
        }
        if (!TextUtils.isEmpty(other)) {
            map.put("content", other);
        }
        return GsonUtils.toJson(map);
    }

    /**
     * Always sends "select" with the value for badEffectSelected, adding "content" only when the
     * detail row has text.
     */
    private String getBadEffect() {
        String key = FollowUpUtils.getSingleChoiceKey(badEffectSelected, FollowUpUtils.map2List(MentalUtils.getBadEffectType()));
        String other = sevBadEffectOther.getContentText();
        Map<String, Object> map = new HashMap<>(2);
        map.put("select", key);
        if (!TextUtils.isEmpty(other)) {
            map.put("content", other);
        }
        return GsonUtils.toJson(map);
    }

    /**
     * Writes each non-empty medicine name into its map, then sends all three maps as a JSON list
     * whatever they hold, so empty rows go out as "{}" entries and list position always matches
     * row number.
     */
    private String getMedication(){
        String medicine1 = sevMedicine1.getContentText();
        String medicine2 = sevMedicine2.getContentText();
        String medicine3 = sevMedicine3.getContentText();
        if (!TextUtils.isEmpty(medicine1)){
            medication1.put("name", medicine1);
        }
        if (!TextUtils.isEmpty(medicine2)){
            medication2.put("name", medicine2);
        }
        if (!TextUtils.isEmpty(medicine3)){
            medication3.put("name", medicine3);
        }
        List<Map> list = new ArrayList<>();
        list.add(medication1);
        list.add(medication2);
        list.add(medication3);
        return GsonUtils.toJson(list);
    }

    /**
     * Same as getMedication but for the three guidance maps and their name rows.
     */
    private String getMedicationGuidance(){
        String medicine1 = sevGuidanceMedicine1.getContentText();
        String medicine2 = sevGuidanceMedicine2.getContentText();
        String medicine3 = sevGuidanceMedicine3.getContentText();
        if (!TextUtils.isEmpty(medicine1)){
            medicationGuide1.put("name", medicine1);
        }
        if (!TextUtils.isEmpty(medicine2)){
            medicationGuide2.put("name", medicine2);
        }
        if (!TextUtils.isEmpty(medicine3)){
            medicationGuide3.put("name", medicine3);
        }
        List<Map> list = new ArrayList<>();
        list.add(medicationGuide1);
        list.add(medicationGuide2);
        list.add(medicationGuide3);
        return GsonUtils.toJson(list);
    }

    private String getRecovery() {
        String other = sevRecoveryOther.getContentText();
        Map<String, String> map = new HashMap<>(2);
        // Joins the ticked recovery positions with array2StringIdMinus, as for symptoms, and adds
        // "other" only when its row has text.
        map.put("select", FollowUpUtils.array2StringIdMinus(recoverySelected, ","));
        if (!TextUtils.isEmpty(other)) {
            map.put("other", other);
        }
        return GsonUtils.toJson(map);
    }

    /**
     * Copies every answer into followupBean before the only check, so the bean is updated even
     * when it fails; the one required answer is the visit form, and a missing one shows a toast
     * and returns false.
     */
    private boolean doCheckParams() {
        followupBean.setVisitTime(sivVisitTime.getContentText());
        followupBean.setVisitForm(FollowUpUtils.getSingleChoiceKey(visitTypeSelected,
                FollowUpUtils.map2List(MentalUtils.getVisitType())));
        followupBean.setVisitPerson(getVisitTarget());
        followupBean.setNotVisitReason(FollowUpUtils.getSingleChoiceKey(notVisitSelected,
                FollowUpUtils.map2List(MentalUtils.getNotVisitType())));
        followupBean.setDeathTime(sivDeathTime.getContentText());
        followupBean.setDeathReason(getDeathReason());
        followupBean.setRiskAssessment(FollowUpUtils.getSingleChoiceKey(riskAssessmentSelected,
                FollowUpUtils.map2List(MentalUtils.getRiskAssessmentType())));
        followupBean.setPresentSymptom(getPresentSymptom());
        followupBean.setSelfConsciousness(FollowUpUtils.getSingleChoiceKey(selfConsciousnessSelected,
                FollowUpUtils.map2List(MentalUtils.getSelfConsciousnessType())));
        followupBean.setSleep(FollowUpUtils.getSingleChoiceKey(sleepSelected,
                FollowUpUtils.map2List(MentalUtils.getSleepType())));
        followupBean.setDiet(FollowUpUtils.getSingleChoiceKey(dietSelected,
                FollowUpUtils.map2List(MentalUtils.getSleepType())));
        followupBean.setSociety(getSociety());
        followupBean.setDangerBehavior(getDangerBehavior(dangerBehaviorSelected, dangerBehaviorTimeSelected));
        followupBean.setCaptivity(FollowUpUtils.getSingleChoiceKey(captivitySelected,
                FollowUpUtils.map2List(MentalUtils.getCaptivityType())));
        followupBean.setInpatient(getInpatient());
        followupBean.setLabInspection(getLabInspection());
        followupBean.setMedicineCompliance(FollowUpUtils.getSingleChoiceKey(medicineComplianceSelected,
                FollowUpUtils.map2List(MentalUtils.getMedicineComplianceType())));
        followupBean.setBadEffect(getBadEffect());
        followupBean.setTreatmentEffect(FollowUpUtils.getSingleChoiceKey(treatmentEffectSelected,
                FollowUpUtils.map2List(MentalUtils.getTreatmentEffectType())));
        // Referral answers are sent as position plus one, e.g. position 1 becomes "2"; with no
        // choice an empty string is stored.
        followupBean.setIsReferral(isSuggestReferralSelected >= 0 ? ("" + (isSuggestReferralSelected + 1)) : "");
        followupBean.setIsAlreadyReferral(isHasReferralSelected >= 0 ? ("" + (isHasReferralSelected + 1)) : "");
        // Only the referral reason is trimmed; the institution text is sent as typed.
        followupBean.setReferralReason(sevReferralReason.getContentText().trim());
        followupBean.setReferralInstitution(sevReferralInstitution.getContentText());
        followupBean.setMedication(getMedication());
        followupBean.setMedicationGuidance(getMedicationGuidance());
        followupBean.setRecovery(getRecovery());
        followupBean.setVisitType(FollowUpUtils.getSingleChoiceKey(visitCategorySelected,
                FollowUpUtils.map2List(MentalUtils.getVisitCategoryType())));
        followupBean.setNextVisitTime(sivNextVisitTime.getContentText());
        followupBean.setDoctorName(sevDoctorName.getContentText());

        if (TextUtils.isEmpty(followupBean.getVisitForm())) {
            ToastUtils.show("请选择随访方式");
            return false;
        }
        return true;
    }

    /**
     * Turns the ticked positions into 1-based values each followed by a comma, e.g. {0, 2} gives
     * "1,3,".
     */
    private String getVisitTarget() {
        if (visitTargetSelected == null || visitTargetSelected.length == 0) {
            return null;
        }
        StringBuilder targets = new StringBuilder();
        for (int id : visitTargetSelected) {
            targets.append(id + 1).append(",");
        }

        return targets.toString();
    }


    /**
     * Copies followupBean into a flat parameter map, adds the remark, picture and local-path data,
     * and sends it; the same filtered map is later stored in the work log.
     */
    private void doUploadFollowup() {
        Map<String, String> params = new HashMap<>(30);
        params.put("contractId", followupBean.getContractId());
        params.put("visitTime", followupBean.getVisitTime());
        params.put("visitForm", followupBean.getVisitForm());
        params.put("visitPerson", followupBean.getVisitPerson());
        params.put("notVisitReason", followupBean.getNotVisitReason());
        params.put("deathTime", followupBean.getDeathTime());
        params.put("deathReason", followupBean.getDeathReason());
        params.put("riskAssessment", followupBean.getRiskAssessment());
        params.put("presentSymptom", followupBean.getPresentSymptom());
        params.put("selfConsciousness", followupBean.getSelfConsciousness());
        params.put("sleep", followupBean.getSleep());
        params.put("diet", followupBean.getDiet());
        params.put("society", followupBean.getSociety());
        params.put("dangerBehavior", followupBean.getDangerBehavior());
        params.put("captivity", followupBean.getCaptivity());
        params.put("inpatient", followupBean.getInpatient());
        params.put("labInspection", followupBean.getLabInspection());
        params.put("medicineCompliance", followupBean.getMedicineCompliance());
        params.put("badEffect", followupBean.getBadEffect());
        params.put("treatmentEffect", followupBean.getTreatmentEffect());
        params.put("isReferral", followupBean.getIsReferral());
        params.put("referralReason", followupBean.getReferralReason());
        params.put("isAlreadyReferral", followupBean.getIsAlreadyReferral());
        params.put("referralInstitution", followupBean.getReferralInstitution());
        params.put("medication", followupBean.getMedication());
        params.put("medicationGuidance", followupBean.getMedicationGuidance());
        params.put("recovery", followupBean.getRecovery());
        params.put("visitType", followupBean.getVisitType());
        params.put("nextVisitTime", followupBean.getNextVisitTime());
        params.put("doctorName", followupBean.getDoctorName());

        // The remark is read from the text box at send time and trimmed, so it is not kept on
        // followupBean.
        params.put("remarkContent", etRemark.getText().toString().trim());
        // Picture data goes in only when image entries exist, serialised as JSON.
        if (mImageExifList != null && mImageExifList.size() > 0) {
            params.put("pic", GsonUtils.toJson(mImageExifList));
        }

        // These two keys travel with the request and are read back from the map for the work-log
        // entry after success.
        params.put("key_followup_info", followupBean.getName());
        params.put("key_followup_id", "700");
        if (mPathList != null && mPathList.size() > 0) {
            params.put("imgPaths", GsonUtils.toJson(mPathList));
        }
        // The map from removeMapNullEmpty is the one both sent and, on success, logged as JSON, so
        // the log matches the request.
        final HashMap<String, String> hashMap = StringUtils.removeMapNullEmpty(params);
        addCallList(FollowupServiceManager.addMentalFollowup(hashMap, new MyResponseCallback<MyHttpResult>(getActivity()) {
            // On success the map is written to the local work log with the current time, the
            // resident's details and the visit time, flagged 1 when online and 0 in offline mode,
            // before the success toast.
            @Override
            public void onSuccessResult(MyHttpResult result) {
                // 保存到工作记录
                WorkLogDB.saveWorkLog(new WorkLogModel(TimeUtils.getCurrentTime(),
                        hashMap.get("key_followup_id"), familyBean.getName(),
                        familyBean.getNumber(), familyBean.getResidentId(), hashMap.get("visitTime"),
                        !UserSpUtils.getInstance().isOfflineMode() ? 1 : 0, GsonUtils.toJson(hashMap)));
                ToastUtils.showLong("随访添加成功");
                // Posts a RefreshEvent so other screens subscribed to it can reload their lists
                // after the new visit is added.
                EventBus.getDefault().post(new RefreshEvent());

            }

            @Override
            public void onError(TxException e) {

            }
        }));
    }

    /**
     * Checks the form and stops on failure; in offline mode it sends straight away, otherwise it
     * uploads the images first and sends only from the upload's success callback.
     */
    @Override
    public void commitData() {
        hideSoftKeyboard();
        if (!doCheckParams()) {
            return;
        }
        // 上传
        boolean offlineMode = UserSpUtils.getInstance().isOfflineMode();
        if (offlineMode) {
            doUploadFollowup();
        } else {
            // doUploadFollowup does not read the callback's mImageExifList argument, only the
            // inherited mImageExifList field.
            upLoadImage(new UploadImageInterface() {
                @Override
                public void onSuccess(List<Map<String, String>> mImageExifList) {
                    doUploadFollowup();
                }
            });
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a successful result of the image chooser is handled; other request codes and
        // cancelled picks are ignored.
        if (requestCode == REQUEST_CODE_CHOOSE && resultCode == Activity.RESULT_OK) {
            List<Uri> uriList = Matisse.obtainResult(data);
            List<String> pathList = Matisse.obtainPathResult(data);
            // New picks are appended to the inherited URI and path lists, so several picks add up,
            // and the image views are redrawn from the whole lists.
            mUriList.addAll(uriList);
            mPathList.addAll(pathList);
            addImageExif("path", mPathList);
            initImages(image1, image2, image3);
        }
    }
}
