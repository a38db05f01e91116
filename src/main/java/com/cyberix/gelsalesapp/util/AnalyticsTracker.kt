/*
 * Sends the app's analytics, tagging, timing, screen-recording and error reports to UserExperior,
 * Crashlytics and Firebase Analytics from one singleton. Each method wraps its SDK calls in
 * try/catch, so a failing call does not reach the caller. The Firebase instance is created lazily
 * by the first method that passes a Context, then cached in the object for later calls.
 * logException only reads that cache, so it reports to Firebase only after another method has
 * created the instance.
 */
package com.cyberix.gelsalesapp.util

import android.content.Context
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import com.crashlytics.android.Crashlytics
import com.cyberix.gelsalesapp.constants.LogTags
import com.google.firebase.analytics.FirebaseAnalytics
import com.userexperior.UserExperior

object AnalyticsTracker {

    /**
     * Stays null until getFirebaseAnalytics first runs.
     */
    private var firebaseAnalytics: FirebaseAnalytics? = null

    private fun getFirebaseAnalytics(context: Context): FirebaseAnalytics {
        // Returns the cached instance, or fetches one from the context and stores it before
        // returning.
        return firebaseAnalytics ?: FirebaseAnalytics.getInstance(context).also {
            firebaseAnalytics = it
        }
    }

    /**
     * Set a custom event tag and log it as a Firebase event
     */
    fun setTag(context: Context, tag: String?) {
        try {
            UserExperior.setCustomTag(tag, LogTags.getEvent())
            // Firebase needs a non-null event name, so a null tag reaches only UserExperior.
            if (tag != null) {
                getFirebaseAnalytics(context).logEvent(tag, null)
            }
        } catch (e: Exception) {
            AppLogger.logException(tag, e)
        }
    }

    /**
     *  Set user data
     */
    fun recordTag(context: Context?, name: String?, value: String?) {
        try {
            UserExperior.setCustomTag(value, LogTags.getTag())
            Crashlytics.setString(name, value)
            // Crashlytics gets the pair even without a context, but the Firebase user property is
            // set only when both context and name are present.
            if (context != null && name != null) {
                getFirebaseAnalytics(context).setUserProperty(name, value)
            }
        } catch (e: Exception) {
            AppLogger.logException(value, e)
        }
    }

    /**
     *  Set start time to Calculate time duration
     */
    fun startTimer(context: Context, tag: String?, name: String?) {
        // The timer is identified by name; tag is used only to label a logged failure.
        try {
            UserExperior.startTimer(name)
        } catch (e: Exception) {
            AppLogger.logException(tag, e)
        }
    }

    /**
     *  Track screen view
     */
    fun startScreen(context: FragmentActivity, screenName: String?) {
        try {
            UserExperior.startScreen(screenName)
            // setCurrentScreen takes an activity, which is why this method requires a
            // FragmentActivity.
            getFirebaseAnalytics(context).setCurrentScreen(
                context,
                screenName,
                null
            )
        } catch (e: Exception) {
            AppLogger.logException(screenName, e)
        }
    }

    /**
     * Capture and log a handled exception
     */
    fun logException(exceptionObj: Throwable, tag: String?) {
        try {
            UserExperior.sendException(exceptionObj, tag)
            Crashlytics.logException(exceptionObj)
            // The event is sent only when the message is non-empty. Its parameter key joins the
            // prefix and tag, so tag "Login" gives "Exception_Login" and a null tag gives
            // "Exception_null". Failures here are swallowed.
            if (firebaseAnalytics != null) {
                val bundle = Bundle()
                if (!exceptionObj.message.isNullOrEmpty()) {
                    bundle.putString(
                        "Exception_" + tag,
                        exceptionObj.message.toString()
                    )
                    firebaseAnalytics?.logEvent(
                        "Exception",
                        bundle
                    )
                }
            }
        } catch (ignore: Exception) {
        }
    }

    /**
     * Start Screen recording
     */
    fun startRecording(context: Context, tag: String?) {
        try {
            UserExperior.startRecording(context, tag)
        } catch (e: Exception) {
            AppLogger.logException(tag, e)
        }
    }

    /**
     * Set stop time for a timer
     */
    fun endTimer(context: Context?, tag: String?, name: String?) {
        try {
            UserExperior.endTimer(name)
        } catch (e: Exception) {
            AppLogger.logException(tag, e)
        }
    }

    /**
     * Set user id across the analytics services
     */
    fun setUserId(context: FragmentActivity, userId: String?) {
        try {
            UserExperior.setUserIdentifier(userId)
            // The same identifier goes to all three services, so their records can be matched.
            getFirebaseAnalytics(context).setUserId(userId)
            Crashlytics.setUserIdentifier(userId)
        } catch (e: Exception) {
            AppLogger.logException(userId, e)
        }
    }

    /**
     * Pause the screen recording
     */
    fun pauseRecording(context: Context, tag: String?) {
        try {
            UserExperior.pauseRecording()
        } catch (e: Exception) {
            AppLogger.logException(tag, e)
        }
    }

    /**
     * Set a combined key-value tag, split into 255 character chunks when it is too long
     */
    fun setLongTag(context: Context?, key: String?, value: String?) {
        try {
            // A null key or value becomes the text "null", so a null key with value "abc" gives
            // "null-abc".
            val requestId = key + "-" + value
            if (requestId.length > 256) {
                // The lookbehind on \G splits after every 255 characters. A 600-character string
                // gives chunks of 255, 255 and 90, sent in order. dropLastWhile removes the empty
                // trailing piece that an exact multiple of 255 can leave. A 256-character string
                // skips this branch and is sent whole.
                for (str in requestId.split("(?<=\\G.{255})".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()) {
                    UserExperior.setCustomTag(str, LogTags.getMsg())
                }
            } else {
                UserExperior.setCustomTag(requestId, LogTags.getMsg())
            }
        } catch (e: Exception) {
            AppLogger.logException(value, e)
        }
    }

    /**
     * Resume recording after paused
     */
    fun resumeRecording(context: Context, tag: String?) {
        try {
            UserExperior.resumeRecording()
        } catch (e: Exception) {
            AppLogger.logException(tag, e)
        }
    }


}
