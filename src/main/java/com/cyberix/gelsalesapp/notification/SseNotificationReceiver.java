/*
 * Receives the in-app lead broadcast from MyFirebaseMessagingService. It decrypts the body with
 * the currently stored key, parses it, and passes the result to the listener given at
 * construction.
 */
package com.cyberix.gelsalesapp.notification;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.cyberix.corelibrarypl.source.utils.JsonUtils;
import com.cyberix.gelsalesapp.util.AppLogger;
import com.cyberix.gelsalesapp.util.CryptoUtils;
import com.cyberix.gelsalesapp.util.SessionStore;
import com.cyberix.gelsalesapp.ui.model.SSEResponse;

public class SseNotificationReceiver extends BroadcastReceiver {
    private NotificationListener myBroadcastReceiverCallbackListener;

    public SseNotificationReceiver(NotificationListener myBroadcastReceiverCallbackListener) {
        this.myBroadcastReceiverCallbackListener = myBroadcastReceiverCallbackListener;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        Bundle extras = intent.getExtras();
        if (extras != null) {
            String fcmMessage = extras.getString("fcmMessage");
            int notificationId = extras.getInt("notificationId");
            String AESKey = SessionStore.getString("aes_key");
            // A body that fails to decrypt or parse still reaches the listener, with sseResponse
            // null. notificationType is always null here, and notificationId is 0 when the extra
            // is missing, or -1 when getNotificationId could not build one.
            String DecryptedData = CryptoUtils.decryptAes(fcmMessage, AESKey);
            AppLogger.INSTANCE.logInfo("===DecryptedData length=" + (DecryptedData != null ? DecryptedData.length() : 0));

            SSEResponse sseResponse = JsonUtils.fromJson(DecryptedData, SSEResponse.class);
            AppLogger.INSTANCE.logInfo("===sseResponse decoded=" + (sseResponse != null));

            myBroadcastReceiverCallbackListener.onSseMessage(context, null, notificationId, sseResponse);
        }
    }
}
