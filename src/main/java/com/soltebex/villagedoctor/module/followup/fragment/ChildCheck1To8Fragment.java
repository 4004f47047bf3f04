/*
 * Collects an infant follow-up visit form for the months an age choice offers, then sends it and
 * logs it locally. Picking an age in showAgeDialog sets position, which unlocks the edit fields,
 * decides which rows are visible, picks the option map each choice dialog uses and picks the
 * follow-up id sent with the form. commitData validates through doCheckParams, then either sends
 * directly (offline mode) or uploads the images first and sends afterwards. doUploadBsFollowup
 * turns each row's display text back into keys using the same position rules as the dialogs, drops
 * empty entries, sends the map and, on success, saves a work-log entry and posts a RefreshEvent.
 * Picked images arrive through onActivityResult and are kept in the inherited mPathList, mUriList
 * and mImageExifList.
 */
package com.soltebex.villagedoctor.module.followup.fragment;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import butterknife.BindView;
import butterknife.OnClick;

import com.soltebex.txutils.TxUserManager;
import com.soltebex.txutils.network.exception.TxException;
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
import com.soltebex.villagedoctor.common.db.WorkLogDB;
import com.soltebex.villagedoctor.common.db.model.WorkLogModel;
import com.soltebex.villagedoctor.common.utils.PatternUtils;
import com.soltebex.villagedoctor.common.utils.UserSpUtils;
import com.soltebex.villagedoctor.common.view.UploadImageView;
import com.soltebex.villagedoctor.module.followup.event.RefreshEvent;
import com.soltebex.villagedoctor.module.followup.model.FamilyBean;
import com.soltebex.villagedoctor.module.followup.mvp.FollowupContract;
import com.soltebex.villagedoctor.module.followup.mvp.child.ChildPresenter;
import com.soltebex.villagedoctor.module.followup.utils.FollowUpUtils;
import com.soltebex.villagedoctor.module.login.model.User;
import com.zhihu.matisse.Matisse;

import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * 婴幼儿（1-8月龄）
 */
public class ChildCheck1To8Fragment extends BaseVisitMvpFragment<ChildPresenter> implements FollowupContract.FollowupView {

    /**
     * Teeth-count input, shown only from position 3 on. It is validated as 0 to 40 and sent as
     * teethNumber, while sivOralCavity is the choice row used before that age.
     */
    @BindView(R.id.sev_oralCavity)
    SettingEditView sevOralCavity;
    /**
     * Head circumference is optional, accepted from 0 to 60 and sent as typed.
     */
    @BindView(R.id.sev_headCircumference)
    SettingEditView sevHeadCircumference;
    /**
     * The three picture slots map to chooseImage indexes 0, 1 and 2, and initImages redraws them
     * after each pick.
     */
    @BindView(R.id.image1)
    UploadImageView image1;
    @BindView(R.id.image2)
    UploadImageView image2;
    @BindView(R.id.image3)
    UploadImageView image3;
    /**
     * Sent trimmed as remarkContent, and dropped from the request when it is left empty.
     */
    @BindView(R.id.et_remark)
    EditText etRemark;
    /**
     * Only direct SettingEditView children of this layout are locked or unlocked by
     * setSettingEditViewEnable; edit views nested deeper are not reached.
     */
    @BindView(R.id.llContent)
    LinearLayout llContent;
    /**
     * Gets a touch listener in initData that hides the soft keyboard whenever the form is touched.
     */
    @BindView(R.id.scrollView)
    ScrollView scrollView;
    /**
     * Prefilled with the logged-in user's name, and checked by checkRealName as the last
     * validation step.
     */
    @BindView(R.id.sev_doctorName)
    SettingEditView sevDoctorName;

    /**
     * Read from argument key_1; it supplies the identity rows and the resident id used as
     * contractId.
     */
    private FamilyBean familyBean;
    private int position; //0未选择 1满月 2 3月龄 3 6月龄 4 8月龄

    /**
     * Puts both values in the argument bundle; ageMap may be null, in which case showAgeDialog
     * falls back to its own four entries.
     */
    public static ChildCheck1To8Fragment newInstance(FamilyBean familyBean, LinkedHashMap<Integer, String> ageMap) {
        ChildCheck1To8Fragment fragment = new ChildCheck1To8Fragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("key_1", familyBean);
        bundle.putSerializable("key_2", ageMap);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected ChildPresenter createPresenter() {
        // The presenter builds every choice dialog and every option map, and turns selections into
        // upload values.
        return new ChildPresenter(getActivity());
    }

    @Override
    public int getLayoutByXml() {
        return R.layout.activity_followup_child_add;
    }

    @Override
    public void initView() {
    }

    /**
     * The order of steps matters: edit fields are locked while position is still 0, before the
     * arguments are read. A missing familyBean returns early, leaving the identity rows blank and
     * the image slots unsized.
     */
    @Override
    public void initData() {
        scrollView.setOnTouchListener((v, event) -> {
            hideSoftKeyboard();
            // Returning false keeps the event unconsumed, so the ScrollView still scrolls after
            // hiding the keyboard.
            return false;
        });
        // position is 0 here, so every edit field becomes non-focusable and a tap only shows the
        // prompt to choose an age.
        setSettingEditViewEnable();
        familyBean = (FamilyBean) getArguments().getSerializable("key_1");
        if (familyBean == null) return;
        setRemarkImageHeight(image1, image2, image3);
        sivName.setContentText(familyBean.getName());
        sivNumber.setContentText(familyBean.getNumber());
        // The visit date defaults to today and can be changed through the date picker once an age
        // is chosen.
        sivVisitTime.setContentText(TimeUtils.getCurrentDay());
        sevDoctorName.setContentText(TxUserManager.getInstance().getCurrentUser(User.class).getName());

    }

    /**
     * Called once from initData and again after each age pick. It switches every edit field
     * between the locked state (position 0) and the editable state.
     */
    private void setSettingEditViewEnable() {
        for (int i = 0; i < llContent.getChildCount(); i++) {
            if (llContent.getChildAt(i) instanceof SettingEditView) {
                SettingEditView editView = (SettingEditView) llContent.getChildAt(i);
                if (position == 0) {
                    editView.getCetContent().setFocusable(false);
                    editView.getCetContent().setFocusableInTouchMode(false);
                    editView.getCetContent().setOnClickListener(v -> ToastUtils.show("请先选择月龄"));
                } else {
                    editView.getCetContent().setFocusable(true);
                    editView.getCetContent().setFocusableInTouchMode(true);
                    // The empty listener replaces the toast listener set while locked; without it,
                    // taps would keep showing the prompt after an age was picked.
                    editView.getCetContent().setOnClickListener(v -> {
                    });
                }
            }
        }
    }

    @BindView(R.id.siv_name)
    SettingItemView sivName;
    @BindView(R.id.siv_number)
    SettingItemView sivNumber;
    @BindView(R.id.siv_age)
    SettingItemView sivAge;
    @BindView(R.id.siv_visitTime)
    SettingItemView sivVisitTime;
    /**
     * Weight and height each pair a choice row with a numeric field, and getJsonOfType1 combines
     * the two into one upload value.
     */
    @BindView(R.id.siv_weight)
    SettingItemView sivWeight;
    @BindView(R.id.sev_weight)
    SettingEditView sevWeight;
    @BindView(R.id.siv_height)
    SettingItemView sivHeight;
    @BindView(R.id.sev_height)
    SettingEditView sevHeight;
    @BindView(R.id.siv_complexion)
    SettingItemView sivComplexion;
    @BindView(R.id.siv_skin)
    SettingItemView sivSkin;
    @BindView(R.id.siv_anteriorHalogen)
    SettingItemView sivAnteriorHalogen;
    @BindView(R.id.siv_neck)
    SettingItemView sivNeck;
    @BindView(R.id.siv_eye)
    SettingItemView sivEye;
    @BindView(R.id.siv_ear)
    SettingItemView sivEar;
    /**
     * Both fields appear only when the 前囟 choice is 未闭; any other choice hides them.
     */
    @BindView(R.id.sev_anteriorHalogen1)
    SettingEditView sevAnteriorHalogen1;
    @BindView(R.id.sev_anteriorHalogen2)
    SettingEditView sevAnteriorHalogen2;
    @BindView(R.id.siv_hearing)
    SettingItemView sivHearing;
    @BindView(R.id.siv_oralCavity)
    SettingItemView sivOralCavity;
    @BindView(R.id.siv_chest)
    SettingItemView sivChest;
    @BindView(R.id.siv_abdomen)
    SettingItemView sivAbdomen;
    @BindView(R.id.siv_umbilicalCord)
    SettingItemView sivUmbilicalCord;
    @BindView(R.id.siv_extremity)
    SettingItemView sivExtremity;
    @BindView(R.id.siv_ricketsSymptom)
    SettingItemView sivRicketsSymptom;
    @BindView(R.id.siv_ricketsSign)
    SettingItemView sivRicketsSign;
    @BindView(R.id.siv_anusGenitalia)
    SettingItemView sivAnusGenitalia;
    @BindView(R.id.sev_hemoglobin)
    SettingEditView sevHemoglobin;
    /**
     * Shown only when the illness choice is 有. Fields 1 to 3 are counts checked from 0 to 99,
     * while field 4 is not validated.
     */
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
    @BindView(R.id.sev_vitamind)
    SettingEditView sevVitamind;
    @BindView(R.id.sev_outdoorActivity)
    SettingEditView sevOutdoorActivity;
    @BindView(R.id.siv_referralAdvice)
    SettingItemView sivReferralAdvice;
    /**
     * Referral detail and institution appear only when the referral choice is 有.
     */
    @BindView(R.id.sev_referralAdvice2)
    SettingEditView sevReferralAdvice2;
    @BindView(R.id.sev_referralInstitution)
    SettingEditView sevReferralInstitution;
    @BindView(R.id.siv_guidance)
    SettingItemView sivGuidance;
    /**
     * Shown only when the guidance selection text contains 其他.
     */
    @BindView(R.id.sev_guidance)
    SettingEditView sevGuidance;
    @BindView(R.id.siv_nextVisitTime)
    SettingItemView sivNextVisitTime;
    @BindView(R.id.siv_diseaseCondition)
    SettingItemView sivDiseaseCondition;

    /**
     * Kept outside the gated click handler because choosing an age is the only way to move
     * position off 0.
     */
    @OnClick(R.id.siv_age)
    public void onAgeClicked(View view) {
        showAgeDialog();
    }

    /**
     * Every view listed here, the visit date and the image slots included, is blocked with a toast
     * until an age is chosen. Each case opens a dialog whose result is written into that row's
     * content view.
     */
    @OnClick({R.id.siv_visitTime, R.id.siv_height, R.id.siv_complexion, R.id.siv_skin,
            R.id.siv_eye, R.id.siv_ear, R.id.siv_hearing, R.id.siv_oralCavity, R.id.siv_chest,
            R.id.siv_abdomen, R.id.siv_umbilicalCord, R.id.siv_extremity, R.id.siv_ricketsSymptom,
            R.id.siv_ricketsSign, R.id.siv_anusGenitalia, R.id.siv_referralAdvice,
            R.id.siv_developmentAssessment, R.id.siv_guidance, R.id.siv_nextVisitTime, R.id.siv_diseaseCondition, R.id.siv_neck, R.id.siv_weight, R.id.siv_anteriorHalogen,
            R.id.image1, R.id.image2, R.id.image3})
    public void onViewClicked(View view) {
        if (position == 0) {
            ToastUtils.show("请先选择月龄");
            return;
        }
        switch (view.getId()) {
            case R.id.siv_visitTime:
                FollowUpUtils.showDatePickDialog(getActivity(), sivVisitTime.getContentView(), true, false);
                break;
            case R.id.siv_weight:
                // Weight and height share the getType1 options.
                mPresenter.showSingleChoiceDialog("体重情况", mPresenter.getType1(), sivWeight.getContentView());
                break;
            case R.id.siv_height:
                mPresenter.showSingleChoiceDialog("身长情况", mPresenter.getType1(), sivHeight.getContentView());
                break;
            case R.id.siv_complexion:
                // Positions 1 and 2 use getComplexion and later ages use getComplexion2.
                // doUploadBsFollowup repeats this rule to map the text back to a key, so a change
                // here needs the same change there.
                LinkedHashMap complexionMap = mPresenter.getComplexion2();
                if (position == 1 || position == 2)
                    complexionMap = mPresenter.getComplexion();
                mPresenter.showSingleChoiceDialog("面色", complexionMap, sivComplexion.getContentView());
                break;
            case R.id.siv_skin:
                mPresenter.showSingleChoiceDialog("皮肤", mPresenter.getType2(), sivSkin.getContentView());
                break;
            case R.id.siv_anteriorHalogen:
                mPresenter.showSingleChoiceDialog("前囟", mPresenter.getAnteriorHalogen(), sivAnteriorHalogen.getContentView(), value -> {
                    // Any value other than 未闭 hides both measurement fields again.
                    int visibility = value.equals("未闭") ? View.VISIBLE : View.GONE;
                    sevAnteriorHalogen1.setVisibility(visibility);
                    sevAnteriorHalogen2.setVisibility(visibility);
                });
                break;
            case R.id.siv_neck:
                mPresenter.showSingleChoiceDialog("颈部包块", mPresenter.getNeck(), sivNeck.getContentView());
                break;
            case R.id.siv_eye:
                mPresenter.showSingleChoiceDialog("眼睛", mPresenter.getType2(), sivEye.getContentView());
                break;
            case R.id.siv_ear:
                mPresenter.showSingleChoiceDialog("耳", mPresenter.getType2(), sivEar.getContentView());
                break;
            case R.id.siv_hearing:
                mPresenter.showSingleChoiceDialog("听力", mPresenter.getHearing(), sivHearing.getContentView());
                break;
            case R.id.siv_oralCavity:
                mPresenter.showSingleChoiceDialog("口腔", mPresenter.getType2(), sivOralCavity.getContentView());
                break;
            case R.id.siv_chest:
                mPresenter.showSingleChoiceDialog("胸部", mPresenter.getType2(), sivChest.getContentView());
                break;
            case R.id.siv_abdomen:
                mPresenter.showSingleChoiceDialog("腹部", mPresenter.getType2(), sivAbdomen.getContentView());
                break;
            case R.id.siv_umbilicalCord:
                LinkedHashMap ubicCordMap = mPresenter.getType2();
                // Only position 1 uses the umbilical-specific options; other ages get the generic
                // getType2 list.
                if (position == 1) ubicCordMap = mPresenter.getUmbilicalCord();
                mPresenter.showSingleChoiceDialog("脐部", ubicCordMap, sivUmbilicalCord.getContentView());
                break;
            case R.id.siv_extremity:
                mPresenter.showSingleChoiceDialog("四肢", mPresenter.getType2(), sivExtremity.getContentView());
                break;
            case R.id.siv_ricketsSymptom:
                // The validator rejects any selection that combines index 0 with another index.
                // For example, [0, 2] returns false, while [0] or [1, 2] returns true.
                mPresenter.showMultiChoiceDialog("可疑佝偻病症状", mPresenter.getRicketsSymptom(), 3, sivRicketsSymptom.getContentView(), (which, version) -> {
                    List<Integer> selectList = Arrays.asList(which);
                    boolean isInvalid = selectList.contains(0) && selectList.size() > 1;
                    return !isInvalid;
                }, null);
                break;
            case R.id.siv_ricketsSign:
                // Position 2 uses getRicketsSign and the other ages use getRicketsSign2. The same
                // rule appears again at upload, and the same index-0 validator applies.
                LinkedHashMap ricketsSignMap = mPresenter.getRicketsSign2();
                if (position == 2) ricketsSignMap = mPresenter.getRicketsSign();
                mPresenter.showMultiChoiceDialog("可疑佝偻病体征", ricketsSignMap, 6, sivRicketsSign.getContentView(),
                        (which, version) -> {
                            List<Integer> selectList = Arrays.asList(which);
                            boolean isInvalid = selectList.contains(0) && selectList.size() > 1;
                            return !isInvalid;
                        }, null);
                break;
            case R.id.siv_anusGenitalia:
                mPresenter.showSingleChoiceDialog("肛门/外生殖器", mPresenter.getType2(), sivAnusGenitalia.getContentView());
                break;
            case R.id.siv_diseaseCondition:
                // Choosing 有 reveals the four illness fields; any other value hides them.
                mPresenter.showSingleChoiceDialog("两次随访间患病情况", mPresenter.getType3(), sivDiseaseCondition.getContentView(), value -> {
                    int visibility = value.equals("有") ? View.VISIBLE : View.GONE;
                    sevDiseaseCondition1.setVisibility(visibility);
                    sevDiseaseCondition2.setVisibility(visibility);
                    sevDiseaseCondition3.setVisibility(visibility);
                    sevDiseaseCondition4.setVisibility(visibility);
                });
                break;
            case R.id.siv_developmentAssessment:
                // Position 2 uses getDevelopmentAssessment1, position 3 uses
                // getDevelopmentAssessment2, and positions 1 and 4 fall through to
                // getDevelopmentAssessment3. The row itself is hidden at position 1.
                LinkedHashMap developmentAssessmentMap = mPresenter.getDevelopmentAssessment3();
                if (position == 2) developmentAssessmentMap = mPresenter.getDevelopmentAssessment1();
                else if (position == 3) developmentAssessmentMap = mPresenter.getDevelopmentAssessment2();
                // No selection validator and no value callback are given, so any combination is
                // accepted.
                mPresenter.showMultiChoiceDialog("发育评估", developmentAssessmentMap, 4, sivDevelopmentAssessment.getContentView(), null, null);
                break;
            case R.id.siv_referralAdvice:
                mPresenter.showSingleChoiceDialog("转诊建议", mPresenter.getType3(), sivReferralAdvice.getContentView(), value -> {
                    int visibility = value.equals("有") ? View.VISIBLE : View.GONE;
                    sevReferralAdvice2.setVisibility(visibility);
                    sevReferralInstitution.setVisibility(visibility);
                });
                break;
            case R.id.siv_guidance:
                // The callback gets the joined selection text, so a substring check for 其他 decides
                // whether the free-text field shows.
                mPresenter.showMultiChoiceDialog("指导", mPresenter.getGuidance(), 6, sivGuidance.getContentView(), null, value -> {
                    int visibility = value.contains("其他") ? View.VISIBLE : View.GONE;
                    sevGuidance.setVisibility(visibility);
                });
                break;
            case R.id.siv_nextVisitTime:
                // Uses the two-argument picker overload, unlike the visit date, which passes two
                // extra flags.
                FollowUpUtils.showDatePickDialog(getActivity(), sivNextVisitTime.getContentView());
                break;
            case R.id.image1:
                // The picked images come back through onActivityResult rather than here.
                chooseImage(0);
                break;
            case R.id.image2:
                chooseImage(1);
                break;
            case R.id.image3:
                chooseImage(2);
                break;
        }
    }

    /**
     * Uses the caller's age map when one was passed, otherwise four default labels. The callback
     * turns the label into position, applies the visibility rules and unlocks the fields.
     */
    private void showAgeDialog() {
        LinkedHashMap<Integer, String> ageMap = (LinkedHashMap<Integer, String>) getArguments().getSerializable("key_2");
        if (ageMap == null) {
            ageMap = new LinkedHashMap<>();
            ageMap.put(1, "满月");
            ageMap.put(2, "3月龄");
            ageMap.put(3, "6月龄");
            ageMap.put(4, "8月龄");
        }
        mPresenter.showSingleChoiceDialog("月龄", ageMap, sivAge.getContentView(), false, value -> {
            // A label outside these four cases leaves position at its previous value, possibly 0,
            // so the fields stay locked.
            switch (value) {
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

            // Worked example: 6月龄 gives position 3. Neck, hearing, teeth count, both rickets rows,
            // hemoglobin and development show, while the oral cavity choice and umbilical rows
            // hide. Only visibility changes here; upload reads each field whatever its visibility.
            sivNeck.setVisibility(position == 4 ? View.GONE : View.VISIBLE);
            sivHearing.setVisibility(position == 3 ? View.VISIBLE : View.GONE);//6个月听力筛查
            sivOralCavity.setVisibility(position < 3 ? View.VISIBLE : View.GONE); //6月龄前口腔
            sevOralCavity.setVisibility(position > 2 ? View.VISIBLE : View.GONE);
            sivUmbilicalCord.setVisibility(position < 3 ? View.VISIBLE : View.GONE); //6月龄前脐部
            sivRicketsSymptom.setVisibility(position > 1 ? View.VISIBLE : View.GONE);
            sivRicketsSign.setVisibility(position > 1 ? View.VISIBLE : View.GONE);
            sevHemoglobin.setVisibility(position > 2 ? View.VISIBLE : View.GONE);
            sivDevelopmentAssessment.setVisibility(position > 1 ? View.VISIBLE : View.GONE);
            // Must run after position is set so the edit fields unlock.
            setSettingEditViewEnable();
        });
    }

    /**
     * Only the age row is required, and every other numeric field is checked only when non-empty.
     * The method returns false at the first failure after one toast. Values are parsed with
     * Float.valueOf, so a parse failure lands in the catch with a format message.
     */
    private boolean doCheckParams() {
        if (TextUtils.isEmpty(sivAge.getContentText())) {
            ToastUtils.show("您还未选择月龄");
            return false;
        }
        if (!TextUtils.isEmpty(sevWeight.getContentText())) {
            try {
                float num = Float.valueOf(sevWeight.getContentText());
                // The bounds are inclusive: "1" and "50" pass, while "0.5" and "50.1" fail.
                if (num < 1 || num > 50) {
                    ToastUtils.show("您输入的体重有误");
                    return false;
                }
            } catch (Exception e) {
                ToastUtils.show("您输入的体重有误");
                return false;
            }
        }
        if (!TextUtils.isEmpty(sevHeight.getContentText())) {
            try {
                float num = Float.valueOf(sevHeight.getContentText());
                // Length is accepted from 1 to 100. An unparsable value gets a separate format
                // message, unlike weight, which reuses its range message.
                if (num < 1 || num > 100) {
                    ToastUtils.show("您输入的身长有误");
                    return false;
                }
            } catch (Exception e) {
                ToastUtils.show("您输入的身长格式不正确");
                return false;
            }
        }
        if (!TextUtils.isEmpty(sevHeadCircumference.getContentText())) {
            try {
                float num = Float.valueOf(sevHeadCircumference.getContentText());
                if (num < 0 || num > 60) {
                    ToastUtils.show("您输入的头围有误");
                    return false;
                }
            } catch (Exception e) {
                ToastUtils.show("您输入的头围格式不正确");
                return false;
            }
        }
        if (!TextUtils.isEmpty(sevOralCavity.getContentText())) {
            try {
                float num = Float.valueOf(sevOralCavity.getContentText());
                if (num < 0 || num > 40) {
                    ToastUtils.show("您输入的出牙数有误");
                    return false;
                }
            } catch (Exception e) {
                ToastUtils.show("您输入的出牙数格式不正确");
                return false;
            }
        }
        if (!TextUtils.isEmpty(sevHemoglobin.getContentText())) {
            try {
                float num = Float.valueOf(sevHemoglobin.getContentText());
                if (num < 0 || num > 300) {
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
                float num = Float.valueOf(sevOutdoorActivity.getContentText());
                if (num < 0 || num > 24) {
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
                float num = Float.valueOf(sevVitamind.getContentText());
                if (num < 0 || num > 5000) {
                    ToastUtils.show("您输入的服用维生素D量有误");
                    return false;
                }
            } catch (Exception e) {
                ToastUtils.show("您输入的服用维生素D量格式不正确");
                return false;
            }
        }
        // Counts are parsed as floats, so "1.5" passes this 0 to 99 check.
        if (!TextUtils.isEmpty(sevDiseaseCondition1.getContentText())) {
            try {
                float num = Float.valueOf(sevDiseaseCondition1.getContentText());
                if (num < 0 || num > 99) {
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
                float num = Float.valueOf(sevDiseaseCondition2.getContentText());
                if (num < 0 || num > 99) {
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
                float num = Float.valueOf(sevDiseaseCondition3.getContentText());
                if (num < 0 || num > 99) {
                    ToastUtils.show("您输入的外伤次数有误");
                    return false;
                }
            } catch (Exception e) {
                ToastUtils.show("您输入的外伤次数格式不正确");
                return false;
            }
        }
        // This returns at once with the name check's result, so it must stay the last check or any
        // checks placed after it would be skipped.
        if (!TextUtils.isEmpty(sevDoctorName.getContentText())) {
            return PatternUtils.getInstance().checkRealName(getActivity(), sevDoctorName.getContentText());
        }
        return true;
    }

    /**
     * Builds the request map. Choice rows are converted from display text to keys by getKeyStr
     * using the same option maps as the dialogs, numeric fields go as typed, and composite rows go
     * through the presenter's JSON helpers.
     */
    private void doUploadBsFollowup() {
        Map<String, String> hashMap = new HashMap<>();
        // The resident id is sent under the contractId key.
        hashMap.put("contractId", String.valueOf(familyBean.getResidentId()));
        hashMap.put("age", sivAge.getContentText());
        hashMap.put("visitTime", sivVisitTime.getContentText() + "");
        //体重
        hashMap.put("weight", mPresenter.getJsonOfType1(sevWeight.getContentText(), sivWeight.getContentText()));
        //身长
        hashMap.put("height", mPresenter.getJsonOfType1(sevHeight.getContentText(), sivHeight.getContentText()));
        //头围
        hashMap.put("headCircumference", sevHeadCircumference.getContentText());
        //面色
        LinkedHashMap complexionMap = mPresenter.getComplexion2();
        // Must match the map choice in onViewClicked, or getKeyStr looks the text up in the wrong
        // map.
        if (position == 1 || position == 2) complexionMap = mPresenter.getComplexion();
        hashMap.put("complexion", mPresenter.getKeyStr(sivComplexion.getContentText(), complexionMap));
        //皮肤
        hashMap.put("skin", mPresenter.getKeyStr(sivSkin.getContentText(), mPresenter.getType2()));
        //前囟
        hashMap.put("anteriorHalogen", mPresenter.getJsonOfAnteriorHalogen(sivAnteriorHalogen.getContentText(), sevAnteriorHalogen1.getContentText(), sevAnteriorHalogen2.getContentText()));
        //颈部包块
        hashMap.put("neck", mPresenter.getKeyStr(sivNeck.getContentText(), mPresenter.getNeck()));
        //眼睛
        hashMap.put("eye", mPresenter.getKeyStr(sivEye.getContentText(), mPresenter.getType2()));
        //耳
        hashMap.put("ear", mPresenter.getKeyStr(sivEar.getContentText(), mPresenter.getType2()));
        //听力
        hashMap.put("hearing", mPresenter.getKeyStr(sivHearing.getContentText(), mPresenter.getHearing()));
        //出牙数 6月龄起
        hashMap.put("teethNumber", sevOralCavity.getContentText());
        //口腔 6个月前
        hashMap.put("oralCavity", mPresenter.getKeyStr(sivOralCavity.getContentText(), mPresenter.getType2()));
        //胸部
        hashMap.put("chest", mPresenter.getKeyStr(sivChest.getContentText(), mPresenter.getType2()));
        //腹部
        hashMap.put("abdomen", mPresenter.getKeyStr(sivAbdomen.getContentText(), mPresenter.getType2()));
        //脐部
        LinkedHashMap ubicCordMap = mPresenter.getType2();
        // Same age rule as the umbilical dialog, where only position 1 uses the specific map.
        if (position == 1) ubicCordMap = mPresenter.getUmbilicalCord();
        hashMap.put("umbilicalCord", mPresenter.getKeyStr(sivUmbilicalCord.getContentText(), ubicCordMap));
        //四肢
        hashMap.put("extremity", mPresenter.getKeyStr(sivExtremity.getContentText(), mPresenter.getType2()));
        //可疑佝偻病症状
        hashMap.put("ricketsSymptom", mPresenter.getKeyStr(sivRicketsSymptom.getContentText(), mPresenter.getRicketsSymptom()));
        //可疑佝偻病体征
        LinkedHashMap ricketsSignMap = mPresenter.getRicketsSign2();
        // Same age rule as the rickets-sign dialog.
        if (position == 2) ricketsSignMap = mPresenter.getRicketsSign();
        hashMap.put("ricketsSign", mPresenter.getKeyStr(sivRicketsSign.getContentText(), ricketsSignMap));
        //肛门/外生殖器
        hashMap.put("anusGenitalia", mPresenter.getKeyStr(sivAnusGenitalia.getContentText(), mPresenter.getType2()));
        //血红蛋白  6个月后
        hashMap.put("hemoglobin", sevHemoglobin.getContentText());
        //两次随访间患病情况
        hashMap.put("diseaseCondition", mPresenter.getJsonOfDiseaseCondition(
                sevDiseaseCondition1.getContentText(), sevDiseaseCondition2.getContentText(), sevDiseaseCondition3.getContentText(), sevDiseaseCondition4.getContentText()));
        //发育评估
        LinkedHashMap developmentAssessmentMap = mPresenter.getDevelopmentAssessment3();
        // Same three-way choice as the development-assessment dialog.
        if (position == 2) developmentAssessmentMap = mPresenter.getDevelopmentAssessment1();
        else if (position == 3) developmentAssessmentMap = mPresenter.getDevelopmentAssessment2();
        hashMap.put("developmentAssessment", mPresenter.getKeyStr(sivDevelopmentAssessment.getContentText(), developmentAssessmentMap));
        //服用维生素D量
        hashMap.put("vitamind", sevVitamind.getContentText());
        //户外活动时间
        hashMap.put("outdoorActivity", sevOutdoorActivity.getContentText());
        //转诊建议
        hashMap.put("referralAdvice", mPresenter.getJsonOfReferralAdvice(sivReferralAdvice.getContentText(), sevReferralAdvice2.getContentText()));
        //转诊机构
        hashMap.put("referralInstitution", sevReferralInstitution.getContentText());
        //指导
        hashMap.put("guidance", mPresenter.getJsonOfGuidance(sivGuidance.getContentText(), sevGuidance.getContentText()));
        //下次随访时间
        hashMap.put("nextVisitTime", sivNextVisitTime.getContentText());
        //签名
        hashMap.put("doctorName", sevDoctorName.getContentText());
        hashMap.put("remarkContent", etRemark.getText().toString().trim());
        //图片
        if (mImageExifList != null && mImageExifList.size() > 0) {
            hashMap.put("pic", GsonUtils.toJson(mImageExifList));
        }
        hashMap.put("key_followup_info", familyBean.getName());
        // The follow-up id follows position, from 1 as "201" to 4 as "204". Position 0 adds no id,
        // and the work log later reads this value back from the filtered map.
        if (position == 1) hashMap.put("key_followup_id", "201");
        else if (position == 2) hashMap.put("key_followup_id", "202");
        else if (position == 3) hashMap.put("key_followup_id", "203");
        else if (position == 4) hashMap.put("key_followup_id", "204");
        // The picked local paths are sent as JSON, which lets offline mode, where no image upload
        // runs, still carry the images.
        if (mPathList != null && mPathList.size() > 0) {
            hashMap.put("imgPaths", GsonUtils.toJson(mPathList));
        }
        // This filtered map, not hashMap, is what is both sent and stored in the work log.
        HashMap<String, String> map = StringUtils.removeMapNullEmpty(hashMap);
        addCallList(FollowupServiceManager.addChildFollowup(map, new MyResponseCallback<MyHttpResult>(getActivity()) {
            @Override
            public void onSuccessResult(MyHttpResult result) {
                // The offline flag is read when the response arrives and stored as 0 for offline
                // and 1 for online.
                boolean isOfflineMode = UserSpUtils.getInstance().isOfflineMode();
                // The log entry keeps the current time, follow-up id, identity, visit time, age
                // and the whole filtered map as JSON.
                WorkLogDB.saveWorkLog(new WorkLogModel(TimeUtils.getCurrentTime(), map.get("key_followup_id"),
                        familyBean.getName(), familyBean.getNumber(), familyBean.getResidentId(), map.get("visitTime"), isOfflineMode ? 0 : 1, map.get("age"), GsonUtils.toJson(map)));
                ToastUtils.showLong("随访添加成功");
                // Posted only after a successful response and after the work log is written.
                EventBus.getDefault().post(new RefreshEvent());
            }

            @Override
            public void onError(TxException e) {

            }
        }));
    }

    @Override
    public void commitData() {
        // Validation runs first, and nothing is sent when doCheckParams returns false.
        hideSoftKeyboard();
        if (doCheckParams()) {
            boolean isOfflineMode = UserSpUtils.getInstance().isOfflineMode();
            // Offline mode skips the image upload and sends at once.
            if (isOfflineMode) {
                doUploadBsFollowup();
            } else {
                // Online mode sends only from onSuccess, after the images are uploaded. The list
                // passed in is not used here, because doUploadBsFollowup reads the field of the
                // same name.
                upLoadImage(new UploadImageInterface() {
                    @Override
                    public void onSuccess(List<Map<String, String>> mImageExifList) {
                        doUploadBsFollowup();
                    }
                });
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a successful result for REQUEST_CODE_CHOOSE is handled; a cancelled pick leaves the
        // lists untouched.
        if (requestCode == REQUEST_CODE_CHOOSE && resultCode == Activity.RESULT_OK) {
            // Picks are appended to the existing lists, so repeated picks add up. addImageExif
            // then gets the whole path list, and initImages redraws all three slots.
            List<Uri> uris = Matisse.obtainResult(data);
            List<String> paths = Matisse.obtainPathResult(data);
            mUriList.addAll(uris);
            mPathList.addAll(paths);
            addImageExif("path", mPathList);
            initImages(image1, image2, image3);

        }
    }
}
