/*
 * Mutable title and message pair for one notification. MyFirebaseMessagingService shows an empty
 * title as the app name.
 */
package com.cyberix.gelsalesapp.notification;

public class NotificationContent {

    private String title;
    private String message;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
