/*
 * Logging helpers: exceptions are reported both to AnalyticsTracker and to Crashlytics, and error
 * messages go to Logcat.
 */
package com.cyberix.gelsalesapp.util;

import android.text.TextUtils;
import android.util.Log;

import com.crashlytics.android.Crashlytics;

public final class AppLogger {
   public static final AppLogger INSTANCE = new AppLogger();

   private AppLogger() {
   }

   public static final void logException(String tag, Exception e) {
      AnalyticsTracker.INSTANCE.logException(e, tag);
      Crashlytics.logException(e);
   }

   public final void logInfo(String strMessage) {
   }

   public final void logError(String tag, String message) {
      // Null and empty messages are both skipped, since TextUtils.isEmpty covers both cases.
      if(!TextUtils.isEmpty(message)) {
         Log.e(tag, message);
      }

   }

   public final void logVerbose(String tag, String strMessage) {
   }
}
