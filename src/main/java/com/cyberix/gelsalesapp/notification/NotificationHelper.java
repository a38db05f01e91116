/*
 * Stateless singleton that removes this app's notifications, either a single one by id or all
 * notifications of one lead.
 */
package com.cyberix.gelsalesapp.notification;

import android.app.NotificationManager;
import android.content.Context;
import android.text.TextUtils;

public class NotificationHelper {

    private static final NotificationHelper ourInstance = new NotificationHelper();

    public static NotificationHelper getInstance() {
        return ourInstance;
    }

    private NotificationHelper() {
    }

    public void cancelNotification(Context context, int notificationId) {
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        notificationManager.cancel(notificationId);
    }

    public void clearNotifications(Context context, String uank) {
        // An empty uank does nothing. From Android O on, deleting the channel named uank removes
        // every notification posted on it. Older versions cancel the three ids built as
        // getNotificationId builds them; for example, 457 gives 11457, 22457 and 33457.
        if (!TextUtils.isEmpty(uank)) {
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
                ((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE)).deleteNotificationChannel(uank);
            } else {
                cancelNotification(context, Integer.parseInt("11" + uank));
                cancelNotification(context, Integer.parseInt("22" + uank));
                cancelNotification(context, Integer.parseInt("33" + uank));
            }
        }
    }
}
