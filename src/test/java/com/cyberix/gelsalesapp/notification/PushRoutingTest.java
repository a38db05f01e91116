/*
 * Drives MyFirebaseMessagingService.onMessageReceived directly with built RemoteMessages and
 * checks where each message ends up. Setup stores a user id and an aes_key in SessionStore, gives
 * GatewayManager an empty session, and registers a FragmentActivity with AppApplication as the
 * current screen. leadUpdate encrypts a lead JSON with AES_KEY into the "body" data. appImportance
 * sets the process importance that the tests pair with either an in-app dialog or a notification.
 * The tests vary the importance, the empId, the stored key and the session. They then inspect the
 * latest dialog, the posted notifications and the activity that each tap starts.
 */
package com.cyberix.gelsalesapp.notification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;

import com.cyberix.corelibrarypl.source.gatewayCommunications.GatewayManager;
import com.cyberix.corelibrarypl.source.model.SessionData;
import com.cyberix.corelibrarypl.source.utils.ResponseCipher;
import com.cyberix.gelsalesapp.AppApplication;
import com.cyberix.gelsalesapp.R;
import com.cyberix.gelsalesapp.ui.HomeActivity;
import com.cyberix.gelsalesapp.ui.SplashActivity;
import com.cyberix.gelsalesapp.util.SessionStore;
import com.google.firebase.messaging.RemoteMessage;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.Collections;

/**
 * Push job: Firebase hands MyFirebaseMessagingService a lead update (encrypted with the session's
 * aes_key) or a plain message, and the app routes it to a dialog, a notification or the session.
 */
@RunWith(RobolectricTestRunner.class)
public class PushRoutingTest {
    /**
     * The same key is stored as aes_key in setup and used by leadUpdate to encrypt, so by default
     * the service can decrypt what it receives.
     */
    private static final String AES_KEY = "c2Gud5slpd2aZZrhSg3tWAD0y2jycv59wYktQt98RIT4\n";

    private Application app;
    private FragmentActivity screen;
    private MyFirebaseMessagingService service;

    @Before
    public void signedInOnAScreen() {
        app = RuntimeEnvironment.getApplication();
        SessionStore.putString("pl_user_id", "EMP01");
        SessionStore.putString("aes_key", AES_KEY);
        GatewayManager.session = new SessionData();
        screen = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        AppApplication.getInstance().setFragmentActivity(screen);
        service = Robolectric.setupService(MyFirebaseMessagingService.class);
    }

    /**
     * In the foreground no notification is posted. The dialog text is the
     * bre1_message_outside_lead_journey string filled with the payload's customer name and lead
     * id. The positive button starts HomeActivity with the payload in the "data" extra.
     */
    @Test
    public void leadUpdateInForegroundShowsDialogAndYesOpensHome() {
        appImportance(ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND);
        deliver(leadUpdate("EMP01"));

        assertTrue(notifications().isEmpty());
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        TextView message = dialog.findViewById(android.R.id.message);
        assertEquals(app.getString(R.string.bre1_message_outside_lead_journey, "Asha Rao", "LD77"), message.getText().toString());

        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs whatever the click posted to the main looper before the started activity is read.
        ShadowLooper.idleMainLooper();
        Intent home = shadowOf(app).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), home.getComponent().getClassName());
        assertTrue(home.getStringExtra("data").contains("\"appId\":\"4711\""));
    }

    /**
     * At cached importance the update becomes a notification, looked up under id 224711. Its
     * content intent opens HomeActivity with the lead id in "data".
     */
    @Test
    public void leadUpdateInBackgroundPostsNotificationWhoseTapOpensTheLead() throws Exception {
        appImportance(ActivityManager.RunningAppProcessInfo.IMPORTANCE_CACHED);
        deliver(leadUpdate("EMP01"));

        assertNull(ShadowDialog.getLatestDialog());
        Notification notification = shadowOf(notificationManager()).getNotification(224711);
        assertEquals(app.getString(R.string.bre1_received), shadowOf(notification).getContentTitle().toString());

        notification.contentIntent.send();
        ShadowLooper.idleMainLooper();
        Intent home = shadowOf(app).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), home.getComponent().getClassName());
        assertTrue(home.getStringExtra("data").contains("\"leadId\":\"LD77\""));
    }

    /**
     * The payload's empId differs from the stored pl_user_id of EMP01, so neither a notification
     * nor a dialog appears.
     */
    @Test
    public void leadUpdateForAnotherUserIsNotShown() {
        appImportance(ActivityManager.RunningAppProcessInfo.IMPORTANCE_CACHED);
        deliver(leadUpdate("EMP02"));

        assertTrue(notifications().isEmpty());
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void leadUpdateThatDoesNotDecryptIsDropped() {
        appImportance(ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND);
        // encrypted for an earlier session's key
        SessionStore.putString("aes_key", "ZWKsuUigba2zQXMkkJ0qWOiunB==\n");
        // leadUpdate still encrypts with AES_KEY, so decrypting with the replaced stored key fails
        // and nothing is shown.
        deliver(leadUpdate("EMP01"));

        assertTrue(notifications().isEmpty());
        assertNull(ShadowDialog.getLatestDialog());
    }

    /**
     * Build tags and fingerprint are set to release-keys values before the InvalidateSessions
     * message arrives. That message posts nothing and clears GatewayManager.session. A lead-update
     * notification tapped afterwards then starts SplashActivity instead of HomeActivity.
     */
    @Test
    public void invalidateSessionsEndsTheSessionSoATapRestartsFromSplash() throws Exception {
        ShadowBuild.setTags("release-keys");
        ShadowBuild.setFingerprint("google/panther/panther:14/UQ1A.240105.004/11206848:user/release-keys");
        deliver(new RemoteMessage.Builder("gel@fcm").addData("hasNormalNotification", "true")
                .addData("notificationType", "InvalidateSessions").build());
        assertNull(GatewayManager.session);
        assertTrue(notifications().isEmpty());

        appImportance(ActivityManager.RunningAppProcessInfo.IMPORTANCE_CACHED);
        deliver(leadUpdate("EMP01"));
        shadowOf(notificationManager()).getNotification(224711).contentIntent.send();
        ShadowLooper.idleMainLooper();
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(SplashActivity.class.getName(), next.getComponent().getClassName());
    }

    private RemoteMessage leadUpdate(String empId) {
        // Only empId varies between calls; appId and leadId are the values the HomeActivity
        // intents are checked for.
        String json = "{\"empId\":\"" + empId + "\",\"appId\":\"4711\",\"leadId\":\"LD77\",\"requestType\":\"BRE_1\","
                + "\"callBackResponseStatus\":\"success\",\"customerName\":\"Asha Rao\"}";
        return new RemoteMessage.Builder("gel@fcm").addData("body", ResponseCipher.encrypt(json, AES_KEY)).build();
    }

    private void deliver(RemoteMessage message) {
        // Calling the handler directly bypasses Firebase delivery. Idling the main looper
        // afterwards runs the dialog or notification work the service posted.
        service.onMessageReceived(message);
        ShadowLooper.idleMainLooper();
    }

    private void appImportance(int importance) {
        // Replaces the shadow ActivityManager's process list with this package alone, at the given
        // importance.
        ActivityManager.RunningAppProcessInfo process = new ActivityManager.RunningAppProcessInfo(
                app.getPackageName(), android.os.Process.myPid(), new String[]{app.getPackageName()});
        process.importance = importance;
        shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).setProcesses(Collections.singletonList(process));
    }

    private NotificationManager notificationManager() {
        return (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    private java.util.List<Notification> notifications() {
        return shadowOf(notificationManager()).getAllNotifications();
    }
}
