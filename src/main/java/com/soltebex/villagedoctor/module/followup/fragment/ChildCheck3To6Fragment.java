/*
 * Records one follow-up visit for a child aged three to six and submits it as a flat string map.
 * newInstance puts the family record and an optional age map into the arguments, and initData
 * fills the name, number, visit date and doctor name from them. Most inputs stay locked while
 * position is 0. Picking an age sets position to a value from 9 to 12, and that value decides
 * which fields show, which development-assessment options apply and which key_followup_id is sent.
 * commitData validates the form, uploads images first when online, then calls doUploadBsFollowup,
 * which posts the map, saves a work log and broadcasts a RefreshEvent.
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

import butterknife.BindView;
import butterknife.OnClick;

import com.soltebex.txutils.TxUserManager;
import com.soltebex.txutils.network.exception.TxException;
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

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * 3~6岁儿童随访
 */
public class ChildCheck3To6Fragment extends BaseVisitMvpFragment<ChildPresenter> implements FollowupContract.FollowupView {

    /**
     * Request code exposed by this fragment. Results are matched in onActivityResult against
     * REQUEST_CODE_CHOOSE, not against this value.
     */
    public static final int RC_CHILD = 34;

    /**
     * Views bound from activity_followup_child3_add. SettingItemView fields hold choices made in
     * dialogs and SettingEditView fields hold typed values; weight, height and weight/height each
     * pair a typed value with a chosen rating, and each pair is passed together to getJsonOfType1
     * on submit.
     */
    @BindView(R.id.scrollView)
    BounceScrollView scrollView;
    @BindView(R.id.llContent)
    LinearLayout llContent;
    @BindView(R.id.siv_name)
    SettingItemView sivName;
    @BindView(R.id.siv_number)
    SettingItemView sivNumber;
    @BindView(R.id.siv_age)
    SettingItemView sivAge;
    @BindView(R.id.siv_visitTime)
    SettingItemView sivVisitTime;
    @BindView(R.id.sev_weight)
    SettingEditView sevWeight;
    @BindView(R.id.sev_height)
    SettingEditView sevHeight;
    @BindView(R.id.sev_weightHeight)
    SettingEditView sevWeightHeight;
    @BindView(R.id.siv_physicalGrowth)
    SettingItemView sivPhysicalGrowth;
    @BindView(R.id.sev_vision)
    SettingEditView sevVision;
    @BindView(R.id.sev_teethNumber)
    SettingEditView sevTeethNumber;
    @BindView(R.id.sev_cariesNumber)
    SettingEditView sevCariesNumber;
    @BindView(R.id.sev_hemoglobin)
    SettingEditView sevHemoglobin;
    @BindView(R.id.siv_diseaseCondition)
    SettingItemView sivDiseaseCondition;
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
    @BindView(R.id.et_remark)
    EditText etRemark;
    @BindView(R.id.sev_diseaseCondition1)
    SettingEditView sevDiseaseCondition1;
    @BindView(R.id.sev_diseaseCondition2)
    SettingEditView sevDiseaseCondition2;
    @BindView(R.id.sev_diseaseCondition3)
    SettingEditView sevDiseaseCondition3;
    @BindView(R.id.image1)
    UploadImageView image1;
    @BindView(R.id.image2)
    UploadImageView image2;
    @BindView(R.id.image3)
    UploadImageView image3;
    @BindView(R.id.sev_diseaseCondition4)
    SettingEditView sevDiseaseCondition4;
    @BindView(R.id.siv_hearing)
    SettingItemView sivHearing;
    @BindView(R.id.sev_other)
    SettingEditView sevOther;
    @BindView(R.id.siv_developmentAssessment)
    SettingItemView sivDevelopmentAssessment;
    @BindView(R.id.siv_abdomen)
    SettingItemView sivAbdomen;
    @BindView(R.id.siv_chest)
    SettingItemView sivChest;
    @BindView(R.id.siv_weight)
    SettingItemView sivWeight;
    @BindView(R.id.siv_weightHeight)
    SettingItemView sivWeightHeight;
    @BindView(R.id.siv_height)
    SettingItemView sivHeight;


    /**
     * Read from the "key_1" argument in initData; supplies the displayed name and number, the
     * contractId sent to the server, and the work-log fields.
     */
    private FamilyBean familyBean;
    /**
     * Holds 0 until an age is chosen, then 9, 10, 11 or 12 for 3, 4, 5 or 6 years. It gates clicks
     * and edit fields, selects the development-assessment options and decides key_followup_id.
     */
    private int position;
    /**
     * Stays null until an age is chosen; the same map feeds the assessment dialog and the
     * getKeyStr call on submit, so both use the options of the current age.
     */
    private LinkedHashMap developmentAssessment;


    /**
     * ageMap is stored under "key_2" and may be null; showAgeDialog then builds a default
     * four-entry map.
     */
    public static ChildCheck3To6Fragment newInstance(FamilyBean familyBean, LinkedHashMap<Integer, String> ageMap) {
        ChildCheck3To6Fragment mInstance = new ChildCheck3To6Fragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("key_1", familyBean);
        bundle.putSerializable("key_2", ageMap);
        mInstance.setArguments(bundle);
        return mInstance;
    }

    @Override
    protected ChildPresenter createPresenter() {
        return new ChildPresenter(getActivity());
    }

    @Override
    public int getLayoutByXml() {
        return R.layout.activity_followup_child3_add;
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {
        // Touching the scroll area hides the keyboard; returning false lets the scroll view still
        // handle the touch, so scrolling keeps working.
        scrollView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                hideSoftKeyboard();
                return false;
            }
        });

        // Runs before the arguments are read, so the edit fields follow the current position even
        // when familyBean is missing; on a new instance position is 0, so every field starts
        // locked.
        setSettingEditViewEnable();

        familyBean = (FamilyBean) getArguments().getSerializable("key_1");
        // Without a family record, the image slots, name, number, date and doctor name are left
        // unset.
        if (familyBean == null) return;

        setRemarkImageHeight(
                image1, image2, image3
        );

        sivName.setContentText(familyBean.getName());
        sivNumber.setContentText(familyBean.getNumber());
        // The visit date defaults to today and can be changed through the siv_visitTime date
        // picker.
        sivVisitTime.setContentText(TimeUtils.getCurrentDay());
        // The doctor name is prefilled from the logged-in user and is later checked by
        // checkRealName in doCheckParams.
        sevDoctorName.setContentText(TxUserManager.getInstance().getCurrentUser(User.class).getName());
    }

    /**
     * Only direct children of llContent that are SettingEditView are changed; edit views nested
     * inside other layouts keep their state. While position is 0 each field cannot take focus, and
     * a tap shows a toast asking for the age first.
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
                    // Once an age is set, focus is restored and the toast listener is replaced by
                    // an empty one, so tapping the field just edits it.
                    editView.getCetContent().setFocusable(true);
                    editView.getCetContent().setFocusableInTouchMode(true);
                    editView.getCetContent().setOnClickListener(v -> {

                    });
                }
            }
        }
    }

    /**
     * Not gated by position, because choosing the age is what unlocks the rest of the form.
     */
    @OnClick(R.id.siv_age)
    public void onAgeClicked(View view) {
        showAgeDialog();
    }

    @OnClick({R.id.image1, R.id.image2, R.id.image3, R.id.siv_diseaseCondition, R.id.siv_guidance, R.id.siv_referralAdvice, R.id.siv_height,
            R.id.siv_nextVisitTime, R.id.siv_visitTime, R.id.siv_physicalGrowth, R.id.siv_hearing, R.id.siv_developmentAssessment, R.id.siv_abdomen,
            R.id.siv_chest, R.id.siv_weight, R.id.siv_weightHeight
    })
    public void onViewClicked(View view) {
        // Every other selector is blocked until an age is chosen, matching the lock on the edit
        // fields.
        if (position == 0) {
            ToastUtils.show("请先选择月龄");
            return;
        }
        switch (view.getId()) {
            case R.id.image1:
                // The argument is the slot index, 0 to 2, for the three preview images.
                chooseImage(0);
                break;
            case R.id.image2:
                chooseImage(1);
                break;
            case R.id.image3:
                chooseImage(2);
                break;
            case R.id.siv_diseaseCondition:
                // The four count fields appear only when the answer is exactly "有"; any other
                // answer hides them. Hiding does not clear them, and doUploadBsFollowup reads them
                // whether or not they are visible.
                mPresenter.showSingleChoiceDialog("两次随访间患病情况", mPresenter.getType3(), sivDiseaseCondition.getContentView(), text -> {
                    int gone = text.equals("有") ? View.VISIBLE : View.GONE;
                    sevDiseaseCondition1.setVisibility(gone);
                    sevDiseaseCondition2.setVisibility(gone);
                    sevDiseaseCondition3.setVisibility(gone);
                    sevDiseaseCondition4.setVisibility(gone);
                });
                break;
            case R.id.siv_guidance:
                // Multi-choice guidance; the free-text field appears when the selected text
                // contains "其他" anywhere, even together with other options.
                mPresenter.showMultiChoiceDialog("指导", mPresenter.getGuidance2(), 6, sivGuidance.getContentView(),
                        null, text -> {
                    int gone = text.contains("其他") ? View.VISIBLE : View.GONE;
                    sevGuidance.setVisibility(gone);
                });
                break;
            case R.id.siv_referralAdvice:
                // Same yes-only pattern as the disease condition: "有" shows both the reason field
                // and the institution field.
                mPresenter.showSingleChoiceDialog("转诊建议", mPresenter.getType3(), sivReferralAdvice.getContentView(), text -> {
                    int gone = text.equals("有") ? View.VISIBLE : View.GONE;
                    sevReferralAdvice2.setVisibility(gone);
                    sevReferralInstitution.setVisibility(gone);
                });
                break;
            case R.id.siv_height:
                // Weight, height and weight/height ratings all use getType1, and chest and abdomen
                // use getType2; the same option maps are passed to getJsonOfType1 and getKeyStr
                // when submitting.
                mPresenter.showSingleChoiceDialog("身高情况", mPresenter.getType1(), sivHeight.getContentView());
                break;
            case R.id.siv_physicalGrowth:
                mPresenter.showSingleChoiceDialog("体格发育评价", mPresenter.getPhysicalGrowth(), sivPhysicalGrowth.getContentView());
                break;
            case R.id.siv_hearing:
                mPresenter.showSingleChoiceDialog("听力", mPresenter.getHearing2(), sivHearing.getContentView());
                break;
            case R.id.siv_developmentAssessment:
                // Uses developmentAssessment, which showAgeDialog set for the chosen age, so the
                // options shown change with the age.
                mPresenter.showMultiChoiceDialog("发育评估", developmentAssessment, 4, sivDevelopmentAssessment.getContentView(), null, null);
                break;
            case R.id.siv_abdomen:
                mPresenter.showSingleChoiceDialog("腹部", mPresenter.getType2(), sivAbdomen.getContentView());
                break;
            case R.id.siv_chest:
                mPresenter.showSingleChoiceDialog("胸部", mPresenter.getType2(), sivChest.getContentView());
                break;
            case R.id.siv_weight:
                mPresenter.showSingleChoiceDialog("体重情况", mPresenter.getType1(), sivWeight.getContentView());
                break;
            case R.id.siv_weightHeight:
                mPresenter.showSingleChoiceDialog("体重/身高情况", mPresenter.getType1(), sivWeightHeight.getContentView());
                break;
            case R.id.siv_visitTime:
                // The visit date picker gets two extra flags that the next-visit picker does not.
                FollowUpUtils.showDatePickDialog(getActivity(), sivVisitTime.getContentView(), true, false);
                break;
            case R.id.siv_nextVisitTime:
                FollowUpUtils.showDatePickDialog(getActivity(), sivNextVisitTime.getContentView());
                break;
            default:
                break;
        }
    }

    private void showAgeDialog() {
        // The arguments may carry a caller-supplied map. If it is absent, a default with keys 1 to
        // 4 labelled 3 to 6 years is used. Only the labels matter later, because the callback
        // switches on the text.
        LinkedHashMap<Integer, String> map = (LinkedHashMap<Integer, String>) getArguments().getSerializable("key_2");
        if (map == null) {
            map = new LinkedHashMap<>();
            map.put(1, "3岁");
            map.put(2, "4岁");
            map.put(3, "5岁");
            map.put(4, "6岁");
        }

        // The callback maps the label to position, for example "5岁" gives 11. A label that is not
        // one of the four leaves position unchanged, which can still be 0.
        mPresenter.showSingleChoiceDialog("月龄", map, sivAge.getContentView(), false, text -> {
            switch (text) {
                case "3岁":
                    position = 9;
                    break;
                case "4岁":
                    position = 10;
                    break;
                case "5岁":
                    position = 11;
                    break;
                case "6岁":
                    position = 12;
                    break;
            }
            // With 3 years (position 9), vision is hidden and hearing is shown; every other value
            // does the opposite. For example, 11 shows vision and hides hearing.
            sevVision.setVisibility(position == 9 ? View.GONE : View.VISIBLE);
            sivHearing.setVisibility(position == 9 ? View.VISIBLE : View.GONE);
            // The final else covers 12 and also any unmatched label. If position is still 0, the
            // 6-year options are loaded while the fields stay locked.
            if (position == 9) {
                developmentAssessment = mPresenter.getDevelopmentAssessment9();
            } else if (position == 10) {
                developmentAssessment = mPresenter.getDevelopmentAssessment10();
            } else if (position == 11) {
                developmentAssessment = mPresenter.getDevelopmentAssessment11();
            } else {
                developmentAssessment = mPresenter.getDevelopmentAssessment12();
            }
            // Runs again now that position is usually nonzero, which unlocks the edit fields.
            setSettingEditViewEnable();
        });
    }

    /**
     * Checks run in a fixed order, and the first failure shows its toast and returns false. Empty
     * fields are skipped, and bounds are inclusive. For example, weight "12.5" passes, "-1" fails
     * the range with the "有误" message, and "abc" makes Float.valueOf throw, giving the "格式不正确"
     * message.
     */
    private boolean doCheckParams() {
        if (TextUtils.isEmpty(sivAge.getContentText())) {
            ToastUtils.show("您还未选择月龄");
            return false;
        } else if (!TextUtils.isEmpty(sevWeight.getContentText())) {
            try {
                float v = Float.valueOf(sevWeight.getContentText());
                if (v < 0 || v > 50) {
                    ToastUtils.show("您输入的体重有误");
                    return false;
                }
            } catch (Exception e) {
                ToastUtils.show("您输入的体重格式不正确");
                return false;
            }
        }
        // Height range 0 to 150. The weight/height check that follows allows only 0 to 2, so a
        // value such as 0.18 passes and 18 fails.
        if (!TextUtils.isEmpty(sevHeight.getContentText())) {
            try {
                float v = Float.valueOf(sevHeight.getContentText());
                if (v < 0 || v > 150) {
                    ToastUtils.show("您输入的身长有误");
                    return false;
                }
            } catch (Exception e) {
                ToastUtils.show("您输入的身长格式不正确");
                return false;
            }
        }
        if (!TextUtils.isEmpty(sevWeightHeight.getContentText())) {
            try {
                float v = Float.valueOf(sevWeightHeight.getContentText());
                if (v < 0 || v > 2) {
                    ToastUtils.show("您输入的体重/身高有误");
                    return false;
                }
            } catch (Exception e) {
                ToastUtils.show("您输入的体重/身高格式不正确");
                return false;
            }
        }
        // Teeth and caries counts are parsed as floats, so "3.5" passes the 0 to 40 range.
        if (!TextUtils.isEmpty(sevTeethNumber.getContentText())) {
            try {
                float v = Float.valueOf(sevTeethNumber.getContentText());
                if (v < 0 || v > 40) {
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
                float v = Float.valueOf(sevCariesNumber.getContentText());
                if (v < 0 || v > 40) {
                    ToastUtils.show("您输入的龋齿数有误");
                    return false;
                }
            } catch (Exception e) {
                ToastUtils.show("您输入的龋齿数格式不正确");
                return false;
            }
        }
        // Hemoglobin is accepted from 0 to 300.
        if (!TextUtils.isEmpty(sevHemoglobin.getContentText())) {
            try {
                float v = Float.valueOf(sevHemoglobin.getContentText());
                if (v < 0 || v > 300) {
                    ToastUtils.show("您输入的血红蛋白值有误");
                    return false;
                }
            } catch (Exception e) {
                ToastUtils.show("您输入的血红蛋白值格式不正确");
                return false;
            }
        }
        // Pneumonia, diarrhea and injury counts allow 0 to 99 and are checked even when their
        // fields are hidden; sevDiseaseCondition4 has no check.
        if (!TextUtils.isEmpty(sevDiseaseCondition1.getContentText())) {
            try {
                float v = Float.valueOf(sevDiseaseCondition1.getContentText());
                if (v < 0 || v > 99) {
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
                float v = Float.valueOf(sevDiseaseCondition2.getContentText());
                if (v < 0 || v > 99) {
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
                float v = Float.valueOf(sevDiseaseCondition3.getContentText());
                if (v < 0 || v > 99) {
                    ToastUtils.show("您输入的外伤次数有误");
                    return false;
                }
            } catch (Exception e) {
                ToastUtils.show("您输入的外伤次数格式不正确");
                return false;
            }
        }
        // The name check's result is returned as the result of the whole validation; an empty
        // doctor name skips it and passes.
        if (!TextUtils.isEmpty(sevDoctorName.getContentText())) {
            return PatternUtils.getInstance().checkRealName(getActivity(), sevDoctorName.getContentText());
        }
        return true;
    }

    /**
     * Builds every form value as a string. Paired values are combined by presenter helpers, and
     * each chosen label is passed with its option map to getKeyStr. Hidden fields are read too.
     */
    private void doUploadBsFollowup() {
        final Map<String, String> hashMap = new HashMap<>();
        // contractId is filled from the resident id.
        hashMap.put("contractId", String.valueOf(familyBean.getResidentId()));
        hashMap.put("age", sivAge.getContentText());
        hashMap.put("visitTime", String.valueOf(sivVisitTime.getContentText()));
        hashMap.put("weight", mPresenter.getJsonOfType1(sevWeight.getContentText(), sivWeight.getContentText()));
        hashMap.put("height", mPresenter.getJsonOfType1(sevHeight.getContentText(), sivHeight.getContentText()));
        hashMap.put("weightHeight", mPresenter.getJsonOfType1(sevWeightHeight.getContentText(), sivWeightHeight.getContentText()));
        hashMap.put("physicalGrowth", mPresenter.getKeyStr(sivPhysicalGrowth.getContentText(), mPresenter.getPhysicalGrowth()));
        hashMap.put("vision", sevVision.getContentText());
        hashMap.put("hearing", mPresenter.getKeyStr(sivHearing.getContentText(), mPresenter.getHearing2()));
        hashMap.put("teethNumber", sevTeethNumber.getContentText());
        hashMap.put("cariesNumber", sevCariesNumber.getContentText());
        hashMap.put("chest", mPresenter.getKeyStr(sivChest.getContentText(), mPresenter.getType2()));
        hashMap.put("abdomen", mPresenter.getKeyStr(sivAbdomen.getContentText(), mPresenter.getType2()));
        hashMap.put("hemoglobin", sevHemoglobin.getContentText());
        hashMap.put("other", sevOther.getContentText());
        hashMap.put("developmentAssessment", mPresenter.getKeyStr(sivDevelopmentAssessment.getContentText(), developmentAssessment));
        hashMap.put("diseaseCondition", mPresenter.getJsonOfDiseaseCondition(sevDiseaseCondition1.getContentText(), sevDiseaseCondition2.getContentText(), sevDiseaseCondition3.getContentText(), sevDiseaseCondition4.getContentText()));
        hashMap.put("referralAdvice", mPresenter.getJsonOfReferralAdvice(sivReferralAdvice.getContentText(), sevReferralAdvice2.getContentText()));
        hashMap.put("referralInstitution", sevReferralInstitution.getContentText());
        hashMap.put("guidance", mPresenter.getJsonOfGuidance2(sivGuidance.getContentText(), sevGuidance.getContentText()));
        hashMap.put("nextVisitTime", sivNextVisitTime.getContentText());
        hashMap.put("doctorName", sevDoctorName.getContentText());
        hashMap.put("remarkContent", etRemark.getText().toString().trim());
        // Image metadata is added only when the inherited list is non-empty.
        if (mImageExifList != null && mImageExifList.size() > 0) {
            hashMap.put("pic", GsonUtils.toJson(mImageExifList));
        }
        // key_followup_info and key_followup_id travel in the same map as the form fields. The id
        // follows position: 9 gives "209", up to 12 giving "212". With any other position, no id
        // is added.
        hashMap.put("key_followup_info", familyBean.getName());
        if (position == 9) {
            hashMap.put("key_followup_id", "209");
        } else if (position == 10) {
            hashMap.put("key_followup_id", "210");
        } else if (position == 11) {
            hashMap.put("key_followup_id", "211");
        } else if (position == 12) {
            hashMap.put("key_followup_id", "212");
        }

        if (mPathList != null && mPathList.size() > 0) {
            hashMap.put("imgPaths", GsonUtils.toJson(mPathList));
        }

        // The map that removeMapNullEmpty returns, not hashMap, is both sent and written into the
        // work log.
        HashMap<String, String> map = StringUtils.removeMapNullEmpty(hashMap);
        // The call is registered through addCallList, and everything below runs only in the
        // success callback.
        addCallList(FollowupServiceManager.addChildFollowup(map, new MyResponseCallback<MyHttpResult>(getActivity()) {
            @Override
            public void onSuccessResult(MyHttpResult result) {
                // The log entry takes the current time, the followup id, the family fields, the
                // visit date and age from the sent map, 0 for offline or 1 for online mode, and
                // the whole map as JSON.
                WorkLogDB.saveWorkLog(new WorkLogModel(
                        TimeUtils.getCurrentTime(),
                        map.get("key_followup_id"),
                        familyBean.getName(),
                        familyBean.getNumber(),
                        familyBean.getResidentId(),
                        map.get("visitTime"),
                        UserSpUtils.getInstance().isOfflineMode() ? 0 : 1,
                        map.get("age"),
                        GsonUtils.toJson(map)
                ));
                ToastUtils.showLong("随访添加成功");
                // Broadcast so other screens can react to the new record.
                EventBus.getDefault().post(new RefreshEvent());
            }

            @Override
            public void onError(TxException e) {

            }
        }));
    }

    /**
     * Hides the keyboard, then submits only when validation passes. In offline mode the form goes
     * out straight away with no image upload; online, upLoadImage runs first and the form is sent
     * only from its onSuccess callback.
     */
    @Override
    public void commitData() {
        hideSoftKeyboard();
        if (doCheckParams()) {
            boolean isOfflineMode = UserSpUtils.getInstance().isOfflineMode();
            if (isOfflineMode) {
                doUploadBsFollowup();
            } else {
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
        // Only results with REQUEST_CODE_CHOOSE and RESULT_OK are handled. Newly picked images are
        // appended to the existing lists instead of replacing them, and the three preview slots
        // are then refreshed.
        if (requestCode == REQUEST_CODE_CHOOSE && resultCode == Activity.RESULT_OK) {
            // Matisse gives the picked content URIs and their file paths as two lists read from
            // the result intent.
            List<Uri> list_url = Matisse.obtainResult(data);
            List<String> list_path = Matisse.obtainPathResult(data);
            // mUriList and mPathList must be non-null here, because addAll on null throws; the new
            // picks are appended.
            mUriList.addAll(list_url);
            mPathList.addAll(list_path);
            addImageExif("path", mPathList);
            initImages(
                    image1, image2, image3
            );
        }
    }
}
