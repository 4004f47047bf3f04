/*
 * Runs resident jobs end to end as a doctor. These cover listing and formatting exams, saving and
 * reopening exams on the large-screen form, editing and creating resident records, and searching
 * movable residents. Server calls go through the app's own service managers with a callback that
 * stores either the result or the TxException in a one-slot array, and waitFor holds until that
 * slot is filled. openExam first submits an exam dated yesterday for resident 1, then opens the
 * form on the last exam, and lastExam reads the saved exam back for comparison. Record tests call
 * loadArea first, so the area tree is in UserSpUtils before the record form opens.
 */
package com.soltebex.villagedoctor.residents;

import android.app.Activity;
import android.content.Intent;
import android.text.InputType;
import android.text.TextUtils;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.soltebex.txutils.network.exception.TxException;
import com.soltebex.villagedoctor.AppTestBase;
import com.soltebex.villagedoctor.R;
import com.soltebex.villagedoctor.api.AppServiceManager;
import com.soltebex.villagedoctor.api.callback.MyResponseCallback;
import com.soltebex.villagedoctor.api.model.MyHttpResult;
import com.soltebex.villagedoctor.common.utils.UserSpUtils;
import com.soltebex.villagedoctor.module.archives.activity.AddResidentActivity;
import com.soltebex.villagedoctor.module.archives.activity.MigrateCanListActivity;
import com.soltebex.villagedoctor.module.search.model.SearchBean;
import com.soltebex.villagedoctor.module.main.model.VillageBean;
import com.soltebex.villagedoctor.module.villager.activity.HealthForm2Activity;
import com.soltebex.villagedoctor.module.villager.activity.VillagerHealthActivity;
import com.soltebex.villagedoctor.module.villager.model.HealthDataBean;
import com.soltebex.villagedoctor.api.FamilyServiceManager;
import com.soltebex.villagedoctor.module.villager.model.PhysicalDataBean;
import com.soltebex.villagedoctor.module.villager.model.ResidentBean;
import com.soltebex.villagedoctor.module.villager.mvp.PhysicalPresenter;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Exams, record edits and moving residents against the stand-in server, as the doctor. */
public class ResidentJobsTest extends AppTestBase {

    /**
     * Runs before every test, so each call and screen acts as the logged-in doctor.
     */
    @Before
    public void loginAsDoctor() throws Exception {
        logInAsDoctor();
    }

    /**
     * Only the id is set; screens fetch the rest of the resident themselves.
     */
    private static ResidentBean resident(long id) {
        ResidentBean bean = new ResidentBean();
        bean.setId(id);
        return bean;
    }

    /**
     * Code, name and parent (town) name of the village used by the new-record test.
     */
    private static VillageBean village() {
        VillageBean village = new VillageBean();
        village.setCode("320123101001");
        village.setName("东村");
        village.setParentName("青山镇");
        return village;
    }

    /** The exam dates are listed, and the exam detail layout shows the recorded values. */
    @Test
    public void examDatesAndDetail() throws Exception {
        ResidentBean bean = resident(1);
        bean.setName("刘建国");
        // The exam list screen takes the resident under key_1.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VillagerHealthActivity.class).putExtra("key_1", bean);
        Activity list = Robolectric.buildActivity(VillagerHealthActivity.class, intent).setup().get();
        RecyclerView rv = list.findViewById(R.id.rvCheck);
        // Unlike other waits, this one assumes the adapter already exists after setup.
        waitFor(() -> rv.getAdapter().getItemCount() > 0);

        // A second presenter over the same activity is used only to format data; it reads the
        // physical_01.json field list and fills it from a hand-made exam map.
        PhysicalPresenter presenter = new PhysicalPresenter(list);
        List<PhysicalDataBean> rows = presenter.getPhysicalData("physical_01.json");
        Map<String, String> exam = new HashMap<>();
        exam.put("blood_left_high", "142");
        exam.put("blood_left_low", "90");
        exam.put("duty_doctor", "张医生");
        String bp = null, doctor = null;
        // dealPhysicalData pairs each listed field with its value in the map; the loop keeps only
        // the blood-pressure and responsible-doctor rows.
        for (PhysicalDataBean row : presenter.dealPhysicalData(rows, exam)) {
            if ("血压".equals(row.getName())) bp = row.getDes();
            if ("责任医生".equals(row.getName())) doctor = row.getDes();
        }
        // Left high 142 and low 90 must read "左侧  142  /  90  mmHg" with double spaces, and
        // startsWith allows more text after it; if no blood-pressure row exists bp is null and
        // this line throws.
        assertTrue(bp, bp.startsWith("左侧  142  /  90  mmHg"));
        assertEquals("张医生", doctor);
    }

    /** The last exam of resident 1 as the exam form loads it. */
    private static HealthDataBean lastExam() throws Exception {
        final Object[] out = new Object[1];
        FamilyServiceManager.healthData("刘建国", "32012310100100001", "1", new MyResponseCallback<MyHttpResult<List<HealthDataBean>>>(false) {
            @Override
            public void onSuccessResult(MyHttpResult<List<HealthDataBean>> result) {
                // Index 0 of the returned list is taken as the latest exam.
                out[0] = result.getData().get(0);
            }

            @Override
            public void onError(TxException e) {
                out[0] = e;
            }
        });
        waitFor(() -> out[0] != null);
        // If the call failed, out[0] is a TxException and this cast throws, failing the calling
        // test.
        return (HealthDataBean) out[0];
    }

    /** Large screen: an exam reopened and saved keeps every answer under its own key. */
    @Test
    public void reopenedExamKeepsItsAnswers() throws Exception {
        // Answers are strings: choices as codes such as "0" and "1", free text as typed.
        Map<String, String> exam = new HashMap<>();
        exam.put("emotion_state", "0");
        exam.put("has_occupation_disease", "1");
        exam.put("has_dust_measure", "1");
        exam.put("dust_measure", "口罩");
        exam.put("breath_voice", "1");
        exam.put("hos_name1", "县医院");
        exam.put("hos_patient_id1", "A100");
        exam.put("recognition_ability", "1");
        exam.put("intelligence_score", "5");
        exam.put("work_type", "矿工");
        exam.put("heart_voice_remark", "收缩期杂音");
        exam.put("voice", "1");
        exam.put("cardiogram", "1");
        // The answers are saved first and the form then opens on that exam.
        HealthForm2Activity form = openExam(exam);
        EditText patientId = form.findViewById(R.id.hos_patient_id1);
        // The patient id field filling in is the sign that the saved exam has been loaded into the
        // form.
        waitFor(() -> patientId.getText().length() > 0);
        assertEquals("县医院", ((EditText) form.findViewById(R.id.hos_name1)).getText().toString());
        // A stored "1" for breath_voice and for cardiogram must show as 异常 on their rows.
        assertEquals("异常", ((com.soltebex.txutils_ui.setting.SettingItemView) form.findViewById(R.id.breath_voice)).getContentText());
        assertEquals("异常", ((com.soltebex.txutils_ui.setting.SettingItemView) form.findViewById(R.id.cardiogram)).getContentText());
        // The title's right text saves the form; the activity finishing marks the save as done.
        form.getTitleRightText().performClick();
        waitFor(form::isFinishing);

        // Each getter on the reread exam must return the value given to the same key in the map
        // above.
        HealthDataBean saved = lastExam();
        assertEquals("0", saved.getEmotion_state());
        assertEquals("1", saved.getHas_occupation_disease());
        assertEquals("1", saved.getHas_dust_measure());
        assertEquals("1", saved.getBreath_voice());
        assertEquals("A100", saved.getHos_patient_id1());
        assertEquals("5", saved.getIntelligence_score());
        assertEquals("矿工", saved.getWork_type());
        assertEquals("收缩期杂音", saved.getHeart_voice_remark());
        assertEquals("1", saved.getVoice());
    }

    /** Saves an exam of resident 1 dated yesterday with the given answers, and opens it on the large-screen form. */
    private static HealthForm2Activity openExam(Map<String, String> answers) throws Exception {
        // The caller's answers are copied, so adding the fixed fields leaves the caller's map
        // unchanged.
        Map<String, String> exam = new HashMap<>(answers);
        exam.put("resident_id", "1");
        exam.put("name", "刘建国");
        exam.put("person_number", "32012310100100001");
        // LocalDate.toString gives yyyy-MM-dd, the form in which the exam date is sent.
        exam.put("physical_examination_time", java.time.LocalDate.now().minusDays(1).toString());
        exam.put("duty_doctor", "张医生");
        // The exam must be stored before the form opens, because openLastExam loads the last exam.
        submitExam(exam);
        return openLastExam();
    }

    /** Saves an exam through the app's own call (also used by ExamDetailTest). */
    static void submitExam(Map<String, String> exam) throws Exception {
        final Object[] sent = new Object[1];
        // Submits through the app's own call; the raw MyHttpResult type is used since only the
        // reply's arrival matters.
        FamilyServiceManager.submitData(exam, new MyResponseCallback<MyHttpResult>(false) {
            @Override
            public void onSuccessResult(MyHttpResult result) {
                sent[0] = result;
            }

            @Override
            public void onError(TxException e) {
                sent[0] = e;
            }
        });
        // Returns on either outcome: the slot holds a result or a TxException, and neither is
        // checked here.
        waitFor(() -> sent[0] != null);
    }

    /** Resident 1's last exam on the large-screen form, once loaded. */
    private static HealthForm2Activity openLastExam() throws Exception {
        // FLG is set true together with the resident's name, ID number and id.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HealthForm2Activity.class).putExtra("FLG", true)
                .putExtra("name", "刘建国").putExtra("number", "32012310100100001").putExtra("id", "1");
        HealthForm2Activity form = Robolectric.buildActivity(HealthForm2Activity.class, intent).setup().get();
        EditText doctor = form.findViewById(R.id.et_responsibility_doctor);
        // The responsible-doctor field filling in marks the exam as loaded; openExam always sends
        // a duty doctor, so this wait can end.
        waitFor(() -> doctor.getText().length() > 0);
        return form;
    }

    /**
     * Callers pass only ids of SettingItemView rows; any other view makes the cast throw.
     */
    private static String shown(Activity form, int id) {
        return ((com.soltebex.txutils_ui.setting.SettingItemView) form.findViewById(id)).getContentText();
    }

    /** Large screen: vessel and eye diseases reopen as saved, and the heart and advice pickers keep their own choices. */
    @Test
    public void reopenedExamKeepsItsDiseases() throws Exception {
        Map<String, String> exam = new HashMap<>();
        // Multiple-choice answers are comma-separated codes with a trailing comma, e.g. "2,4," for
        // two vessel diseases.
        exam.put("heart_disease", "3,");
        exam.put("vessel_disease", "2,4,");
        exam.put("eye_disease", "4,");
        exam.put("drink_type", "1,");
        exam.put("health_advice", "3,");
        HealthForm2Activity form = openExam(exam);
        // Waits on the eye disease row as the sign that the choice rows have been filled from the
        // loaded exam.
        waitFor(() -> !TextUtils.isEmpty(shown(form, R.id.eye_disease)));
        assertEquals("心绞痛", shown(form, R.id.heart_disease));
        // Two codes show as their two names joined by a comma with no space.
        assertEquals("夹层动脉瘤,其他", shown(form, R.id.vessel_disease));
        assertEquals("白内障", shown(form, R.id.eye_disease));
        form.findViewById(R.id.heart_disease).performClick();
        MaterialDialog picker = (MaterialDialog) ShadowDialog.getLatestDialog();
        // Heart disease saved as "3," must preselect index 2 in the picker.
        assertArrayEquals(new Integer[]{2}, picker.getSelectedIndices());
        org.robolectric.shadows.ShadowLooper.idleMainLooper(); // the rows take one tap per frame
        // Health advice, also saved as "3,", must open on index 2 in its own picker, not on the
        // heart picker's choices.
        form.findViewById(R.id.health_advice).performClick();
        assertArrayEquals(new Integer[]{2}, ((MaterialDialog) ShadowDialog.getLatestDialog()).getSelectedIndices());
    }

    /** Large screen: the urine values typed are saved and shown again when the exam reopens. */
    @Test
    public void urineValuesAreSavedAndReopen() throws Exception {
        HealthForm2Activity form = openExam(new HashMap<>());
        int[] rows = {R.id.urine_1, R.id.urine_2, R.id.urine_3, R.id.urine_4, R.id.routine_urine_test_other};
        String[] typed = {"+", "-", "±", "++", "浑浊"};
        // Sets the four urine items and the free-text other field in row order.
        for (int i = 0; i < rows.length; i++) ((EditText) form.findViewById(rows[i])).setText(typed[i]);
        form.getTitleRightText().performClick();
        waitFor(form::isFinishing);

        HealthDataBean saved = lastExam();
        // The four items are saved as one comma-joined string in row order, while the other field
        // is saved on its own.
        assertEquals("+,-,±,++", saved.getRoutine_urine_test());
        assertEquals("浑浊", saved.getRoutine_urine_test_other());
        // Reopening the form must split the joined string back into the four rows.
        HealthForm2Activity again = openLastExam();
        for (int i = 0; i < rows.length; i++) assertEquals(typed[i], ((EditText) again.findViewById(rows[i])).getText().toString());
    }

    /** The large-screen form's blood-pressure inputs take numbers only, and a lone "." is refused on save. */
    @Test
    public void bloodPressureTakesNumbers() throws Exception {
        HealthForm2Activity form = openExam(new HashMap<>());
        // The whole input type is compared, not masked, so the low reading must be exactly number
        // class with the decimal flag.
        assertEquals(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL,
                ((EditText) form.findViewById(R.id.et_blood_left_b)).getInputType());
        ((EditText) form.findViewById(R.id.et_blood_left_a)).setText(".");
        ((EditText) form.findViewById(R.id.et_blood_left_b)).setText("80");
        // With the high reading a lone "." and the low reading 80, save must refuse with the check
        // toast and keep the form open.
        form.getTitleRightText().performClick();
        assertEquals("请确认血压输入是否正确", ShadowToast.getTextOfLatestToast());
        assertTrue(!form.isFinishing());
    }

    /** The county's area tree, as the login screen keeps it for the record forms. */
    static void loadArea() throws Exception {
        // The county id is stored first, then the whole area tree is fetched and kept with
        // setAllArea.
        UserSpUtils.getInstance().setCountyId("320123");
        final Object[] area = new Object[1];
        AppServiceManager.getAllArea(new MyResponseCallback<MyHttpResult<List<SearchBean>>>(false) {
            @Override
            public void onSuccessResult(MyHttpResult<List<SearchBean>> result) {
                // The tree is stored inside the callback before the slot is set, so it is in place
                // once the wait ends.
                UserSpUtils.getInstance().setAllArea(result.getData());
                area[0] = result;
            }

            @Override
            public void onError(TxException e) {
                area[0] = e;
            }
        });
        // A failed fetch also ends the wait; the result is not checked.
        waitFor(() -> area[0] != null);
    }

    /** Edit: a seeded resident's record keeps the gender and birthday its ID number gives, and is saved. */
    @Test
    public void aSeededRecordIsSaved() throws Exception {
        // The area tree is loaded before the record form opens.
        loadArea();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AddResidentActivity.class)
                .putExtra("type", com.soltebex.villagedoctor.module.archives.utils.ArchivesType.EDIT).putExtra("residentId", "2");
        AddResidentActivity form = Robolectric.buildActivity(AddResidentActivity.class, intent).setup().get();
        // Waits until the gender view can be found on the form.
        waitFor(() -> form.findViewById(R.id.tv_gender) != null);
        TextView gender = form.findViewById(R.id.tv_gender);
        Thread.sleep(400); // the ID number is read 300 ms after it is filled in
        // The gender shown must be the one the resident's ID number gives, and the birthday must
        // read 1952-07-01.
        waitFor(() -> "女".contentEquals(gender.getText()));
        assertEquals("1952-07-01", ((TextView) form.findViewById(R.id.tv_birthday)).getText().toString());

        // Saving the record with nothing changed must end in the success toast.
        form.getTitleRightText().performClick();
        waitFor(() -> "居民档案修改成功".equals(ShadowToast.getTextOfLatestToast()));
    }

    /** Resident 2's household code as the server keeps it. */
    private static String householdCodeOf2() throws Exception {
        final Object[] out = new Object[1];
        com.soltebex.villagedoctor.api.VillagerServiceManager.getVillagerInfo("2", new MyResponseCallback<MyHttpResult<ResidentBean>>(false) {
            @Override
            public void onSuccessResult(MyHttpResult<ResidentBean> result) {
                // The "" + prefix turns a null household code into the text "null" instead of
                // leaving the slot empty.
                out[0] = "" + result.getData().getHouseholdCode();
            }

            @Override
            public void onError(TxException e) {
                out[0] = e;
            }
        });
        waitFor(() -> out[0] != null);
        // String.valueOf also turns a TxException into text, so a failed call shows up as a
        // mismatch rather than a throw.
        return String.valueOf(out[0]);
    }

    /** Edit: a record saved again without a new pick keeps the household region picked before. */
    @Test
    public void anEditedRecordKeepsItsHouseholdRegion() throws Exception {
        loadArea();
        // The first pass picks a region and saves; the second reopens and saves without a pick,
        // and both must leave the same household code.
        for (int pass = 0; pass < 2; pass++) {
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), AddResidentActivity.class)
                    .putExtra("type", com.soltebex.villagedoctor.module.archives.utils.ArchivesType.EDIT).putExtra("residentId", "2");
            AddResidentActivity form = Robolectric.buildActivity(AddResidentActivity.class, intent).setup().get();
            waitFor(() -> form.findViewById(R.id.siv_census_register) != null);
            if (pass == 0) { // 青山镇 东村 二组, not the picker's first group
                form.findViewById(R.id.siv_census_register).performClick();
                android.app.AlertDialog picker = (android.app.AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog();
                ((android.widget.NumberPicker) ((android.view.ViewGroup) org.robolectric.Shadows.shadowOf(picker).getView()).getChildAt(2)).setValue(1);
                picker.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
                // The region reads town, village and group joined with no separator.
                waitFor(() -> "青山镇东村二组".equals(((com.soltebex.txutils_ui.setting.SettingItemView)
                        form.findViewById(R.id.siv_census_register)).getContentText()));
            }
            // Resetting the toast record makes the wait below see only this pass's message, not
            // the success toast left by pass 0.
            ShadowToast.reset();
            form.getTitleRightText().performClick();
            waitFor(() -> "居民档案修改成功".equals(ShadowToast.getTextOfLatestToast()));
            // Both passes expect the same full household code, so the second save must keep the
            // group picked in the first.
            assertEquals("320123101001002", householdCodeOf2());
        }
    }

    /** A wrong ID number and an empty name get the form's own messages. */
    @Test
    public void newRecordChecksNameAndIdNumber() throws Exception {
        loadArea();
        // The new record carries only the village code; the village bean itself goes in as a
        // separate extra.
        ResidentBean record = new ResidentBean();
        record.setCode("320123101001");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AddResidentActivity.class)
                .putExtra("type", com.soltebex.villagedoctor.module.archives.utils.ArchivesType.CREATE)
                .putExtra("record", record)
                .putExtra("village", village());
        AddResidentActivity form = Robolectric.buildActivity(AddResidentActivity.class, intent).setup().get();
        // Waits until the ID number field can be found on the form.
        waitFor(() -> form.findViewById(R.id.edt_number) != null);
        ((EditText) form.findViewById(R.id.edt_number)).setText("00123");
        ((EditText) form.findViewById(R.id.edt_name)).setText("");
        // With the name empty, the name message must come first, even though the ID number is also
        // bad.
        form.getTitleRightText().performClick();
        waitFor(() -> "请填写姓名".equals(ShadowToast.getTextOfLatestToast()));

        ((EditText) form.findViewById(R.id.edt_name)).setText("王五");
        ((TextView) form.findViewById(R.id.edt_build_time)).setText("2024-01-01");
        ((EditText) form.findViewById(R.id.edt_card_no)).setText("11010519491231002");
        Thread.sleep(1100); // the save button takes one tap a second
        // With the name now filled, the 17-character ID number must be refused with the ID
        // message.
        form.getTitleRightText().performClick();
        waitFor(() -> "请输入合法的身份证号".equals(ShadowToast.getTextOfLatestToast()));
    }

    /** Residents that can move are found by name. */
    @Test
    public void movableResidentsAreFound() throws Exception {
        // Opens the movable-resident search with a keyword and searchType 0.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MigrateCanListActivity.class)
                .putExtra("key", "刘").putExtra("searchType", 0);
        Activity list = Robolectric.buildActivity(MigrateCanListActivity.class, intent).setup().get();
        RecyclerView rv = list.findViewById(R.id.rv_result);
        // Both a missing adapter and an empty one keep the wait going, so any result found ends
        // it.
        waitFor(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() > 0);
    }
}
