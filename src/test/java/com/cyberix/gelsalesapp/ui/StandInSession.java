package com.cyberix.gelsalesapp.ui;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;

import com.cyberix.corelibrarypl.source.gatewayCommunications.GatewayManager;
import com.cyberix.gelsalesapp.database.MasterData;
import com.cyberix.gelsalesapp.database.Repository;
import com.cyberix.gelsalesapp.util.AppUtils;
import com.cyberix.gelsalesapp.util.SessionStore;
import com.cyberix.stubs.gateway.GatewayStandIn;

import org.json.JSONObject;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowBuild;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.List;
import java.util.function.BooleanSupplier;

/**
 * What the login leaves behind for the screens behind it, done against the gateway stand-in: a
 * gateway session and the signed-in user's id; and a wait for the stand-in's answers.
 */
final class StandInSession {

    /**
     * Stored as pl_user_id, the signed-in user for the screens that follow.
     */
    static final String USER = "EMP1001";

    private StandInSession() {
    }

    /** A plain release handset, so the root check lets activities start. */
    static void plainHandset() {
        ShadowBuild.setTags("release-keys");
        ShadowBuild.setFingerprint("google/panther/panther:14/UQ1A.240105.004/11206848:user/release-keys");
        ShadowBuild.setBrand("google");
        ShadowBuild.setDevice("panther");
        ShadowBuild.setProduct("panther");
        ShadowBuild.setModel("Pixel 7");
        ShadowBuild.setManufacturer("Google");
    }

    /** Opens a gateway session with the stand-in and signs the user in. */
    static void open(GatewayStandIn standIn) throws Exception {
        GatewayManager.instance = null;
        GatewayManager.session = null;
        SignedIn.newProcess();
        // generateSession needs an activity. A bare one is enough.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        GatewayManager.getInstance("YOUR_GATEWAY_APP_ID", standIn.baseUrl(), null)
                .generateSession(activity, standIn.publicKey(), sessionData -> { });
        // The callback does nothing, so completion is seen only by the session becoming non-null.
        await(() -> GatewayManager.session != null);
        SessionStore.putString("pl_user_id", USER);
        SessionStore.putString("verticalValue", "GEL");
    }

    /** Stores the stand-in's masters in the app's cache, as the home screen's master sync does. */
    static void syncMasters(Application application) throws Exception {
        String json;
        // Read from the test classpath. Without the resource, in is null and readAllBytes throws.
        try (InputStream in = StandInSession.class.getResourceAsStream("/gateway/masters.json")) {
            json = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
        List<MasterData> masters = AppUtils.INSTANCE.parseMasterData(new JSONObject(json).getJSONObject("masterData"));
        Repository repository = new Repository(application);
        repository.insert(masters.toArray(new MasterData[0]));
        // Returns only once schemeCode masters can be read back from the cache.
        await(() -> !repository.getMasterList("schemeCode").isEmpty());
    }

    /** Retrofit answers on its own threads; the main looper runs what they post. */
    static void await(BooleanSupplier done) {
        // Gives up after 20 seconds of wall-clock time.
        long end = System.currentTimeMillis() + 20_000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            // Each pass runs 20 ms of main-looper time, so delayed posts also come due during a
            // long wait.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            try {
                // The real sleep lets Retrofit's threads answer between passes.
                Thread.sleep(10);
            } catch (InterruptedException e) {
                // An interrupt fails the test rather than letting it go on unsynchronised.
                throw new AssertionError(e);
            }
        }
        // The condition is checked once more after the loop, so one that turned true at the
        // deadline still passes.
        assertTrue("no answer from the gateway stand-in", done.getAsBoolean());
    }
}
