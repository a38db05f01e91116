/*
 * Callback that SseNotificationReceiver invokes with each decoded lead message and its
 * notification id.
 */
package com.cyberix.gelsalesapp.notification;

import android.content.Context;

import com.cyberix.gelsalesapp.ui.model.SSEResponse;

public interface NotificationListener {

    void onSseMessage(Context context, String notificationType, int notificationId, SSEResponse sseResponse);
}
