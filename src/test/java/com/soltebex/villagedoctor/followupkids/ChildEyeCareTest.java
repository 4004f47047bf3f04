/*
 * Tests the child eye-care stage screen and the three eye forms it opens. openStages logs in,
 * opens ChildEyeTypeActivity for the support class's child, waits for all 13 stages and lays the
 * RecyclerView out at a fixed size so rows have view holders to click. Robolectric only records
 * the activities the screen starts, so each test pops the started intent and builds that form
 * itself. After a save, the stage screen is paused and resumed, and the test waits until the stage
 * row is marked. The last test instead answers the stage request from an HttpServer on localhost,
 * reached through the vd.server system property.
 */
package com.soltebex.villagedoctor.followupkids;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;


import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lzy.okgo.OkGo;
import com.sun.net.httpserver.HttpServer;
import com.soltebex.txutils.base.activity.BaseTxTitleActivity;
import com.soltebex.txutils_ui.setting.SettingItemView;
import com.soltebex.villagedoctor.R;
import com.soltebex.villagedoctor.followup.FollowupTestSupport;
import com.soltebex.villagedoctor.module.followup.activity.child.ChildEyeTypeActivity;
import com.soltebex.villagedoctor.module.followup.activity.eye.NbEye2Activity;
import com.soltebex.villagedoctor.module.followup.activity.eye.NbEye3Activity;
import com.soltebex.villagedoctor.module.followup.activity.eye.NbEye4Activity;
import com.soltebex.villagedoctor.module.followup.activity.eye.NbEyeActivity;
import com.soltebex.villagedoctor.module.followup.model.TypeChildBean;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The eye-care stages of a child come from the server (OkGo through Constant.BASE_URLS); a new newborn eye visit marks its stage. */
public class ChildEyeCareTest extends KidsTestSupport {

    /**
     * Reads row i's bean straight from the adapter's data rather than from a view holder, so it
     * also works for rows that have no holder; the cast takes the adapter to be a BaseQuickAdapter
     * of TypeChildBean.
     */
    @SuppressWarnings("unchecked")
    private static TypeChildBean row(RecyclerView rv, int i) {
        return ((BaseQuickAdapter<TypeChildBean, ?>) rv.getAdapter()).getData().get(i);
    }

    /** The child's 13 eye-care stages, laid out at 1080 x height. */
    private static ActivityController<ChildEyeTypeActivity> openStages(int height) throws Exception {
        // Login comes before the screen is built.
        loginDoctor();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChildEyeTypeActivity.class).putExtra("key_1", child());
        ActivityController<ChildEyeTypeActivity> types = Robolectric.buildActivity(ChildEyeTypeActivity.class, intent).setup();
        RecyclerView rv = types.get().findViewById(R.id.rv_list);
        // The stages arrive asynchronously; waiting for all 13 is what makes the row indexes 0 to
        // 12 that the tests use valid.
        waitFor(() -> ((BaseQuickAdapter<?, ?>) rv.getAdapter()).getData().size() == 13);
        // Measuring and laying out by hand gives rows view holders;
        // findViewHolderForAdapterPosition returns null for any row without one. Callers pass a
        // height tall enough for the rows they tap, 1920 for rows up to 6 and 4000 to reach rows 7
        // and 10.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, height);
        return types;
    }

    @Test
    public void stagesShowAndANewEyeVisitMarksItsStage() throws Exception {
        // 1920 pixels tall reaches rows 0, 3, 5 and 6, the rows this test taps.
        ActivityController<ChildEyeTypeActivity> types = openStages(1920);
        RecyclerView rv = types.get().findViewById(R.id.rv_list);
        // Row 5 is marked by data already on the server, while row 0 is not, so the later wait on
        // row 0 proves that the new visit set it.
        assertTrue("the seeded 12-month eye check is marked", row(rv, 5).isMark());
        assertFalse(row(rv, 0).isMark());

        // the newborn row's 随访 opens the newborn eye form; 上传 with the form as it is posts the visit
        rv.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_follow).performClick();
        // getNextStartedActivity hands back the intent the row click recorded, so the test can
        // check its target class and then build the form from it.
        Intent form = shadowOf(types.get()).getNextStartedActivity();
        assertEquals(NbEyeActivity.class.getName(), form.getComponent().getClassName());
        NbEyeActivity eye = Robolectric.buildActivity(NbEyeActivity.class, form).setup().get();
        // Uploaded with the form exactly as it opened.
        eye.getTitleRightText().performClick();
        waitFor(eye::isFinishing);

        // The pause and resume is what the test relies on to refresh the marks; the wait then
        // holds until row 0 is marked.
        types.pause().resume();
        waitFor(() -> row(rv, 0).isMark());

        // 修改 on the seeded 12-month visit (row 5) opens the 3-12 month form: the 6月龄-only rows (眼位检查其他 too) stay gone, the cornea reads back as picked
        rv.layout(0, 0, 1080, 1920);
        // The list is laid out again first, since its data changed on the refresh, so position 5
        // has a bound holder before it is looked up.
        rv.findViewHolderForAdapterPosition(5).itemView.findViewById(R.id.tv_xiugai).performClick();
        NbEye2Activity eye2 = Robolectric.buildActivity(NbEye2Activity.class, shadowOf(types.get()).getNextStartedActivity()).setup().get();
        SettingItemView cornea = eye2.findViewById(R.id.siv_left_cornea);
        // The saved visit loads asynchronously, so the test waits for the cornea answer before
        // checking which rows are hidden.
        waitFor(() -> "角膜混浊".equals(cornea.getContentText()));
        assertEquals(View.GONE, eye2.findViewById(R.id.siv_red_reflection).getVisibility());
        assertEquals(View.GONE, eye2.findViewById(R.id.sev_other_eye_check).getVisibility());
        // 眼位检查其他 is sent at 6月龄 only, and shows there (row 3)
        rv.findViewHolderForAdapterPosition(3).itemView.findViewById(R.id.tv_follow).performClick();
        // The same form class opened from row 3 shows the box that row 5's form hides, so the
        // visibility follows the stage, not the class.
        NbEye2Activity six = Robolectric.buildActivity(NbEye2Activity.class, shadowOf(types.get()).getNextStartedActivity()).setup().get();
        assertEquals(View.VISIBLE, six.findViewById(R.id.sev_other_eye_check).getVisibility());
    }

    @Test
    public void eighteenMonthFormHidesTheOtherBoxesOfRowsItDoesNotSend() throws Exception {
        ActivityController<ChildEyeTypeActivity> types = openStages(1920);
        RecyclerView rv = types.get().findViewById(R.id.rv_list);
        // 18月龄 (row 6): 眼位检查 and 屈光筛查 are neither shown nor sent, nor are their 其他 boxes
        rv.findViewHolderForAdapterPosition(6).itemView.findViewById(R.id.tv_follow).performClick();
        // Row 6 opens NbEye3Activity, the same class the next test opens from row 7, yet here the
        // eye-position and refraction rows and their other boxes are all gone.
        NbEye3Activity eye = Robolectric.buildActivity(NbEye3Activity.class, shadowOf(types.get()).getNextStartedActivity()).setup().get();
        assertEquals(View.GONE, eye.findViewById(R.id.siv_eye_check).getVisibility());
        assertEquals(View.GONE, eye.findViewById(R.id.sev_other_eye_check).getVisibility());
        assertEquals(View.GONE, eye.findViewById(R.id.sev_refractive_left_other).getVisibility());
        assertEquals(View.GONE, eye.findViewById(R.id.sev_refractive_rihgt_other).getVisibility());
    }

    @Test
    @SuppressWarnings("unchecked")
    public void editSavedUnchangedKeepsEyePositionAndRightRefraction() throws Exception {
        // A 4000-pixel list, so rows 7 and 10 both get holders.
        ActivityController<ChildEyeTypeActivity> types = openStages(4000);
        RecyclerView rv = types.get().findViewById(R.id.rv_list);
        // 24月龄 (row 7, 18-36 month form) and 4岁 (row 10, 4-6 year form)
        int[] rows = {7, 10};
        // forms[k] is the activity that rows[k] must open, so the two arrays are read in step.
        Class<?>[] forms = {NbEye3Activity.class, NbEye4Activity.class};
        for (int k = 0; k < 2; k++) {
            int r = rows[k];
            // The unchecked cast only lets buildActivity take the class; get() then yields the
            // form as a BaseTxTitleActivity.
            Class<BaseTxTitleActivity> form = (Class<BaseTxTitleActivity>) forms[k];
            // Laid out again each round, because the previous save and refresh changed the list.
            rv.layout(0, 0, 1080, 4000);
            rv.findViewHolderForAdapterPosition(r).itemView.findViewById(R.id.tv_follow).performClick();
            BaseTxTitleActivity eye = Robolectric.buildActivity(form, shadowOf(types.get()).getNextStartedActivity()).setup().get();
            eye.findViewById(R.id.siv_eye_check).performClick();
            // Item 0 of each dialog is picked; its label is what the read-back below expects.
            pickInLatestDialog(0);
            eye.findViewById(R.id.siv_refractive_screening_rihgt).performClick();
            pickInLatestDialog(0);
            ((EditText) eye.findViewById(R.id.et_doctor_signature)).setText("王医生");
            eye.getTitleRightText().performClick();
            waitFor(eye::isFinishing);
            types.pause().resume();
            // The row must be marked before the edit passes start.
            waitFor(() -> row(rv, r).isMark());

            // 修改 then 上传 with nothing changed; 修改 again: both answers are still there
            for (int pass = 0; pass < 2; pass++) {
                rv.layout(0, 0, 1080, 4000);
                rv.findViewHolderForAdapterPosition(r).itemView.findViewById(R.id.tv_xiugai).performClick();
                // Built from the 修改 intent, the form loads the saved visit; waiting for the
                // signature text tells the test the load is done before it reads the two picks.
                BaseTxTitleActivity edit = Robolectric.buildActivity(form, shadowOf(types.get()).getNextStartedActivity()).setup().get();
                waitFor(() -> "王医生".equals(((EditText) edit.findViewById(R.id.et_doctor_signature)).getText().toString()));
                assertEquals(r + "/" + pass, "眼位偏斜", ((SettingItemView) edit.findViewById(R.id.siv_eye_check)).getContentText());
                assertEquals(r + "/" + pass, "可疑屈光不正", ((SettingItemView) edit.findViewById(R.id.siv_refractive_screening_rihgt)).getContentText());
                // The first pass saves the loaded form unchanged, so the second pass checks that a
                // resave keeps both answers.
                edit.getTitleRightText().performClick();
                waitFor(edit::isFinishing);
            }
        }
    }

    /** A server that lists fewer stages than the 13 rows: the answer is read and the screen stays open. */
    @Test
    public void aShortStageListLeavesTheScreenOpen() throws Exception {
        loginDoctor();
        // One stage where the screen lists 13, with its own data null.
        byte[] body = "{\"status\":0,\"data\":[{\"age\":\"新生儿\",\"data\":null}]}".getBytes(StandardCharsets.UTF_8);
        // Port 0 lets the system choose a free port, which is then read back from getAddress for
        // the property.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", ex -> {
            ex.sendResponseHeaders(200, body.length);
            ex.getResponseBody().write(body);
            ex.close();
        });
        server.start();
        // The current server setting is kept and put back in finally, so later tests reach their
        // usual server again.
        String stub = System.getProperty("vd.server");
        System.setProperty("vd.server", "http://127.0.0.1:" + server.getAddress().getPort() + "/");
        try {
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChildEyeTypeActivity.class).putExtra("key_1", child());
            ChildEyeTypeActivity types = Robolectric.buildActivity(ChildEyeTypeActivity.class, intent).setup().get();
            // No running calls on OkGo's dispatcher means the reply has been read; only then is
            // the screen checked to still be open.
            waitFor(() -> OkGo.getInstance().getOkHttpClient().dispatcher().runningCallsCount() == 0);
            waitFor(() -> true);
            assertFalse(types.isFinishing());
        } finally {
            System.setProperty("vd.server", stub);
            server.stop(0);
        }
    }

    /** Picks item `index` of the list dialog shown last, as a tap on its row does. */
    private static void pickInLatestDialog(int index) throws Exception {
        // Unlike the shared helper it calls, this version runs a waitFor pass before and after the
        // pick.
        waitFor(() -> true);
        FollowupTestSupport.pickInLatestDialog(index);
        waitFor(() -> true);
    }
}
