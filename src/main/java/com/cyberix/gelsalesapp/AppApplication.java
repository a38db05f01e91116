/*
 * Sets up app-wide services at startup and routes incoming push messages to in-app handling or
 * dialogs. onCreate starts crash reporting, analytics recording, font injection, the default data
 * binding component and monitoring. It then registers an SseNotificationReceiver for the
 * "fcmAction" broadcast, passing this application, which implements NotificationListener. The
 * current screen is held through setFragmentActivity. onSseMessage reads it to decide whether a
 * message goes straight to an open NewLeadActivity for the same app id or is shown in an alert
 * dialog while the app is in the foreground. A positive answer in that dialog opens HomeActivity
 * with the message as JSON.
 */
package com.cyberix.gelsalesapp;

import android.annotation.SuppressLint;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.StrictMode;
import android.text.TextUtils;
import android.view.ContextThemeWrapper;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;
import androidx.multidex.MultiDex;

import com.appdynamics.eumagent.runtime.AgentConfiguration;
import com.appdynamics.eumagent.runtime.Instrumentation;
import com.crashlytics.android.Crashlytics;
import com.cyberix.corelibrarypl.source.utils.JsonUtils;
import com.cyberix.gelsalesapp.binding.BindingComponentImpl;
import com.cyberix.gelsalesapp.notification.MyFirebaseMessagingService;
import com.cyberix.gelsalesapp.notification.NotificationContent;
import com.cyberix.gelsalesapp.notification.NotificationHelper;
import com.cyberix.gelsalesapp.notification.NotificationListener;
import com.cyberix.gelsalesapp.notification.SseNotificationReceiver;
import com.cyberix.gelsalesapp.ui.HomeActivity;
import com.cyberix.gelsalesapp.ui.NewLeadActivity;
import com.cyberix.gelsalesapp.ui.dialogs.AppAlertDialog;
import com.cyberix.gelsalesapp.ui.model.SSEResponse;
import com.cyberix.gelsalesapp.util.AnalyticsTracker;
import com.cyberix.gelsalesapp.util.AppUtils;

import io.fabric.sdk.android.Fabric;
import io.github.inflationx.calligraphy3.CalligraphyConfig;
import io.github.inflationx.calligraphy3.CalligraphyInterceptor;
import io.github.inflationx.viewpump.ViewPump;

public class AppApplication extends Application implements NotificationListener {
    static AppApplication instance;

    static {
        // Runs when the class loads, so AppCompat vector drawables from resources are enabled for
        // the whole process before any screen inflates them.
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
    }

    /**
     * Static context returned by getAppContext; it is assigned in onCreate.
     */
    @SuppressLint("StaticFieldLeak")
    private static Context context;
    /**
     * The screen last passed to setFragmentActivity. While it is null, onSseMessage never shows a
     * dialog.
     */
    private FragmentActivity fragmentActivity;
    private SseNotificationReceiver pushMessageReceiver;

    public static AppApplication getInstance() {
        if (instance == null) {
            instance = new AppApplication();
        }
        return instance;
    }

    public static Context getAppContext() {
        return AppApplication.context;
    }

    public void setContext(Context context) {
        this.context = context;
    }

    /**
     * Receives push messages at the application level and, if the state permits,
     * passes them on to the open lead screen or shows them in a dialog.
     */
    @Override
    public void onSseMessage(Context context, String message, int notificationId, SSEResponse response) {
        // A null response is ignored. Take a NewLeadActivity open for app id "A1": a message for
        // "a1" is handed to that activity (the match ignores case) and no dialog appears. A
        // message for another app id gets an OK-only dialog. On any other screen the dialog has
        // Yes and No.
        if (response != null) {
            String requestType = response.getRequestType();
            boolean isNewLeadScreen = false;
            boolean canShowNotification = true;

            FragmentActivity fragmentActivity = getInstance().getFragmentActivity();

            if (fragmentActivity instanceof NewLeadActivity) {
                NewLeadActivity activity = (NewLeadActivity) fragmentActivity;
                String activityAppId = activity.getActiveAppId();
                if (!TextUtils.isEmpty(activityAppId) && activityAppId.equalsIgnoreCase(response.getAppId())) {
                    activity.handleSSEMessage(response.getAppId(), requestType, notificationId, response);
                    isNewLeadScreen = true;
                    canShowNotification = false;
                } else {
                    isNewLeadScreen = true;
                }
            }

            if (canShowNotification) {
                // Dialogs are shown only in the foreground; in the background this method does
                // nothing further.
                boolean appInBackground = MyFirebaseMessagingService.isAppInBackground(this);
                if (!appInBackground) {

                    NotificationContent notification = AppUtils.INSTANCE.buildNotification(this, isNewLeadScreen, response);

                    // A dialog needs a built notification with a non-empty message and a current
                    // screen to attach to.
                    if (notification != null && fragmentActivity != null && !TextUtils.isEmpty(notification.getMessage())) {
                        String positiveButton = getString(R.string.ok);
                        String negativeButton = null;

                        if (!isNewLeadScreen) {
                            positiveButton = getString(R.string.yes);
                            negativeButton = getString(R.string.no);
                        }

                        // The system notification with the same id is cancelled, so the message
                        // does not appear both there and in the dialog.
                        NotificationHelper.getInstance().cancelNotification(this, notificationId);

                        // Copied to a local that is never reassigned, because the lambda cannot
                        // capture isNewLeadScreen, which is assigned more than once.
                        final boolean finalIsNewLeadScreen = isNewLeadScreen;
                        AppAlertDialog.Companion.getSfAlertDialog().showDialog(fragmentActivity, notification.getTitle(), notification.getMessage(), positiveButton, negativeButton, 0, (isPositive, response1) -> {
                            openHomeFromDialog(finalIsNewLeadScreen, context, response, isPositive, response1);
                        });
                    }
                }
            }
        }
    }

    /**
     * Acts only on a positive answer outside the lead screen. NEW_TASK is needed because the
     * context may not be an activity, and SINGLE_TOP reuses HomeActivity if it is already on top.
     * If HomeActivity is the current screen, the intent is also passed to its handleIntentData
     * directly.
     */
    private static void openHomeFromDialog(boolean isNewLeadScreen, Context context, SSEResponse response, boolean isPositive, int response1) {
        if (isPositive && !isNewLeadScreen) { // In case of NewLeadActivity will handle locally

            final Intent intent = new Intent(context, HomeActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            intent.putExtra("data", JsonUtils.toJson(response));
            context.startActivity(intent);
            if (getInstance().getFragmentActivity() instanceof HomeActivity) {
                ((HomeActivity) getInstance().getFragmentActivity()).handleIntentData(intent);
            }
        }
    }

    public void setFragmentActivity(FragmentActivity fragmentActivity) {
        this.fragmentActivity = fragmentActivity;
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // MultiDex is installed as soon as the base context is attached, so classes in secondary
        // dex files can load when onCreate runs.
        MultiDex.install(this);
    }

    public FragmentActivity getFragmentActivity() {
        return fragmentActivity;
    }

    @Override
    public void onCreate() {
        super.onCreate();

        // Crash reporting starts first, so failures in the later setup steps are captured.
        Fabric.with(getApplicationContext(), new Crashlytics());

        // The VM policy is built with no detections or penalties enabled.
        StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder().build());

        if ("prodNonLdap".equalsIgnoreCase("prod") || "prodNonLdap".equalsIgnoreCase("prodNonLdap")) {
            AnalyticsTracker.INSTANCE.startRecording(getApplicationContext(), getResources().getString(R.string.user_experior_version_key_live_gel));
        } else {
            AnalyticsTracker.INSTANCE.startRecording(getApplicationContext(), getResources().getString(R.string.user_experior_version_key_testing_gel));
        }
        // Tags the recorded session with the flavour name.
        AnalyticsTracker.INSTANCE.recordTag(getApplicationContext(), "Flavour", "prodNonLdap");

        /**
         * Calligraphy is configured here for custom fonts
         */

        ViewPump.init(ViewPump.builder()
                .addInterceptor(new CalligraphyInterceptor(
                        new CalligraphyConfig.Builder()
                                .setDefaultFontPath("fonts/Roboto-RobotoRegular.ttf")
                                .setFontAttrId(R.attr.fontPath)
                                .build()))
                .build());

        // Stores a wrapper carrying the application theme in the static context.
        this.setContext(new ContextThemeWrapper(this, getApplicationInfo().theme));

        // Replaces the themed wrapper assigned just above with the application itself;
        // getAppContext returns this value.
        context = this;
        // Makes BindingComponentImpl the component that bindings use when none is passed
        // explicitly.
        DataBindingUtil.setDefaultComponent(new BindingComponentImpl());

        // Starts AppDynamics end-user monitoring with the application context.
        Instrumentation.start(AgentConfiguration.builder().withContext(getApplicationContext()).withAppKey("YOUR_APPDYNAMICS_APP_KEY").withCollectorURL("https://collector.example:443").build());

// Start Push Notification Receiver
        if (pushMessageReceiver == null) {
            // Registered once per application instance. RECEIVER_NOT_EXPORTED keeps other apps
            // from sending the "fcmAction" broadcast to it.
            pushMessageReceiver = new SseNotificationReceiver(this);
            IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction("fcmAction");
            ContextCompat.registerReceiver(this, pushMessageReceiver, intentFilter, ContextCompat.RECEIVER_NOT_EXPORTED);
        }
    }
}
