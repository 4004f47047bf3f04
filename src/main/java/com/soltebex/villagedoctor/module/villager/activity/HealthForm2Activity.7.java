package com.soltebex.villagedoctor.module.villager.activity;
import android.app.Activity;
import android.content.Intent;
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
import com.soltebex.villagedoctor.module.villager.model.SearchDrugsBean;
import java.util.List;

/**
 * Health form screen. Choices are picked in dialogs, and the row text shows the labels while the
 * fields keep the selected indices. It also holds six drug rows, each filled from a drug search
 * result.
 */
public class HealthForm2Activity extends BaseTxTitleActivity {


    @BindView(R.id.tv_symptom)
    SettingItemView tvSymptom;
    @BindView(R.id.tv_habit)
    SettingItemView tvHabit;
    @BindView(R.id.tv_exercise_frequency)
    SettingItemView tvExerciseFrequency;
    @BindView(R.id.tv_smoke)
    SettingItemView tvSmoke;
    @BindView(R.id.tv_drink_frequency)
    SettingItemView tvDrinkFrequency;
    @BindView(R.id.tv_drunkenness)
    SettingItemView tvDrunkenness;
    @BindView(R.id.tv_isabstinence)
    SettingItemView tvIsabstinence;

    @BindView(R.id.tv_drink_type)
    SettingItemView tvDrinkType;
    @BindView(R.id.heath_self_evaluate)
    SettingItemView heathSelfEvaluate;
    @BindView(R.id.ability_self_evaluate)
    SettingItemView abilitySelfEvaluate;
    @BindView(R.id.recognition_ability)
    SettingItemView recognitionAbility;
    @BindView(R.id.emotion_state)
    SettingItemView emotionState;

    @BindView(R.id.sev_drink_other)
    SettingEditView sevDrinkOther;
    @BindView(R.id.sev_symptom_other)
    SettingEditView sevSymptomOther;
    @BindView(R.id.et_drug_name1)
    EditText etDrugName1;
    @BindView(R.id.et_drug_name2)
    EditText etDrugName2;
    @BindView(R.id.et_drug_name3)
    EditText etDrugName3;
    @BindView(R.id.et_drug_name4)
    EditText etDrugName4;
    @BindView(R.id.et_drug_name5)
    EditText etDrugName5;
    @BindView(R.id.et_drug_name6)
    EditText etDrugName6;
    @BindView(R.id.et_ygyongfa1)
    EditText etYgyongfa1;
    @BindView(R.id.et_ygyongfa2)
    EditText etYgyongfa2;
    @BindView(R.id.et_ygyongfa3)
    EditText etYgyongfa3;
    @BindView(R.id.et_ygyongfa4)
    EditText etYgyongfa4;
    @BindView(R.id.et_ygyongfa5)
    EditText etYgyongfa5;
    @BindView(R.id.et_ygyongfa6)
    EditText etYgyongfa6;
    @BindView(R.id.et_ygyongliang1)
    EditText etYgyongliang1;
    @BindView(R.id.et_ygyongliang2)
    EditText etYgyongliang2;
    @BindView(R.id.et_ygyongliang3)
    EditText etYgyongliang3;
    @BindView(R.id.et_ygyongliang4)
    EditText etYgyongliang4;
    @BindView(R.id.et_ygyongliang5)
    EditText etYgyongliang5;
    @BindView(R.id.et_ygyongliang6)
    EditText etYgyongliang6;
    private MaterialDialog symptomDialog;
    private MaterialDialog symptomDialog4;
    private MaterialDialog symptomDialog5;

    /**
     * Multi-choice selections start empty, so the first opening shows nothing checked.
     */
    private Integer[] symptomSelected = new Integer[0];
    private Integer[] dietaryHabitSelected = new Integer[0];
    private Integer[] drinkingTypeSelected = new Integer[0];
    /**
     * Single-choice indices start at -1, which opens the dialog with nothing preselected. Each
     * callback writes the chosen index back so the next dialog opens on it.
     */
    private int exerciseFrequencySelected = -1;
    private int smokingStatusSelected = -1;
    private int drinkingFrequencySelected = -1;
    private int whetherADrunkenSelected = -1;
    private int isAbstinenceSelected = -1;
    private int heathselfevaluateselected = -1;
    private int abilityselfevaluate = -1;
    private int recognitionability = -1;
    private int emotionstate = -1;


    /**
     * Option lists for the dialogs. A dialog's indices refer to positions in its list, so
     * reordering a list changes the meaning of stored indices.
     */
    private List<DialogItem> IsAbstinence;
    private List<DialogItem> WhetherADrunken;
    private List<DialogItem> DrinkingType;
    private List<DialogItem> DrinkingFrequency;
    private List<DialogItem> SmokingStatus;
    private List<DialogItem> ExerciseFrequency;
    private List<DialogItem> DietaryHabit;

    private List<DialogItem> PhysicalSymptomsBP;

    private List<DialogItem> HeathSelfEvaluate;
    private List<DialogItem> AbilitySelfEvaluate;
    private List<DialogItem> EmotionState;
    private List<DialogItem> EmotionState2;
    private String drinkType;
    private String habits;
    private String selectSymptom;

    private void showIsAbstinence() {

        // A new dialog is built each time, so the preselection comes only from
        // isAbstinenceSelected.
        new MaterialDialog.Builder(this)
                .title("是否戒酒")
                .items(IsAbstinence)
                .itemsCallbackSingleChoice(isAbstinenceSelected, new MaterialDialog.ListCallbackSingleChoice() {
                    @Override
                    public boolean onSelection(MaterialDialog materialDialog, View view, int i, CharSequence sequence) {
                        isAbstinenceSelected = i;
                        tvIsabstinence.setContentText(sequence.toString());
                        Log.d("返回ID", "是否戒酒 数据==" + isAbstinenceSelected);
                        return false;
                    }
                })
                .show();
    }

    private void showWhetherADrunken() {

        // Rebuilt on every call; whetherADrunkenSelected carries the previous choice.
        new MaterialDialog.Builder(this)
                .title("近一年是否醉酒")
                .items(WhetherADrunken)
                .itemsCallbackSingleChoice(whetherADrunkenSelected, new MaterialDialog.ListCallbackSingleChoice() {
                    @Override
                    public boolean onSelection(MaterialDialog materialDialog, View view, int i, CharSequence sequence) {
                        whetherADrunkenSelected = i;
                        tvDrunkenness.setContentText(sequence.toString());
                        Log.d("返回ID", "近一年是否醉酒 数据==" + whetherADrunkenSelected);
                        return false;
                    }
                })
                .show();
    }

    private void showDrinkingType() {
        if (symptomDialog5 == null) {

            // Cached like the symptom dialog. drinkingTypeSelected is only the initial
            // preselection and is not written back here.
            symptomDialog5 = new MaterialDialog.Builder(this)
                    .title("饮酒种类")
                    .items(DrinkingType)
                    .itemsCallbackMultiChoice(drinkingTypeSelected, new MaterialDialog.ListCallbackMultiChoice() {
                        @Override
                        public boolean onSelection(MaterialDialog materialDialog, Integer[] integers, CharSequence[] sequences) {
                            // Drink types are capped at 4. A rejected fifth tick leaves drinkType
                            // and the row text as they were.
                            boolean flag = integers.length <= 4;
                            if (!flag) {
                                ToastUtils.show("最多可以选择4个选项");
                            } else {
                                tvDrinkType.setContentText(StringUtils.array2String(sequences, ","));
                                // drinkType stores the selected indices; tvDrinkType shows the
                                // matching labels.
                                drinkType = (StringUtils.array3String(integers, ","));
                                Log.d("饮酒种类", "数据==" + StringUtils.array3String(integers, ","));
                                if (StringUtils.array2String(sequences, ",").indexOf("其他") != -1) {
                                    sevDrinkOther.setVisibility(View.VISIBLE);
                                } else {
                                    sevDrinkOther.setVisibility(View.GONE);
                                }
                            }
                            return flag;


                        }
                    })
                    .alwaysCallMultiChoiceCallback()
                    .positiveText("确定")
                    .build();
        }

        symptomDialog5.show();
    }

    private void showDrinkingFrequency() {

        // Rebuilt on every call; drinkingFrequencySelected carries the previous choice.
        new MaterialDialog.Builder(this)
                .title("饮酒频率")
                .items(DrinkingFrequency)
                .itemsCallbackSingleChoice(drinkingFrequencySelected, new MaterialDialog.ListCallbackSingleChoice() {
                    @Override
                    public boolean onSelection(MaterialDialog materialDialog, View view, int i, CharSequence sequence) {
                        drinkingFrequencySelected = i;
                        Log.d("返回ID", "饮酒频率 数据==" + drinkingFrequencySelected);
                        tvDrinkFrequency.setContentText(sequence.toString());
                        return false;
                    }
                })
                .show();
    }

    private void showSmokeCondition() {

        // Rebuilt on every call; smokingStatusSelected carries the previous choice.
        new MaterialDialog.Builder(this)
                .title("吸烟状况")
                .items(SmokingStatus)
                .itemsCallbackSingleChoice(smokingStatusSelected, new MaterialDialog.ListCallbackSingleChoice() {
                    @Override
                    public boolean onSelection(MaterialDialog materialDialog, View view, int i, CharSequence sequence) {
                        smokingStatusSelected = i;
                        tvSmoke.setContentText(sequence.toString());
                        Log.d("返回ID", "吸烟状况 数据==" + smokingStatusSelected);

                        return false;

                    }
                })
                .show();
    }

    private void showDietaryHabit() {
        if (symptomDialog4 == null) {

            // Built once so ticked habits persist across openings. dietaryHabitSelected only seeds
            // the first build.
            symptomDialog4 = new MaterialDialog.Builder(this)
                    .title("饮食习惯")
                    .items(DietaryHabit)
                    .itemsCallbackMultiChoice(dietaryHabitSelected, new MaterialDialog.ListCallbackMultiChoice() {
                        @Override
                        public boolean onSelection(MaterialDialog materialDialog, Integer[] integers, CharSequence[] sequences) {
                            // Dietary habits are capped at 3; returning false vetoes the extra
                            // tick.
                            boolean flag = integers.length <= 3;
                            if (!flag) {
                                ToastUtils.show("最多可以选择3个选项");
                            } else {
                                tvHabit.setContentText(StringUtils.array2String(sequences, ","));
                                // habits stores indices, not labels.
                                habits = (StringUtils.array3String(integers, ","));
                                Log.d("选择的习惯", "数据==" + StringUtils.array3String(integers, ","));
                            }
                            return flag;


                        }

                    })
                    .alwaysCallMultiChoiceCallback()
                    .positiveText("确定")
                    .build();
        }
        symptomDialog4.show();
    }

    private void showExerciseFrequency() {


        // Rebuilt on every call; exerciseFrequencySelected carries the previous choice.
        new MaterialDialog.Builder(this)
                .title("锻炼频率")
                .items(ExerciseFrequency)
                .itemsCallbackSingleChoice(exerciseFrequencySelected, new MaterialDialog.ListCallbackSingleChoice() {
                    @Override
                    public boolean onSelection(MaterialDialog materialDialog, View view, int i, CharSequence sequence) {
                        exerciseFrequencySelected = i;
                        tvExerciseFrequency.setContentText(sequence.toString());
                        Log.d("返回ID", "锻炼频率数据==" + exerciseFrequencySelected);
                        return false;
                    }
                })
                .show();
    }


    /*老年人自我评价*/
    private void showHeathSelfEvaluate() {

        // Index stored in heathselfevaluateselected; label shown in heathSelfEvaluate.
        new MaterialDialog.Builder(this)
                .title("老年人健康状态自我评估")
                .items(HeathSelfEvaluate)
                .itemsCallbackSingleChoice(heathselfevaluateselected, new MaterialDialog.ListCallbackSingleChoice() {
                    @Override
                    public boolean onSelection(MaterialDialog materialDialog, View view, int i, CharSequence sequence) {
                        heathselfevaluateselected = i;
                        heathSelfEvaluate.setContentText(sequence.toString());
                        Log.d("测试数据老年人自我评价", "选中ID==" + heathselfevaluateselected);
                        return false;
                    }
                })
                .show();
    }

    /*老年人自我评价*/
    private void showAbilitySelfEvaluate() {

        // Index stored in abilityselfevaluate; label shown in abilitySelfEvaluate.
        new MaterialDialog.Builder(this)
                .title("老年人生活自理能力自我评估")
                .items(AbilitySelfEvaluate)
                .itemsCallbackSingleChoice(abilityselfevaluate, new MaterialDialog.ListCallbackSingleChoice() {
                    @Override
                    public boolean onSelection(MaterialDialog materialDialog, View view, int i, CharSequence sequence) {
                        abilityselfevaluate = i;
                        abilitySelfEvaluate.setContentText(sequence.toString());
                        Log.d("测试数据老年人自我评价", "选中ID==" + abilityselfevaluate);
                        return false;
                    }
                })
                .show();
    }

  /*认知功能*/
    private void showshowgetEmotionState() {

        // Despite the method name, this fills the cognitive-function row: items come from
        // EmotionState and the result goes to recognitionability and recognitionAbility.
        new MaterialDialog.Builder(this)
                .title("老年人认知功能")
                .items(EmotionState)
                .itemsCallbackSingleChoice(recognitionability, new MaterialDialog.ListCallbackSingleChoice() {
                    @Override
                    public boolean onSelection(MaterialDialog materialDialog, View view, int i, CharSequence sequence) {
                        recognitionability = i;
                        recognitionAbility.setContentText(sequence.toString());
                        Log.d("测试数据老年人认知功能", "选中ID==" + recognitionability);
                        return false;
                    }
                })
                .show();
    }

    private void showshowgetEmotionState2() {

        // Emotional state uses the separate EmotionState2 list and writes to emotionstate and
        // emotionState.
        new MaterialDialog.Builder(this)
                .title("老年人情感状态")
                .items(EmotionState2)
                .itemsCallbackSingleChoice(emotionstate, new MaterialDialog.ListCallbackSingleChoice() {
                    @Override
                    public boolean onSelection(MaterialDialog materialDialog, View view, int i, CharSequence sequence) {
                        emotionstate = i;
                        emotionState.setContentText(sequence.toString());
                        Log.d("测试数据老年人情感状态", "选中ID==" + emotionstate);
                        return false;
                    }
                })
                .show();
    }


    /**
     * 症状
     */
    private void showSymptomDialog() {
        if (symptomDialog == null) {
            // Built once and reused, so the dialog's own checked state carries over between
            // openings. symptomSelected is read only at build time.
            symptomDialog = new MaterialDialog.Builder(this)
                    .title("症状")
                    .items(PhysicalSymptomsBP)
                    .itemsCallbackMultiChoice(symptomSelected, new MaterialDialog.ListCallbackMultiChoice() {
                        @Override
                        public boolean onSelection(MaterialDialog materialDialog, Integer[] integers, CharSequence[] sequences) {
                            // Symptom dialog allows at most 10 checked items. Returning false
                            // rejects the eleventh tick instead of closing the dialog.
                            boolean flag = integers.length <= 10;
                            if (!flag) {
                                ToastUtils.show("最多可以选择10个选项");
                            } else if (hasNull(integers)) {
                                return false;
                            } else {
                                // Kept only after both the count and index-0 checks pass, so it
                                // always holds a valid selection.
                                symptomSelected = integers;
                                if (integers.length == 1 && integers[0] == 0) {
                                    tvSymptom.setContentText("无症状");
                                } else {
                                    tvSymptom.setVisibility(View.VISIBLE);
                                }

                                tvSymptom.setContentText(StringUtils.array2String(sequences, ","));
                                // selectSymptom holds the chosen indices, not the labels shown in
                                // tvSymptom. Index order follows the list, not the order of
                                // tapping.
                                selectSymptom = (StringUtils.array3String(integers, ","));
                                // Any selected label containing "其他" shows the free-text field.
                                // Unselecting it hides the field again, but text already typed is
                                // not cleared.
                                if (StringUtils.array2String(sequences, ",").indexOf("其他") != -1) {
                                    sevSymptomOther.setVisibility(View.VISIBLE);
                                } else {
                                    sevSymptomOther.setVisibility(View.GONE);
                                }
                                Log.d("选择的症状", "数据==" + StringUtils.array3String(integers, ","));
                            }
                            return flag;

                        }
                    })
                    .alwaysCallMultiChoiceCallback()
                    .positiveText("确定")
                    .build();
        }
        symptomDialog.show();
    }

    /**
     * Returns true only when index 0 is among two or more selected indices. Index 0 is the "无症状"
     * entry, so it may be chosen alone but never together with real symptoms. An empty array or a
     * lone 0 returns false.
     */
    private boolean hasNull(Integer[] selecteItems) {
        for (int i = 0; i < selecteItems.length; i++) {
            if (selecteItems[i] == 0 && selecteItems.length > 1) {
                return true;
            }
        }
        return false;
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request codes 1001 to 1006 map one-to-one to drug rows 1 to 6. Any other code, or a
        // result other than RESULT_OK, leaves the rows unchanged.
        if (requestCode == 1001 && resultCode == Activity.RESULT_OK) {
            // The result intent must carry a SearchDrugsBean under the key "bean". Name, usage
            // method and dosage overwrite whatever the row held.
            SearchDrugsBean bean = (SearchDrugsBean) data.getSerializableExtra("bean");
            etDrugName1.setText(bean.getName());
            etYgyongfa1.setText(bean.getUseMethod());
            etYgyongliang1.setText(bean.getDosage());
        } else if (requestCode == 1002 && resultCode == Activity.RESULT_OK) {
            SearchDrugsBean bean = (SearchDrugsBean) data.getSerializableExtra("bean");
            etDrugName2.setText(bean.getName());
            etYgyongfa2.setText(bean.getUseMethod());
            etYgyongliang2.setText(bean.getDosage());
        } else if (requestCode == 1003 && resultCode == Activity.RESULT_OK) {
            SearchDrugsBean bean = (SearchDrugsBean) data.getSerializableExtra("bean");
            etDrugName3.setText(bean.getName());
            etYgyongfa3.setText(bean.getUseMethod());
            etYgyongliang3.setText(bean.getDosage());
        } else if (requestCode == 1004 && resultCode == Activity.RESULT_OK) {
            SearchDrugsBean bean = (SearchDrugsBean) data.getSerializableExtra("bean");
            etDrugName4.setText(bean.getName());
            etYgyongfa4.setText(bean.getUseMethod());
            etYgyongliang4.setText(bean.getDosage());
        } else if (requestCode == 1005 && resultCode == Activity.RESULT_OK) {
            SearchDrugsBean bean = (SearchDrugsBean) data.getSerializableExtra("bean");
            etDrugName5.setText(bean.getName());
            etYgyongfa5.setText(bean.getUseMethod());
            etYgyongliang5.setText(bean.getDosage());
        } else if (requestCode == 1006 && resultCode == Activity.RESULT_OK) {
            SearchDrugsBean bean = (SearchDrugsBean) data.getSerializableExtra("bean");
            etDrugName6.setText(bean.getName());
            etYgyongfa6.setText(bean.getUseMethod());
            etYgyongliang6.setText(bean.getDosage());
        }
    }


}
