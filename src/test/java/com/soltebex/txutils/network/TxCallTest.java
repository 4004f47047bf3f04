/*
 * Sends two calls of a Retrofit-annotated service through the library's call wrapper, answered by
 * an interceptor inside the process. Paths ending in /ok get a 200 with a JSON body, and any other
 * path gets a 500. A Recorder callback keeps the parsed result, the error, whether onFinish ran,
 * and whether any callback ran off the main looper. The test pumps the Robolectric main looper
 * until onFinish, then expects success to fill only the result and failure only the error with its
 * HTTP code, both on the main thread.
 */
package com.soltebex.txutils.network;

import android.app.Application;
import android.os.Looper;

import com.soltebex.txutils.TxServiceManager;
import com.soltebex.txutils.network.callback.ResponseCallback;
import com.soltebex.txutils.network.exception.TxException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

import java.util.Map;

import okhttp3.MediaType;
import okhttp3.Protocol;
import okhttp3.Response;
import okhttp3.ResponseBody;
import retrofit2.http.GET;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** A service call through TxServiceManager/TxCall: a JSON answer reaches onSuccess, an HTTP error onError, both on the main thread. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TxCallTest {

    interface TestService {
        @GET("ok")
        TxCall<Map<String, Object>> ok();

        @GET("fail")
        TxCall<Map<String, Object>> fail();
    }

    static class Recorder extends ResponseCallback<Map<String, Object>> {
        Map<String, Object> result;
        TxException error;
        boolean finished;
        boolean offMainThread;

        private void checkThread() {
            // The flag is OR-assigned, so a single off-thread callback stays recorded even if
            // later callbacks run on the main thread.
            offMainThread |= Looper.myLooper() != Looper.getMainLooper();
        }

        @Override
        public void onSuccess(Map<String, Object> result) {
            checkThread();
            this.result = result;
        }

        @Override
        public void onError(TxException e) {
            checkThread();
            this.error = e;
        }

        @Override
        public void onFinish() {
            // The base onFinish runs before the flag is set, so its own handling is not skipped.
            super.onFinish();
            checkThread();
            finished = true;
        }
    }

    /**
     * Callbacks are posted to the main looper, which Robolectric does not run by itself, so the
     * loop idles it repeatedly. When the 10 s deadline passes, the loop ends without failing and
     * the asserts that follow report the problem.
     */
    private static void waitFinished(Recorder recorder) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (!recorder.finished && System.currentTimeMillis() < end) {
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }

    @Test
    public void successAndErrorPaths() throws Exception {
        // Answers come from this interceptor; nothing leaves the process.
        TxServiceManager.init("http://localhost/", chain -> {
            // The answer depends only on the path. For example, /ok gives 200 with
            // {"status":0,"msg":"ok"}, and /fail gives 500 with an empty object.
            boolean ok = chain.request().url().encodedPath().endsWith("/ok");
            return new Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1)
                    .code(ok ? 200 : 500).message(ok ? "OK" : "Server Error")
                    .body(ResponseBody.create(MediaType.parse("application/json"), ok ? "{\"status\":0,\"msg\":\"ok\"}" : "{}"))
                    .build();
        });
        TestService service = TxServiceManager.createService(TestService.class);

        Recorder success = new Recorder();
        service.ok().enqueue(success);
        waitFinished(success);
        assertEquals("ok", success.result.get("msg"));
        assertNull(success.error);
        assertFalse("callbacks run on the main thread", success.offMainThread);

        Recorder failure = new Recorder();
        service.fail().enqueue(failure);
        waitFinished(failure);
        assertNull(failure.result);
        // The 500 reaches onError with the HTTP status as its result code, and onFinish still
        // runs.
        assertEquals(500, failure.error.getResultCode());
        assertTrue(failure.finished);
        assertFalse(failure.offMainThread);
    }
}
