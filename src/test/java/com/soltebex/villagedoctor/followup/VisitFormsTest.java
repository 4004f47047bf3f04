/*
 * Adds follow-up visits through AddFollowupActivity under Robolectric and checks the results on
 * the list screens. Each add test counts the rows a list activity shows for one resident. It then
 * opens the form with that resident and a type code, taps the title's right text to upload, and
 * waits for the form to finish. Finally it opens a fresh list and waits until it has exactly one
 * more row. One form gets its readings from an EventBus ShareEvent, the other through its own
 * views, and uploads are spaced more than a second apart.
 */
package com.soltebex.villagedoctor.followup;

import android.content.Intent;
import android.view.View;

import com.soltebex.txutils.util.TimeUtils;
import com.soltebex.txutils_ui.setting.SettingEditView;
import com.soltebex.txutils_ui.setting.SettingItemView;
import com.soltebex.villagedoctor.module.followup.activity.AddFollowupActivity;
import com.soltebex.villagedoctor.module.followup.activity.blood.BpFollowupListActivity;
import com.soltebex.villagedoctor.module.followup.activity.coronavirus.CoronavirusListActivity;
import com.soltebex.villagedoctor.module.followup.event.ShareEvent;
import com.soltebex.villagedoctor.R;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** A hypertension visit added and listed, and COVID visits, against the stand-in server. */
public class VisitFormsTest extends FollowupTestSupport {

    /**
     * Puts the resident under key_1 and the type code under key_2, then runs the activity through
     * setup(), so its views exist before the test taps them.
     */
    private static AddFollowupActivity form(String residentId, String name, String code, String type) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AddFollowupActivity.class)
                .putExtra("key_1", resident(residentId, name, code)).putExtra("key_2", type);
        return Robolectric.buildActivity(AddFollowupActivity.class, intent).setup().get();
    }

    /** The form asks for the pressure; with the readings it is saved and shows in the list. */
    @Test
    public void hypertensionVisitIsAddedAndListed() throws Exception {
        // This list is opened before the add, so its row count is the baseline; its key_1 resident
        // id matches the one given to the form below.
        BpFollowupListActivity before = Robolectric.buildActivity(BpFollowupListActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), BpFollowupListActivity.class).putExtra("key_1", "8")).setup().get();
        // The rows load asynchronously, so this resident must already have at least one visit, or
        // the wait is never met.
        waitFor(() -> rows(before) > 0);
        // The count is read once, after loading, so the last check can demand exactly visits + 1:
        // 4 rows here means the new list must show 5.
        int visits = rows(before);

        AddFollowupActivity form = form("8", "周平", "320123101002", "600");
        waitFor(() -> true);
        // Uploading the empty form must be refused, and the toast must be the systolic-pressure
        // prompt, the first check the form makes.
        form.getTitleRightText().performClick();
        assertEquals("请输入收缩压", ShadowToast.getTextOfLatestToast());

        HashMap<String, String> readings = new HashMap<>();
        readings.put("sbpblood", "135");
        readings.put("dbpblood", "85");
        readings.put("pulse2", "72");
        readings.put("visitType", "1");
        readings.put("visitTime", TimeUtils.getCurrentDay());
        readings.put("nextVisitTime", TimeUtils.getCurrentDay());
        // The readings reach the form as a ShareEvent on the default bus rather than through its
        // views, with both the visit date and the next-visit date set to today.
        EventBus.getDefault().post(new ShareEvent(readings));
        Thread.sleep(1100); // the upload button takes one tap a second
        form.getTitleRightText().performClick();
        // The form finishing is what the test takes as a completed upload.
        waitFor(form::isFinishing);

        // A new list activity rather than the old one, so the rows are fetched again after the
        // save.
        BpFollowupListActivity after = Robolectric.buildActivity(BpFollowupListActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), BpFollowupListActivity.class).putExtra("key_1", "8")).setup().get();
        // Exactly one more row is required, so a missing save fails, and so does a doubled one.
        waitFor(() -> rows(after) == visits + 1);
    }

    /** A new COVID visit needs the 10:00 temperature; its choices read as labels; saved, it is listed with the resident's visits. */
    @Test
    public void coronavirusVisits() throws Exception {
        // Baseline list for resident 1, the same resident the form below is opened for.
        CoronavirusListActivity before = Robolectric.buildActivity(CoronavirusListActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), CoronavirusListActivity.class).putExtra("key_1", "1")).setup().get();
        waitFor(() -> rows(before) > 0);
        int visits = rows(before);

        AddFollowupActivity form = form("1", "刘建国", "320123101001", "1201");
        // The first tap waits until the 10:00 temperature field can be found.
        waitFor(() -> form.findViewById(R.id.sev_temperature_10) != null);
        form.getTitleRightText().performClick();
        // With nothing filled, the first refusal names the 10:00 temperature, and the next line
        // checks that the refusal keeps the form open.
        assertEquals("请输入10：00体温", ShadowToast.getTextOfLatestToast());
        assertTrue(!form.isFinishing());

        ((SettingEditView) form.findViewById(R.id.sev_temperature_10)).setContentText("36.5");
        ((SettingEditView) form.findViewById(R.id.sev_temperature_16)).setContentText("36.8");
        form.findViewById(R.id.siv_health_condition).performClick();
        pickInLatestDialog(0);
        // Item 0 of the dialog must show up in the row as its label text.
        assertEquals("健康", ((SettingItemView) form.findViewById(R.id.siv_health_condition)).getContentText());
        Thread.sleep(1100); // the upload button takes one tap a second
        form.getTitleRightText().performClick();
        waitFor(form::isFinishing);

        // A fresh list, so the saved visit is fetched again.
        CoronavirusListActivity after = Robolectric.buildActivity(CoronavirusListActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), CoronavirusListActivity.class).putExtra("key_1", "1")).setup().get();
        waitFor(() -> rows(after) == visits + 1);
    }

    /** The 不良反应描述 box of the hypertension and diabetes forms shows only once 有 is picked (it is sent only with a choice). */
    @Test
    public void badEffectDescriptionShowsOnlyWithHave() throws Exception {
        // Both type codes are run through the same checks, and the code is passed as the assertion
        // message so a failure names the form.
        for (String type : new String[]{"600", "500"}) {
            AddFollowupActivity form = form("1", "刘建国", "320123101001", type);
            waitFor(() -> true);
            // The description box starts hidden, before any choice is made.
            assertEquals(type, View.GONE, form.findViewById(R.id.sev_bad_effect_info).getVisibility());
            form.findViewById(R.id.siv_bad_effect).performClick();
            pickInLatestDialog(1); // 有
            // After picking item 1 the box must be visible.
            assertEquals(type, View.VISIBLE, form.findViewById(R.id.sev_bad_effect_info).getVisibility());
        }
    }
}
