package com.soltebex.villagedoctor;

import android.os.Looper;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.concurrent.Callable;

import com.soltebex.txutils.TxUserManager;
import com.soltebex.txutils.network.exception.TxException;
import com.soltebex.villagedoctor.api.UserServiceManager;
import com.soltebex.villagedoctor.api.callback.MyResponseCallback;
import com.soltebex.villagedoctor.api.model.MyHttpResult;
import com.soltebex.villagedoctor.common.utils.UserSpUtils;
import com.soltebex.villagedoctor.module.login.model.User;

import butterknife.internal.DebouncingOnClickListener;
import stubserver.StubServer;

/**
 * Base of the app's tests: the stand-in server on the free local port that the build reserved
 * (system property stub.port; the app's server setting vd.server points at it from the JVM's start),
 * started once for the whole run, whichever test sandbox comes first.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {

    static {
        synchronized (System.class) {
            if (System.getProperty("stub.started") == null) {
                StubServer server = StubServer.start(Integer.getInteger("stub.port", 0));
                if (System.getProperty("vd.server") == null) {
                    System.setProperty("vd.server", "http://127.0.0.1:" + server.port() + "/");
                }
                System.setProperty("stub.started", "true");
            }
        }
    }

    /** ButterKnife takes no click until a posted runnable runs again; one test must not leave clicks off for the next. */
    @Before
    public void takeClicks() throws Exception {
        Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.setBoolean(null, true);
    }

    /**
     * Runs the main looper, its clock going on with the time, until the condition holds (server answers
     * come back on it), at most 10 s.
     */
    protected static void waitFor(Callable<Boolean> condition) throws Exception {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            if (condition.call()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting for the app");
            }
            Thread.sleep(20);
        }
    }

    /** Logs the seeded doctor in through the app's own call and keeps the session as the login screen does. */
    protected static User logInAsDoctor() throws Exception {
        final Object[] out = new Object[1];
        UserServiceManager.login("doctor", "123456", 1, new MyResponseCallback<MyHttpResult<User>>(false) {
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
        if (out[0] instanceof TxException) {
            throw (TxException) out[0];
        }
        User user = (User) out[0];
        TxUserManager.getInstance().setCurrentUser(user);
        UserSpUtils.getInstance().setTeamIdString(user.getTeamIdStr());
        return user;
    }
}
