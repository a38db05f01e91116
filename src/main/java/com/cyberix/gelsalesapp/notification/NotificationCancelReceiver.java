/*
 * Handles taps on notifications posted by MyFirebaseMessagingService. It first cancels the
 * notification whose id came in the extras, then branches on notificationType. An app-update tap
 * opens a fixed external app, or that app's store page when it is not installed. A downtime tap
 * only dismisses the notice. A missing type marks a lead message: its encrypted body is decrypted
 * and routed to the splash, lead or home screen, depending on which activity the application
 * tracks and whether a gateway session exists.
 */
package com.cyberix.gelsalesapp.notification;

import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.cyberix.corelibrarypl.source.utils.JsonUtils;
import com.cyberix.corelibrarypl.source.gatewayCommunications.GatewayManager;
import com.cyberix.gelsalesapp.AppApplication;
import com.cyberix.gelsalesapp.util.CryptoUtils;
import com.cyberix.gelsalesapp.util.SalesAppController;
import com.cyberix.gelsalesapp.util.SessionStore;
import com.cyberix.gelsalesapp.ui.HomeActivity;
import com.cyberix.gelsalesapp.ui.NewLeadActivity;
import com.cyberix.gelsalesapp.ui.SplashActivity;
import com.cyberix.gelsalesapp.ui.model.SSEResponse;

public class NotificationCancelReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        // Close the status bar
        context.sendBroadcast(new Intent("android.intent.action.CLOSE_SYSTEM_DIALOGS"));
        Bundle extras = intent.getExtras();
        if (extras != null) {
            String notificationType = extras.getString("notificationType", null);
            // getInt returns 0 when the extra is absent, and 0 is also the id used for non-lead
            // notifications.
            int notificationId = extras.getInt("notificationId");
            NotificationHelper.getInstance().cancelNotification(context, notificationId);

            if (notificationType != null) {

                if ("AppUpdate".equalsIgnoreCase(notificationType)) {
                    Intent launchIntent = context.getPackageManager().getLaunchIntentForPackage("com.airwatch.androidagent");
                    // When the package has no launch intent, the market link is tried first; if no
                    // activity handles it, the web store page is opened instead.
                    if (launchIntent == null) {
                        try {
                            Intent intent1 = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.airwatch.androidagent"));
                            intent1.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            context.startActivity(intent1);
                            return;
                        } catch (ActivityNotFoundException e) {
                            launchIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.airwatch.androidagent"));
                            launchIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

                        }
                    }
                    context.startActivity(launchIntent);

                } else if ("DownTime".equalsIgnoreCase(notificationType)) {

                }
            } else {

                // The payload was kept encrypted in the notification, so it is decrypted with the
                // key stored at tap time. A failed decode leaves sseResponse null, and the checks
                // below guard against that.
                String fcmMessage = extras.getString("fcmMessage");
                String AESKey = SessionStore.getString("aes_key");
                String DecryptedData = CryptoUtils.decryptAes(fcmMessage, AESKey);
                SSEResponse sseResponse = JsonUtils.fromJson(DecryptedData, SSEResponse.class);

                FragmentActivity fragmentActivity = AppApplication.getInstance().getFragmentActivity();
                // Without a tracked activity or a live gateway session, the app starts from
                // SplashActivity and the lead data is not passed on.
                if (fragmentActivity == null || GatewayManager.session == null) {
                    Intent intent1 = new Intent(context, SplashActivity.class);
                    intent1.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    SalesAppController.Companion.getOurInstance().startActivityWithRootCheck(intent1, context, false);
                } else {
                    // Only a known stored user together with a parsed response whose employee id
                    // differs counts as another user; a missing value on either side is treated as
                    // the same user.
                    boolean isAnotherUser = false;
                    String userId = SessionStore.getString("pl_user_id");
                    if (userId != null && sseResponse != null && !(userId.equalsIgnoreCase(sseResponse.getEmpId()))) {
                        isAnotherUser = true;
                    }
                    if (AppApplication.getInstance().getFragmentActivity() instanceof NewLeadActivity) {
                        NewLeadActivity newLeadActivity = (NewLeadActivity) AppApplication.getInstance().getFragmentActivity();
                        Intent intent1 = new Intent(context, NewLeadActivity.class);
                        // SINGLE_TOP reuses the lead screen when it is on top instead of stacking
                        // a new one. The alerts are then shown on the instance the application
                        // already holds.
                        intent1.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                        intent1.putExtra("data", DecryptedData);
                        context.startActivity(intent1);
                        // For the same user, a second alert appears only when the message names an
                        // app id different from the one on screen.
                        if (isAnotherUser) {
                            newLeadActivity.showAnotherUsersLeadResumeAlert();
                        } else if (sseResponse != null && sseResponse.getAppId() != null && !sseResponse.getAppId().equalsIgnoreCase(newLeadActivity.getCurrentAppId())) {
                            newLeadActivity.showAnotherLeadResumeAlert();
                        }
                    } else {
                        Intent intent1 = new Intent(context, HomeActivity.class);
                        intent1.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                        intent1.putExtra("data", DecryptedData);
                        context.startActivity(intent1);
                        // This check runs right after startActivity, which returns before the
                        // screen changes, so it sees the activity tracked before the tap. When
                        // that is the home screen, the data is also handed to it directly.
                        if (AppApplication.getInstance().getFragmentActivity() instanceof HomeActivity) {
                            HomeActivity homeActivity = (HomeActivity) AppApplication.getInstance().getFragmentActivity();
                            if (isAnotherUser) {
                                homeActivity.showAnotherUserAlert();
                            } else {
                                homeActivity.handleIntentData(intent1);
                            }
                        }
                    }
                }
            }
        }

    }
}
