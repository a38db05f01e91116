/*
 * Base activity that applies a default Calligraphy font through ViewPump, blocks back presses
 * while a full-screen BaseFragment is present, and runs an inactivity check. onPause schedules a
 * one-shot timer task for ten minutes later that sets hasTimeout if no foreground process lists
 * this package. onResume treats either that flag or a null gateway session as a timeout, resets
 * the flag, cancels any pending timer and calls onLeadCleared. The session-expired dialog appears
 * only when the session is null at that moment.
 */
package com.cyberix.gelsalesapp.ui.base

import android.app.ActivityManager
import android.content.Context
import android.os.Build
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentManager
import com.cyberix.corelibrarypl.source.gatewayCommunications.GatewayManager
import com.cyberix.gelsalesapp.R
import com.cyberix.gelsalesapp.util.AppLogger
import com.cyberix.gelsalesapp.util.SalesAppController
import io.github.inflationx.calligraphy3.CalligraphyConfig
import io.github.inflationx.calligraphy3.CalligraphyInterceptor
import io.github.inflationx.viewpump.ViewPump
import io.github.inflationx.viewpump.ViewPumpContextWrapper
import java.util.Timer
import java.util.TimerTask

abstract class BaseActivity : AppCompatActivity() {

    /**
     * Set by the timer task or setHasTimeout, and consumed and reset by onResume.
     */
    private var hasTimeout: Boolean = false
    private var timer: Timer? = null

    override fun onBackPressed() {
        val fragmentManager = getSafeFragmentManager()
        val fragments = fragmentManager.fragments
        var foundCapture = false
        // Stops at the first full-screen BaseFragment; if one is found the back press is
        // swallowed.
        for (baseFragment in fragments) {
            if (baseFragment is BaseFragment) {
                foundCapture = (baseFragment as BaseFragment).isFullScreen()
                if (foundCapture)
                    break
            }
        }
        if (!foundCapture)
            super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs on every activity creation, replacing the global ViewPump configuration each time.
        ViewPump.init(ViewPump.builder()
                .addInterceptor(CalligraphyInterceptor(
                        CalligraphyConfig.Builder()
                                .setDefaultFontPath("fonts/omnes-regular-webfont.ttf")
                                .setFontAttrId(R.attr.fontPath)
                                .build()))
                .build())
    }

    override fun onPause() {
        super.onPause()
        // Checks after ten minutes whether the app went to the background
        timer = Timer()
        // 10 * 60 * 1000 = 600000 ms; a new Timer is created on every pause.
        timer!!.schedule(InactivityTimerTask(), 10 * 60 * 1000L)
    }

    override fun onResume() {
        super.onResume()
        try {
            // A missing gateway session counts as a timeout even if the timer never fired.
            if (GatewayManager.session == null) {
                hasTimeout = true
            }
            if (hasTimeout) {

                hasTimeout = false
                // Shows the dialog only if the session is null; a flag raised by the timer alone
                // shows nothing.
                onLeadCleared()
            }
            // Cancelling here stops a pending inactivity check from firing while the activity is
            // visible.
            if (timer != null) {
                timer!!.cancel()
                timer = null
            }
        } catch (ex: Exception) {
            AppLogger.INSTANCE.logError("BaseActivity", ex.message!!)
        }

    }

    private fun isAppInBackground(context: Context): Boolean {
        var isInBackground = true
        val am = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        // Above KITKAT_WATCH the app counts as foreground when any process marked
        // IMPORTANCE_FOREGROUND lists this package.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.KITKAT_WATCH) {
            val runningProcesses = am.runningAppProcesses
            for (processInfo in runningProcesses) {
                if (processInfo.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                    for (activeProcess in processInfo.pkgList) {
                        if (activeProcess == context.packageName) {
                            isInBackground = false
                        }
                    }
                }
            }
        } else {
            try {
                // On older releases only the top activity of the most recent task is checked, and
                // any failure leaves the result true.
                val taskInfo = am.getRunningTasks(1)
                val componentInfo = taskInfo[0].topActivity
                if (componentInfo!!.packageName == context.packageName) {
                    isInBackground = false
                }
            } catch (ex: Exception) {

            }

        }

        return isInBackground
    }

    private fun onLeadCleared() {
        if (GatewayManager.session == null)
            SalesAppController.getOurInstance().showSessionExpiredDialog(this,
                    getString(R.string.session_expired_due_to_long_paused), true)
    }

    override fun attachBaseContext(newBase: Context) {
        // Wrapping the base context lets ViewPump intercept view inflation so the Calligraphy font
        // is applied.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase))
    }

    fun getSafeFragmentManager(): FragmentManager {
        return supportFragmentManager
    }


    fun setHasTimeout(hasTimeout: Boolean) {
        this.hasTimeout = hasTimeout
    }

    // Marks the session as timed out when the app is in the background
    private inner class InactivityTimerTask : TimerTask() {

        /**
         * Runs on the Timer's own thread, not the main thread.
         */
        override fun run() {
            if (isAppInBackground(this@BaseActivity)) {
                setHasTimeout(true)
            }
        }
    }
}
