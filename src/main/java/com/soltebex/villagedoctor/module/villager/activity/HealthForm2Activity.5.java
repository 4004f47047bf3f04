package com.soltebex.villagedoctor.module.villager.activity;
import android.util.Log;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.soltebex.txutils.base.activity.BaseTxTitleActivity;
import com.soltebex.txutils.util.StringUtils;
import com.soltebex.txutils.util.ToastUtils;
import com.soltebex.txutils_ui.setting.SettingEditView;
import com.soltebex.txutils_ui.setting.SettingItemView;
import com.soltebex.villagedoctor.R;
import com.soltebex.villagedoctor.module.followup.model.DialogItem;
import java.util.List;

/**
 * Health form screen whose answers are picked from MaterialDialog lists. Each answer is kept as
 * the chosen index (single choice) or indices (multi choice) in the fields below.
 */
public class HealthForm2Activity extends BaseTxTitleActivity {

    private List<DialogItem> HealthAdvice;//健康指导
    private MaterialDialog symptomDialog12;
    /**
     * Starting checked items for the health advice dialog. Empty means nothing is checked when it
     * first opens.
     */
    private Integer[] drinkingTypeSelected = new Integer[]{};


    private List<DialogItem> NervousDisease;//神经系统疾病
    private List<DialogItem> YinAndYang;

    private List<DialogItem> HasHealthException;//是否异常

    private List<DialogItem> Breast;//乳房

    private List<DialogItem> Gynecology;

    private List<DialogItem> EyeDisease, VesselDisease, HeartDisease, KidneyDisease, BrainBloodDisease;

    @BindView(R.id.breast)
    SettingItemView breast;
    @BindView(R.id.breast_remark)
    EditText breastRemark;

    private MaterialDialog symptomDialog6, symptomDialog7, symptomDialog8, symptomDialog9, symptomDialog10, symptomDialog11;
    /**
     * Starting checked items for the multi-choice dialogs. The builder reads each array only when
     * its dialog is first built. After that the cached dialog keeps its own checked state, and
     * later reassignments are not read back.
     */
    private Integer[] breast_select = new Integer[]{};
    private Integer[] brain_blood_disease_select = new Integer[]{};
    private Integer[] kidney_disease_select = new Integer[]{};
    private Integer[] heart_disease_select = new Integer[]{};
    private Integer[] vessel_disease_select = new Integer[]{};
    private Integer[] eye_disease_select = new Integer[]{};

    /**
     * These start null. The matching dialog callback fills them with the chosen indices joined by
     * commas, through array3String.
     */
    private String brain_blood_disease_str, kidney_disease_str, heart_disease_str, vessel_disease_str, eye_disease_str;
    private String breastSelect;

    /**
     * -1 means nothing is chosen yet. MaterialDialogs treats -1 as no preselected item, so the
     * first dialog opens with nothing checked.
     */
    private int vulva_select = -1;
    private int vagina_select = -1;
    private int cervix_select = -1;
    private int corpus_select = -1;
    private int gynecology_attachement_select = -1;
    private int shit_blood_select = -1;
    private int hbsag_select = -1;
    private int nervous_disease_select = -1;
    private int other_system_disease_select = -1;
    private int has_health_exception_select = -1;

    private String health_advice_str;

    /**
     * The dialog is built once and reused, so its checked items carry over between openings.
     */
    private void showBreast() {
        if (symptomDialog6 == null) {
            symptomDialog6 = new MaterialDialog.Builder(this)
                    .title("乳腺")
                    .items(Breast)
                    .itemsCallbackMultiChoice(breast_select, new MaterialDialog.ListCallbackMultiChoice() {
                        @Override
                        public boolean onSelection(MaterialDialog dialog, Integer[] which, CharSequence[] text) {
                            // alwaysCallMultiChoiceCallback makes this run on every tap, with the
                            // selection as it would become. Returning false refuses that tap. With
                            // four items checked, a fifth tap gives length 5, shows the toast, and
                            // keeps four checked.
                            boolean isSelect = which.length <= 4;
                            if (!isSelect) {
                                ToastUtils.show("最多可以选择4个选项");
                            } else if (hasNull(which)) {
                                isSelect = false;
                            } else {
                                breast_select = which;
                                if (which.length == 1 && which[0] == 0) {
                                    breast.setContentText("未见异常");
                                } else {
                                    breast.setVisibility(View.VISIBLE);
                                }
                                breast.setContentText(StringUtils.array2String(text, ","));
                                // Labels are joined for display, while the indices are what is
                                // stored. The two stay in step because both come from the same
                                // tap.
                                breastSelect = StringUtils.array3String(which, ",");
                                // This is a substring test on the joined labels. The remark box
                                // shows whenever any chosen label contains "其他", and hides again
                                // once none does.
                                if (StringUtils.array2String(text, ",").indexOf("其他") != -1) {
                                    breastRemark.setVisibility(View.VISIBLE);
                                } else {
                                    breastRemark.setVisibility(View.GONE);
                                }
                                Log.d("乳腺", "数据==" + StringUtils.array3String(which, ","));
                            }
                            return isSelect;
                        }
                    })
                    .alwaysCallMultiChoiceCallback()
                    .positiveText("确定")
                    .build();
        }
        // show() is called on every invocation, but the build step above runs only once.
        symptomDialog6.show();
    }

    @BindView(R.id.brain_blood_disease)
    SettingItemView brainBloodDisease;
    @BindView(R.id.brain_blood_disease_other)
    SettingEditView brainBloodDiseaseOther;

    /**
     * Same pattern as showBreast, with at most 5 choices and the "其他" text field
     * brainBloodDiseaseOther.
     */
    private void showBrainBloodDisease() {
        if (symptomDialog7 == null) {
            symptomDialog7 = new MaterialDialog.Builder(this)
                    .title("脑血管疾病")
                    .items(BrainBloodDisease)
                    .itemsCallbackMultiChoice(brain_blood_disease_select, new MaterialDialog.ListCallbackMultiChoice() {
                        @Override
                        public boolean onSelection(MaterialDialog dialog, Integer[] which, CharSequence[] text) {
                            // A sixth checked item makes the length 6, which is over 5, so the tap
                            // is refused with a toast.
                            boolean isSelect = which.length <= 5;
                            if (!isSelect) {
                                ToastUtils.show("最多可以选择5个选项");
                            } else if (hasNull(which)) {
                                isSelect = false;
                            } else {
                                brain_blood_disease_select = which;
                                if (which.length == 1 && which[0] == 0) {
                                    brainBloodDisease.setContentText("未发现");
                                } else {
                                    brainBloodDisease.setVisibility(View.VISIBLE);
                                }
                                brainBloodDisease.setContentText(StringUtils.array2String(text, ","));
                                brain_blood_disease_str = StringUtils.array3String(which, ",");
                                if (StringUtils.array2String(text, ",").indexOf("其他") != -1) {
                                    brainBloodDiseaseOther.setVisibility(View.VISIBLE);
                                } else {
                                    brainBloodDiseaseOther.setVisibility(View.GONE);
                                }
                                Log.d("脑血管疾病", "数据==" + StringUtils.array3String(which, ","));
                            }
                            return isSelect;
                        }
                    })
                    .alwaysCallMultiChoiceCallback()
                    .positiveText("确定")
                    .build();
        }
        symptomDialog7.show();
    }


    @BindView(R.id.kidney_disease)
    SettingItemView kidneyDisease;
    @BindView(R.id.kidney_disease_other)
    SettingEditView kidneyDiseaseOther;

    /**
     * Same pattern as showBreast, with at most 5 choices and the "其他" text field
     * kidneyDiseaseOther.
     */
    private void showKidneyDisease() {
        if (symptomDialog8 == null) {
            symptomDialog8 = new MaterialDialog.Builder(this)
                    .title("肾脏疾病")
                    .items(KidneyDisease)
                    .itemsCallbackMultiChoice(kidney_disease_select, new MaterialDialog.ListCallbackMultiChoice() {
                        @Override
                        public boolean onSelection(MaterialDialog dialog, Integer[] which, CharSequence[] text) {
                            // A sixth checked item makes the length 6, which is over 5, so the tap
                            // is refused with a toast.
                            boolean isSelect = which.length <= 5;
                            if (!isSelect) {
                                ToastUtils.show("最多可以选择5个选项");
                            } else if (hasNull(which)) {
                                isSelect = false;
                            } else {
                                kidney_disease_select = which;
                                if (which.length == 1 && which[0] == 0) {
                                    kidneyDisease.setContentText("未发现");
                                } else {
                                    kidneyDisease.setVisibility(View.VISIBLE);
                                }
                                kidneyDisease.setContentText(StringUtils.array2String(text, ","));
                                kidney_disease_str = StringUtils.array3String(which, ",");
                                if (StringUtils.array2String(text, ",").indexOf("其他") != -1) {
                                    kidneyDiseaseOther.setVisibility(View.VISIBLE);
                                } else {
                                    kidneyDiseaseOther.setVisibility(View.GONE);
                                }
                                Log.d("肾脏疾病", "数据==" + StringUtils.array3String(which, ","));
                            }
                            return isSelect;
                        }
                    })
                    .alwaysCallMultiChoiceCallback()
                    .positiveText("确定")
                    .build();
        }
        symptomDialog8.show();
    }


    @BindView(R.id.heart_disease)
    SettingItemView heartDisease;
    @BindView(R.id.heart_disease_other)
    SettingEditView heartDiseaseOther;

    /**
     * Same pattern as showBreast, with at most 6 choices and the "其他" text field
     * heartDiseaseOther.
     */
    private void showHeartDisease() {
        if (symptomDialog9 == null) {
            symptomDialog9 = new MaterialDialog.Builder(this)
                    .title("心脏疾病")
                    .items(HeartDisease)
                    .itemsCallbackMultiChoice(heart_disease_select, new MaterialDialog.ListCallbackMultiChoice() {
                        @Override
                        public boolean onSelection(MaterialDialog dialog, Integer[] which, CharSequence[] text) {

                            // A seventh checked item makes the length 7, which is over 6, so the
                            // tap is refused with a toast.
                            boolean isSelect = which.length <= 6;
                            if (!isSelect) {
                                ToastUtils.show("最多可以选择6个选项");
                            } else if (hasNull(which)) {
                                isSelect = false;
                            } else {
                                heart_disease_select = which;
                                if (which.length == 1 && which[0] == 0) {
                                    heartDisease.setContentText("未发现");
                                } else {
                                    heartDisease.setVisibility(View.VISIBLE);
                                }
                                heartDisease.setContentText(StringUtils.array2String(text, ","));
                                heart_disease_str = StringUtils.array3String(which, ",");
                                if (StringUtils.array2String(text, ",").indexOf("其他") != -1) {
                                    heartDiseaseOther.setVisibility(View.VISIBLE);
                                } else {
                                    heartDiseaseOther.setVisibility(View.GONE);
                                }
                                Log.d("心脏疾病", "数据==" + StringUtils.array3String(which, ","));
                            }

                            return isSelect;
                        }
                    })
                    .alwaysCallMultiChoiceCallback()
                    .positiveText("确定")
                    .build();
        }
        symptomDialog9.show();
    }

    @BindView(R.id.vessel_disease)
    SettingItemView vesselDisease;
    @BindView(R.id.vessel_disease_other)
    SettingEditView vesselDiseaseOther;

    /**
     * Same pattern as showBreast, with at most 3 choices and the "其他" text field
     * vesselDiseaseOther.
     */
    private void showVesselDisease() {
        if (symptomDialog10 == null) {
            symptomDialog10 = new MaterialDialog.Builder(this)
                    .title("血管疾病")
                    .items(VesselDisease)
                    .itemsCallbackMultiChoice(vessel_disease_select, new MaterialDialog.ListCallbackMultiChoice() {
                        @Override
                        public boolean onSelection(MaterialDialog dialog, Integer[] which, CharSequence[] text) {
                            // A fourth checked item makes the length 4, which is over 3, so the
                            // tap is refused with a toast.
                            boolean isSelect = which.length <= 3;
                            if (!isSelect) {
                                ToastUtils.show("最多可以选择3个选项");
                            } else if (hasNull(which)) {
                                isSelect = false;
                            } else {
                                vessel_disease_select = which;
                                if (which.length == 1 && which[0] == 0) {
                                    vesselDisease.setContentText("未发现");
                                } else {
                                    vesselDisease.setVisibility(View.VISIBLE);
                                }
                                vesselDisease.setContentText(StringUtils.array2String(text, ","));
                                vessel_disease_str = StringUtils.array3String(which, ",");
                                if (StringUtils.array2String(text, ",").indexOf("其他") != -1) {
                                    vesselDiseaseOther.setVisibility(View.VISIBLE);
                                } else {
                                    vesselDiseaseOther.setVisibility(View.GONE);
                                }
                                Log.d("血管疾病", "数据==" + StringUtils.array3String(which, ","));
                            }
                            return isSelect;
                        }
                    })
                    .alwaysCallMultiChoiceCallback()
                    .positiveText("确定")
                    .build();
        }
        symptomDialog10.show();
    }

    @BindView(R.id.eye_disease)
    SettingItemView eyeDisease;
    @BindView(R.id.eye_disease_other)
    SettingEditView eyeDiseaseOther;

    /**
     * Same pattern as showBreast, with at most 4 choices and the "其他" text field eyeDiseaseOther.
     */
    private void showEyeDisease() {
        if (symptomDialog11 == null) {
            symptomDialog11 = new MaterialDialog.Builder(this)
                    .title("眼部疾病")
                    .items(EyeDisease)
                    .itemsCallbackMultiChoice(eye_disease_select, new MaterialDialog.ListCallbackMultiChoice() {
                        @Override
                        public boolean onSelection(MaterialDialog dialog, Integer[] which, CharSequence[] text) {
                            // A fifth checked item makes the length 5, which is over 4, so the tap
                            // is refused with a toast.
                            boolean isSelect = which.length <= 4;
                            if (!isSelect) {
                                ToastUtils.show("最多可以选择4个选项");
                            } else if (hasNull(which)) {
                                isSelect = false;
                            } else {
                                eye_disease_select = which;
                                if (which.length == 1 && which[0] == 0) {
                                    eyeDisease.setContentText("未发现");
                                } else {
                                    eyeDisease.setVisibility(View.VISIBLE);
                                }
                                eyeDisease.setContentText(StringUtils.array2String(text, ","));
                                eye_disease_str = StringUtils.array3String(which, ",");
                                if (StringUtils.array2String(text, ",").indexOf("其他") != -1) {
                                    eyeDiseaseOther.setVisibility(View.VISIBLE);
                                } else {
                                    eyeDiseaseOther.setVisibility(View.GONE);
                                }
                                Log.d("眼部疾病", "数据==" + StringUtils.array3String(which, ","));
                            }
                            return isSelect;
                        }
                    })
                    .alwaysCallMultiChoiceCallback()
                    .positiveText("确定")
                    .build();
        }
        symptomDialog11.show();
    }

    /**
     * One picker shared by five gynecology items. type is both the dialog title and the key that
     * decides which field receives the answer. select arrives by value, so callers pass the
     * current field so the dialog opens on the stored choice. A new dialog is built on each call,
     * so nothing is cached here.
     */
    private void showGynecology(final String type, int select, final SettingItemView show) {
        // No positive button is set, so a tap on an item closes the dialog and delivers that
        // choice straight away.
        new MaterialDialog.Builder(this)
                .title(type)
                .items(Gynecology)
                .itemsCallbackSingleChoice(select, new MaterialDialog.ListCallbackSingleChoice() {
                    @Override
                    public boolean onSelection(MaterialDialog dialog, View itemView, int which, CharSequence text) {
                        // type must equal one of these exact titles. With any other string the
                        // label is still shown, but no index is stored.
                        if ("外阴".equals(type)) {
                            vulva_select = which;
                        } else if ("阴道".equals(type)) {
                            vagina_select = which;
                        } else if ("宫颈".equals(type)) {
                            cervix_select = which;
                        } else if ("宫体".equals(type)) {
                            corpus_select = which;
                        } else if ("附件".equals(type)) {
                            gynecology_attachement_select = which;
                        }
                        // The label shown on screen is updated even when no field matched type.
                        show.setContentText(text.toString());
                        Log.d("返回ID", "妇科 数据== 类型:" + type + "--选中=" + which);
                        return false;
                    }
                })
                .show();
    }

    /**
     * Single-choice picker shared by the two lab items. type selects the field that is written, as
     * in showGynecology.
     */
    private void showYinAndYang(final String type, int select, final SettingItemView show) {
        new MaterialDialog.Builder(this)
                .title(type)
                .items(YinAndYang)
                .itemsCallbackSingleChoice(select, new MaterialDialog.ListCallbackSingleChoice() {
                    @Override
                    public boolean onSelection(MaterialDialog dialog, View itemView, int which, CharSequence text) {
                        // Only these two exact titles store an index. Any other type only updates
                        // the displayed text.
                        if ("大便潜血".equals(type)) {
                            shit_blood_select = which;
                        } else if ("乙型肝炎表面抗原".equals(type)) {
                            hbsag_select = which;
                        }
                        Log.d("看看选的啥", "数据=" + type + "--" + select);
                        show.setContentText(text.toString());
                        return false;
                    }
                })
                .show();
    }


    /**
     * Single-choice picker shared by the nervous and other system items. type selects the field
     * that is written, as in showGynecology.
     */
    private void showNervousDisease(final String type, int select, final SettingItemView show) {
        new MaterialDialog.Builder(this)
                .title(type)
                .items(NervousDisease)
                .itemsCallbackSingleChoice(select, new MaterialDialog.ListCallbackSingleChoice() {
                    @Override
                    public boolean onSelection(MaterialDialog dialog, View itemView, int which, CharSequence text) {
                        // Only these two exact titles store an index. Any other type only updates
                        // the displayed text.
                        if ("神经系统疾病".equals(type)) {
                            nervous_disease_select = which;
                        } else if ("其他系统疾病".equals(type)) {
                            other_system_disease_select = which;
                        }
                        Log.d("看看选的啥", "数据=" + type + "--" + select);
                        show.setContentText(text.toString());
                        return false;
                    }
                })
                .show();
    }

    @BindView(R.id.has_health_exception)
    SettingItemView hasHealthException;

    /**
     * Built fresh on each call and preselected from has_health_exception_select. A tap stores the
     * new index.
     */
    private void showHasHealthException() {
        new MaterialDialog.Builder(this)
                .title("健康评价 ")
                .items(HasHealthException)
                .itemsCallbackSingleChoice(has_health_exception_select, new MaterialDialog.ListCallbackSingleChoice() {
                    @Override
                    public boolean onSelection(MaterialDialog dialog, View view, int which, CharSequence text) {
                        // This overwrites the stored index on every pick, so reopening the dialog
                        // shows the latest answer.
                        has_health_exception_select = which;
                        hasHealthException.setContentText(text.toString());
                        Log.d("返回ID", "健康评价 数据==" + has_health_exception_select);
                        return false;
                    }
                }).show();
    }


    @BindView(R.id.health_advice)
    SettingItemView healthAdvice;

    //健康指导
    private void showHealthAdvice() {
        // Built once and reused, so the checked items persist between openings.
        if (symptomDialog12 == null) {
            symptomDialog12 = new MaterialDialog.Builder(this)
                    .title("健康指导")
                    .items(HealthAdvice)
                    .itemsCallbackMultiChoice(drinkingTypeSelected, new MaterialDialog.ListCallbackMultiChoice() {
                        @Override
                        public boolean onSelection(MaterialDialog dialog, Integer[] which, CharSequence[] text) {
                            // At most 3 choices, and a fourth tap is refused. Unlike the disease
                            // pickers, this callback does not check hasNull.
                            boolean isSelect = which.length <= 3;
                            if (!isSelect)
                                ToastUtils.show("最多可以选择3个选项");
                            else {
                                // Display text and stored indices are both taken from the same
                                // accepted selection.
                                healthAdvice.setContentText(StringUtils.array2String(text, ","));
                                health_advice_str = StringUtils.array3String(which, ",");
                                Log.d("健康指导", "数据==" + StringUtils.array3String(which, ","));
                            }
                            return isSelect;
                        }
                    })
                    .alwaysCallMultiChoiceCallback()
                    .positiveText("确定")
                    .build();
        }
        symptomDialog12.show();
    }
}
