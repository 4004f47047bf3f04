package com.soltebex.villagedoctor.module.villager.activity;

import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.soltebex.txutils.base.activity.BaseTxTitleActivity;
import com.soltebex.txutils.util.StringUtils;
import com.soltebex.txutils.util.ToastUtils;
import com.soltebex.txutils_ui.setting.SettingItemView;
import com.soltebex.villagedoctor.R;
import com.soltebex.villagedoctor.module.followup.model.DialogItem;
import java.util.List;

/**
 * Lets the user pick examination findings (oral, eye, skin, heart, chest and similar
 * items) from single or multiple choice lists and shows the result in the matching
 * setting item.
 */
public class HealthForm2Activity extends BaseTxTitleActivity {
    private String dentition;
    @BindView(R.id.tv_dentition)
    SettingItemView tvDentition;
    @BindView(R.id.tv_ear)
    SettingItemView tvEar;
    @BindView(R.id.tv_motor_function)
    SettingItemView tvMotorFunction;
    @BindView(R.id.ll_hypodontia)
    LinearLayout llHypodontia;
    @BindView(R.id.ll_saprodontia)
    LinearLayout llSaprodontia;
    @BindView(R.id.ll_falsetooth)
    LinearLayout llFalsetooth;
    @BindView(R.id.anus)
    SettingItemView anus;
    @BindView(R.id.arterial)
    SettingItemView arterial;
    @BindView(R.id.chest)
    SettingItemView chest;
    @BindView(R.id.edema)
    SettingItemView edema;
    @BindView(R.id.heart_rhythm)
    SettingItemView heartRhythm;
    @BindView(R.id.lips)
    SettingItemView lips;
    @BindView(R.id.lymph)
    SettingItemView lymph;
    @BindView(R.id.rale)
    SettingItemView rale;
    @BindView(R.id.sclera)
    SettingItemView sclera;
    @BindView(R.id.skin)
    SettingItemView skin;
    @BindView(R.id.throat)
    SettingItemView throat;
    
    /**
     * Empty arrays mean no box starts checked. Each holds item indices into the matching list, not
     * labels.
     */
    private Integer[] dentitionSelected = new Integer[0];
    private Integer[] dentitionNumberSelected = new Integer[0];
    /**
     * A value of -1 means no radio button is preselected the first time the dialog opens. Each
     * picker overwrites it with the chosen index.
     */
    private int hearingSelected = -1;
    private int motorFunctionSelected = -1;
    private int complianceSelected = -1;
  private int lipss = -1;
    private List<DialogItem> Lips;

  private int throat_select = -1;
  private List<DialogItem> Throat;
  private int eyeground = -1;

  private int skin_select = -1;
  private List<DialogItem> Skin;
  private int sclera_select = -1;
  private List<DialogItem> Sclera;
  private int lymph_select = -1;
  private List<DialogItem> Lymph;
  private int chest_select = -1;
  private List<DialogItem> Chest;
  private int breath_voice_select = -1;
  private int rale_select = -1;

  private int heartrhythm_select = -1;
  private int heart_voice_select = -1;

  private int tenderness_select = -1;
  private int mass_select = -1;
  private int hepa_select = -1;
  private int splen_select = -1;
  private int voice_select = -1;

  private int edema_select = -1;
  private int arterial_select = -1;
  private int anus_select = -1;
  private int cardiogram_select = -1;
  private int chest_x_pic_select = -1;
  private int b_mode_select = -1;
  private int cervical_smear_select = -1;

  private List<DialogItem> Compliance;
  private List<DialogItem> HaveOrNot;
  private List<DialogItem> Hearing;
  private List<DialogItem> MotorFunction;
  private List<DialogItem> Dentition;
  private List<DialogItem> DentitionNumber;

  private List<DialogItem> NormalAbnormal;
  private List<DialogItem> HeartRhythm;
  private List<DialogItem> Rale;
  private List<DialogItem> Edema;
  private List<DialogItem> Arterial;
  private List<DialogItem> Anus;

  /**
   * symptomDialog3 is built once and reused. symptomDialog2 is rebuilt on every call.
   */
  private MaterialDialog symptomDialog2;
  private MaterialDialog symptomDialog3;

  private int hasoccupationdisease = -1;
  private int hasdustmeasure = -1;
  private int hasradiatemeasure = -1;
  private int hasphysicalreasonmeasure = -1;
  private int haschemmeasure = -1;
  private int hasothermeasure = -1;

    private void showAnus(){
        // Every single-choice picker below follows this pattern. The chosen index goes back into
        // its field, so the next dialog preselects the previous answer. The label text is copied
        // into the bound view.
        new MaterialDialog.Builder(this)
                .title("肛门指诊 ")
                .items(Anus)
                .itemsCallbackSingleChoice(
                        anus_select, (materialDialog, view, which, text) -> {
                            anus_select = which;
                            anus.setContentText(text.toString());
                            Log.d("返回ID","肛门指诊 数据=="+anus_select);
                            return false; })
                .show();
    }
    private void showArterial(){
        new MaterialDialog.Builder(this)
                .title("足背动脉搏动 ")
                .items(Arterial)
                .itemsCallbackSingleChoice(
                        arterial_select, (materialDialog, view, which, text) -> {
                            arterial_select = which;
                            arterial.setContentText(text.toString());
                            Log.d("返回ID","足背动脉搏动 数据=="+arterial_select);
                            return false; })
                .show();
    }
    private void showEdema(){
        new MaterialDialog.Builder(this)
                .title("下肢水肿 ")
                .items(Edema)
                .itemsCallbackSingleChoice(
                        edema_select, (materialDialog, view, which, text) -> {
                            edema_select = which;
                            edema.setContentText(text.toString());
                            Log.d("返回ID","下肢水肿 数据=="+edema_select);
                            return false; })
                .show();
    }
    private void showHeartRhythm(){
        new MaterialDialog.Builder(this)
                .title("心率 ")
                .items(HeartRhythm)
                .itemsCallbackSingleChoice(
                        heartrhythm_select, (materialDialog, view, which, text) -> {
                            heartrhythm_select = which;
                            heartRhythm.setContentText(text.toString());
                            Log.d("返回ID","心率 数据=="+heartrhythm_select);
                            return false; })
                .show();
    }
    private void showRale(){
        new MaterialDialog.Builder(this)
                .title("罗音 ")
                .items(Rale)
                .itemsCallbackSingleChoice(
                        rale_select, (materialDialog, view, which, text) -> {
                            rale_select = which;
                            rale.setContentText(text.toString());
                            Log.d("返回ID","罗音 数据=="+rale_select);
                            return false; })
                .show();
    }

    private void showChest(){
        new MaterialDialog.Builder(this)
                .title("桶状胸 ")
                .items(Chest)
                .itemsCallbackSingleChoice(
                        chest_select, (materialDialog, view, which, text) -> {

                            chest_select = which;
                            chest.setContentText(text.toString());

                            Log.d("返回ID","桶状胸 数据=="+chest_select);
                            return false; })
                .show();
    }

    private void showLymph(){
        new MaterialDialog.Builder(this)
                .title("淋巴结 ")
                .items(Lymph)
                .itemsCallbackSingleChoice(
                        lymph_select, (materialDialog, view, which, text) -> {
                            lymph_select = which;
                            lymph.setContentText(text.toString());
                            Log.d("返回ID","淋巴结 数据=="+lymph_select);
                            return false; })
                .show();
    }
    private void showSclera(){
        new MaterialDialog.Builder(this)
                .title("巩膜 ")
                .items(Sclera)
                .itemsCallbackSingleChoice(
                  sclera_select, (materialDialog, view, which, text) -> {
                      sclera_select = which;
                      sclera.setContentText(text.toString());
                      Log.d("返回ID","巩膜 数据=="+sclera_select);
                      return false; })
                .show();
    }
    private void showskin(){
        new MaterialDialog.Builder(this)
                .title("皮肤 ")
                .items(Skin)
                .itemsCallbackSingleChoice(
                        skin_select, (materialDialog, view, which, text) -> {
                            skin_select = which;
                            skin.setContentText(text.toString());
                            Log.d("返回ID","皮肤 数据=="+skin_select);
                            return false; })
                .show();
    }

    //正常与异常选项展示
    private void showNormalAbnormal(String type,int select,SettingItemView show){
        // Shared by several findings that use the NormalAbnormal list. The preselection comes from
        // the caller's select argument, so the caller must pass the field that matches type, or
        // the dialog opens on the wrong answer.
        new MaterialDialog.Builder(this)
                .title(type)
                .items(NormalAbnormal)
                .itemsCallbackSingleChoice(
                        select, (materialDialog, view, which, text) -> {
                            // The field to update is picked by exact title match. A type outside
                            // these six still updates the shown text, but its index is stored
                            // nowhere.
                            if("眼底".equals(type)){
                                eyeground = which;
                            }else if("呼吸音".equals(type)){
                                breath_voice_select = which;
                            }else if("心电图".equals(type)){
                                cardiogram_select = which;
                            }else if("胸部x线片".equals(type)){
                                chest_x_pic_select = which;
                            }else if("腹部B超".equals(type)){
                                b_mode_select = which;
                            }else if("宫颈涂片".equals(type)){
                                cervical_smear_select = which;
                            }
                            // This logs the preselected index passed in, not the new which.
                            Log.d("看看选的啥","数据="+type+"--"+select);
                            show.setContentText(text.toString());
                            return false; })
                .show();
    }

    //咽部选项
    private void showThroat(){
        new MaterialDialog.Builder(this)
                .title("咽部")
                .items(Throat)
                .itemsCallbackSingleChoice(
                        throat_select, (materialDialog, view, which, text) -> {
                            throat_select = which;
                            throat.setContentText(text.toString());
                            Log.d("返回ID","咽部 数据=="+throat_select);
                            return false; })
                .show();
    }
  //口唇选项
  private void showLips(){
    new MaterialDialog.Builder(this)
      .title("口唇")
      .items(Lips)
      .itemsCallbackSingleChoice(
        lipss, (materialDialog, view, which, text) -> {
        lipss = which;
        lips.setContentText(text.toString());
        Log.d("返回ID","口唇 数据=="+lipss);
        return false; })
      .show();
  }
  //有无选项展示
  private void showshowHaveOrNot(String type,int select,SettingItemView show){
    // Works like showNormalAbnormal but uses the HaveOrNot list. The same type strings must be
    // used by callers and by this chain.
    new MaterialDialog.Builder(this)
      .title(type)
      .items(HaveOrNot)
      .itemsCallbackSingleChoice(
        select, (materialDialog, view, which, text) -> {
        // An unmatched title updates only the view text and keeps no index.
        if("职业病危害因素接触史".equals(type)){
          hasoccupationdisease = which;
        }else if("粉尘防护措施".equals(type)){
          hasdustmeasure = which;
        }else if("放射物质防护措施".equals(type)){
          hasradiatemeasure = which;
        }else if("物理因素防护措施".equals(type)){
          hasphysicalreasonmeasure = which;
        }else if("化学物质防护措施".equals(type)){
          haschemmeasure = which;
        }else if("其他防护措施".equals(type)){
          hasothermeasure = which;
        }else if("杂音".equals(type)){
          heart_voice_select = which;
        } else if("压痛".equals(type)){
          tenderness_select = which;
        } else if("包块".equals(type)){
          mass_select = which;
        } else if("肝大".equals(type)){
          hepa_select = which;
        } else if("脾大".equals(type)){
          splen_select = which;
        } else if("移动性浊音".equals(type)){
          voice_select = which;
        }
        Log.d("看看选的啥","数据="+type+"--"+select);
        show.setContentText(text.toString());
        return false; })
      .show();
  }
    //齿列情况 选择数量
    private void showDentitionNumber(TextView textView){

        // A fresh dialog is built on each call, preselected from dentitionNumberSelected. This
        // method never updates that field.
        symptomDialog2 = new MaterialDialog.Builder(this)
                .title("齿列数量选择")
                .items(DentitionNumber)
                .itemsCallbackMultiChoice(dentitionNumberSelected, (dialog, which, text) -> {
                    // With alwaysCallMultiChoiceCallback, this runs on every toggle. Returning
                    // false rejects that toggle. For example, checking an eighth box gives
                    // which.length 8, so the box stays unchecked and the text keeps the previous
                    // seven.
                    boolean allowSelectionChange = which.length <= 7;
                    if (!allowSelectionChange) {
                        ToastUtils.show("最多可以选择7个选项");
                    } else {
                        // The text is written on every accepted toggle, not only when the positive
                        // button is pressed.
                        textView.setText(StringUtils.array2String(text, ","));
                        Log.d("返回ID","齿列数量选择 数据=="+StringUtils.array2String(which, ","));

                    }
                    // true accepts the toggle and false reverts it.
                    return allowSelectionChange;
                })
                .alwaysCallMultiChoiceCallback()
                .positiveText("确定")
                .build();
        symptomDialog2.show();
    }
    //齿列
    private void showDentition(){
        // The dialog is created once. Later calls reopen the same instance with its own checked
        // state, so dentitionSelected only seeds the first display.
        if (symptomDialog3== null) {
            symptomDialog3 = new MaterialDialog.Builder(this)
                    .title("齿列")
                    .items(Dentition)
                    .itemsCallbackMultiChoice(dentitionSelected, (dialog, which, text) -> {
                        // The limit is three checked items. A fourth toggle is rejected with a
                        // toast, and the earlier three stay as they were.
                        boolean allowSelectionChange = which.length <= 3;
                        if (!allowSelectionChange) {
                            ToastUtils.show("最多可以选择3个选项");
                        } else if (hasNull(which)) {
                            allowSelectionChange = false;
                        } else {
                            // This is stored only after the limit and hasNull checks pass, so the
                            // field always holds an accepted selection.
                            dentitionSelected = which;
                            if (which.length == 1 && which[0] == 0) {
                                tvDentition.setContentText("正常");
                            } else {
                                tvDentition.setVisibility(View.VISIBLE);
                            }
                            tvDentition.setContentText(StringUtils.array2String(text, ","));
                      // Panel visibility is driven by the joined labels, so it must run after each
                      // accepted change to hide panels for boxes that were just unchecked.
                      initDentitionType(StringUtils.array2String(text, ","));
                            Log.d("返回ID", "控制是否显示缺齿 数据==" + StringUtils.array3String(which, ","));

                            // The stored value is built from indices, not labels.
                            dentition = StringUtils.array3String(which, ",");

                        }
                        return allowSelectionChange;
                    })
                    .alwaysCallMultiChoiceCallback()
                    .positiveText("确定")
                    .build();
        }
        symptomDialog3.show();
    }
  //根据齿列选择动态类型展示
  private void initDentitionType(String dentitionType) {
    // Each panel is shown only when its keyword appears anywhere in the joined label text, and is
    // hidden otherwise. For example, "缺齿,龋齿" shows llHypodontia and llSaprodontia and hides
    // llFalsetooth. Matching is by substring, so a label that contains a keyword inside a longer
    // word also shows the panel.
    if (dentitionType.indexOf("缺齿") != -1) {
      llHypodontia.setVisibility(View.VISIBLE);
    }else {
      llHypodontia.setVisibility(View.GONE);
    }
    if (dentitionType.indexOf("龋齿") != -1) {
      llSaprodontia.setVisibility(View.VISIBLE);
    }else {
      llSaprodontia.setVisibility(View.GONE);
    }
    if (dentitionType.indexOf("义齿") != -1) {
      llFalsetooth.setVisibility(View.VISIBLE);
    }else {
      llFalsetooth.setVisibility(View.GONE);
    }
  }
    //用药服从性
    private void showCompliance(TextView compliance){
        // Unlike the other pickers, this writes to the TextView passed in, not to a bound field.
        // The chosen index is still kept in complianceSelected for the next preselection.
        new MaterialDialog.Builder(this)
                .title("用药服从性")
                .items(Compliance)
                .itemsCallbackSingleChoice(
                        complianceSelected, (materialDialog, view, which, text) -> {
                            complianceSelected = which;
                            compliance.setText(text.toString());
                            Log.d("返回ID","用药服从性 数据=="+complianceSelected);
                            return false; })
                .show();
    }
    /**
     *运动功能
     */
    private void showMotorFunction(){
        new MaterialDialog.Builder(this)
                .title("运动功能")
                .items(MotorFunction)
                .itemsCallbackSingleChoice(
                        motorFunctionSelected, (materialDialog, view, which, text) -> {
                            motorFunctionSelected = which;
                            tvMotorFunction.setContentText(text.toString());
                            Log.d("返回ID","运动功能 数据=="+motorFunctionSelected);
                            return false; })
                .show();
    }
    /**
     *听力
     */
    private void showHearing(){
        new MaterialDialog.Builder(this)
                .title("听力")
                .items(Hearing)
                .itemsCallbackSingleChoice(
                        hearingSelected, (materialDialog, view, which, text) -> {
                            hearingSelected = which;
                            tvEar.setContentText(text.toString());
                            Log.d("返回ID","听力 数据=="+hearingSelected);
                            return false; })
                .show();
    }

}
