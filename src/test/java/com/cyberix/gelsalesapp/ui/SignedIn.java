package com.cyberix.gelsalesapp.ui;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.cyberix.corelibrarypl.source.constants.AppConstants;
import com.cyberix.corelibrarypl.source.gatewayCommunications.GatewayManager;
import com.cyberix.gelsalesapp.constants.LoginMode;
import com.cyberix.gelsalesapp.util.SessionStore;
import com.cyberix.stubs.gateway.GatewayStandIn;

import org.robolectric.Robolectric;

import java.util.function.BooleanSupplier;

/**
 * What the home-area tests start from: an LDAP user of the GEL vertical signed in, with a gateway
 * session agreed with the stand-in (as login leaves it).
 */
final class SignedIn {

    static final String USER = "EMP1001";

    private SignedIn() {
    }

    static void signIn(GatewayStandIn standIn) {
        SessionStore.putString("pl_user_id", USER);
        SessionStore.putString("verticalValue", "GEL");
        SessionStore.putString(AppConstants.USER_TYPE, LoginMode.LDAP.getValue());
        GatewayManager.instance = null;
        GatewayManager.session = null;
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        try {
            GatewayManager.getInstance("YOUR_GATEWAY_APP_ID", standIn.baseUrl(), null)
                    .generateSession(activity, standIn.publicKey(), sessionData -> { });
        } catch (Exception e) {
            throw new AssertionError(e);
        }
        await(() -> GatewayManager.session != null);
    }

    /** Gateway replies come on Retrofit's threads; the main looper runs what they post. */
    static void await(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 20_000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        assertTrue("no answer from the gateway stand-in", done.getAsBoolean());
    }
}
