/*
 * Stand-in for the unserved Fabric Crashlytics SDK (com.crashlytics.sdk.android:crashlytics): no registry here
 * serves it, so this plain class gives the app the members it calls. Reports go to the device log only.
 */
package com.crashlytics.android;

import android.util.Log;

public class Crashlytics {
    private static final String TAG = "Crashlytics";

    public static void logException(Throwable throwable) {
        Log.w(TAG, "logException", throwable);
    }

    public static void setString(String key, String value) {
        Log.d(TAG, "setString " + key + "=" + value);
    }

    public static void setUserIdentifier(String identifier) {
        Log.d(TAG, "setUserIdentifier " + identifier);
    }
}
