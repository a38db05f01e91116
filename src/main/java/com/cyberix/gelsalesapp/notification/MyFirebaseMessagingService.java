/*
 * Receives push messages and turns them into notifications or in-app broadcasts. onMessageReceived
 * splits on the "hasNormalNotification" key. Plain messages (app update, downtime, session
 * invalidation) go to showNotification under the fixed id 0. All other messages carry an
 * AES-encrypted body, which is decrypted, parsed into an SSEResponse and handed to
 * showSseNotification. That method posts a per-lead notification only while the app is in the
 * background, and it also broadcasts the still-encrypted body so a running screen can react. Taps
 * on either kind of notification reach NotificationCancelReceiver, which reads the extras written
 * here.
 */
package com.cyberix.gelsalesapp.notification;

import android.app.ActivityManager;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.text.TextUtils;

import androidx.core.app.NotificationCompat;

import com.cyberix.corelibrarypl.source.utils.JsonUtils;
import com.cyberix.corelibrarypl.source.gatewayCommunications.GatewayManager;
import com.cyberix.gelsalesapp.R;
import com.cyberix.gelsalesapp.constants.RequestAction;
import com.cyberix.gelsalesapp.util.AppLogger;
import com.cyberix.gelsalesapp.util.AppUtils;
import com.cyberix.gelsalesapp.util.CryptoUtils;
import com.cyberix.gelsalesapp.util.SessionStore;
import com.cyberix.gelsalesapp.ui.model.SSEResponse;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import java.util.List;
import java.util.Map;

public class MyFirebaseMessagingService extends FirebaseMessagingService {

    /**
     * Does nothing unless the stored user id equals the message's employee id (ignoring case) and
     * the built message text is non-empty, so a message for another user is dropped silently.
     */
    private void showSseNotification(String fcmMessage, SSEResponse sseResponse, NotificationContent notificationContent) {
        String userId = SessionStore.getString("pl_user_id");
        if (userId != null && userId.equalsIgnoreCase(sseResponse.getEmpId()) && !TextUtils.isEmpty(notificationContent.getMessage())) {

            // The id combines request type and app id, so each lead has at most one notification
            // per request type and a newer message replaces the older one; the id is -1 for
            // unknown types or unparsable ids.
            int notificationId = getNotificationId(sseResponse.getAppId(), sseResponse.getRequestType());
            if (isAppInBackground(this)) {
                // No notificationType extra is put here; NotificationCancelReceiver uses that
                // absence to choose its encrypted-lead path.
                Intent dismissIntent = new Intent(this, NotificationCancelReceiver.class);
                dismissIntent.putExtra("notificationId", notificationId);
                dismissIntent.putExtra("fcmMessage", fcmMessage);
                // Using the notification id as the request code keeps the pending intents of
                // different leads apart. FLAG_UPDATE_CURRENT refreshes the extras when the same
                // lead is notified again.
                PendingIntent pendingIntent = PendingIntent.getBroadcast(this, notificationId, dismissIntent, PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_UPDATE_CURRENT);

                // Each app id gets its own channel, which lets
                // NotificationHelper.clearNotifications remove a lead's notifications by deleting
                // that channel.
                String channel_id = sseResponse.getAppId();
                if (TextUtils.isEmpty(channel_id)) {
                    channel_id = getString(R.string.default_notification_channel_id);
                }

                Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
                NotificationCompat.Builder notificationBuilder =
                        new NotificationCompat.Builder(this, channel_id)
                                .setSmallIcon(R.drawable.ic_notification)
                                .setStyle(new NotificationCompat.BigTextStyle().bigText(notificationContent.getMessage()))
                                .setContentTitle(TextUtils.isEmpty(notificationContent.getTitle()) ? getString(R.string.app_name) : notificationContent.getTitle())
                                .setContentText(notificationContent.getMessage())
                                .addAction(R.drawable.ic_notification, getString(R.string.resume_lead), pendingIntent)
                                .setAutoCancel(true)
                                .setSound(defaultSoundUri)
                                .setContentIntent(pendingIntent);

                NotificationManager notificationManager =
                        (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

                // Channels exist only from Android O on, and creating a channel that already
                // exists is allowed, so this runs before every post.
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
                    NotificationChannel notificationChannel = new NotificationChannel(channel_id, "Channel human readable title",
                            NotificationManager.IMPORTANCE_DEFAULT);
                    notificationManager.createNotificationChannel(notificationChannel);
                }

                notificationManager.notify(notificationId, notificationBuilder.build());
            }

            // Sent whether or not a notification was posted, and limited to this package. The
            // extras match those SseNotificationReceiver reads, and the body stays encrypted until
            // that receiver decrypts it.
            Intent intent = new Intent("fcmAction");
            intent.putExtra("fcmMessage", fcmMessage);
            intent.putExtra("notificationId", notificationId);
            intent.setAction("fcmAction");
            intent.setPackage(getPackageName());
            sendBroadcast(intent);
        }


    }

    /**
     * Posts a non-lead notification, always under id 0 and on the default channel, so each new one
     * replaces the previous one. The notificationType extra later tells NotificationCancelReceiver
     * which action to run; actionButton only labels the button.
     */
    private void showNotification(String notificationType, String actionButton, NotificationContent notificationContent) {
        Intent dismissIntent = new Intent(this, NotificationCancelReceiver.class);
        dismissIntent.putExtra("notificationId", 0);
        dismissIntent.putExtra("notificationType", notificationType);
        PendingIntent pendingIntent = PendingIntent.getBroadcast(this, 0, dismissIntent, PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_UPDATE_CURRENT);

        String channel_id = getString(R.string.default_notification_channel_id);

        Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        // The action button and the content intent share one pending intent, so tapping either one
        // sends the same broadcast to NotificationCancelReceiver.
        NotificationCompat.Builder notificationBuilder =
                new NotificationCompat.Builder(this, channel_id)
                        .setSmallIcon(R.drawable.ic_notification)
                        .setStyle(new NotificationCompat.BigTextStyle().bigText(notificationContent.getMessage()))
                        .setContentTitle(TextUtils.isEmpty(notificationContent.getTitle()) ? getString(R.string.app_name) : notificationContent.getTitle())
                        .setContentText(notificationContent.getMessage())
                        .addAction(R.drawable.ic_notification, actionButton, pendingIntent)
                        .setAutoCancel(true)
                        .setSound(defaultSoundUri)
                        .setContentIntent(pendingIntent);

        NotificationManager notificationManager =
                (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);


        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            NotificationChannel notificationChannel = new NotificationChannel(channel_id, "Channel human readable title",
                    NotificationManager.IMPORTANCE_DEFAULT);
            notificationManager.createNotificationChannel(notificationChannel);
        }

        notificationManager.notify(0, notificationBuilder.build());
    }

    // Returns false when a foreground process belongs to this package
    public static boolean isAppInBackground(Context context) {
        // A process with foreground importance whose package list contains this app's package
        // counts as foreground; if no process matches, the method reports background.
        List<ActivityManager.RunningAppProcessInfo> appProcesses = ((ActivityManager) context
                .getSystemService(Context.ACTIVITY_SERVICE))
                .getRunningAppProcesses();

        for (ActivityManager.RunningAppProcessInfo appProcess : appProcesses) {
            if (appProcess.importance ==
                    ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                for (String activeProcess : appProcess.pkgList) {
                    if (activeProcess.equals(context.getPackageName())) {
                        return false;
                    }
                }
            }
        }
        return true;
    }

    private void handleDataPayload() {
    }

    private void saveFcmToken(String fcmToken) {
        SessionStore.putString("fcmToken", fcmToken);
    }

    // Function to get notification id
    public int getNotificationId(String appId, String requestType) {
        // Prefixes the app id with 11, 22 or 33 by request type and parses the result. For
        // example, app id 457 with the lead-creation type gives 11457. BRE1 and BRE2 also match
        // their literal names. An empty argument, any other type, a non-numeric id or a result
        // beyond int range all end at -1.
        if ((!TextUtils.isEmpty(appId)) && (!TextUtils.isEmpty(requestType))) {
            try {
                if (RequestAction.LEAD_CREATION.getRequestAction()
                        .equalsIgnoreCase(requestType)) {
                    return Integer.parseInt("11" + appId);
                } else if (RequestAction.BRE1.getRequestAction()
                        .equalsIgnoreCase(requestType)
                        || "BRE1".equalsIgnoreCase(requestType)) {
                    return Integer.parseInt("22" + appId);
                } else if (RequestAction.BRE2.getRequestAction()
                        .equalsIgnoreCase(requestType)
                        || "BRE2".equalsIgnoreCase(requestType)) {
                    return Integer.parseInt("33" + appId);
                }
            } catch (NumberFormatException exception) {
                AppLogger.logException("getNotificationId", exception);
            }
        }
        return -1;
    }

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        AppLogger.INSTANCE.logInfo("===FCMService onMessageReceived() From: " + remoteMessage.getFrom());
        // Check if message contains a data payload.
        if (remoteMessage.getData().size() > 0) {

            AppLogger.INSTANCE.logInfo("===FCMService Message data payload: " + remoteMessage.getData());
            handleDataPayload();
        }

        // Any message without the hasNormalNotification key, even one with no body, takes the
        // encrypted lead path.
        if (remoteMessage.getData() != null) {
            Map<String, String> map = remoteMessage.getData();
            if (map.containsKey("hasNormalNotification")) {
                NotificationContent notificationContent = new NotificationContent();
                // A version code of 10 or lower returns without a notification. For example, "10"
                // stops here, while "11" shows the update notice.
                if ("AppUpdate".equalsIgnoreCase(map.get("notificationType"))) {
                    String newAppVersionCode = map.get("newAppVersionCode");
                    assert newAppVersionCode != null;
                    // An unparsable version code still shows the update notification
                    boolean isGreaterVersionCode = true;
                    try {
                        if (Integer.parseInt(newAppVersionCode) <= 10) {
                            isGreaterVersionCode = false;
                        }
                    } catch (NumberFormatException exception) {
                        AppLogger.logException("NumberFormatException", exception);
                    }
                    if (!isGreaterVersionCode)
                        return;
                    notificationContent.setMessage(map.get("body"));
                    notificationContent.setTitle(map.get("title"));
                    showNotification("AppUpdate", getString(R.string.update_app), notificationContent);
                } else if ("InvalidateSessions".equalsIgnoreCase(map.get("notificationType"))) {
                    // Clearing the gateway session posts nothing. A later tap on a lead
                    // notification then finds no session, and NotificationCancelReceiver starts
                    // again at SplashActivity.
                    GatewayManager.session = null;
                    return;
                } else {
                    notificationContent.setMessage(map.get("body"));
                    notificationContent.setTitle(map.get("title"));
                    showNotification("DownTime", getString(R.string.ok), notificationContent);
                }

            } else {
                // The same ciphertext, not the decrypted text, is passed on, so each receiver
                // decrypts again with the key stored when it runs.
                String fcmMessage = map.get("body");
                AppLogger.INSTANCE.logInfo("===FCMService Message Notification Body: " + remoteMessage.getData());
                // The body is decrypted with the currently stored key, so a message encrypted for
                // an earlier session key may not decode; it then gives no message and is dropped.
                String AESKey = SessionStore.getString("aes_key");
                String DecryptedData = CryptoUtils.decryptAes(fcmMessage, AESKey);
                AppLogger.INSTANCE.logInfo("===DecryptedData length=" + (DecryptedData != null ? DecryptedData.length() : 0));

                SSEResponse sseResponse = JsonUtils.fromJson(DecryptedData, SSEResponse.class);


                // buildNotification supplies the title and text. A null result means nothing to
                // show, so neither the notification nor the broadcast happens.
                NotificationContent notificationContent = AppUtils.INSTANCE.buildNotification(this, false, sseResponse);

                if (notificationContent != null) {
                    showSseNotification(fcmMessage, sseResponse, notificationContent);
                }
            }
        }
    }


    @Override
    public void onNewToken(String token) {
        AppLogger.INSTANCE.logInfo("===FCMService Refreshed token");

        // The refreshed token is only stored under "fcmToken"; nothing here sends it anywhere
        // else.
        saveFcmToken(token);
    }
}
