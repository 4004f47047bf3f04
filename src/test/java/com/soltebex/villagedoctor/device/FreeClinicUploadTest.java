/*
 * Exercises the hand-entry upload screen. Which reading rows UploadDataActivity shows depends on
 * the service package stored in shared preferences. That package is saved as both executable and
 * checked: with blood pressure alone in the first test and blood sugar alone in the second. The
 * first test types a pressure reading into the popup form, uploads it, waits for the success toast
 * and finds the visit in today's work log. The other tests open the screen through openUpload.
 * They check that a reading closed without saving does not replace the stored one, and that a
 * typed remark stops the back key from closing the screen.
 */
package com.soltebex.villagedoctor.device;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;

import com.soltebex.txutils.TxUserManager;
import com.soltebex.villagedoctor.AppTestBase;
import com.soltebex.villagedoctor.R;
import com.soltebex.villagedoctor.common.db.WorkLogDB;
import com.soltebex.villagedoctor.common.db.model.WorkLogModel;
import com.soltebex.villagedoctor.common.utils.UserSpUtils;
import com.soltebex.villagedoctor.module.device.activity.UploadDataActivity;
import com.soltebex.villagedoctor.module.login.model.User;
import com.soltebex.villagedoctor.module.main.model.VillagerContractBean;
import com.soltebex.villagedoctor.module.team.model.TeamPackageBean;
import com.soltebex.villagedoctor.module.team.model.TeamPackageLevel1;
import com.soltebex.villagedoctor.module.team.model.TeamPackageLevel2;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;

/**
 * A free-clinic blood-pressure reading entered by hand is uploaded for the resident; the
 * server accepts it and the visit is written to the work log.
 */
public class FreeClinicUploadTest extends AppTestBase {

    @Test
    public void pressureEnteredByHandIsUploaded() throws Exception {
        User user = new User();
        user.setId(1);
        user.setName("张医生");
        TxUserManager.setCurrentUser(user);
        UserSpUtils.getInstance().setOfflineMode(false);
        // One package holds one checked first-level item, which holds one second-level entry with
        // template 600.
        TeamPackageLevel2 pressure = new TeamPackageLevel2();
        pressure.setId(21);
        pressure.setName("血压测量");
        pressure.setTemplateId(600);
        pressure.setTemplateName("血压");
        TeamPackageLevel1 item = new TeamPackageLevel1();
        item.setId(2);
        item.setName("慢病随访");
        item.setChecked(true);
        item.setList(Collections.singletonList(pressure));
        TeamPackageBean pack = new TeamPackageBean();
        pack.setId(1);
        pack.setList(Collections.singletonList(item));
        // Saved both as executable and as checked, the two lists the screen reads.
        UserSpUtils.getInstance().saveServiceExecutable(Collections.singletonList(pack));
        UserSpUtils.getInstance().saveServiceChecked(Collections.singletonList(item));

        VillagerContractBean resident = new VillagerContractBean();
        resident.setId("1");
        resident.setName("刘建国");
        resident.setNumber("32012310100100001");
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = new Intent(app, UploadDataActivity.class)
                .putExtra("key_1", resident).putExtra("townName", "青山镇").putExtra("villageName", "东村");
        UploadDataActivity activity = Robolectric.buildActivity(UploadDataActivity.class, intent).setup().get();
        waitFor(() -> true);
        // a pressure-only screen: the other rows are gone whole, their "+" and the sugar time with them
        for (int id : new int[]{R.id.iv_sugar_upload, R.id.iv_bc_upload, R.id.iv_egc_upload, R.id.et_sugar_time}) {
            org.junit.Assert.assertFalse(activity.findViewById(id).isShown());
        }
        org.junit.Assert.assertTrue(activity.findViewById(R.id.iv_pressure_upload).isShown());

        // onViewClicked directly: ButterKnife's click debounce is a static flag that an earlier test
        // of the same sandbox may have left off
        activity.onViewClicked(activity.findViewById(R.id.iv_pressure_upload));
        // The latest popup is the pressure form that the click above just opened.
        PopupWindow popup = Shadows.shadowOf(app).getLatestPopupWindow();
        View form = popup.getContentView();
        ((EditText) form.findViewById(R.id.et_high)).setText("135");
        ((EditText) form.findViewById(R.id.et_low)).setText("85");
        ((EditText) form.findViewById(R.id.et_pulse)).setText("72");
        // tv_add stores the three typed values as the reading to be sent.
        form.findViewById(R.id.tv_add).performClick();

        activity.onViewClicked(activity.findViewById(R.id.btn_upload));
        // The upload is complete once the latest toast reads 录入成功.
        waitFor(() -> "录入成功".equals(ShadowToast.getTextOfLatestToast()));
        boolean logged = false;
        for (WorkLogModel log : WorkLogDB.getTodayWorkLogByUid()) {
            // The flag is OR-ed so that any one matching entry among today's logs is enough.
            logged |= "900".equals(log.getType()) && "刘建国".equals(log.getResidentName());
        }
        org.junit.Assert.assertTrue("the upload is in the work log", logged);
    }

    /** The sugar form opens on the reading that will be sent, not on text typed and then closed unsaved. */
    @Test
    public void sugarFormShowsTheStoredReading() throws Exception {
        TeamPackageLevel2 sugar = new TeamPackageLevel2();
        sugar.setId(22);
        // Only template 500 is offered, so the sugar row is the one on screen.
        sugar.setTemplateId(500);
        sugar.setTemplateName("血糖");
        TeamPackageLevel1 item = new TeamPackageLevel1();
        item.setId(2);
        item.setChecked(true);
        item.setList(Collections.singletonList(sugar));
        TeamPackageBean pack = new TeamPackageBean();
        pack.setList(Collections.singletonList(item));
        UserSpUtils.getInstance().saveServiceExecutable(Collections.singletonList(pack));
        UserSpUtils.getInstance().saveServiceChecked(Collections.singletonList(item));
        Application app = RuntimeEnvironment.getApplication();
        UploadDataActivity activity = openUpload();

        activity.onViewClicked(activity.findViewById(R.id.iv_sugar_upload));
        View form = Shadows.shadowOf(app).getLatestPopupWindow().getContentView();
        // The test keeps this field across three openings of the form, so it relies on the same
        // form view being shown each time.
        EditText field = form.findViewById(R.id.et_sugar);
        field.setText("5");
        form.findViewById(R.id.tv_add).performClick();
        // Reopened after 5 was saved; 6 is then typed and the form closed with iv_close, not
        // tv_add.
        activity.onViewClicked(activity.findViewById(R.id.iv_sugar_upload));
        field.setText("6");
        form.findViewById(R.id.iv_close).performClick();
        activity.onViewClicked(activity.findViewById(R.id.iv_sugar_upload));
        // On reopening, the form must show the saved 5, formatted with two decimals as 5.00, not
        // the discarded 6.
        org.junit.Assert.assertEquals("5.00", field.getText().toString());
    }

    /** A typed remark is unsaved data: leaving asks first instead of closing the screen. */
    @Test
    public void backWithTypedRemarkAsksFirst() throws Exception {
        UploadDataActivity activity = openUpload();

        ((EditText) activity.findViewById(R.id.et_remark)).setText("复查时间另约");
        // onKeyDown is called directly with a back-key down event.
        activity.onKeyDown(android.view.KeyEvent.KEYCODE_BACK,
                new android.view.KeyEvent(android.view.KeyEvent.ACTION_DOWN, android.view.KeyEvent.KEYCODE_BACK));
        org.junit.Assert.assertFalse("the screen closed with the remark unsaved", activity.isFinishing());
    }

    /** The upload screen for resident 1 (刘建国), as the doctor (user 1). */
    private static UploadDataActivity openUpload() throws Exception {
        // User and resident both have id 1, and the resident carries a name only, with no number
        // or town or village extras.
        User user = new User();
        user.setId(1);
        TxUserManager.setCurrentUser(user);
        VillagerContractBean resident = new VillagerContractBean();
        resident.setId("1");
        resident.setName("刘建国");
        UploadDataActivity activity = Robolectric.buildActivity(UploadDataActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), UploadDataActivity.class).putExtra("key_1", resident)).setup().get();
        waitFor(() -> true);
        return activity;
    }
}
