/*
 * Checks how a saved health exam for resident 4 reads back: on the exam-detail pages the stored
 * codes must appear as the form's words, and in the exam form bringing in the last exam must take
 * the later of two saved the same day. Exams are stored through ResidentJobsTest.submitExam or
 * through the form's own save, and screens are read only after waitFor sees their data loaded.
 * Login runs before each test.
 */
package com.soltebex.villagedoctor.residents;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;

import com.soltebex.villagedoctor.AppTestBase;
import com.soltebex.villagedoctor.R;
import com.soltebex.villagedoctor.module.villager.activity.HealthForm2Activity;
import com.soltebex.villagedoctor.module.villager.activity.VillagerHealthDetailActivity;
import com.soltebex.villagedoctor.module.villager.adapter.PhysicalAdapter;
import com.soltebex.villagedoctor.module.villager.fragment.FourPageFragment;
import com.soltebex.villagedoctor.module.villager.model.PhysicalDataBean;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.time.LocalDate;
import java.util.HashMap;
import java.util.Map;

import static org.junit.Assert.assertEquals;

/** Exam detail pages and the exam form's carried-over data, for resident 4 (王丽). */
public class ExamDetailTest extends AppTestBase {

    /**
     * The resident's number, passed to both the detail screen and the form.
     */
    private static final String NUMBER = "32012310100100004";

    @Before
    public void loginAsDoctor() throws Exception {
        logInAsDoctor();
    }

    /** The picked answers of a saved exam show as the form's words on the detail pages. */
    @Test
    public void detailPagesShowWords() throws Exception {
        // Two days back; the detail screen is opened with this same date to find the exam.
        String date = LocalDate.now().minusDays(2).toString();
        Map<String, String> exam = new HashMap<>();
        exam.put("resident_id", "4");
        exam.put("physical_examination_time", date);
        exam.put("cardiogram", "1");
        exam.put("shit_blood", "1");
        exam.put("hbsag", "0");
        // Multiple answers are stored as comma-separated codes with a trailing comma; "4,5,"
        // should read as 乳腺包块、其他, joined with 、.
        exam.put("breast", "4,5,");
        exam.put("nervous_disease", "1");
        // A "1" with other text shows as 有： followed by that text.
        exam.put("nervous_disease_other", "癫痫");
        exam.put("other_system_disease", "0");
        exam.put("teeth", "2,3,");
        exam.put("recognition_ability", "1");
        exam.put("emotion_state", "0");
        exam.put("health_advice", "3,");
        ResidentJobsTest.submitExam(exam);

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VillagerHealthDetailActivity.class)
                .putExtra("key_1", NUMBER).putExtra("key_2", date).putExtra("key_3", "4");
        VillagerHealthDetailActivity detail = Robolectric.buildActivity(VillagerHealthDetailActivity.class, intent).setup().get();
        Map<String, String> shown = new HashMap<>();
        // The detail pages are fragments, each with its own list; each pass gathers name to
        // description from every PhysicalAdapter, later passes overwriting earlier ones, until 心电图
        // reads 异常 and the exam has loaded.
        waitFor(() -> {
            for (Fragment f : detail.getSupportFragmentManager().getFragments()) {
                RecyclerView rv = f.getView() == null ? null : f.getView().findViewById(R.id.rv);
                if (rv != null && rv.getAdapter() instanceof PhysicalAdapter)
                    for (PhysicalDataBean row : ((PhysicalAdapter) rv.getAdapter()).getData()) shown.put(row.getName(), row.getDes());
            }
            return "异常".equals(shown.get("心电图"));
        });
        assertEquals("阳性", shown.get("大便潜血"));
        assertEquals("阴性", shown.get("乙型肝炎表面抗原"));
        assertEquals("乳腺包块、其他", shown.get("乳腺"));
        assertEquals("有：癫痫", shown.get("神经系统疾病"));
        assertEquals("未发现", shown.get("其他系统疾病"));
        assertEquals("缺齿、龋齿", shown.get("齿列"));
        assertEquals("初筛阳性", shown.get("老年人认知功能"));
        assertEquals("初筛阴性", shown.get("老年人情感状态"));
        TextView advice = null;
        // The health advice is a separate text view on FourPageFragment, not a row in the
        // adapters.
        for (Fragment f : detail.getSupportFragmentManager().getFragments())
            if (f instanceof FourPageFragment) advice = f.getView().findViewById(R.id.jkzd);
        assertEquals("建议转诊", advice.getText().toString());
    }

    /** Of two exams saved on one day, 带入上次体检数据 brings in the later one. */
    @Test
    public void theLaterExamOfADayIsBroughtIn() throws Exception {
        // The first two passes save exams with 36.8 and then 37.1; the third, with null, opens the
        // form with FLG true to bring in the last exam, which must be the 37.1 one.
        for (String heat : new String[]{"36.8", "37.1", null}) {
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), HealthForm2Activity.class).putExtra("FLG", heat == null)
                    .putExtra("name", "王丽").putExtra("number", NUMBER).putExtra("id", "4");
            HealthForm2Activity form = Robolectric.buildActivity(HealthForm2Activity.class, intent).setup().get();
            EditText temperature = form.findViewById(R.id.et_animal_heat);
            if (heat == null) {
                waitFor(() -> temperature.getText().length() > 0);
                assertEquals("37.1", temperature.getText().toString());
                // The third pass is the last, so the test ends here.
                return;
            }
            temperature.setText(heat);
            form.getTitleRightText().performClick();
            // Waiting for the form to finish makes sure the exam is stored before the next pass
            // saves another.
            waitFor(form::isFinishing);
        }
    }
}
