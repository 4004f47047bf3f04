/*
 * Runs the app's start-up paths in Robolectric against the server named by vd.server: login
 * screen, main tabs, daily sign-in, personal info and password change. The login helper calls
 * UserServiceManager and stores the user and team ids, so screens built afterwards see a logged-in
 * user. The shows helper looks for visible text on a screen. Each test re-points the client with
 * initServer first. Some tests check state the server keeps between calls, such as a saved gender
 * or a changed password, by logging in again.
 */
package com.soltebex.villagedoctor.start;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;
import android.view.MotionEvent;
import android.view.View;

import com.soltebex.txutils.TxUserManager;
import com.soltebex.txutils.network.exception.TxException;
import com.soltebex.txutils_ui.setting.SettingItemView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.soltebex.villagedoctor.AppTestBase;
import com.soltebex.villagedoctor.CusApplication;
import com.soltebex.villagedoctor.R;
import com.soltebex.villagedoctor.api.FamilyServiceManager;
import com.soltebex.villagedoctor.api.UserServiceManager;
import com.soltebex.villagedoctor.api.callback.MyResponseCallback;
import com.soltebex.villagedoctor.api.model.MyHttpResult;
import com.soltebex.villagedoctor.common.utils.UserSpUtils;
import com.soltebex.villagedoctor.module.login.activity.LoginActivity;
import com.soltebex.villagedoctor.module.login.model.User;
import com.soltebex.villagedoctor.module.family.adapter.FamilyListAdapter;
import com.soltebex.villagedoctor.module.followup.activity.VillagerPickActivity;
import com.soltebex.villagedoctor.module.followup.model.FamilyBean;
import com.soltebex.villagedoctor.module.main.MainActivity;
import com.soltebex.villagedoctor.module.main.fragment.HomeFragment;
import com.soltebex.villagedoctor.module.main.model.SignBean;
import com.soltebex.villagedoctor.module.main.model.VillageBean;
import com.soltebex.villagedoctor.module.personal.activity.ModifyPasswordActivity;
import com.soltebex.villagedoctor.module.personal.activity.PersonalInfoActivity;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The app's start against the stand-in server: login, main tabs, daily sign-in, personal info, password. */
public class StartTest extends AppTestBase {

    /** The HTTP client on the stand-in server (vd.server is set after the Application was created). */
    @Before
    public void pointAtTheServer() {
        CusApplication.initServer();
    }

    /** Logs in through the app's own call, as LoginActivity does, and keeps the user. */
    private static User login(String name, String password) throws Exception {
        // out holds either the User or the TxException, so the wait ends on success and on failure
        // alike.
        final Object[] out = new Object[1];
        UserServiceManager.login(name, password, 1, new MyResponseCallback<MyHttpResult<User>>(false) {
            @Override
            public void onSuccessResult(MyHttpResult<User> result) {
                out[0] = result.getData();
            }

            @Override
            public void onError(TxException e) {
                out[0] = e;
            }
        });
        waitFor(() -> out[0] != null);
        // Only on success is the user made current and its team id string stored; on an error the
        // method returns null, which the password test checks for the old password.
        if (out[0] instanceof User) {
            TxUserManager.getInstance().setCurrentUser(out[0]);
            UserSpUtils.getInstance().setTeamIdString(((User) out[0]).getTeamIdStr());
            return (User) out[0];
        }
        return null;
    }

    /** Whether a view with this text shows on the screen. */
    private static boolean shows(android.app.Activity activity, String text) {
        // findViewsWithText matches views whose text contains the given string, ignoring case,
        // across the whole window.
        java.util.ArrayList<View> found = new java.util.ArrayList<>();
        activity.getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        for (View view : found) {
            // isShown needs the view and all its parents visible, so hidden matches are skipped.
            if (view.isShown()) return true;
        }
        return false;
    }

    @Test
    public void loginKeepsAWrongPasswordOnTheScreenThenOpensTheTabs() throws Exception {
        // Clears the current user, so the login screen starts with no user.
        TxUserManager.getInstance().setCurrentUser(null);
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        Spinner county = activity.findViewById(R.id.spCounty);
        // Waits until the county spinner has entries before the form is filled in.
        waitFor(() -> county.getAdapter() != null && county.getAdapter().getCount() > 0);
        ((EditText) activity.findViewById(R.id.etName)).setText("doctor");
        ((EditText) activity.findViewById(R.id.etPassword)).setText("wrong");
        activity.findViewById(R.id.btnLogin).performClick();
        TextView message = activity.findViewById(R.id.tvMessage);
        // With the wrong password the screen stays open: the server's message shows and no
        // activity is started.
        waitFor(() -> message.getText().length() > 0);
        assertEquals("用户名或密码错误", message.getText().toString());
        assertNull(shadowOf(activity).getNextStartedActivity());

        ((EditText) activity.findViewById(R.id.etPassword)).setText("123456");
        activity.findViewById(R.id.btnLogin).performClick();
        // The right password finishes the login screen and starts MainActivity; user name, county
        // id and first team come from the login.
        waitFor(activity::isFinishing);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("张医生", TxUserManager.getInstance().getCurrentUser(User.class).getName());
        assertEquals("320123", UserSpUtils.getInstance().getCountyId());
        assertEquals("青山镇家庭医生一队", UserSpUtils.getInstance().getTeams().get(0).getTeamName());

        // a new household (the newest, listed first) with its householder as its one member
        Map<String, String> family = new HashMap<>();
        family.put("code", "320123101001");
        family.put("familyNumber", "320123101001099");
        family.put("householderName", "周平");
        family.put("residentId", "8");
        // added is set only on success; an error leaves it false and the wait does not end.
        final boolean[] added = new boolean[1];
        FamilyServiceManager.addNewFamily(family, new MyResponseCallback<MyHttpResult>(false) {
            @Override
            public void onSuccessResult(MyHttpResult result) {
                added[0] = true;
            }

            @Override
            public void onError(TxException e) {
            }
        });
        waitFor(() -> added[0]);

        // MainActivity is built from the Intent the login screen started, and its controller is
        // kept so the screen can be destroyed at the end.
        ActivityController<MainActivity> screen = Robolectric.buildActivity(MainActivity.class, next).setup();
        MainActivity main = screen.get();
        main.findViewById(R.id.rbFamily).performClick();
        // Runs the posted work of the tab switch before the list is read.
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView families = main.findViewById(R.id.rvList);
        waitFor(() -> families.getAdapter().getItemCount() > 0);
        // deleting the household takes its member rows off the list with it
        List<FamilyBean> rows = ((FamilyListAdapter) families.getAdapter()).getData();
        int before = rows.size();
        assertEquals("周平", rows.get(1).getName());
        families.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        families.layout(0, 0, 1000, 4000);
        // The list is laid out first so row 0 has a holder; then its delete button and the
        // dialog's positive action are clicked.
        families.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_family_delete).performClick();
        ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE).performClick();
        // The list loses two rows, the household and its member, and 周平 must be gone from it.
        waitFor(() -> rows.size() == before - 2);
        for (FamilyBean row : rows) {
            assertTrue(!"周平".equals(row.getName()));
        }
        // Two seconds of main-looper time let delayed work run before the wait for the team areas.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        waitFor(() -> UserSpUtils.getInstance().getTeamArea2() != null);
        main.findViewById(R.id.rbFollowup).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // the 随访 tab fills the screen; on a fresh login (no type chosen yet) a village opens its own
        // pick, which loads: the elderly (the home grid's first programme), none in 西村
        RecyclerView villages = main.findViewById(R.id.rvFollowup);
        waitFor(() -> villages.getAdapter().getItemCount() > 0);
        // The fragment container must be as wide as the window.
        assertEquals(main.getWindow().getDecorView().getWidth(), main.findViewById(R.id.flContainer).getWidth());
        List<?> entries = ((BaseQuickAdapter<?, ?>) villages.getAdapter()).getData();
        // The scan skips entries that are not VillageBean until it reaches 西村; that index is also
        // its adapter position.
        int west = 0;
        while (!(entries.get(west) instanceof VillageBean) || !"西村".equals(((VillageBean) entries.get(west)).getName())) west++;
        villages.findViewHolderForAdapterPosition(west).itemView.performClick();
        // The pick screen is built from the Intent the click started; its tab must start with 西村
        // and its list end empty.
        VillagerPickActivity pick = Robolectric.buildActivity(VillagerPickActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        assertTrue(((TextView) pick.findViewById(R.id.tv_tab_selected2)).getText().toString().startsWith("西村"));
        waitFor(() -> shows(pick, "暂无相关数据"));
        main.findViewById(R.id.rbStatistics).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        TextView signDays = main.findViewById(R.id.tvSignCount);
        // The statistics tab shows a sign-in count once loaded.
        waitFor(() -> signDays.getText().length() > 0);
        main.findViewById(R.id.rbHome).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Four fragments are expected once all four tabs have been opened.
        assertEquals(4, main.getSupportFragmentManager().getFragments().size());
        screen.destroy(); // its location client stops, so no background work reaches the next tests
    }

    @Test
    public void theMainScreenSignsInForTheDay() throws Exception {
        login("doctor", "123456");
        // Marks the day as not signed in, so the main screen signs in again.
        UserSpUtils.getInstance().setIsSignIn(false);
        // Grants the home screen's permissions up front, so no permission request stands in the
        // way.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(HomeFragment.PERMISSIONS);
        ActivityController<MainActivity> screen = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = screen.get();
        // the sign-in goes with the home screen's first location result (here no fix: no place)
        waitFor(() -> UserSpUtils.getInstance().getIsSignIn());
        // the home tab (re)loads the team's towns and villages: its pull-to-refresh starts after a delay
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        waitFor(() -> UserSpUtils.getInstance().getTeamArea2() != null);
        // the grid opens: its first programme opens the pick list, not the "not signed in" notice
        RecyclerView grid = main.findViewById(R.id.rv);
        // The grid is laid out so position 2 has a holder; its click must start
        // VillagerPickActivity.
        grid.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        grid.layout(0, 0, 1000, 4000);
        grid.findViewHolderForAdapterPosition(2).itemView.performClick();
        assertEquals(VillagerPickActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        final Object[] today = new Object[1];
        // Null data is turned into "none", so the wait still ends while the type check fails; the
        // check needs a SignBean for today.
        UserServiceManager.getIsSign(new MyResponseCallback<MyHttpResult<SignBean>>(false) {
            @Override
            public void onSuccessResult(MyHttpResult<SignBean> result) {
                today[0] = result.getData() == null ? "none" : result.getData();
            }

            @Override
            public void onError(TxException e) {
                today[0] = e;
            }
        });
        waitFor(() -> today[0] != null);
        assertTrue(today[0] instanceof SignBean);
        // Destroyed as in the login test, ending the screen before the next test.
        screen.destroy();
    }

    @Test
    public void personalInfoChangesTheAvatarAndTheGender() throws Exception {
        login("nurse", "123456");
        PersonalInfoActivity activity = Robolectric.buildActivity(PersonalInfoActivity.class).setup().get();
        // Writes a small avatar.png into the cache directory to serve as the picked image.
        File picture = new File(activity.getCacheDir(), "avatar.png");
        Files.write(picture.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G', 13, 10, 26, 10});
        activity.findViewById(R.id.sivAvatar).performClick();
        // The avatar click starts an activity for result; its Intent is answered with RESULT_OK
        // and the file's URI.
        Intent pick = shadowOf(activity).getNextStartedActivityForResult().intent;
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        // picked, uploaded (the server's file URL) and saved to the user
        waitFor(() -> TxUserManager.getInstance().getCurrentUser(User.class).getAvatar().startsWith(System.getProperty("vd.server") + "files/"));
        // The uploaded URL is kept to compare after logging in again.
        String avatar = TxUserManager.getInstance().getCurrentUser(User.class).getAvatar();

        SettingItemView gender = activity.findViewById(R.id.sivGender);
        String before = gender.getContentText();
        // Clicks the gender not shown: item 0 when 女 shows, item 1 otherwise. Item 0 stores gender
        // 1 and shows 男, item 1 stores gender 2 and shows 女, so the stored value is other + 1.
        int other = "女".equals(before) ? 0 : 1;
        activity.findViewById(R.id.sivGender).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, other, other);
        String expected = other == 1 ? "女" : "男";
        waitFor(() -> expected.equals(gender.getContentText()));
        assertEquals(other + 1, TxUserManager.getInstance().getCurrentUser(User.class).getGender());
        // Logging in again reads the user from the server, so the gender and avatar must have been
        // saved there.
        User again = login("nurse", "123456");
        assertEquals(other + 1, again.getGender());
        assertEquals(avatar, again.getAvatar());
    }

    /** A tap on the value of a chooser row (the gender) opens its choice, as a tap on its title does. */
    @Test
    public void aTapOnARowsValueOpensItsChoice() throws Exception {
        login("nurse", "123456");
        PersonalInfoActivity activity = Robolectric.buildActivity(PersonalInfoActivity.class).setup().get();
        SettingItemView gender = activity.findViewById(R.id.sivGender);
        View value = gender.getContentView();
        // The point is the centre of the value view within its parent, sent as a down and an up
        // event 50 ms apart.
        float x = value.getLeft() + value.getWidth() / 2f, y = value.getTop() + value.getHeight() / 2f;
        gender.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        gender.dispatchTouchEvent(MotionEvent.obtain(0, 50, MotionEvent.ACTION_UP, x, y, 0));
        // Runs the click that the up event posts, so the dialog exists before the check.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ShadowDialog.getLatestDialog() instanceof AlertDialog);
    }

    @Test
    public void thePasswordChangesWithTheOldOne() throws Exception {
        login("wang", "123456");
        ModifyPasswordActivity activity = Robolectric.buildActivity(ModifyPasswordActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.etOld)).setText("123456");
        ((EditText) activity.findViewById(R.id.etNew)).setText("654321");
        ((EditText) activity.findViewById(R.id.etConfirm)).setText("654321");
        // Confirms with the old password, the new one and its repeat; success finishes the screen.
        activity.findViewById(R.id.btnConfirm).performClick();
        waitFor(activity::isFinishing);
        // After the change the old password no longer logs in, while the new one logs in as wang.
        assertNull(login("wang", "123456"));
        assertEquals("wang", login("wang", "654321").getUsername());
    }
}
