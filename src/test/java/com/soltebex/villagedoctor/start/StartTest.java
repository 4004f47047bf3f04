package com.soltebex.villagedoctor.start;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.soltebex.txutils.TxUserManager;
import com.soltebex.txutils.network.exception.TxException;
import com.soltebex.txutils_ui.setting.SettingItemView;
import com.soltebex.villagedoctor.AppTestBase;
import com.soltebex.villagedoctor.CusApplication;
import com.soltebex.villagedoctor.R;
import com.soltebex.villagedoctor.api.UserServiceManager;
import com.soltebex.villagedoctor.api.callback.MyResponseCallback;
import com.soltebex.villagedoctor.api.model.MyHttpResult;
import com.soltebex.villagedoctor.common.utils.UserSpUtils;
import com.soltebex.villagedoctor.module.login.activity.LoginActivity;
import com.soltebex.villagedoctor.module.login.model.User;
import com.soltebex.villagedoctor.module.main.MainActivity;
import com.soltebex.villagedoctor.module.main.model.SignBean;
import com.soltebex.villagedoctor.module.personal.activity.ModifyPasswordActivity;
import com.soltebex.villagedoctor.module.personal.activity.PersonalInfoActivity;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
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
        if (out[0] instanceof User) {
            TxUserManager.getInstance().setCurrentUser(out[0]);
            UserSpUtils.getInstance().setTeamIdString(((User) out[0]).getTeamIdStr());
            return (User) out[0];
        }
        return null;
    }

    @Test
    public void loginKeepsAWrongPasswordOnTheScreenThenOpensTheTabs() throws Exception {
        TxUserManager.getInstance().setCurrentUser(null);
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        Spinner county = activity.findViewById(R.id.spCounty);
        waitFor(() -> county.getAdapter() != null && county.getAdapter().getCount() > 0);
        ((EditText) activity.findViewById(R.id.etName)).setText("doctor");
        ((EditText) activity.findViewById(R.id.etPassword)).setText("wrong");
        activity.findViewById(R.id.btnLogin).performClick();
        TextView message = activity.findViewById(R.id.tvMessage);
        waitFor(() -> message.getText().length() > 0);
        assertEquals("用户名或密码错误", message.getText().toString());
        assertNull(shadowOf(activity).getNextStartedActivity());

        ((EditText) activity.findViewById(R.id.etPassword)).setText("123456");
        activity.findViewById(R.id.btnLogin).performClick();
        waitFor(activity::isFinishing);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("张医生", TxUserManager.getInstance().getCurrentUser(User.class).getName());
        assertEquals("320123", UserSpUtils.getInstance().getCountyId());
        assertEquals("青山镇家庭医生一队", UserSpUtils.getInstance().getTeams().get(0).getTeamName());

        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        main.findViewById(R.id.rbFamily).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView families = main.findViewById(R.id.rvList);
        waitFor(() -> families.getAdapter().getItemCount() > 0);
        main.findViewById(R.id.rbFollowup).performClick();
        main.findViewById(R.id.rbStatistics).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        TextView signDays = main.findViewById(R.id.tvSignCount);
        waitFor(() -> signDays.getText().length() > 0);
        main.findViewById(R.id.rbHome).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(4, main.getSupportFragmentManager().getFragments().size());
    }

    @Test
    public void theMainScreenSignsInForTheDay() throws Exception {
        login("doctor", "123456");
        UserSpUtils.getInstance().setIsSignIn(false);
        Robolectric.buildActivity(MainActivity.class).setup();
        waitFor(() -> UserSpUtils.getInstance().getIsSignIn());
        // the home tab (re)loads the team's towns and villages: its pull-to-refresh starts after a delay
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        waitFor(() -> UserSpUtils.getInstance().getTeamArea2() != null);
        final Object[] today = new Object[1];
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
    }

    @Test
    public void personalInfoChangesTheGender() throws Exception {
        login("nurse", "123456");
        PersonalInfoActivity activity = Robolectric.buildActivity(PersonalInfoActivity.class).setup().get();
        SettingItemView gender = activity.findViewById(R.id.sivGender);
        String before = gender.getContentText();
        int other = "女".equals(before) ? 0 : 1;
        activity.findViewById(R.id.sivGender).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, other, other);
        String expected = other == 1 ? "女" : "男";
        waitFor(() -> expected.equals(gender.getContentText()));
        assertEquals(other + 1, TxUserManager.getInstance().getCurrentUser(User.class).getGender());
        User again = login("nurse", "123456");
        assertEquals(other + 1, again.getGender());
    }

    @Test
    public void thePasswordChangesWithTheOldOne() throws Exception {
        login("wang", "123456");
        ModifyPasswordActivity activity = Robolectric.buildActivity(ModifyPasswordActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.etOld)).setText("123456");
        ((EditText) activity.findViewById(R.id.etNew)).setText("654321");
        ((EditText) activity.findViewById(R.id.etConfirm)).setText("654321");
        activity.findViewById(R.id.btnConfirm).performClick();
        waitFor(activity::isFinishing);
        assertNull(login("wang", "123456"));
        assertEquals("wang", login("wang", "654321").getUsername());
    }
}
