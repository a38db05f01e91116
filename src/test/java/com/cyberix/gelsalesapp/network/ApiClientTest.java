/*
 * Runs GatewayManager session setup and ApiClient calls against a GatewayStandIn that is started
 * once for the whole class. Each test clears the GatewayManager statics and opens a session
 * through generateSession. It then sends a JSON action with call(), which clears the last outcome
 * and polls until the callback fills success or failure. Each test changes one thing, such as an
 * ended session, no session, a wrong base URL or a swapped secret key, and checks the code passed
 * to onAPIFailure.
 */
package com.cyberix.gelsalesapp.network;

import static com.cyberix.gelsalesapp.ui.SignedIn.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;

import com.cyberix.corelibrarypl.source.gatewayCommunications.GatewayManager;
import com.cyberix.gelsalesapp.ui.callbacks.ApiCallback;
import com.cyberix.gelsalesapp.ui.model.StandardResponse;
import com.cyberix.stubs.gateway.GatewayStandIn;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;


/**
 * GatewayManager.generateSession and ApiClient against the gateway stand-in, and the error codes
 * the callers of ApiClient rest on.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ApiClientTest {

    private static final String APP_UPDATE = "{\"appName\":\"GEL Sales\",\"version\":\"1.0.5\",\"platform\":\"ANDROID\"}";
    private static GatewayStandIn standIn;
    private Activity activity;
    /**
     * These fields are volatile because the callback may write them on a thread other than the one
     * polling in await.
     */
    private volatile StandardResponse success;
    private volatile String failure;
    private volatile int failureCode;

    @BeforeClass
    public static void startStandIn() throws Exception {
        standIn = GatewayStandIn.startForApp();
    }

    @AfterClass
    public static void stopStandIn() {
        standIn.stop();
    }

    @Before
    public void setUp() {
        // Both statics outlive a test, so nulling them makes getInstance build a new manager for
        // the given URL and leaves no session behind.
        GatewayManager.instance = null;
        GatewayManager.session = null;
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    @Test
    public void sessionThenAppUpdateThroughApiClient() throws Exception {
        openSession(standIn.baseUrl());
        call(APP_UPDATE, "AppUpdate");
        assertTrue(success.getData().get("updateAvailable").getAsBoolean());
        assertEquals("Normal", success.getData().get("updateType").getAsString());
        assertTrue(GatewayManager.session.getKeyId().startsWith("JSESSIONID="));
    }

    /**
     * The first logout ends the session. The second call then runs on that ended session and fails
     * with 402.
     */
    @Test
    public void endedSessionIs402() throws Exception {
        openSession(standIn.baseUrl());
        call("{\"actionName\":\"logout\"}", "logout");
        call("{\"actionName\":\"logout\"}", "logout");
        assertEquals(402, failureCode);
    }

    /**
     * generateSession is never called, so the session stays null. The assertion comes straight
     * after callApi with no await, so it expects the 402 to be delivered before callApi returns.
     */
    @Test
    public void noSessionIs402WithoutACall() {
        GatewayManager.getInstance("YOUR_GATEWAY_APP_ID", standIn.baseUrl(), null);
        ApiClient.Companion.getInstance().callApi(activity, "{\"actionName\":\"logout\"}", "logout", "logout", "Test", false, callback());
        assertEquals(402, failureCode);
    }

    @Test
    public void httpErrorIsAFailureWithItsCode() throws Exception {
        openSession(standIn.baseUrl());
        // Clearing instance lets getInstance take a new base URL while reusing the open session,
        // so the request goes to a path that the test expects to answer 404.
        GatewayManager.instance = null;
        GatewayManager.getInstance("YOUR_GATEWAY_APP_ID", standIn.baseUrl() + "missing/", GatewayManager.session);
        call(APP_UPDATE, "AppUpdate");
        assertEquals(404, failureCode);
    }

    @Test
    public void undecryptableReplyIs406() throws Exception {
        openSession(standIn.baseUrl());
        // With a different secret key on the session, the reply can no longer be decrypted, and
        // the test expects ApiClient to report that as 406.
        GatewayManager.session.setSecretKey("another key\n");
        call(APP_UPDATE, "AppUpdate");
        assertEquals(406, failureCode);
    }

    private void openSession(String baseUrl) throws Exception {
        GatewayManager.getInstance("YOUR_GATEWAY_APP_ID", baseUrl, null)
                .generateSession(activity, standIn.publicKey(), sessionData -> { });
        // The session-data callback is left empty; readiness is judged only by
        // GatewayManager.session being set.
        await(() -> GatewayManager.session != null);
    }

    private void call(String json, String operation) {
        // Clearing both fields makes await wait for this call's reply rather than end at once on
        // the previous call's outcome.
        success = null;
        failure = null;
        ApiClient.Companion.getInstance().callApi(activity, json, operation, operation, "Test", false, callback());
        await(() -> success != null || failure != null);
    }

    private ApiCallback callback() {
        return new ApiCallback() {
            @Override
            public void onAPISuccess(StandardResponse standardResponse) {
                success = standardResponse;
            }

            @Override
            public void onAPIFailure(String response, int responseCode) {
                failure = response;
                failureCode = responseCode;
            }
        };
    }

}
