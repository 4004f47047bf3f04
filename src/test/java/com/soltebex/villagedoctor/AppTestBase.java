package com.soltebex.villagedoctor;

import android.os.Looper;

import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import java.util.concurrent.Callable;

import stubserver.StubServer;

/**
 * Base of the app's tests: one stand-in server per test sandbox on a free local port, and the app's
 * server setting (system property vd.server, read by Constant) pointed at it before the app starts.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    protected static final StubServer SERVER = StubServer.start(0);

    static {
        System.setProperty("vd.server", "http://127.0.0.1:" + SERVER.port() + "/");
    }

    /** Runs the main looper until the condition holds (server answers come back on it), at most 10 s. */
    protected static void waitFor(Callable<Boolean> condition) throws Exception {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            if (condition.call()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting for the app");
            }
            Thread.sleep(20);
        }
    }
}
