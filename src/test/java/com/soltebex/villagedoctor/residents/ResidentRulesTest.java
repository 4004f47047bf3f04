/*
 * Checks the resident record helpers on their own and drives AddResidentActivity and
 * HealthForm2Activity in Robolectric. The two plain tests call IdCardTool, RecordModifyUtils and
 * ArchivesType with fixed inputs. The two screen tests log in through AppTestBase and start the
 * form with an Intent carrying the record mode and either a record or a village. They then tap
 * rows and read dialogs and views back. Login and area data are set before each activity is built.
 */
package com.soltebex.villagedoctor.residents;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;

import com.soltebex.txutils_ui.setting.SettingItemView;
import com.soltebex.villagedoctor.AppTestBase;
import com.soltebex.villagedoctor.R;
import com.soltebex.villagedoctor.followup.FollowupTestSupport;
import com.soltebex.villagedoctor.common.utils.UserSpUtils;
import com.soltebex.villagedoctor.module.archives.activity.AddResidentActivity;
import com.soltebex.villagedoctor.common.utils.IdCardTool;
import com.soltebex.villagedoctor.module.archives.fragment.RecordDiseaseFragment;
import com.soltebex.villagedoctor.module.archives.utils.ArchivesType;
import com.soltebex.villagedoctor.module.archives.utils.RecordModifyUtils;
import com.soltebex.villagedoctor.module.main.model.VillageBean;
import com.soltebex.villagedoctor.module.villager.activity.HealthForm2Activity;
import com.soltebex.villagedoctor.module.villager.model.ResidentBean;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;


import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * The rules the resident record screens rest on: the ID-number check, what the record form reads
 * from an ID number, the disease/choice helpers and the two record modes.
 */
public class ResidentRulesTest extends AppTestBase {

    @Test
    public void idNumberRules() {
        // A valid number ending in the X check character; the next line differs from it only in
        // that last character, so the pair shows the check turns on the final character.
        assertTrue(IdCardTool.validateCard("11010519491231002X"));
        assertFalse(IdCardTool.validateCard("110105194912310021"));
        assertEquals("女", RecordModifyUtils.getGenderByIdCard("11010519491231002X"));
        // The expected date is characters 7 to 14 of the number, 19491231, written with dashes.
        assertEquals("1949-12-31", RecordModifyUtils.getBirthByIdCard("11010519491231002X"));
    }

    @Test
    public void recordChoices() {
        String[] data = {"无", "青霉素", "磺胺", "链霉素", "其他"};
        // 青霉素 sits at index 1 and 链霉素 at index 3 of data, so the indices come back in the array's
        // order, not in the order the stored text lists them.
        assertArrayEquals(new Integer[]{1, 3}, RecordModifyUtils.getMultiChecked("链霉素,青霉素", data));
        // A value not found in the array gives -1 rather than an index.
        assertEquals(Integer.valueOf(-1), RecordModifyUtils.getChecked("花粉", data));
        // The stored text is split at commas and the given position picked: position 1 of
        // "高血压,糖尿病" is 糖尿病, while position 2 lies past the end and gives an empty string instead
        // of an error.
        assertEquals("糖尿病", RecordModifyUtils.getDisease("高血压,糖尿病", 1));
        assertEquals("", RecordModifyUtils.getDisease("高血压,糖尿病", 2));
        ResidentBean record = new ResidentBean();
        record.setOtherDisease("2020-05-01"); // a typed disease name's date is kept under 其他
        // The lookup takes the disease name, the record and the list kind; for the typed name 痛风
        // it returns the date set on the record above.
        assertEquals("2020-05-01", RecordModifyUtils.getDiseaseDate("痛风", record, RecordDiseaseFragment.DISEASE));
        // Exactly two record modes exist, CREATE and EDIT, the two values the screen tests below
        // pass under "type".
        assertEquals(2, ArchivesType.values().length);
        assertEquals(ArchivesType.EDIT, ArchivesType.valueOf("EDIT"));
    }

    /** Edit: the 户籍地 picker names its places and opens on the stored region, so OK keeps it. */
    @Test
    public void regionPickerOpensOnTheStoredRegion() throws Exception {
        logInAsDoctor();
        // The area data must be loaded before the form is built, since the picker lists its places
        // from it.
        ResidentJobsTest.loadArea();
        ResidentBean record = new ResidentBean();
        record.setNumber("32012310200100009");
        record.setHouseholdCode("320123102001002"); // 白水镇 南村 二组
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AddResidentActivity.class)
                .putExtra("type", ArchivesType.EDIT).putExtra("record", record);
        // The record goes into the Intent under "record" and the mode under "type"; setup takes
        // the activity through create, start and resume.
        AddResidentActivity form = Robolectric.buildActivity(AddResidentActivity.class, intent).setup().get();
        waitFor(() -> form.findViewById(R.id.siv_census_register) != null);
        form.findViewById(R.id.siv_census_register).performClick();
        // The click shows the picker as the latest dialog, and the dialog's content view holds the
        // wheels as its direct children.
        AlertDialog picker = (AlertDialog) ShadowDialog.getLatestDialog();
        ViewGroup wheels = (ViewGroup) Shadows.shadowOf(picker).getView();
        StringBuilder shown = new StringBuilder();
        // Each of the first three wheels shows the label at index getValue() of its displayed
        // values; joined, they must spell the stored region, so the picker opened on it.
        for (int i = 0; i < 3; i++) {
            NumberPicker wheel = (NumberPicker) wheels.getChildAt(i);
            shown.append(wheel.getDisplayedValues()[wheel.getValue()]);
        }
        assertEquals("白水镇南村二组", shown.toString());
        // Pressing OK without turning a wheel must write that same region back into the row.
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> "白水镇南村二组".equals(((SettingItemView) form.findViewById(R.id.siv_census_register)).getContentText()));
    }

    /** A detail row (民族名称, 其他药物过敏史, 缺齿) stays hidden until its choice is picked, then shows. */
    @Test
    public void detailRowsShowOnlyOnTheirChoice() throws Exception {
        logInAsDoctor();
        UserSpUtils.getInstance().setAllArea(new java.util.ArrayList<>()); // the record form reads the county's places
        VillageBean village = new VillageBean();
        village.setCode("320123101001");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AddResidentActivity.class)
                .putExtra("type", ArchivesType.CREATE).putExtra("village", village);
        AddResidentActivity record = Robolectric.buildActivity(AddResidentActivity.class, intent).setup().get();
        // Waits until the allergy detail row exists before any case runs.
        waitFor(() -> record.findViewById(R.id.edt_drug_allergy_other) != null);
        // The exam form opens with no Intent extras; only its dentition chooser is used.
        HealthForm2Activity exam = Robolectric.buildActivity(HealthForm2Activity.class).setup().get();
        // Each case gives the screen, the chooser row's id, the index picked in its dialog and the
        // detail row that pick should reveal.
        Object[][] cases = { // screen, chooser, item picked, detail row
                {record, R.id.tv_nation, 1, R.id.edt_nation_other},
                {record, R.id.tv_drug_allergy, 4, R.id.edt_drug_allergy_other},
                {exam, R.id.tv_dentition, 1, R.id.tv_hypodontia_left_up}};
        for (Object[] c : cases) {
            // The detail row is looked up once and checked hidden before the pick; isShown also
            // needs every parent visible.
            View row = ((android.app.Activity) c[0]).findViewById((Integer) c[3]);
            assertFalse(row.isShown());
            org.robolectric.shadows.ShadowLooper.idleMainLooper(); // the choosers take one tap per frame
            ((android.app.Activity) c[0]).findViewById((Integer) c[1]).performClick();
            // Picks the item at the given index in the newest dialog, after which the same row
            // object must show.
            FollowupTestSupport.pickInLatestDialog((Integer) c[2]);
            assertTrue(row.isShown());
        }
    }
}
