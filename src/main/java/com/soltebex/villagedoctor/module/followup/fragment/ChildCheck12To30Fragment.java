/*
 * Fragment form that records a child health follow-up visit for one of four ages, 12, 18, 24 or 30
 * months, and sends it to the server. initData fills the resident and doctor fields from the
 * arguments and the current user. It leaves every input locked until the age dialog sets
 * `position`, which then decides which fields show, which option lists the dialogs use and which
 * follow-up id is sent. commitData runs doCheckParams first. Offline it calls doUploadBsFollowup
 * at once; online it uploads the images first and then calls it. doUploadBsFollowup turns the form
 * into a string map, posts it, writes a work-log entry and broadcasts a RefreshEvent.
 */
package com.soltebex.villagedoctor.module.followup.fragment;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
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

public class ChildCheck12To30Fragment extends BaseVisitMvpFragment<ChildPresenter> implements FollowupContract
        .FollowupView {

    public static final int RC_CHILD = 34;
    @BindView(R.id.et_remark)
    EditText etRemark;
    @BindView(R.id.siv_age)
    SettingItemView sivAge;
    @BindView(R.id.sev_weight)
    SettingEditView sevWeight;
    @BindView(R.id.sev_height)
    SettingEditView sevHeight;
    @BindView(R.id.sev_cariesNumber)
    SettingEditView sevCariesNumber;
    @BindView(R.id.sev_hemoglobin)
    SettingEditView sevHemoglobin;
    @BindView(R.id.sev_outdoorActivity)
    SettingEditView sevOutdoorActivity;
    @BindView(R.id.sev_vitamind)
    SettingEditView sevVitamind;
    @BindView(R.id.sev_diseaseCondition1)
    SettingEditView sevDiseaseCondition1;
    @BindView(R.id.sev_diseaseCondition2)
    SettingEditView sevDiseaseCondition2;
    @BindView(R.id.sev_diseaseCondition3)
    SettingEditView sevDiseaseCondition3;
    @BindView(R.id.sev_diseaseCondition4)
    SettingEditView sevDiseaseCondition4;
    @BindView(R.id.sev_referralAdvice2)
    SettingEditView sevReferralAdvice2;
    @BindView(R.id.sev_referralInstitution)
    SettingEditView sevReferralInstitution;
    @BindView(R.id.sev_guidance)
    SettingEditView sevGuidance;
    @BindView(R.id.sev_doctorName)
    SettingEditView sevDoctorName;
    @BindView(R.id.siv_height)
    SettingItemView sivHeight;
    @BindView(R.id.siv_number)
    SettingItemView sivNumber;
    @BindView(R.id.siv_name)
    SettingItemView sivName;
    @BindView(R.id.siv_visitTime)
    SettingItemView sivVisitTime;
    @BindView(R.id.siv_diseaseCondition)
    SettingItemView sivDiseaseCondition;
    @BindView(R.id.siv_guidance)
    SettingItemView sivGuidance;
    @BindView(R.id.siv_nextVisitTime)
    SettingItemView sivNextVisitTime;
    @BindView(R.id.siv_complexion)
    SettingItemView sivComplexion;
    @BindView(R.id.siv_skin)
    SettingItemView sivSkin;
    @BindView(R.id.siv_eye)
    SettingItemView sivEye;
    @BindView(R.id.siv_ear)
    SettingItemView sivEar;
    @BindView(R.id.siv_chest)
    SettingItemView sivChest;
    @BindView(R.id.siv_abdomen)
    SettingItemView sivAbdomen;
    @BindView(R.id.siv_extremity)
    SettingItemView sivExtremity;
    @BindView(R.id.siv_ricketsSign)
    SettingItemView sivRicketsSign;
    @BindView(R.id.siv_developmentAssessment)
    SettingItemView sivDevelopmentAssessment;
    @BindView(R.id.sev_anteriorHalogen1)
    SettingEditView sevAnteriorHalogen1;
    @BindView(R.id.sev_anteriorHalogen2)
    SettingEditView sevAnteriorHalogen2;
    @BindView(R.id.siv_anteriorHalogen)
    SettingItemView sivAnteriorHalogen;
    @BindView(R.id.siv_weight)
    SettingItemView sivWeight;
    @BindView(R.id.image1)
    UploadImageView image1;
    @BindView(R.id.image2)
    UploadImageView image2;
    @BindView(R.id.image3)
    UploadImageView image3;
    @BindView(R.id.sev_teethNumber)
    SettingEditView sevTeethNumber;
    @BindView(R.id.siv_referralAdvice)
    SettingItemView sivReferralAdvice;
    @BindView(R.id.llContent)
    LinearLayout llContent;
    @BindView(R.id.scrollView)
    ScrollView scrollView;
    @BindView(R.id.siv_hearing)
    SettingItemView sivHearing;
    @BindView(R.id.siv_gait)
    SettingItemView sivGait;
    /**
     * Resident being visited, read from argument "key_1" in initData; the upload and the work log
     * both read its id, name and number.
     */
    private FamilyBean familyBean;
    /**
     * Option map for the development assessment dialog, chosen by age in showAgeDialog. The same
     * map turns the chosen labels back into keys on upload, so both steps always see the same
     * options.
     */
    private LinkedHashMap developmentAssessment;
    /**
     * 0 until an age is picked, then 5, 6, 7 or 8 for 12, 18, 24 or 30 months. Every click
     * handler, the edit-field lock, the guidance option set and the follow-up id sent (205 to 208)
     * depend on it.
     */
    private int position;

    /**
     * "key_1" carries the resident and "key_2" the age labels for the age dialog. ageMap may be
     * null, because showAgeDialog then builds the four default labels itself.
     */
    public static ChildCheck12To30Fragment newInstance(FamilyBean familyBean, LinkedHashMap<Integer, String>
            ageMap) {
        ChildCheck12To30Fragment fragment = new ChildCheck12To30Fragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("key_1", familyBean);
        bundle.putSerializable("key_2", ageMap);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected ChildPresenter createPresenter() {
        return new ChildPresenter(getActivity());
    }

    @Override
    public int getLayoutByXml() {
        return R.layout.activity_followup_child2_add;
    }

    @Override
    public void initView() {
    }

    @Override
    public void initData() {
        // Returning false hides the keyboard without consuming the touch, so the ScrollView still
        // scrolls.
        scrollView.setOnTouchListener((v, event) -> {
            hideSoftKeyboard();
            return false;
        });
        // Runs while position is still 0, so every direct SettingEditView starts locked until an
        // age is chosen.
        setSettingEditViewEnable();
        familyBean = (FamilyBean) getArguments().getSerializable("key_1");
        // With no resident the form stays blank, but the age dialog and the locks still work;
        // doUploadBsFollowup would then fail on familyBean.
        if (familyBean == null) return;
        setRemarkImageHeight(image1, image2, image3);
        sivName.setContentText(familyBean.getName());
        sivNumber.setContentText(familyBean.getNumber());
        // The visit date defaults to today; the siv_visitTime picker can change it later.
        sivVisitTime.setContentText(TimeUtils.getCurrentDay());
        sevDoctorName.setContentText(TxUserManager.getInstance().getCurrentUser(User.class).getName());
    }

    /**
     * 设置EditView是否可编辑
     */
    private void setSettingEditViewEnable() {
        // Only direct children of llContent are checked, so a SettingEditView nested inside
        // another layout is neither locked nor unlocked here.
        for (int i = 0; i < llContent.getChildCount(); i++) {
            if (llContent.getChildAt(i) instanceof SettingEditView) {
                SettingEditView editView = (SettingEditView) llContent.getChildAt(i);
                // Called again after each age pick, so the lock state always follows the current
                // position.
                if (position == 0) {
                    //点击不弹出键盘
                    editView.getCetContent().setFocusable(false);
                    editView.getCetContent().setFocusableInTouchMode(false);
                    editView.getCetContent().setOnClickListener(v1 -> {
                        ToastUtils.show("请先选择月龄");
                    });
                } else {
                    editView.getCetContent().setFocusable(true);
                    editView.getCetContent().setFocusableInTouchMode(true);
                    // An empty listener replaces the toast listener, so a field unlocked after an
                    // age pick no longer shows the warning.
                    editView.getCetContent().setOnClickListener(v1 -> {
                    });
                }
            }
        }
    }


    @OnClick(R.id.siv_age)
    public void onAgeClicked(View view) {
        showAgeDialog();
    }


    @OnClick({R.id.siv_diseaseCondition, R.id.siv_weight, R.id.siv_height, R.id.siv_nextVisitTime, R.id.siv_skin, R
            .id.siv_visitTime, R.id.siv_abdomen, R.id.siv_chest, R.id.siv_eye, R.id.siv_anteriorHalogen, R.id
            .siv_referralAdvice, R.id.siv_developmentAssessment, R.id.siv_guidance, R.id.siv_ricketsSign, R.id
            .siv_complexion, R.id.siv_extremity, R.id.siv_ear, R.id.siv_hearing, R.id.siv_gait, R.id.image1, R.id
            .image2, R.id.image3})
    public void onViewClicked(View view) {
        // Blocks every selector and image slot until an age is chosen, the same guard the edit
        // fields get from setSettingEditViewEnable.
        if (position == 0) {
            ToastUtils.show("请先选择月龄");
            return;
        }
        switch (view.getId()) {
            case R.id.image1:
                // Slot indices 0 to 2 match the three UploadImageView views; the picked images
                // come back through onActivityResult.
                chooseImage(0);
                break;
            case R.id.image2:
                chooseImage(1);
                break;
            case R.id.image3:
                chooseImage(2);
                break;
            case R.id.siv_weight:
                // Weight and height share the getType1 options, and upload converts them with
                // getJsonOfType1 together with the typed number.
                mPresenter.showSingleChoiceDialog("体重情况", mPresenter.getType1(), sivWeight.getContentView());
                break;
            case R.id.siv_height:
                mPresenter.showSingleChoiceDialog("身长情况", mPresenter.getType1(), sivHeight.getContentView());
                break;
            case R.id.siv_complexion:
                mPresenter.showSingleChoiceDialog("面色", mPresenter.getComplexion2(), sivComplexion.getContentView());
                break;
            case R.id.siv_skin:
                mPresenter.showSingleChoiceDialog("皮肤", mPresenter.getType2(), sivSkin.getContentView());
                break;
            case R.id.siv_eye:
                mPresenter.showSingleChoiceDialog("眼睛", mPresenter.getType2(), sivEye.getContentView());
                break;
            case R.id.siv_hearing:
                mPresenter.showSingleChoiceDialog("听力", mPresenter.getHearing(), sivHearing.getContentView());
                break;
            case R.id.siv_ear:
                mPresenter.showSingleChoiceDialog("耳外观", mPresenter.getType2(), sivEar.getContentView());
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
                // Multi-select whose callback receives the selected indices and rejects a choice.
                // Example: picking index 0 together with index 2 gives list [0, 2], so disable is
                // true and the callback returns false.
                mPresenter.showMultiChoiceDialog("可疑佝偻病体征", mPresenter.getRicketsSign3(), 6, sivRicketsSign
                        .getContentView(), (position, text) -> {
                    // the first option can't be combined with any other
                    List<Integer> list = Arrays.asList(position);
                    boolean disable = list.contains(0) && list.size() > 1;
                    return !disable;
                }, null);
                break;
            case R.id.siv_anteriorHalogen:
                mPresenter.showSingleChoiceDialog("前囟", mPresenter.getAnteriorHalogen(), sivAnteriorHalogen
                        .getContentView(), text -> {
                    // The two fontanelle size fields appear only when the chosen text is exactly
                    // "未闭"; any other answer hides them again.
                    sevAnteriorHalogen1.setVisibility(text.equals("未闭") ? View.VISIBLE : View.GONE);
                    sevAnteriorHalogen2.setVisibility(text.equals("未闭") ? View.VISIBLE : View.GONE);
                });
                break;
            case R.id.siv_developmentAssessment:
                // Uses the age-specific option map stored in developmentAssessment, which is
                // always set by the time position is non-zero.
                mPresenter.showMultiChoiceDialog("发育评估", developmentAssessment, 4, sivDevelopmentAssessment
                        .getContentView(), null, null);
                break;
            case R.id.siv_visitTime:
                // Visit time uses the picker with two extra flags, while next visit time uses the
                // plain overload.
                FollowUpUtils.showDatePickDialog(getActivity(), sivVisitTime.getContentView(), true, false);
                break;
            case R.id.siv_nextVisitTime:
                FollowUpUtils.showDatePickDialog(getActivity(), sivNextVisitTime.getContentView());
                break;
            case R.id.siv_diseaseCondition:
                // Disease and referral both use the getType3 options, and the "有" answer reveals
                // their detail fields. The four disease fields always appear or hide together.
                mPresenter.showSingleChoiceDialog("两次随访间患病情况", mPresenter.getType3(), sivDiseaseCondition
                        .getContentView(), text -> {
                    sevDiseaseCondition1.setVisibility(text.equals("有") ? View.VISIBLE : View.GONE);
                    sevDiseaseCondition2.setVisibility(text.equals("有") ? View.VISIBLE : View.GONE);
                    sevDiseaseCondition3.setVisibility(text.equals("有") ? View.VISIBLE : View.GONE);
                    sevDiseaseCondition4.setVisibility(text.equals("有") ? View.VISIBLE : View.GONE);
                });
                break;
            case R.id.siv_referralAdvice:
                mPresenter.showSingleChoiceDialog("转诊建议", mPresenter.getType3(), sivReferralAdvice.getContentView
                        (), text -> {
                    sevReferralAdvice2.setVisibility(text.equals("有") ? View.VISIBLE : View.GONE);
                    sevReferralInstitution.setVisibility(text.equals("有") ? View.VISIBLE : View.GONE);
                });
                break;
            case R.id.siv_guidance:
                // 24 and 30 months offer 合理膳食 (getGuidance2), as the detail and edit screens read it.
                mPresenter.showMultiChoiceDialog("指导", position == 7 || position == 8 ? mPresenter.getGuidance2() : mPresenter.getGuidance(), 6, sivGuidance.getContentView(),
                        null, text -> {
                            // The free-text guidance field appears only while the joined selection
                            // contains "其他".
                            sevGuidance.setVisibility(text.contains("其他") ? View.VISIBLE : View.GONE);
                        });
                break;
        }
    }

    private void showAgeDialog() {
        // Prefers the labels passed to newInstance. The switch below only recognises the four
        // default label strings, so custom labels must use the same text.
        LinkedHashMap<Integer, String> map = (LinkedHashMap<Integer, String>) getArguments().getSerializable
                ("key_2");
        if (map == null) {
            map = new LinkedHashMap<>();
            map.put(1, "12月龄");
            map.put(2, "18月龄");
            map.put(3, "24月龄");
            map.put(4, "30月龄");
        }

        // Each pick reruns the whole callback, so changing the age later recomputes every
        // visibility and the option map from scratch.
        mPresenter.showSingleChoiceDialog("月龄", map, sivAge.getContentView(), false, text -> {
            // A label that matches no case leaves position unchanged. On a first pick it stays 0,
            // so the inputs stay locked, yet the else branch below still chooses the 30-month
            // assessment options.
            switch (text) {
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
            }
            // The fontanelle question is not shown at 30 months (position 8).
            sivAnteriorHalogen.setVisibility(position == 8 ? View.GONE : View.VISIBLE);
            // Picking an age other than 30 months shows both fontanelle size fields only when "未闭"
            // is selected.
            sevAnteriorHalogen1.setVisibility(position != 8 && "未闭".equals(sivAnteriorHalogen.getContentText()) ? View.VISIBLE : View.GONE);
            sevAnteriorHalogen2.setVisibility(position != 8 && "未闭".equals(sivAnteriorHalogen.getContentText()) ? View.VISIBLE : View.GONE);
            // Example: 24 months (position 7) shows hearing, hides hemoglobin, shows gait and
            // rickets signs. 30 months (position 8) hides hearing, shows hemoglobin and hides
            // rickets signs. Hidden fields keep any text already entered, and upload still reads
            // and sends it.
            sivHearing.setVisibility(position == 5 || position == 7 ? View.VISIBLE : View.GONE);
            sevHemoglobin.setVisibility(position == 5 || position == 7 ? View.GONE : View.VISIBLE);
            sivGait.setVisibility(position == 5 ? View.GONE : View.VISIBLE);
            sivRicketsSign.setVisibility(position == 8 ? View.GONE : View.VISIBLE);

            if (position == 5) {
                developmentAssessment = mPresenter.getDevelopmentAssessment5();
            } else if (position == 6) {
                developmentAssessment = mPresenter.getDevelopmentAssessment6();
            } else if (position == 7) {
                developmentAssessment = mPresenter.getDevelopmentAssessment7();
            } else {
                developmentAssessment = mPresenter.getDevelopmentAssessment8();
            }
            // Unlocks the edit fields once position is non-zero; it has to run after position is
            // set.
            setSettingEditViewEnable();
        });
    }

    /**
     * Only the age is required. Each numeric field is checked only when it is non-empty, and the
     * first failure shows a toast and stops the check.
     */
    private boolean doCheckParams() {
        if (TextUtils.isEmpty(sivAge.getContentText())) {
            ToastUtils.show("您还未选择月龄");
            return false;
        }
        if (!TextUtils.isEmpty(sevWeight.getContentText())) {
            try {
                // Float.valueOf throws on text such as "abc", which the catch reports as a format
                // error. Example: "0.5" parses but is below 1, so the range message shows instead.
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
                // Height must be from 1 to 100, both ends allowed; a value of 100.5 fails.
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
                // Tooth counts parse as floats, so "3.5" passes the 0 to 40 range check.
                float oralCavity = Float.valueOf(sevTeethNumber.getContentText());
                if (oralCavity < 0 || oralCavity > 40) {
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
                float oralCavity = Float.valueOf(sevCariesNumber.getContentText());
                if (oralCavity < 0 || oralCavity > 40) {
                    ToastUtils.show("您输入的龋齿数有误");
                    return false;
                }
            } catch (Exception e) {
                ToastUtils.show("您输入的龋齿数格式不正确");
                return false;
            }
        }
        if (!TextUtils.isEmpty(sevHemoglobin.getContentText())) {
            try {
                float hemoglobin = Float.valueOf(sevHemoglobin.getContentText());
                // Checked even while the hemoglobin field is hidden for 12 or 24 months, if it
                // still holds text.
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
                // Outdoor activity must be from 0 to 24.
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
                // Vitamin D amount must be from 0 to 5000.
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
                // The first three disease counts must each be from 0 to 99; the fourth disease
                // field is passed on without a numeric check.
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
            // The doctor name check returns false without a toast from this method.
            if (!PatternUtils.getInstance().checkRealName(getActivity(), sevDoctorName.getContentText())) {
                return false;
            }
        }
        return true;
    }

    /**
     * Builds the request from the current view contents. getKeyStr turns each selected label back
     * into its key using the same option map the dialog showed, so any change to a dialog's option
     * list must be matched here.
     */
    private void doUploadBsFollowup() {
        Map<String, String> map = new HashMap<>();
        // The server field "contractId" takes the resident id from familyBean.
        map.put("contractId", String.valueOf(familyBean.getResidentId()));
        map.put("age", sivAge.getContentText());
        map.put("visitTime", String.valueOf(sivVisitTime.getContentText()));
        map.put("weight", mPresenter.getJsonOfType1(sevWeight.getContentText(), sivWeight.getContentText()));
        map.put("height", mPresenter.getJsonOfType1(sevHeight.getContentText(), sivHeight.getContentText()));
        map.put("complexion", mPresenter.getKeyStr(sivComplexion.getContentText(), mPresenter.getComplexion2()));
        map.put("skin", mPresenter.getKeyStr(sivSkin.getContentText(), mPresenter.getType2()));
        map.put("anteriorHalogen", mPresenter.getJsonOfAnteriorHalogen(sivAnteriorHalogen.getContentText(),
                sevAnteriorHalogen1.getContentText(), sevAnteriorHalogen2.getContentText()));
        map.put("eye", mPresenter.getKeyStr(sivEye.getContentText(), mPresenter.getType2()));
        map.put("ear", mPresenter.getKeyStr(sivEar.getContentText(), mPresenter.getType2()));
        map.put("hearing", mPresenter.getKeyStr(sivHearing.getContentText(), mPresenter.getHearing()));
        map.put("teethNumber", sevTeethNumber.getContentText());
        map.put("cariesNumber", sevCariesNumber.getContentText());
        map.put("chest", mPresenter.getKeyStr(sivChest.getContentText(), mPresenter.getType2()));
        map.put("abdomen", mPresenter.getKeyStr(sivAbdomen.getContentText(), mPresenter.getType2()));
        map.put("extremity", mPresenter.getKeyStr(sivExtremity.getContentText(), mPresenter.getType2()));
        map.put("gait", mPresenter.getKeyStr(sivGait.getContentText(), mPresenter.getType2()));
        map.put("ricketsSign", mPresenter.getKeyStr(sivRicketsSign.getContentText(), mPresenter
                .getRicketsSign3()));
        map.put("hemoglobin", sevHemoglobin.getContentText());
        map.put("outdoorActivity", sevOutdoorActivity.getContentText());
        map.put("vitamind", sevVitamind.getContentText());
        map.put("developmentAssessment", mPresenter.getKeyStr(sivDevelopmentAssessment.getContentText(),
                developmentAssessment));
        map.put("diseaseCondition", mPresenter.getJsonOfDiseaseCondition(sevDiseaseCondition1.getContentText(),
                sevDiseaseCondition2.getContentText(), sevDiseaseCondition3.getContentText(), sevDiseaseCondition4
                        .getContentText()));
        map.put("referralAdvice", mPresenter.getJsonOfReferralAdvice(sivReferralAdvice.getContentText(),
                sevReferralAdvice2.getContentText()));
        map.put("referralInstitution", sevReferralInstitution.getContentText());
        // Guidance must use the same 24 and 30 month condition as the dialog in onViewClicked,
        // otherwise labels would be looked up in the wrong option set.
        map.put("guidance", position == 7 || position == 8 ? mPresenter.getJsonOfGuidance2(sivGuidance.getContentText(), sevGuidance.getContentText())
                : mPresenter.getJsonOfGuidance(sivGuidance.getContentText(), sevGuidance.getContentText()));
        map.put("nextVisitTime", sivNextVisitTime.getContentText());
        map.put("doctorName", sevDoctorName.getContentText());
        map.put("remarkContent", etRemark.getText().toString().trim());
        // The picture metadata and local paths are added only when they hold entries, so a visit
        // without images carries neither key.
        if (mImageExifList != null && mImageExifList.size() > 0) {
            map.put("pic", GsonUtils.toJson(mImageExifList));
        }
        if (mPathList != null && mPathList.size() > 0) {
            map.put("imgPaths", GsonUtils.toJson(mPathList));
        }
        // These two "key_" entries go to the server and into the work log; the id comes from
        // position, 205 to 208.
        map.put("key_followup_info", familyBean.getName());
        if (position == 5) {
            map.put("key_followup_id", "205");
        } else if (position == 6) {
            map.put("key_followup_id", "206");
        } else if (position == 7) {
            map.put("key_followup_id", "207");
        } else if (position == 8) {
            map.put("key_followup_id", "208");
        }
        // Drops null and empty values, so unanswered fields are left out of the request. The work
        // log below reads from this filtered map too.
        HashMap<String, String> hashMap = StringUtils.removeMapNullEmpty(map);
        addCallList(FollowupServiceManager.addChildFollowup(hashMap, new MyResponseCallback<MyHttpResult>
                (getActivity()) {

            @Override
            public void onSuccessResult(MyHttpResult result) {
                // The log entry stores the follow-up id, visit date and age from the sent map, 0
                // or 1 for the offline state, and the whole map as JSON.
                WorkLogDB.saveWorkLog(new WorkLogModel(TimeUtils.getCurrentTime(), hashMap.get("key_followup_id"),
                        familyBean.getName(), familyBean.getNumber(), familyBean.getResidentId(),
                        hashMap.get("visitTime"), UserSpUtils.getInstance().isOfflineMode() ? 0 : 1,
                        hashMap.get("age"), GsonUtils.toJson(hashMap)));
                ToastUtils.showLong("随访添加成功");
                // Lets other screens that listen for RefreshEvent reload after a follow-up is
                // saved.
                EventBus.getDefault().post(new RefreshEvent());
            }

            @Override
            public void onError(TxException e) {
            }
        }));
    }

    @Override
    public void commitData() {
        hideSoftKeyboard();
        // Nothing is sent or uploaded unless every check passes; a failing check has already shown
        // its own message.
        if (doCheckParams()) {
            boolean offlineMode = UserSpUtils.getInstance().isOfflineMode();
            if (offlineMode) {
                // Offline, no image upload happens; doUploadBsFollowup then sends whatever image
                // lists the fragment already holds.
                doUploadBsFollowup();
            } else {
                upLoadImage(new BaseVisitFragment.UploadImageInterface() {
                    @Override
                    public void onSuccess(List<Map<String, String>> mImageExifList) {
                        // The callback's list shadows the inherited field, and doUploadBsFollowup
                        // reads the field, not this argument.
                        doUploadBsFollowup();
                    }
                });
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // REQUEST_CODE_CHOOSE is the one this handler treats as the image picker result.
        if (requestCode == REQUEST_CODE_CHOOSE && resultCode == Activity.RESULT_OK) {
            List<Uri> uriList = Matisse.obtainResult(data);
            List<String> pathList = Matisse.obtainPathResult(data);
            // Picks are appended, so choosing images several times adds to the earlier ones.
            mUriList.addAll(uriList);
            mPathList.addAll(pathList);
            // Rebuilds the metadata from the whole path list, not just the new picks, then redraws
            // the three image slots.
            addImageExif("path", mPathList);
            initImages(image1, image2, image3);
        }
    }
}
