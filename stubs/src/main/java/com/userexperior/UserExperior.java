/*
 * Stand-in for the unserved UserExperior SDK (com.userexperior:userexperior-android): no registry here serves it,
 * so this plain class gives the app the members it calls. It records nothing and writes to the device log only.
 */
package com.userexperior;

import android.content.Context;
import android.util.Log;

public class UserExperior {
    private static final String TAG = "UserExperior";

    public static void startRecording(Context context, String versionKey) {
        Log.d(TAG, "startRecording " + versionKey);
    }

    public static void pauseRecording() {
        Log.d(TAG, "pauseRecording");
    }

    public static void resumeRecording() {
        Log.d(TAG, "resumeRecording");
    }

    public static void setUserIdentifier(String userIdentifier) {
        Log.d(TAG, "setUserIdentifier " + userIdentifier);
    }

    public static void setCustomTag(String customTag, String customType) {
        Log.d(TAG, "setCustomTag " + customType + " " + customTag);
    }

    public static void startScreen(String screenName) {
        Log.d(TAG, "startScreen " + screenName);
    }

    public static void startTimer(String timerName) {
        Log.d(TAG, "startTimer " + timerName);
    }

    public static void endTimer(String timerName) {
        Log.d(TAG, "endTimer " + timerName);
    }

    public static void sendException(Throwable throwable, String tag) {
        Log.d(TAG, "sendException " + tag, throwable);
    }
}
