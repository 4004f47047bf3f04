/*
 * Runs the app's response callback against the local test server in three cases. A status-0 county
 * list reaches onSuccessResult with its data, a failed login reaches onError with the server's
 * message, and in offline mode the call ends in onError with result code 40000 and a fixed offline
 * message. Each case waits on the main looper until the Outcome callback records a value.
 */
package com.soltebex.villagedoctor.api;

import com.soltebex.txutils.network.exception.TxException;
import com.soltebex.villagedoctor.AppTestBase;
import com.soltebex.villagedoctor.api.callback.MyResponseCallback;
import com.soltebex.villagedoctor.api.model.MyHttpResult;
import com.soltebex.villagedoctor.common.utils.UserSpUtils;
import com.soltebex.villagedoctor.module.login.model.County;
import com.soltebex.villagedoctor.module.login.model.User;

import org.junit.After;
import org.junit.Test;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** MyResponseCallback against the stand-in server: status 0, a business error, and the offline answer. */
public class MyResponseCallbackTest extends AppTestBase {

    /** What a call reported: the result of onSuccessResult or the exception of onError. */
    private static class Outcome<T> extends MyResponseCallback<T> {
        /**
         * Holds either the result or the TxException, so tests tell the two paths apart with
         * instanceof. It is volatile because a callback writes it while the waiting condition
         * reads it.
         */
        volatile Object value;

        Outcome() {
            super(false);
        }

        @Override
        public void onSuccessResult(T result) {
            value = result;
        }

        @Override
        public void onError(TxException e) {
            value = e;
        }
    }

    /**
     * Offline mode is a setting on the shared UserSpUtils instance, so it is switched back after
     * every test to keep the next one online.
     */
    @After
    public void online() {
        UserSpUtils.getInstance().setOfflineMode(false);
    }

    @Test
    public void statusZeroReachesOnSuccessResult() throws Exception {
        Outcome<MyHttpResult<List<County>>> outcome = new Outcome<>();
        UserServiceManager.getCountyList(outcome);
        waitFor(() -> outcome.value != null);
        assertTrue(outcome.value instanceof MyHttpResult);
        @SuppressWarnings("unchecked")
        List<County> counties = ((MyHttpResult<List<County>>) outcome.value).getData();
        // The first county must be the name seeded on the test server.
        assertEquals("示范县", counties.get(0).getName());
    }

    @Test
    public void otherStatusReachesOnErrorWithTheServersMessage() throws Exception {
        Outcome<MyHttpResult<User>> outcome = new Outcome<>();
        // A wrong password for the seeded doctor account makes the server answer with a non-zero
        // status.
        UserServiceManager.login("doctor", "wrong", 1, outcome);
        waitFor(() -> outcome.value != null);
        assertTrue(outcome.value instanceof TxException);
        assertEquals("用户名或密码错误", ((TxException) outcome.value).getDetailMessage());
    }

    @Test
    public void offlineModeAnswersOnErrorWithTheOfflineMessage() throws Exception {
        // With offline mode on, the same county call as in the first test must end in onError
        // instead of onSuccessResult.
        UserSpUtils.getInstance().setOfflineMode(true);
        Outcome<MyHttpResult<List<County>>> outcome = new Outcome<>();
        UserServiceManager.getCountyList(outcome);
        waitFor(() -> outcome.value != null);
        assertTrue(outcome.value instanceof TxException);
        TxException e = (TxException) outcome.value;
        assertEquals(40000, e.getResultCode());
        assertEquals("离线模式，无法访问网络", e.getDetailMessage());
    }
}
