package com.cyberix.gelsalesapp.ui;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.provider.Settings;

import com.cyberix.corelibrarypl.source.constants.AppConstants;
import com.cyberix.corelibrarypl.source.device.DeviceIdProvider;
import com.cyberix.corelibrarypl.source.gatewayCommunications.GatewayManager;
import com.cyberix.gelsalesapp.constants.LoginMode;
import com.cyberix.gelsalesapp.database.MyRoomDatabase;
import com.cyberix.gelsalesapp.network.ApiClient;
import com.cyberix.gelsalesapp.ui.callbacks.ApiCallback;
import com.cyberix.gelsalesapp.ui.model.StandardResponse;
import com.cyberix.gelsalesapp.util.CryptoUtils;
import com.cyberix.gelsalesapp.util.SessionStore;
import com.cyberix.stubs.gateway.GatewayStandIn;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

/**
 * What the home-area tests start from (as login leaves it): a gateway session agreed with the
 * stand-in, the LDAP user E1001 of the GEL vertical signed in with its MPIN registered for this
 * device, and the session store filled in.
 */
public final class SignedIn {

    static final String USER = "E1001";
    static final String MPIN = "135790";

    private SignedIn() {
    }

    static void signIn(GatewayStandIn standIn) {
        // The device's id, which the MPIN is registered for (unset on Robolectric's device).
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, "3f9c2a7d1e5b8046");
        SessionStore.putString("pl_user_id", USER);
        SessionStore.putString("verticalValue", "GEL");
        SessionStore.putString(AppConstants.USER_TYPE, LoginMode.LDAP.getValue());
        GatewayManager.instance = null;
        GatewayManager.session = null;
        newProcess();
        // A plain Activity is enough as the context for the gateway calls.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        try {
            GatewayManager.getInstance("YOUR_GATEWAY_APP_ID", standIn.baseUrl(), null)
                    .generateSession(activity, standIn.publicKey(), sessionData -> { });
        } catch (Exception e) {
            // Turns a checked failure into a test failure.
            throw new AssertionError(e);
        }
        // The session is set asynchronously by generateSession.
        await(() -> GatewayManager.session != null);
        // Newlines are removed so the encrypted password stays on one line inside the JSON string.
        call(activity, "login", "{\"actionName\":\"login\",\"userName\":\"" + USER + "\",\"password\":\""
                + CryptoUtils.encryptRsa("Welcome@123", standIn.publicKey()).replace("\n", "") + "\",\"secureId\":\""
                + DeviceIdProvider.getDeviceId(activity) + "\"}");
        // Registered with the same device id as the login, the one set at the top of this method.
        call(activity, "createMpin", "{\"actionName\":\"createMpin\",\"userName\":\"" + USER + "\",\"mpin\":\"" + MPIN
                + "\",\"secureId\":\"" + DeviceIdProvider.getDeviceId(activity) + "\"}");
    }

    /**
     * Each test's app starts as a new process, without the database that an earlier test's app
     * opened (Robolectric gives each test a new app but keeps the app's static fields).
     */
    public static void newProcess() {
        try {
            // Fails with an AssertionError if the field is renamed or missing.
            Field database = MyRoomDatabase.class.getDeclaredField("INSTANCE");
            database.setAccessible(true);
            database.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** One request through the app's ApiClient; its reply must be a success. */
    static StandardResponse call(Activity activity, String actionName, String json) {
        // Holds either the StandardResponse or, on failure, a "code message" string; an atomic
        // reference because the callback may run on another thread.
        AtomicReference<Object> reply = new AtomicReference<>();
        ApiClient.Companion.getInstance().callApi(activity, json, actionName, actionName, "Test", false, new ApiCallback() {
            @Override
            public void onAPISuccess(StandardResponse standardResponse) {
                reply.set(standardResponse);
            }

            @Override
            public void onAPIFailure(String message, int code) {
                // Stored as text so the wait below ends and the check after it fails with the
                // gateway's code and message.
                reply.set(code + " " + message);
            }
        });
        await(() -> reply.get() != null);
        if (!(reply.get() instanceof StandardResponse)) {
            throw new AssertionError(actionName + ": " + reply.get());
        }
        return (StandardResponse) reply.get();
    }

    /** Gateway replies come on Retrofit's threads; the main looper runs what they post. */
    public static void await(BooleanSupplier done) {
        // A 20-second deadline, polled every 20 ms: at most about a thousand polls.
        long end = System.currentTimeMillis() + 20_000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            // Without idling, callbacks posted to the main looper would never run and the
            // condition would never become true.
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        // Checked once more after the loop, so a condition that became true right at the deadline
        // still passes.
        assertTrue("no answer from the gateway stand-in", done.getAsBoolean());
    }
}
