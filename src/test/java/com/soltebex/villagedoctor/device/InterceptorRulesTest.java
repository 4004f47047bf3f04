/*
 * Runs MyMockInterceptor on its own, against a hand-built Chain that stands for the rest of the
 * HTTP client. The chain counts in proceeded every request passed on to it and answers each with
 * status 0. call builds a GET or POST for a path and returns the body the interceptor produced.
 * setUp initialises TxUtils and sets user 3 before each test. With offline mode on, a sign-in POST
 * is expected to be saved in OfflineDB and acknowledged, and an unknown path to get the offline
 * message, with nothing passed on. With offline mode off, the same unknown path must be passed on
 * once.
 */
package com.soltebex.villagedoctor.device;

import com.soltebex.txutils.TxUserManager;
import com.soltebex.txutils.TxUtils;
import com.soltebex.villagedoctor.api.intercept.MyMockInterceptor;
import com.soltebex.villagedoctor.common.db.OfflineDB;
import com.soltebex.villagedoctor.common.db.model.OfflineSignIn;
import com.soltebex.villagedoctor.common.utils.UserSpUtils;
import com.soltebex.villagedoctor.module.login.model.User;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Connection;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * MyMockInterceptor's path cases: with offline mode on, a form it knows is kept in the local store
 * and acknowledged, an unknown path gets the offline message, and nothing reaches the network;
 * with offline mode off every call goes through.
 */
@RunWith(RobolectricTestRunner.class)
public class InterceptorRulesTest {
    /**
     * JUnit builds a new test instance for each test method, so this count starts at 0 in every
     * test.
     */
    private int proceeded;

    /** The rest of the client: counts the calls that reach the network and answers them. */
    private Interceptor.Chain chain(Request request) {
        // Only request and proceed are used here; the other methods return null, 0 or the chain
        // itself.
        return new Interceptor.Chain() {
            public Request request() { return request; }
            public Response proceed(Request r) {
                proceeded++;
                // A fixed JSON body with status 0, the same answer for every request passed on.
                return new Response.Builder().request(r).protocol(Protocol.HTTP_1_1).code(200).message("")
                        .body(ResponseBody.create(MediaType.parse("application/json"), "{\"status\":0}")).build();
            }
            public Connection connection() { return null; }
            public Call call() { return null; }
            public int connectTimeoutMillis() { return 0; }
            public Interceptor.Chain withConnectTimeout(int t, TimeUnit u) { return this; }
            public int readTimeoutMillis() { return 0; }
            public Interceptor.Chain withReadTimeout(int t, TimeUnit u) { return this; }
            public int writeTimeoutMillis() { return 0; }
            public Interceptor.Chain withWriteTimeout(int t, TimeUnit u) { return this; }
        };
    }

    private String call(String pathAndQuery, boolean post) throws Exception {
        Request.Builder builder = new Request.Builder().url("http://127.0.0.1:1/" + pathAndQuery);
        // A POST gets an empty text body; without it the request is a GET.
        if (post) builder.post(RequestBody.create(MediaType.parse("text/plain"), ""));
        Response response = new MyMockInterceptor().intercept(chain(builder.build()));
        return response.body().string();
    }

    @Before
    public void setUp() {
        // Initialised before each test, ahead of the preference and OfflineDB calls in the tests.
        TxUtils.getInstance().init(RuntimeEnvironment.getApplication());
        User user = new User();
        // User id 3, the same uid that the sign-in query below carries.
        user.setId(3);
        TxUserManager.setCurrentUser(user);
    }

    @Test
    public void offlineCallsStayLocal() throws Exception {
        UserSpUtils.getInstance().setOfflineMode(true);
        // The new sign-in is expected at index before, the position just past the rows stored
        // already.
        int before = OfflineDB.getSignInData().size();

        // The sign-in fields travel in the query string, and the asserts below read the stored
        // record's code, name and create time back from them.
        String saved = call("signIn/?type=1&uid=3&code=320123001002&name=西村&createTime=1765958400000", true);
        assertTrue(saved, saved.contains("\"status\":0"));
        OfflineSignIn sign = OfflineDB.getSignInData().get(before);
        assertEquals("320123001002", sign.getCode());
        assertEquals("西村", sign.getOfflineName());
        assertEquals(1765958400000L, sign.getCreateTime());

        String unknown = call("message/selectByPage?pageNum=1", false);
        // The unknown path is answered with the code 40000 and the offline message.
        assertTrue(unknown, unknown.contains("40000") && unknown.contains("离线模式，无法访问网络"));
        // Neither offline call reached the chain.
        assertEquals(0, proceeded);

        UserSpUtils.getInstance().setOfflineMode(false);
        call("message/selectByPage?pageNum=1", false);
        // With offline mode off, the same call is passed to the chain exactly once.
        assertEquals(1, proceeded);
    }
}
