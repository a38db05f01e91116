/*
 * Turns a server-sent UpdateModel into a downtime block, a forced update or an optional update
 * prompt, and sends the user to the update source. getUpdateApplication is the entry point and
 * picks underMaintenance, updateApplicationDialog or updateNormalApplicationDialog, which build
 * MaterialDialog popups on the held activity. Their OK buttons call handleUpdateClickAction, which
 * opens an update URL, a hub app or a store page, and then finish the activity. The "wait_update"
 * timestamp in SessionStore is shared state: "Remind later" writes it, the normal path reads it to
 * space reminders, and the forced path resets it to 0.
 */
package com.cyberix.gelsalesapp.ui.model.appupdate;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import androidx.fragment.app.FragmentActivity;

import com.afollestad.materialdialogs.MaterialDialog;
import com.cyberix.gelsalesapp.R;
import com.cyberix.gelsalesapp.constants.LoginMode;
import com.cyberix.gelsalesapp.util.AnalyticsTracker;
import com.cyberix.gelsalesapp.util.AppLogger;
import com.cyberix.gelsalesapp.util.SalesAppController;
import com.cyberix.gelsalesapp.util.SessionStore;

import java.util.ArrayList;
import java.util.Date;
import java.util.regex.Pattern;

public class AppUpdateUtil {

    /**
     * May be null; each dialog method then returns without showing anything.
     */
    private FragmentActivity activity;
    /**
     * Dotted version of the running app, compared against the remote version.
     */
    private final String versionName;

    public AppUpdateUtil(FragmentActivity activity, String versionName) {
        this.activity = activity;
        this.versionName = versionName;
    }

    /**
     * True only when the current version sorts below the remote one. Example: "1.9" vs "1.10"
     * becomes "   1   9" vs "   1  10"; the space at index 6 sorts below '1', so the result is
     * true.
     */
    private boolean compareVersions(String currentAppVersion, String remoteAppVersion) {
        String normalisedCurrent = normalisedVersion(currentAppVersion);
        String normalisedRemote = normalisedVersion(remoteAppVersion);
        return normalisedCurrent.compareTo(normalisedRemote) < 0;
    }

    /**
     * Get the number of whole days from the first date to the second.
     *
     * @param userDateStr   earlier date.
     * @param updateDateStr later date.
     * @return numbers of days.
     */
    private long getDifference(Date userDateStr, Date updateDateStr) {
        // Integer division drops partial days, so 36 hours (129,600,000 ms) gives 1. The divisor,
        // 86,400,000, fits in an int; a later first date gives zero or a negative count.
        long diff = (updateDateStr.getTime() - userDateStr.getTime());
        return (diff / (1000 * 60 * 60 * 24));
    }

    /**
     * Static, so it can run without an instance; callers pass any Context.
     */
    public static void handleUpdateClickAction(Context mContext, String updateUrl) {
        AnalyticsTracker.INSTANCE.setTag(mContext, "handleUpdateClickAction, flavor:prodNonLdap");
        String hubPackageName = "com.airwatch.androidagent";
        // The branch depends on whether LoginMode.LDAP's value equals "nonldap", ignoring case:
        // then a fixed hub package is launched if installed, or its store page is opened if not.
        if ("nonldap".equalsIgnoreCase(LoginMode.LDAP.getValue())) {
            boolean hubApplicationInstalled = SalesAppController.Companion.getOurInstance().isPackageInstalled(mContext, hubPackageName);
            AnalyticsTracker.INSTANCE.setTag(mContext, "handleUpdateClickAction, hubApplicationInstalled:" + hubApplicationInstalled);
            if (hubApplicationInstalled) {
                Intent LaunchIntent = mContext.getPackageManager()
                        .getLaunchIntentForPackage(hubPackageName);
                mContext.startActivity(LaunchIntent);
            } else {
                redirectToStore(mContext, hubPackageName);
            }
        } else {
            // TextUtils.isEmpty treats null as empty. A non-empty URL is opened with ACTION_VIEW;
            // otherwise the store page for this app's own package is shown.
            if (!TextUtils.isEmpty(updateUrl)) {
                AnalyticsTracker.INSTANCE.setTag(mContext, "handleUpdateClickAction, Update URL Not Empty");
                Uri updatePlayStore = Uri.parse(updateUrl);
                mContext.startActivity(new Intent(Intent.ACTION_VIEW, updatePlayStore));
            } else {
                AnalyticsTracker.INSTANCE.setTag(mContext, "handleUpdateClickAction, Update URL Empty or Null");
                redirectToStore(mContext, "com.cyberix.gelsalesapp");
            }
        }
    }

    /**
     * Left-pads each dot-separated part to width 4, so string order matches numeric order for
     * parts up to four digits. Example: "2.10" gives "   2  10". Longer parts are kept whole, not
     * cut.
     */
    private String normalisedVersion(String versionStr) {
        // split takes a regex, and a bare "." would match every character.
        String pattern = Pattern.quote(".");
        String[] versionString = versionStr.split(pattern);
        StringBuilder versionBig = new StringBuilder();
        for (String str : versionString) {
            String versionSubString = String.format("%4s", str);
            versionBig.append(versionSubString);
        }
        return versionBig.toString();
    }

    /**
     * Tries the store app's market scheme first, and falls back to the web store page when no
     * activity handles it. NEW_TASK lets a non-activity Context start it.
     */
    private static void redirectToStore(Context mContext, String appPackageName) {
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName));
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            mContext.startActivity(intent);
        } catch (ActivityNotFoundException anfe) {
            Intent webIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName));
            webIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            mContext.startActivity(webIntent);
        }
    }


    private void underMaintenance(UpdateModel updateModel) {

        if (activity == null) {
            return;
        }

        final AppUpdateUtil util = this;
        // Shows only when the down flag is set and the message is non-empty; otherwise nothing
        // happens. The dialog can't be cancelled, and OK finishes the activity.
        if (updateModel.getDown() && !TextUtils.isEmpty(updateModel.getDownTimeMessage())) {
            new MaterialDialog.Builder(activity).title(R.string.app_name)
                    .typeface("omnes-regular-webfont.ttf", "omnes-regular-webfont.ttf")
                    .content(updateModel.getDownTimeMessage())
                    .positiveText(R.string.ok)
                    .cancelable(false)
                    .typeface("omnes-regular-webfont.ttf", "omnes-regular-webfont.ttf")
                    .onPositive((materialDialog, dialogAction) -> {
                                materialDialog.dismiss();
                                util.activity.finish();
                            }
                    ).show();
        }
    }

    private void updateApplicationDialog(UpdateModel updateModel) {

        if (activity == null) {
            return;
        }

        // The forced dialog appears only when the remote version is higher; an equal or lower one
        // shows nothing.
        if (compareVersions(versionName, updateModel.getVersion())) {
            final AppUpdateUtil util = this;
            ArrayList<String> strings = (ArrayList<String>) updateModel.getChangeLog();
            StringBuilder sb = new StringBuilder();
            // Each change-log entry becomes its own line; the empty append adds nothing.
            for (String s : strings) {
                sb.append("");
                sb.append(s);
                sb.append("\n");
            }
            // Not cancelable, so the user must press OK, which opens the update source and closes
            // the activity.
            new MaterialDialog.Builder(activity).title(R.string.app_update)
                    .content(sb.toString())
                    .positiveText(R.string.ok)
                    .cancelable(false)
                    .typeface("omnes-regular-webfont.ttf", "omnes-regular-webfont.ttf")
                    .onPositive((materialDialog, dialogAction) -> {
                        materialDialog.dismiss();
                        handleUpdateClickAction(util.activity, updateModel.getAppUrl());
                        util.activity.finish();
                    }).show();
        }
    }

    /**
     * Optional prompt with no version check; the caller's day interval decides whether it shows.
     */
    private void updateNormalApplicationDialog(UpdateModel updateModel) {

        if (activity == null) {
            return;
        }
        final AppUpdateUtil util = this;
        ArrayList<String> strings = (ArrayList<String>) updateModel.getChangeLog();
        StringBuilder sb = new StringBuilder();
        for (String s : strings) {
            sb.append("");
            sb.append(s);
            sb.append("\n");
        }
        new MaterialDialog.Builder(activity).title(R.string.app_update)
                .content(sb.toString())
                .positiveText(R.string.ok)
                .negativeText(R.string.remind_later)
                .cancelable(true)
                .typeface("omnes-regular-webfont.ttf", "omnes-regular-webfont.ttf")
                .onNegative((materialDialog, dialogAction) -> {
                    materialDialog.dismiss();
                    SessionStore.putLong("wait_update", System.currentTimeMillis());
                })
                .onPositive((materialDialog, dialogAction) -> {
                    materialDialog.dismiss();
                    // A failure to start the update screen is logged, and the activity then stays
                    // open because finish is skipped.
                    try {
                        handleUpdateClickAction(util.activity, updateModel.getAppUrl());
                        materialDialog.dismiss();
                        util.activity.finish();
                    } catch (Exception e) {
                        AppLogger.logException("AppUpdateUtil", e);
                    }
                }).show();
    }


    /**
     * Checking the application update object.
     * And, trigger the downtime/force/update dialog as per requirement.
     */
    public void getUpdateApplication(UpdateModel model) {

        // Downtime wins over any update; updateAvailable is only checked when the app is not down.
        if (model.getDown()) {
            AnalyticsTracker.INSTANCE.setTag(activity, "AppUpdateUtil-Downtime");
            underMaintenance(model);
        } else if (model.getUpdateAvailable()) {
            AnalyticsTracker.INSTANCE.setTag(activity, "AppUpdateUtil-AppUpdate:" + model.getUpdateType());
            if (model.getUpdateType().equalsIgnoreCase("Normal")) {
                // The stored "wait_update" millis, with 0 as the fallback. At 0 the day count is
                // in the tens of thousands, so the prompt shows.
                Date date = new Date(Long.parseLong(String.valueOf(SessionStore.getLong("wait_update", 0L))));
                Date presentDate = new Date(Long.parseLong(String.valueOf(System.currentTimeMillis())));
                long differ = getDifference(date, presentDate);
                // Strictly greater: with interval 3, a reminder 4 days ago shows the dialog, but
                // one exactly 3 whole days ago does not.
                if (differ > model.getInterval().getInterval()) {
                    updateNormalApplicationDialog(model);
                }
            } else if (model.getUpdateType().equalsIgnoreCase("Forced")) {
                updateApplicationDialog(model);
                // Runs whether or not the forced dialog appeared, clearing any pending "Remind
                // later" delay.
                SessionStore.putLong("wait_update", 0L);
            }
        }
    }
}
