package com.cyberix.corelibrarypl.source.logging;

import android.util.Log;

/**
 * The core library's log. (The app has its own, util/AppLogger, which also reports to analytics;
 * the library cannot reach the app, so it writes to logcat only.)
 */
public final class Logger {

    private Logger() {
    }

    public static void debug(String tag, String message) {
        Log.d(tag, "" + message);
    }

    public static void error(String tag, String message) {
        Log.e(tag, "" + message);
    }

    public static void logException(String tag, Exception e) {
        Log.e(tag, "" + e.getMessage(), e);
    }
}
