/*
 * Edits the disease-history part of a resident record on the resident-entry screen. initView takes
 * the ResidentBean that AddResidentActivity holds, and initData copies its fields into labels,
 * edit boxes and selection indices. onViewClicked sends each tapped field to a MaterialDialog list
 * or a time picker. Their callbacks update both the shown text and a matching check...Position
 * field, so a dialog reopens with its last accepted choice. checkAndSaveData then writes the views
 * back into the same bean, and the visibility of each detail block decides whether its contents
 * are saved or blanked. initView must run before initData and checkAndSaveData, because both
 * dereference record.
 */
package com.soltebex.villagedoctor.module.archives.fragment;

import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.soltebex.txutils.base.fragment.BaseTxFragment;
import com.soltebex.txutils.util.TimeUtils;
import com.soltebex.txutils.util.ToastUtils;
import com.soltebex.txutils_ui.edittext.CleanableEditText;
import com.soltebex.villagedoctor.R;
import com.soltebex.villagedoctor.common.utils.DateUtils;
import com.soltebex.villagedoctor.module.archives.activity.AddResidentActivity;
import com.soltebex.villagedoctor.module.archives.utils.RecordModifyUtils;
import com.soltebex.villagedoctor.module.villager.model.ResidentBean;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * Keeps no record data of its own: persisted values live in record, and the labels are the source
 * that checkAndSaveData reads. The check...Position fields only steer which items the dialogs
 * preselect.
 */
public class RecordDiseaseFragment extends BaseTxFragment {

    /**
     * The last entry, index 4 "其他", is the one that reveals the free-text other-allergy box in
     * showDrugAllergy. The pick cap of four there means at most four of these five entries can be
     * ticked together.
     */
    private static final String[] DRUG_ALLERGY = {"无", "青霉素", "磺胺", "链霉素", "其他"};
    /**
     * Four entries with a cap of three picks in showExposeHistory. The comma-joined label is saved
     * as is, with no extra free-text box.
     */
    private static final String[] EXPOSE_HISTORY = {"无", "化学品", "毒物", "射线"};
    /**
     * Entry order is load-bearing. setData maps indices 1 to 11 to specific record setters. The
     * last entry, index 12 "其他", both opens the custom-name input in showDisease and lands in
     * setData's catch-all branch. Inserting or moving entries changes which date field a name is
     * saved into.
     */
    public static final String[] DISEASE = {"无", "高血压", "糖尿病", "冠心病", "慢性阻塞性肺疾病", "恶性肿瘤", "脑卒中",
            "严重精神障碍", "结核病", "肝炎", "其他法定传染病", "职业病", "其他"};
    /**
     * Used for all four relatives, with a cap of six picks out of twelve. Unlike DISEASE it has
     * "先天畸形" and lacks "其他法定传染病" and "职业病", so its indices do not line up with DISEASE.
     */
    private static final String[] FAMILY_DISEASES = {"无", "高血压", "糖尿病", "冠心病", "慢性阻塞性肺疾病", "恶性肿瘤", "脑卒中",
            "严重精神障碍", "结核病", "肝炎", "先天畸形", "其他"};
    /**
     * Index 7, "其他残疾", is the entry whose selection shows the other-disability box. Up to six of
     * these eight entries may be ticked at once.
     */
    private static final String[] DISABILITY = {"无残疾", "视力残疾", "听力残疾", "言语残疾", "肢体残疾", "智力残疾", "精神残疾", "其他残疾"};
    /**
     * Index 0 is 无 and index 1 is 有. The operation, trauma, transfusion and hereditary positions
     * index straight into this array when initData sets a label.
     */
    private static final String[] COMMON = {"无", "有"};
    @BindView(R.id.tv_drug_allergy)
    TextView tvDrugAllergy;
    @BindView(R.id.edt_drug_allergy_other)
    CleanableEditText edtDrugAllergyOther;
    /**
     * Its visibility, not the list of ticked items, decides in checkAndSaveData whether the
     * other-allergy text is saved or replaced by an empty string.
     */
    @BindView(R.id.ll_content_drug_allergy_other)
    LinearLayout llContentDrugAllergyOther;
    @BindView(R.id.tv_expose_history)
    TextView tvExposeHistory;

    /**
     * Each tvDiseaseDateN pairs with tvDiseaseN. Choosing 无 in row N clears it, and
     * checkAndSaveData saves its text under whichever disease tvDiseaseN names.
     */
    @BindView(R.id.tv_disease_date1)
    TextView tvDiseaseDate1;
    @BindView(R.id.tv_disease_date2)
    TextView tvDiseaseDate2;

    @BindView(R.id.tv_operation_date1)
    TextView tvOperationDate1;
    @BindView(R.id.tv_operation_date2)
    TextView tvOperationDate2;
    @BindView(R.id.tv_trauma_date1)
    TextView tvTraumaDate1;
    @BindView(R.id.tv_trauma_date2)
    TextView tvTraumaDate2;
    @BindView(R.id.tv_transfusion_date1)
    TextView tvTransfusionDate1;
    @BindView(R.id.tv_transfusion_date2)
    TextView tvTransfusionDate2;

    /**
     * Each relative has a comma-joined label filled by showFamilyDiseases and a free-text box
     * beside it. Both are saved on every call to checkAndSaveData.
     */
    @BindView(R.id.tv_dad)
    TextView tvDad;
    @BindView(R.id.edt_dad_other)
    CleanableEditText edtDadOther;
    @BindView(R.id.tv_mum)
    TextView tvMum;
    @BindView(R.id.edt_mum_other)
    CleanableEditText edtMumOther;
    @BindView(R.id.tv_brother)
    TextView tvBrother;
    @BindView(R.id.edt_brother_other)
    CleanableEditText edtBrotherOther;
    @BindView(R.id.tv_child)
    TextView tvChild;
    @BindView(R.id.edt_child_other)
    CleanableEditText edtChildOther;

    /**
     * tvHereditary shows only 无 or 有, or stays empty. The actual hereditary disease name is kept
     * in edtHereditaryName inside llContentHereditaryOther.
     */
    @BindView(R.id.tv_hereditary)
    TextView tvHereditary;
    @BindView(R.id.edt_hereditary_name)
    CleanableEditText edtHereditaryName;
    @BindView(R.id.ll_content_hereditary_other)
    LinearLayout llContentHereditaryOther;
    @BindView(R.id.tv_disability)
    TextView tvDisability;
    @BindView(R.id.edt_disability_other)
    CleanableEditText edtDisabilityOther;
    @BindView(R.id.ll_content_disability_other)
    LinearLayout llContentDisabilityOther;

    @BindView(R.id.tv_disease1)
    TextView tvDisease1;
    @BindView(R.id.tv_disease2)
    TextView tvDisease2;
    @BindView(R.id.tv_disease_date3)
    TextView tvDiseaseDate3;
    @BindView(R.id.tv_disease_date4)
    TextView tvDiseaseDate4;
    @BindView(R.id.tv_disease_date5)
    TextView tvDiseaseDate5;
    @BindView(R.id.tv_disease_date6)
    TextView tvDiseaseDate6;
    @BindView(R.id.tv_disease3)
    TextView tvDisease3;
    @BindView(R.id.tv_disease4)
    TextView tvDisease4;
    @BindView(R.id.tv_disease5)
    TextView tvDisease5;
    @BindView(R.id.tv_disease6)
    TextView tvDisease6;
    /**
     * Obtained from AddResidentActivity in initView rather than created here. initData reads it
     * and checkAndSaveData mutates it in place, so the activity sees the edits through the same
     * object.
     */
    private ResidentBean record;
    /**
     * Multi-choice selections start as empty arrays, meaning nothing is preselected. A callback
     * replaces the whole array only when the new selection passes its cap.
     */
    private Integer[] checkDrugAllergyPosition = new Integer[]{};
    private Integer[] checkExposeHistoryPosition = new Integer[]{};
    /**
     * Single-choice index per disease row, where -1 means no preselected item. showDisease
     * receives the value rather than the field, so its callbacks write back through the row
     * number.
     */
    private Integer checkDisease1Position = -1;
    private Integer checkDisease2Position = -1;
    private Integer checkDisease3Position = -1;
    private Integer checkDisease4Position = -1;
    private Integer checkDisease5Position = -1;
    private Integer checkDisease6Position = -1;
    /**
     * These start at 0 (无), so a record with no operation, trauma or transfusion details shows 无.
     * initData raises them to 1 when any of the four detail fields is non-empty.
     */
    private Integer checkOperationPosition = 0;
    private Integer checkTraumaPosition = 0;
    private Integer checkTransfusionPosition = 0;
    /**
     * One array per relative: 1 father, 2 mother, 3 siblings, 4 children. These numbers match the
     * type argument that onViewClicked passes to showFamilyDiseases.
     */
    private Integer[] checkFamilyPosition1 = new Integer[]{};
    private Integer[] checkFamilyPosition2 = new Integer[]{};
    private Integer[] checkFamilyPosition3 = new Integer[]{};
    private Integer[] checkFamilyPosition4 = new Integer[]{};
    /**
     * -1 means unanswered, 0 means 无 and 1 means 有. checkAndSaveData writes heredopathia only for
     * 0 or 1, so -1 leaves the value already in record untouched.
     */
    private Integer checkHereditaryPosition = 0;
    /**
     * Accepted disability indices. If index 7 is in this array, the other-disability box was shown
     * by the last accepted change.
     */
    private Integer[] checkDisabilityPosition = new Integer[]{};
    @BindView(R.id.tv_operation)
    TextView tvOperation;
    /**
     * Holds the two operation name boxes and their date labels. showOperationDialog shows or hides
     * it, and checkAndSaveData saves the four operation fields only while it is visible.
     */
    @BindView(R.id.ll_content_operation)
    LinearLayout llContentOperation;
    @BindView(R.id.edt_operation_name1)
    CleanableEditText edtOperationName1;
    @BindView(R.id.edt_operation_name2)
    CleanableEditText edtOperationName2;
    @BindView(R.id.tv_trauma)
    TextView tvTrauma;
    @BindView(R.id.ll_content_trauma)
    LinearLayout llContentTrauma;
    @BindView(R.id.edt_trauma_name1)
    CleanableEditText edtTraumaName1;
    @BindView(R.id.edt_trauma_name2)
    CleanableEditText edtTraumaName2;
    @BindView(R.id.tv_transfusion)
    TextView tvTransfusion;
    @BindView(R.id.ll_content_transfusion)
    LinearLayout llContentTransfusion;
    @BindView(R.id.edt_transfusion_reason1)
    CleanableEditText edtTransfusionReason1;
    @BindView(R.id.edt_transfusion_reason2)
    CleanableEditText edtTransfusionReason2;

    @Override
    public int getLayoutByXml() {
        return R.layout.fragment_record_new_disease;
    }

    @Override
    public void initView() {
        // The cast ties this fragment to AddResidentActivity: any other host would fail with a
        // ClassCastException here.
        record = ((AddResidentActivity) getActivity()).getRecord();
    }

    @Override
    public void initData() {
        // 1. 药物过敏史
        String historyOfDrugAllergy = record.getHistoryOfDrugAllergy();
        // The stored comma-joined text is shown unchanged. getMultiChecked turns the same text
        // into DRUG_ALLERGY indices so the dialog opens with those items ticked.
        tvDrugAllergy.setText(historyOfDrugAllergy);
        checkDrugAllergyPosition = RecordModifyUtils.getMultiChecked(historyOfDrugAllergy, DRUG_ALLERGY);
        String otherMedicineAllergy = record.getOtherMedicineAllergy();
        // The other-allergy box is opened based on stored text alone, whether or not "其他" is among
        // the ticked items. An empty value leaves the box at its layout visibility.
        if (!TextUtils.isEmpty(otherMedicineAllergy)) {
            edtDrugAllergyOther.setText(otherMedicineAllergy);
            llContentDrugAllergyOther.setVisibility(View.VISIBLE);
        }

        // 2. 暴露史
        String exposeHistory = record.getExposeHistory();
        tvExposeHistory.setText(exposeHistory);
        checkExposeHistoryPosition = RecordModifyUtils.getMultiChecked(exposeHistory, EXPOSE_HISTORY);

        // 3. 过往病史
        String disease = record.getDisease();
        // Slots 0 to 5 of the stored disease string feed the six disease rows in order. getChecked
        // then gives each row's DISEASE index for preselection in showDisease.
        String disease1 = RecordModifyUtils.getDisease(disease, 0);
        String disease2 = RecordModifyUtils.getDisease(disease, 1);
        String disease3 = RecordModifyUtils.getDisease(disease, 2);
        String disease4 = RecordModifyUtils.getDisease(disease, 3);
        String disease5 = RecordModifyUtils.getDisease(disease, 4);
        String disease6 = RecordModifyUtils.getDisease(disease, 5);
        tvDisease1.setText(disease1);
        checkDisease1Position = RecordModifyUtils.getChecked(disease1, DISEASE);
        tvDisease2.setText(disease2);
        checkDisease2Position = RecordModifyUtils.getChecked(disease2, DISEASE);
        tvDisease3.setText(disease3);
        checkDisease3Position = RecordModifyUtils.getChecked(disease3, DISEASE);
        tvDisease4.setText(disease4);
        checkDisease4Position = RecordModifyUtils.getChecked(disease4, DISEASE);
        tvDisease5.setText(disease5);
        checkDisease5Position = RecordModifyUtils.getChecked(disease5, DISEASE);
        tvDisease6.setText(disease6);
        checkDisease6Position = RecordModifyUtils.getChecked(disease6, DISEASE);

        // 4. 病史日期
        String diseaseDate1 = RecordModifyUtils.getDiseaseDate(disease1, record, DISEASE);
        String diseaseDate2 = RecordModifyUtils.getDiseaseDate(disease2, record, DISEASE);
        String diseaseDate3 = RecordModifyUtils.getDiseaseDate(disease3, record, DISEASE);
        String diseaseDate4 = RecordModifyUtils.getDiseaseDate(disease4, record, DISEASE);
        String diseaseDate5 = RecordModifyUtils.getDiseaseDate(disease5, record, DISEASE);
        String diseaseDate6 = RecordModifyUtils.getDiseaseDate(disease6, record, DISEASE);
        tvDiseaseDate1.setText(diseaseDate1);
        tvDiseaseDate2.setText(diseaseDate2);
        tvDiseaseDate3.setText(diseaseDate3);
        tvDiseaseDate4.setText(diseaseDate4);
        tvDiseaseDate5.setText(diseaseDate5);
        tvDiseaseDate6.setText(diseaseDate6);

        // 5. 手术
        String operationName1 = record.getOperationName1();
        String operationDate1 = record.getOperationDate1();
        String operationName2 = record.getOperationName2();
        String operationDate2 = record.getOperationDate2();
        // Any one non-empty field counts as 有. The position becomes 1, the detail block opens and
        // all four values are shown, including empty ones. If all four are empty, the position
        // stays 0 and the label reads 无.
        if (!TextUtils.isEmpty(operationName1) || !TextUtils.isEmpty(operationDate1) || !TextUtils.isEmpty(operationName2) || !TextUtils.isEmpty(operationDate2)) {
            checkOperationPosition = 1;
            llContentOperation.setVisibility(View.VISIBLE);
            edtOperationName1.setText(operationName1);
            tvOperationDate1.setText(operationDate1);
            edtOperationName2.setText(operationName2);
            tvOperationDate2.setText(operationDate2);
        }
        if (checkOperationPosition >= 0) {
            tvOperation.setText(COMMON[checkOperationPosition]);
        }

        // 6. 外伤
        String traumaName1 = record.getTraumaName1();
        String traumaDate1 = record.getTraumaDate1();
        String traumaName2 = record.getTraumaName2();
        String traumaDate2 = record.getTraumaDate2();
        // Same rule as the operation block: any non-empty trauma name or date switches the section
        // to 有 and opens its block.
        if (!TextUtils.isEmpty(traumaName1) || !TextUtils.isEmpty(traumaDate1) || !TextUtils.isEmpty(traumaName2) || !TextUtils.isEmpty(traumaDate2)) {
            checkTraumaPosition = 1;
            llContentTrauma.setVisibility(View.VISIBLE);
            edtTraumaName1.setText(traumaName1);
            tvTraumaDate1.setText(traumaDate1);
            edtTraumaName2.setText(traumaName2);
            tvTraumaDate2.setText(traumaDate2);
        }
        if (checkTraumaPosition >= 0) {
            tvTrauma.setText(COMMON[checkTraumaPosition]);
        }

        // 7. 输血
        String transfusionReason1 = record.getTransfusionReason1();
        String transfusionDate1 = record.getTransfusionDate1();
        String transfusionReason2 = record.getTransfusionReason2();
        String transfusionDate2 = record.getTransfusionDate2();
        // Same rule again for transfusion reasons and dates.
        if (!TextUtils.isEmpty(transfusionReason1) || !TextUtils.isEmpty(transfusionDate1) || !TextUtils.isEmpty(transfusionReason2) || !TextUtils.isEmpty(transfusionDate2)) {
            checkTransfusionPosition = 1;
            llContentTransfusion.setVisibility(View.VISIBLE);
            edtTransfusionReason1.setText(transfusionReason1);
            tvTransfusionDate1.setText(transfusionDate1);
            edtTransfusionReason2.setText(transfusionReason2);
            tvTransfusionDate2.setText(transfusionDate2);
        }
        if (checkTransfusionPosition >= 0) {
            tvTransfusion.setText(COMMON[checkTransfusionPosition]);
        }

        // 8. 家族病史
        String diseasesFather = record.getDiseasesFather();
        // Labels, indices and other-disease text are loaded for each relative without any
        // visibility toggling. Those boxes have no show or hide logic in this fragment.
        tvDad.setText(diseasesFather);
        checkFamilyPosition1 = RecordModifyUtils.getMultiChecked(diseasesFather, FAMILY_DISEASES);
        edtDadOther.setText(record.getOtherDiseasesFather());
        String diseasesMom = record.getDiseasesMom();
        tvMum.setText(diseasesMom);
        checkFamilyPosition2 = RecordModifyUtils.getMultiChecked(diseasesMom, FAMILY_DISEASES);
        edtMumOther.setText(record.getOtherDiseasesMom());
        String diseasesBrothersSisters = record.getDiseasesBrothersSisters();
        tvBrother.setText(diseasesBrothersSisters);
        checkFamilyPosition3 = RecordModifyUtils.getMultiChecked(diseasesBrothersSisters, FAMILY_DISEASES);
        edtBrotherOther.setText(record.getOtherDiseasesBrothersSisters());
        String diseasesChildren = record.getDiseasesChildren();
        tvChild.setText(diseasesChildren);
        checkFamilyPosition4 = RecordModifyUtils.getMultiChecked(diseasesChildren, FAMILY_DISEASES);
        edtChildOther.setText(record.getOtherDiseasesChildren());

        // 9. 遗传病史
        String heredopathia = record.getHeredopathia();
        // An empty value gives -1, a blank label and no preselection. The exact text 无 gives 0.
        // Any other text is treated as the hereditary disease name: it goes into the name box, the
        // box is shown and the position is 1.
        if (TextUtils.isEmpty(heredopathia)) {
            checkHereditaryPosition = -1;
            tvHereditary.setText("");
        } else if ("无".equals(heredopathia)) {
            checkHereditaryPosition = 0;
            tvHereditary.setText(COMMON[0]);
        } else {
            checkHereditaryPosition = 1;
            tvHereditary.setText(COMMON[1]);
            edtHereditaryName.setText(heredopathia);
            llContentHereditaryOther.setVisibility(View.VISIBLE);
        }

        // 10. 残疾情况
        String disability = record.getDisability();
        // Works like the allergy section: indices come from DISABILITY, and the other box opens
        // only when stored other text exists.
        tvDisability.setText(disability);
        checkDisabilityPosition = RecordModifyUtils.getMultiChecked(disability, DISABILITY);
        String otherDisability = record.getOtherDisability();
        if (!TextUtils.isEmpty(otherDisability)) {
            edtDisabilityOther.setText(otherDisability);
            llContentDisabilityOther.setVisibility(View.VISIBLE);
        }
    }

    @OnClick({R.id.tv_drug_allergy, R.id.tv_expose_history, R.id.tv_disease1, R.id.tv_disease_date1, R.id.tv_disease2,
            R.id.tv_disease_date2, R.id.tv_disease3, R.id.tv_disease_date3, R.id.tv_disease4,
            R.id.tv_disease_date4, R.id.tv_disease5, R.id.tv_disease_date5, R.id.tv_disease6,
            R.id.tv_disease_date6, R.id.tv_operation, R.id.tv_operation_date1, R.id.tv_operation_date2,
            R.id.tv_trauma, R.id.tv_trauma_date1, R.id.tv_trauma_date2, R.id.tv_transfusion,
            R.id.tv_transfusion_date1, R.id.tv_transfusion_date2, R.id.tv_dad,
            R.id.tv_mum, R.id.tv_brother, R.id.tv_child,
            R.id.tv_hereditary, R.id.tv_disability})
    public void onViewClicked(View view) {
        // Every disease date label passes true, so the picker works in year and month. Operation,
        // trauma and transfusion dates pass false and include the day.
        switch (view.getId()) {
            case R.id.tv_drug_allergy:
                showDrugAllergy();
                break;
            case R.id.tv_expose_history:
                showExposeHistory();
                break;
            case R.id.tv_disease1:
                // The row's current position is passed so the dialog preselects it. The row number
                // 1 to 6 serves both as the title suffix and as the selector for which field the
                // callbacks update.
                showDisease(1, tvDisease1, tvDiseaseDate1, checkDisease1Position);
                break;
            case R.id.tv_disease_date1:
                showDatePickerDialog(tvDiseaseDate1, true);
                break;
            case R.id.tv_disease2:
                showDisease(2, tvDisease2, tvDiseaseDate2, checkDisease2Position);
                break;
            case R.id.tv_disease_date2:
                showDatePickerDialog(tvDiseaseDate2, true);
                break;
            case R.id.tv_disease3:
                showDisease(3, tvDisease3, tvDiseaseDate3, checkDisease3Position);
                break;
            case R.id.tv_disease_date3:
                showDatePickerDialog(tvDiseaseDate3, true);
                break;
            case R.id.tv_disease4:
                showDisease(4, tvDisease4, tvDiseaseDate4, checkDisease4Position);
                break;
            case R.id.tv_disease_date4:
                showDatePickerDialog(tvDiseaseDate4, true);
                break;
            case R.id.tv_disease5:
                showDisease(5, tvDisease5, tvDiseaseDate5, checkDisease5Position);
                break;
            case R.id.tv_disease_date5:
                showDatePickerDialog(tvDiseaseDate5, true);
                break;
            case R.id.tv_disease6:
                showDisease(6, tvDisease6, tvDiseaseDate6, checkDisease6Position);
                break;
            case R.id.tv_disease_date6:
                showDatePickerDialog(tvDiseaseDate6, true);
                break;
            case R.id.tv_operation:
                showOperationDialog();
                break;
            case R.id.tv_operation_date1:
                showDatePickerDialog(tvOperationDate1, false);
                break;
            case R.id.tv_operation_date2:
                showDatePickerDialog(tvOperationDate2, false);
                break;
            case R.id.tv_trauma:
                showTraumaDialog();
                break;
            case R.id.tv_trauma_date1:
                showDatePickerDialog(tvTraumaDate1, false);
                break;
            case R.id.tv_trauma_date2:
                showDatePickerDialog(tvTraumaDate2, false);
                break;
            case R.id.tv_transfusion:
                showTransfusionDialog();
                break;
            case R.id.tv_transfusion_date1:
                showDatePickerDialog(tvTransfusionDate1, false);
                break;
            case R.id.tv_transfusion_date2:
                showDatePickerDialog(tvTransfusionDate2, false);
                break;
            case R.id.tv_dad:
                // Passes the relative's current array for preselection. The number 1 to 4 tells
                // the callback which checkFamilyPositionN to replace.
                showFamilyDiseases(1, tvDad, checkFamilyPosition1);
                break;
            case R.id.tv_mum:
                showFamilyDiseases(2, tvMum, checkFamilyPosition2);
                break;
            case R.id.tv_brother:
                showFamilyDiseases(3, tvBrother, checkFamilyPosition3);
                break;
            case R.id.tv_child:
                showFamilyDiseases(4, tvChild, checkFamilyPosition4);
                break;
            case R.id.tv_hereditary:
                showHereditary();
                break;
            case R.id.tv_disability:
                showDisability();
                break;
        }
    }

    /**
     * Multi-choice list over DRUG_ALLERGY. alwaysCallMultiChoiceCallback makes the callback run on
     * every tick change, so the label and the other box follow each tick as it happens. The
     * positive button only dismisses.
     */
    private void showDrugAllergy() {
        new MaterialDialog.Builder(getActivity())
                .title("药物过敏史")
                .items(DRUG_ALLERGY)
                .itemsCallbackMultiChoice(checkDrugAllergyPosition, new MaterialDialog.ListCallbackMultiChoice() {
                    @Override
                    public boolean onSelection(MaterialDialog dialog, Integer[] which, CharSequence[] text) {
                        // Returning false rejects a change, so the array and label keep their last
                        // accepted state. For example, ticking a fifth item after four gives the
                        // toast and no change.
                        boolean allowSelectionChange = which.length <= 4;
                        if (!allowSelectionChange) {
                            ToastUtils.show("最多可以选择4个");
                        } else {
                            RecordDiseaseFragment.this.checkDrugAllergyPosition = which;
                            StringBuilder str = new StringBuilder();
                            // Joins the selected texts with commas and no trailing comma. For
                            // example, indices 1 and 2 give "青霉素,磺胺", and an empty selection gives
                            // an empty label.
                            for (int i = 0; i < text.length; i++) {
                                if (i == text.length - 1) {
                                    str.append(text[i]);
                                } else {
                                    str.append(text[i]).append(",");
                                }
                            }
                            tvDrugAllergy.setText(str.toString().trim());

                            // The box is hidden first and shown again only if index 4 (其他) is
                            // among the picks. Unticking 其他 therefore hides it, and
                            // checkAndSaveData then saves an empty other-allergy value.
                            llContentDrugAllergyOther.setVisibility(View.GONE);
                            for (int i = 0; i < which.length; i++) {
                                if (which[i] == DRUG_ALLERGY.length - 1) {
                                    llContentDrugAllergyOther.setVisibility(View.VISIBLE);
                                }
                            }
                        }
                        return allowSelectionChange;
                    }
                })
                .positiveText("选择")
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(MaterialDialog dialog, DialogAction which) {
                        dialog.dismiss();
                    }
                })
                .alwaysCallMultiChoiceCallback()
                .show();
    }

    /**
     * Same live multi-choice pattern as showDrugAllergy over EXPOSE_HISTORY. The cap is three
     * picks and there is no extra text box.
     */
    private void showExposeHistory() {
        new MaterialDialog.Builder(getActivity())
                .title("暴露史")
                .items(EXPOSE_HISTORY)
                .itemsCallbackMultiChoice(checkExposeHistoryPosition, new MaterialDialog.ListCallbackMultiChoice() {
                    @Override
                    public boolean onSelection(MaterialDialog dialog, Integer[] which, CharSequence[] text) {
                        // A fourth tick is refused with a toast, and the previous selection and
                        // label stay as they were.
                        boolean allowSelectionChange = which.length <= 3;
                        if (!allowSelectionChange) {
                            ToastUtils.show("最多可以选择3个");
                        } else {
                            RecordDiseaseFragment.this.checkExposeHistoryPosition = which;
                            StringBuilder str = new StringBuilder();
                            for (int i = 0; i < text.length; i++) {
                                if (i == text.length - 1) {
                                    str.append(text[i]);
                                } else {
                                    str.append(text[i]).append(",");
                                }
                            }
                            tvExposeHistory.setText(str.toString().trim());
                        }
                        return allowSelectionChange;
                    }
                })
                .positiveText("选择")
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(MaterialDialog dialog, DialogAction which) {
                        dialog.dismiss();
                    }
                })
                .alwaysCallMultiChoiceCallback()
                .show();
    }

    /**
     * Single-choice list over DISEASE for one row. tvDiseaseName and tvDiseaseDate are that row's
     * views, and type routes position updates back to checkDiseaseNPosition.
     */
    private void showDisease(final int type, final TextView tvDiseaseName, final TextView tvDiseaseDate, int checkPosition) {
        new MaterialDialog.Builder(getActivity())
                .title("疾病" + type)
                .items(DISEASE)
                .itemsCallbackSingleChoice(checkPosition, new MaterialDialog.ListCallbackSingleChoice() {
                    @Override
                    public boolean onSelection(MaterialDialog dialog, View itemView, int which, CharSequence text) {
                        // Only types 1 to 6 update a field. onViewClicked passes exactly those
                        // numbers, one per row.
                        if (type == 1) {
                            checkDisease1Position = which;
                        } else if (type == 2) {
                            checkDisease2Position = which;
                        } else if (type == 3) {
                            checkDisease3Position = which;
                        } else if (type == 4) {
                            checkDisease4Position = which;
                        } else if (type == 5) {
                            checkDisease5Position = which;
                        } else if (type == 6) {
                            checkDisease6Position = which;
                        }
                        // Choosing 无 (index 0) blanks the row's date so a row saying "no disease"
                        // carries no date into checkAndSaveData.
                        if (which == 0) {
                            tvDiseaseDate.setText("");
                        }
                        // Guards against a null text, leaving an empty label that checkAndSaveData
                        // then skips.
                        tvDiseaseName.setText(text == null ? "" : text.toString());

                        // Picking 其他 (index 12) first sets the label to "其他" and then opens a
                        // second dialog for a name of 2 to 16 characters. On confirm, the typed
                        // name replaces the label while the position stays 12. If no name is
                        // entered, the label keeps "其他".
                        if (which == DISEASE.length - 1) {
                            new MaterialDialog.Builder(getActivity())
                                    .title("请输入疾病名称")
                                    .inputType(InputType.TYPE_CLASS_TEXT)
                                    .inputRange(2, 16)
                                    .positiveText("确定")
                                    .input("", "", false, new MaterialDialog.InputCallback() {
                                        @Override
                                        public void onInput(MaterialDialog dialog, CharSequence input) {
                                            if (!TextUtils.isEmpty(input.toString())) {
                                                tvDiseaseName.setText(input.toString());
                                            }
                                        }
                                    })
                                    .show();
                        }
                        // Closes the list dialog directly and returns false. The row's new state
                        // already lives in the views and the position field.
                        dialog.dismiss();
                        return false;
                    }
                })
                .negativeText("取消选择")
                .onNegative(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(MaterialDialog dialog, DialogAction which) {
                        // "取消选择" empties the row's date and name and resets its position to -1, so
                        // the dialog next opens with nothing selected and the row is skipped when
                        // saving.
                        tvDiseaseDate.setText("");
                        if (type == 1) {
                            checkDisease1Position = -1;
                        } else if (type == 2) {
                            checkDisease2Position = -1;
                        } else if (type == 3) {
                            checkDisease3Position = -1;
                        } else if (type == 4) {
                            checkDisease4Position = -1;
                        } else if (type == 5) {
                            checkDisease5Position = -1;
                        } else if (type == 6) {
                            checkDisease6Position = -1;
                        }
                        tvDiseaseName.setText("");
                    }
                })
                .positiveText("确定")
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(MaterialDialog dialog, DialogAction which) {
                    }
                })
                .alwaysCallMultiChoiceCallback()
                .show();
    }

    /**
     * 选择日期
     */
    private void showDatePickerDialog(final TextView textView, final boolean isDisease) {
        // The current label is parsed with the same pattern used for output, so the picker starts
        // at the shown value. A null result, such as for a label that does not parse, falls back
        // to the current date.
        String signDate = textView.getText().toString();
        Calendar calendar = TimeUtils.getCalendar(signDate, isDisease ? "yyyy-MM" : "yyyy-MM-dd");
        if (calendar == null) {
            calendar = Calendar.getInstance();
        }
        TimePickerView pvTime = new TimePickerBuilder(getContext(), new OnTimeSelectListener() {

            @Override
            public void onTimeSelect(Date date, View v) {
                Calendar calendar = Calendar.getInstance();
                calendar.setTime(date);
                textView.setText(DateUtils.formatDate(calendar, isDisease ? "yyyy-MM" : "yyyy-MM-dd"));
            }
        }).setType(new boolean[]{true, true, !isDisease, false, false, false})
                .setRangDate(null, Calendar.getInstance())
                .build();
        // Starts the wheel at the parsed or current date. The range set above ends at the present,
        // so later dates cannot be chosen.
        pvTime.setDate(calendar);
        pvTime.show();
    }

    /**
     * Single choice over COMMON. 有 opens the operation details and 无 hides them, and that
     * visibility is what checkAndSaveData checks before saving or blanking the four operation
     * fields.
     */
    private void showOperationDialog() {
        new MaterialDialog.Builder(getActivity())
                .title("手术")
                .items(COMMON)
                .itemsCallbackSingleChoice(checkOperationPosition, new MaterialDialog.ListCallbackSingleChoice() {
                    @Override
                    public boolean onSelection(MaterialDialog dialog, View itemView, int which, CharSequence text) {
                        // Kept so the next opening preselects this choice. initData can set it to
                        // 1 from stored details.
                        checkOperationPosition = which;
                        tvOperation.setText(text.toString());
                        if (which == 0) {
                            llContentOperation.setVisibility(View.GONE);
                        } else {
                            llContentOperation.setVisibility(View.VISIBLE);
                        }
                        return false;
                    }
                })
                .show();
    }

    /**
     * Same 无/有 toggle as showOperationDialog, driving the trauma detail block.
     */
    private void showTraumaDialog() {
        new MaterialDialog.Builder(getActivity())
                .title("外伤")
                .items(COMMON)
                .itemsCallbackSingleChoice(checkTraumaPosition, new MaterialDialog.ListCallbackSingleChoice() {
                    @Override
                    public boolean onSelection(MaterialDialog dialog, View itemView, int which, CharSequence text) {
                        checkTraumaPosition = which;
                        tvTrauma.setText(text.toString());
                        if (which == 0) {
                            llContentTrauma.setVisibility(View.GONE);
                        } else {
                            llContentTrauma.setVisibility(View.VISIBLE);
                        }
                        return false;
                    }
                })
                .show();
    }

    /**
     * Same 无/有 toggle, driving the transfusion detail block.
     */
    private void showTransfusionDialog() {
        new MaterialDialog.Builder(getActivity())
                .title("输血")
                .items(COMMON)
                .itemsCallbackSingleChoice(checkTransfusionPosition, new MaterialDialog.ListCallbackSingleChoice() {
                    @Override
                    public boolean onSelection(MaterialDialog dialog, View itemView, int which, CharSequence text) {
                        checkTransfusionPosition = which;
                        tvTransfusion.setText(text.toString());
                        if (which == 0) {
                            llContentTransfusion.setVisibility(View.GONE);
                        } else {
                            llContentTransfusion.setVisibility(View.VISIBLE);
                        }
                        return false;
                    }
                })
                .show();
    }

    /**
     * Shared by the four relatives. The accepted indices go to the checkFamilyPositionN chosen by
     * type, and the joined texts go to the passed label.
     */
    private void showFamilyDiseases(final int type, final TextView textView, Integer[] checkPosition) {
        new MaterialDialog.Builder(getActivity())
                .title("家族史")
                .items(FAMILY_DISEASES)
                .itemsCallbackMultiChoice(checkPosition, new MaterialDialog.ListCallbackMultiChoice() {
                    @Override
                    public boolean onSelection(MaterialDialog dialog, Integer[] which, CharSequence[] text) {
                        // At most six of the twelve entries may be ticked. Returning false refuses
                        // the seventh tick and shows the toast, keeping the last accepted array
                        // and label.
                        boolean allowSelectionChange = which.length <= 6;
                        if (allowSelectionChange) {
                            if (type == 1) {
                                checkFamilyPosition1 = which;
                            } else if (type == 2) {
                                checkFamilyPosition2 = which;
                            } else if (type == 3) {
                                checkFamilyPosition3 = which;
                            } else if (type == 4) {
                                checkFamilyPosition4 = which;
                            }
                            StringBuilder str = new StringBuilder();
                            for (int i = 0; i < text.length; i++) {
                                if (i == text.length - 1) {
                                    str.append(text[i]);
                                } else {
                                    str.append(text[i]).append(",");
                                }
                            }
                            // The label receives the comma-joined names, for example "高血压,糖尿病" for
                            // indices 1 and 2. checkAndSaveData saves it after trimming.
                            textView.setText(str);
                        } else {
                            ToastUtils.show("最多可以选择6个");
                        }
                        return allowSelectionChange;
                    }
                }).positiveText("选择").alwaysCallMultiChoiceCallback()
                .show();
    }

    /**
     * With position -1 nothing is preselected. 有 reveals the name box, whose text checkAndSaveData
     * requires, and 无 hides it.
     */
    private void showHereditary() {
        new MaterialDialog.Builder(getActivity())
                .title("遗传病史")
                .items(COMMON)
                .itemsCallbackSingleChoice(checkHereditaryPosition, new MaterialDialog.ListCallbackSingleChoice() {
                    @Override
                    public boolean onSelection(MaterialDialog dialog, View itemView, int which, CharSequence text) {
                        checkHereditaryPosition = which;
                        tvHereditary.setText(text.toString());
                        if (which == 0) {
                            llContentHereditaryOther.setVisibility(View.GONE);
                        } else {
                            llContentHereditaryOther.setVisibility(View.VISIBLE);
                        }
                        return false;
                    }
                })
                .show();
    }

    /**
     * Like showDrugAllergy over DISABILITY, but with a cap of six picks, and index 7 (其他残疾) is the
     * entry that reveals the other box.
     */
    private void showDisability() {
        new MaterialDialog.Builder(getActivity())
                .title("残疾情况")
                .items(DISABILITY)
                .itemsCallbackMultiChoice(checkDisabilityPosition, new MaterialDialog.ListCallbackMultiChoice() {
                    @Override
                    public boolean onSelection(MaterialDialog dialog, Integer[] which, CharSequence[] text) {
                        boolean allowSelectionChange = which.length <= 6;
                        if (allowSelectionChange) {
                            RecordDiseaseFragment.this.checkDisabilityPosition = which;
                            StringBuilder str = new StringBuilder();
                            for (int i = 0; i < text.length; i++) {
                                if (i == text.length - 1) {
                                    str.append(text[i]);
                                } else {
                                    str.append(text[i]).append(",");
                                }
                            }
                            tvDisability.setText(str);

                            // Hidden first and shown again only while index 7 is ticked, so
                            // checkAndSaveData blanks the other-disability text once that entry is
                            // unticked.
                            llContentDisabilityOther.setVisibility(View.GONE);
                            for (int i = 0; i < which.length; i++) {
                                if (which[i] == DISABILITY.length - 1) {
                                    llContentDisabilityOther.setVisibility(View.VISIBLE);
                                }
                            }
                        } else {
                            ToastUtils.show("最多可以选择6个");
                        }
                        return allowSelectionChange;
                    }
                }).positiveText("选择").alwaysCallMultiChoiceCallback()
                .show();
    }

    /**
     * Copies every section from the views into record and returns true. It returns false only when
     * hereditary is 有 with an empty name; by then sections 1 to 8 are already written to record
     * and the disability section is not.
     */
    public boolean checkAndSaveData() {
        // 1. 药物过敏史
        record.setHistoryOfDrugAllergy(tvDrugAllergy.getText().toString().trim());
        // The other-allergy text is kept only while its box is visible. Otherwise it is cleared so
        // stale text cannot outlive an unticked 其他.
        if (llContentDrugAllergyOther.getVisibility() == View.VISIBLE) {
            record.setOtherMedicineAllergy(edtDrugAllergyOther.getText().toString().trim());
        } else {
            record.setOtherMedicineAllergy("");
        }

        // 2. 暴露史
        record.setExposeHistory(tvExposeHistory.getText().toString().trim());

        // 3. 过往病史

        List<String> disease = new ArrayList<>();
        // The dates of the diseases listed before are blanked first, so a disease no longer listed
        // keeps no date.
        for (int i = 0; i < 6; i++) {
            // Reads record.getDisease() before it is replaced further down. This loop must run
            // before the per-row setData calls, or the dates just taken from the views would be
            // wiped. Empty slots and 无 make setData change nothing.
            setData(RecordModifyUtils.getDisease(record.getDisease(), i), "");
        }
        // 疾病1
        String disease1 = tvDisease1.getText().toString().trim();
        String diseaseDate1 = tvDiseaseDate1.getText().toString().trim();
        // Empty rows are skipped, so the saved list is compacted. For example, rows 1 and 3 set to
        // 高血压 and 糖尿病 with row 2 empty save as "高血压,糖尿病". If two rows name the same disease, or
        // two names fall into the 其他 branch, the later row's date is the one kept.
        if (!TextUtils.isEmpty(disease1)) {
            setData(disease1, diseaseDate1);
            disease.add(disease1);
        }
        // 疾病2
        String disease2 = tvDisease2.getText().toString().trim();
        String diseaseDate2 = tvDiseaseDate2.getText().toString().trim();
        if (!TextUtils.isEmpty(disease2)) {
            setData(disease2, diseaseDate2);
            disease.add(disease2);
        }
        // 疾病3
        String disease3 = tvDisease3.getText().toString().trim();
        String diseaseDate3 = tvDiseaseDate3.getText().toString().trim();
        if (!TextUtils.isEmpty(disease3)) {
            setData(disease3, diseaseDate3);
            disease.add(disease3);
        }
        // 疾病4
        String disease4 = tvDisease4.getText().toString().trim();
        String diseaseDate4 = tvDiseaseDate4.getText().toString().trim();
        if (!TextUtils.isEmpty(disease4)) {
            setData(disease4, diseaseDate4);
            disease.add(disease4);
        }
        // 疾病5
        String disease5 = tvDisease5.getText().toString().trim();
        String diseaseDate5 = tvDiseaseDate5.getText().toString().trim();
        if (!TextUtils.isEmpty(disease5)) {
            setData(disease5, diseaseDate5);
            disease.add(disease5);
        }
        // 疾病6
        String disease6 = tvDisease6.getText().toString().trim();
        String diseaseDate6 = tvDiseaseDate6.getText().toString().trim();
        if (!TextUtils.isEmpty(disease6)) {
            setData(disease6, diseaseDate6);
            disease.add(disease6);
        }
        // 疾病名称
        record.setDisease(getDiseaseNameStr(disease));

        // 5. 手术
        String operation = tvOperation.getText().toString().trim();
        // Stores the label itself (无, 有 or empty). The four details follow only while the block is
        // visible, and all four are blanked otherwise.
        record.setNoOperation(operation);
        if (llContentOperation.getVisibility() == View.VISIBLE) {
            record.setOperationName1(edtOperationName1.getText().toString().trim());
            record.setOperationDate1(tvOperationDate1.getText().toString().trim());
            record.setOperationName2(edtOperationName2.getText().toString().trim());
            record.setOperationDate2(tvOperationDate2.getText().toString().trim());
        } else {
            record.setOperationName1("");
            record.setOperationDate1("");
            record.setOperationName2("");
            record.setOperationDate2("");
        }

        // 6. 外伤
        String trauma = tvTrauma.getText().toString().trim();
        // Same rule as the operation section for the trauma label and its four fields.
        record.setNoTrauma(trauma);
        if (llContentTrauma.getVisibility() == View.VISIBLE) {
            record.setTraumaName1(edtTraumaName1.getText().toString().trim());
            record.setTraumaName2(edtTraumaName2.getText().toString().trim());
            record.setTraumaDate1(tvTraumaDate1.getText().toString().trim());
            record.setTraumaDate2(tvTraumaDate2.getText().toString().trim());
        } else {
            record.setTraumaName1("");
            record.setTraumaName2("");
            record.setTraumaDate1("");
            record.setTraumaDate2("");
        }

        // 7. 输血

        String transfusion = tvTransfusion.getText().toString().trim();
        // Same rule again for the transfusion label, reasons and dates.
        record.setNoTransfusion(transfusion);
        if (llContentTransfusion.getVisibility() == View.VISIBLE) {
            record.setTransfusionReason1(edtTransfusionReason1.getText().toString().trim());
            record.setTransfusionDate1(tvTransfusionDate1.getText().toString().trim());
            record.setTransfusionReason2(edtTransfusionReason2.getText().toString().trim());
            record.setTransfusionDate2(tvTransfusionDate2.getText().toString().trim());
        } else {
            record.setTransfusionReason1("");
            record.setTransfusionDate1("");
            record.setTransfusionReason2("");
            record.setTransfusionDate2("");
        }
        // 8. 家族病史
        record.setDiseasesFather(tvDad.getText().toString().trim());
        // The other-disease text for each relative is saved regardless of which family items are
        // ticked.
        record.setOtherDiseasesFather(edtDadOther.getText().toString().trim());
        record.setDiseasesMom(tvMum.getText().toString().trim());
        record.setOtherDiseasesMom(edtMumOther.getText().toString().trim());
        record.setDiseasesBrothersSisters(tvBrother.getText().toString().trim());
        record.setOtherDiseasesBrothersSisters(edtBrotherOther.getText().toString().trim());
        record.setDiseasesChildren(tvChild.getText().toString().trim());
        record.setOtherDiseasesChildren(edtChildOther.getText().toString().trim());

        // 9. 遗传病史
        if (checkHereditaryPosition == 0) {
            record.setHeredopathia("无");
        } else if (checkHereditaryPosition == 1) {
            String hereditaryName = edtHereditaryName.getText().toString().trim();
            if (TextUtils.isEmpty(hereditaryName)) {
                // Returning here leaves the disability section unsaved, while the earlier sections
                // have already been written into record.
                ToastUtils.showLong("请输入遗传病名称");
                return false;
            }
            record.setHeredopathia(hereditaryName);
        }
        // 10. 残疾情况
        record.setDisability(tvDisability.getText().toString().trim());
        // Same visibility rule as the allergy box: hidden means an empty other-disability value.
        if (llContentDisabilityOther.getVisibility() == View.VISIBLE) {
            record.setOtherDisability(edtDisabilityOther.getText().toString().trim());
        } else {
            record.setOtherDisability("");
        }
        return true;
    }

    /**
     * A null or empty list gives "". For example, ["高血压", "其他"] gives "高血压,其他", with commas
     * between names and none at the end.
     */
    private String getDiseaseNameStr(List<String> disease) {
        if (disease == null) {
            return "";
        }
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < disease.size(); i++) {
            if (i == disease.size() - 1) {
                sb.append(disease.get(i));
            } else {
                sb.append(disease.get(i)).append(",");
            }
        }
        return sb.toString();
    }

    /**
     * Routes a date to the record field for the named disease by exact match against DISEASE
     * entries 1 to 11. 无 records nothing, and any other text, 其他 itself or a typed custom name,
     * goes to setOtherDisease. For example, ("糖尿病", date) calls setDiabetesDisease(date).
     */
    private void setData(String disease, String diseaseDate) {
        // An empty name changes nothing, which lets the clearing loop in checkAndSaveData pass
        // over stored slots that are empty.
        if (TextUtils.isEmpty(disease)) {
            return;
        }
        if (DISEASE[0].equals(disease)) { // 无: no date to record
        } else if (DISEASE[1].equals(disease)) {// 高血压
            record.setHypertensionDisease(diseaseDate);
        } else if (DISEASE[2].equals(disease)) {// 糖尿病
            record.setDiabetesDisease(diseaseDate);
        } else if (DISEASE[3].equals(disease)) { //冠心病
            record.setCoronaryDisease(diseaseDate);
        } else if (DISEASE[4].equals(disease)) { //慢性阻塞性肺疾病
            record.setCopd(diseaseDate);
        } else if (DISEASE[5].equals(disease)) { //恶性肿瘤
            record.setTheriomaDisease(diseaseDate);
        } else if (DISEASE[6].equals(disease)) { //脑卒中
            record.setCerebralApoplexyDisease(diseaseDate);
        } else if (DISEASE[7].equals(disease)) { //严重精神障碍
            record.setHolergasiaDisease(diseaseDate);
        } else if (DISEASE[8].equals(disease)) { //结核病
            record.setTuberculosisDisease(diseaseDate);
        } else if (DISEASE[9].equals(disease)) { //肝炎
            record.setHepatitisDisease(diseaseDate);
        } else if (DISEASE[10].equals(disease)) { //其他法定传染病
            record.setOtherInfectiousDisease(diseaseDate);
        } else if (DISEASE[11].equals(disease)) { //职业病
            record.setOccupationalDisease(diseaseDate);
        } else { // 其他
            record.setOtherDisease(diseaseDate);
        }
    }

}
