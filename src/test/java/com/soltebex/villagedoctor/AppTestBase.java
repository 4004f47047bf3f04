package com.soltebex.villagedoctor;

import android.os.Looper;

import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import java.time.Duration;
import java.util.concurrent.Callable;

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
}
