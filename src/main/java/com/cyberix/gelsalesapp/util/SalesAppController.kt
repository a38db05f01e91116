/*
 * Gathers app-wide UI and session helpers behind one lazily created controller. They cover
 * navigation that checks for a rooted device before starting a screen, logout and session-expiry
 * dialogs that return the user to login, error and retry views, form and spinner validation, date
 * formatting, and extra request fields for channel users. Most navigation calls go through
 * startActivityOrShowRootWarning or startActivityWithRootCheck, which either start the intent or
 * show a dialog that exits the process. Logout paths clear the task and open the login activity
 * first, then fire the logout API call and drop the gateway session and the cached channel-user
 * parameters. That cache is the only mutable state the methods share, and it lives as long as the
 * shared instance.
 */
package com.cyberix.gelsalesapp.util

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.text.TextUtils
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.Spinner
import android.widget.TextView
import androidx.appcompat.widget.AppCompatSpinner
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.cyberix.corelibrarypl.source.device.DeviceIdProvider
import com.cyberix.corelibrarypl.source.constants.AppConstants
import com.cyberix.corelibrarypl.source.utils.JsonUtils
import com.cyberix.corelibrarypl.source.gatewayCommunications.GatewayManager
import com.cyberix.gelsalesapp.R
import com.cyberix.gelsalesapp.constants.ApiAction
import com.cyberix.gelsalesapp.constants.LoginMode
import com.cyberix.gelsalesapp.constants.OperationType
import com.cyberix.gelsalesapp.custom_views.CustomToast
import com.cyberix.gelsalesapp.network.ApiClient
import com.cyberix.gelsalesapp.validation.FormValidator
import com.cyberix.gelsalesapp.ui.LoginActivity
import com.cyberix.gelsalesapp.ui.callbacks.AlertDialogListener
import com.cyberix.gelsalesapp.ui.callbacks.ApiCallback
import com.cyberix.gelsalesapp.ui.dialogs.AppAlertDialog
import com.cyberix.gelsalesapp.ui.model.ErrorResponse
import com.cyberix.gelsalesapp.ui.model.StandardResponse
import com.google.android.material.textfield.TextInputEditText
import com.google.gson.Gson
import java.text.DateFormat
import java.text.DecimalFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.GregorianCalendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import kotlin.system.exitProcess
import org.json.JSONObject

/**
 * One shared instance, created on the first getOurInstance() call and kept for the process
 * lifetime, so the cached channel-user parameters below persist across calls.
 */
class SalesAppController private constructor() {
    private val gson: Gson = Gson()
    private var decimalFormatter: DecimalFormat? = null
    private var decimalFormatter2Precision: DecimalFormat? = null
    /**
     * Cached secureId and channelUserMobileNo for NON_LDAP users. addChannelUserParameters fills
     * it on first use, and clearGatewayCallback resets it to null, so the next sign-in rebuilds it
     * from fresh session values.
     */
    private var channelUserExtraRequestParameters: JSONObject? = null

    companion object {
        private var ourInstance: SalesAppController? = null
        fun getOurInstance(): SalesAppController {
            if (ourInstance == null) {
                ourInstance = SalesAppController()
            }
            return ourInstance as SalesAppController
        }
    }

    /**
     * Ends the gateway session and empties the channel-user cache, so addChannelUserParameters
     * rebuilds that cache on the next NON_LDAP request.
     */
    private fun clearGatewayCallback(activity: Activity?) {
        GatewayManager.session = null
        channelUserExtraRequestParameters = null
    }

    /**
     * Sends the logout request without waiting for it: both callbacks ignore the outcome, and the
     * gateway session is cleared whether or not the send throws, so the next sign-in makes a new one.
     */
    private fun logOut(activity: FragmentActivity?) {
        try {
            if (activity == null) {
                // Without an activity the logout request cannot be sent, so the app is terminated
                exitProcess(0)
            }
            // The request names the logout action and identifies the user by the stored user type
            // and pl_user_id, both read from SessionStore at this moment.
            val requestParamsObject = JSONObject()
            requestParamsObject.put("actionName", ApiAction.LOG_OUT.actionName)
            requestParamsObject.put("userType", SessionStore.getString(AppConstants.USER_TYPE))
            requestParamsObject.put("userName", SessionStore.getString("pl_user_id"))
            val apiClient = ApiClient.getInstance()
            apiClient.callApi(activity, requestParamsObject.toString(), ApiAction.LOG_OUT.actionName, OperationType.LOG_OUT.operationName, "NA", false, object : ApiCallback{
                override fun onAPIFailure(error: String, errorCode: Int) {
                }

                override fun onAPISuccess(standardResponse: StandardResponse) {
                }

            })
            clearGatewayCallback(activity)
        } catch (e: NoClassDefFoundError) {
            clearGatewayCallback(activity)
            e.printStackTrace()
        } catch (e: Exception) {
            AppLogger.logException("PLSalesAppController", e)
            clearGatewayCallback(activity)
        }
    }

    /**
     * "APP" maps to Applicant. Any other value is labelled by its second underscore-separated
     * segment, so "COAPP_2" gives "Co-Applicant 2".
     */
    fun getUserTypeLabel(context: Context, userTypeString: String): String? {
        return if ("APP" == userTypeString) {
            "Applicant"
        } else {
            "Co-Applicant " + userTypeString.split("_")[1]
        }
    }

    /**
     * Keeps only the text before any 'T', parses it as yyyy-MM-dd and reformats it as day without
     * padding, short month name and four-digit year. The month name follows the default locale.
     * Null, empty or unparseable input returns null, and a parse failure is also logged.
     */
    @SuppressLint("SimpleDateFormat")
    fun formatIsoDateForDisplay(isoDateParameter: String?): String? {
        if (isoDateParameter != null && !isoDateParameter.isEmpty()) {
            val inputDateFormat: DateFormat = SimpleDateFormat("yyyy-MM-dd")
            try {
                val dateTimeStamp = inputDateFormat.parse(isoDateParameter.substringBefore('T'))
                val cal: Calendar = GregorianCalendar(TimeZone.getTimeZone("GMT+5:30"))
                cal.time = dateTimeStamp
                val dateFormat: DateFormat = SimpleDateFormat("d MMM yyyy")
                return dateFormat.format(dateTimeStamp)
            } catch (e: Exception) {
                AppLogger.logException("PLSalesAppController", e)
            }
        }
        return null
    }

    /**
     * Locale.US keeps the digits ASCII whatever the device locale is, so the dd-MM-yyyy output is
     * stable.
     */
    fun formatDateDdMmYyyy(date: Date): String {
        val dateFormat: DateFormat = SimpleDateFormat("dd-MM-yyyy", Locale.US)
        return dateFormat.format(date)
    }

    /**
     * Opens LoginActivity as the only activity in a fresh task, so Back cannot return to signed-in
     * screens.
     */
    fun finishAllAndStartLogin(activity: Activity?) {

        println("====finishAllActivitiesAndStartNewActivity");
        finishAllAndStartNewActivity(activity, LoginActivity::class.java)
    }

    /**
     * A null activity does nothing. On a rooted device the intent is never started, and any button
     * on the dialog finishes the activity and exits the process. Otherwise the activity is started
     * and the caller is finished only when activityFinish is true.
     */
    fun startActivityOrShowRootWarning(activity: Activity?, mIntent: Intent, activityFinish: Boolean) {
        if (activity == null) {
            return
        }
        val isDeviceRooted = RootDetector.instance.isDeviceRooted(activity)
        if (isDeviceRooted) {
            AppAlertDialog.getSfAlertDialog().showDialogWithResources(activity, R.string.app_name, R.string.rooted, R.string.ok, 0, 0, object : AlertDialogListener {
                override fun getAlertDialogAction(isPositive: Boolean, dialogType: Int) {
                    activity.finish()
                    System.exit(0)
                }
            })
        } else {
            activity.startActivity(mIntent)
            if (activityFinish) {
                activity.finish()
            }
        }
    }

    /**
     * Unlike the other start methods, this one skips the root check. The result goes to the
     * fragment when one is given, otherwise to the activity, and a null activity does nothing even
     * when a fragment is present.
     */
    fun startIntentForResult(activity: Activity?, fragment: Fragment?, mIntent: Intent, requestCode: Int) {
        if (activity == null) {
            return
        }
        if (fragment != null) {
            fragment.startActivityForResult(mIntent, requestCode)
        } else {
            activity.startActivityForResult(mIntent, requestCode)
        }
    }

    fun finishAllAndStartNewActivity(activity: Activity?, clz: Class<*>) {
        println("====finishAllActivitiesAndStartNewActivity1");
        try {
            val finishedAllActivitiesIntent = Intent(activity, clz)
            // CLEAR_TASK together with NEW_TASK removes every existing activity in the task before
            // clz starts, so clz becomes the only screen.
            finishedAllActivitiesIntent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
            finishedAllActivitiesIntent.putExtra("EXIT", true)
            // Passes false because the cleared task already finishes the calling activity.
            startActivityOrShowRootWarning(activity, finishedAllActivitiesIntent, false)
        }catch (Ex:Exception){
            AppLogger.logException("PLSalesAppController",Ex)
        }

    }

    fun startActivity(activity: Activity, clz: Class<*>, activityFinish: Boolean) {
        val mainIntent = Intent(activity, clz)
        startActivityOrShowRootWarning(activity, mainIntent, activityFinish)
    }

    /**
     * When the response data parses to an ErrorResponse with at least one field error, each error
     * code is shown on its own line in an alert. Every other case, including a null response or an
     * empty error list, falls back to a generic technical-issue toast.
     */
    fun showApiError(context: Context, standardResponse: StandardResponse?) {
        if (standardResponse != null) {
            val errorResponse = JsonUtils.fromJson(standardResponse.data, ErrorResponse::class.java)
            if (errorResponse != null) {
                if (errorResponse.error.fieldErrors.size > 0) {
                    var message = ""
                    for (fieldErrors in errorResponse.error.fieldErrors) {
                        // Codes A and B build the message "A\nB\n", with a trailing newline after
                        // the last code.
                        message += fieldErrors.code + "\n"
                    }
                    AppAlertDialog.getSfAlertDialog().showDialog(context, context.getString(R.string.app_name), message, context.getString(R.string.ok), null, 0, null)
                    return
                }
            }
        }
        CustomToast.message(context, context.getString(R.string.technical_issue))
    }

    /**
     * Applies the same root check as startActivityOrShowRootWarning but accepts any Context.
     * Finishing happens only when the context is a FragmentActivity.
     */
    fun startActivityWithRootCheck(intent: Intent, context: Context?, finishActivity: Boolean) {
        if (context == null) {
            return
        }
        var activity: FragmentActivity? = null
        try {
            // A context that is not a FragmentActivity throws ClassCastException here. The
            // exception is logged and activity stays null, so the finish calls below are skipped.
            activity = context as FragmentActivity?
        } catch (ignore: Exception) {
            AppLogger.logException("TWSalesAppController", ignore)
        }
        val isDeviceRooted = RootDetector.instance.isDeviceRooted(context)
        if (isDeviceRooted) {
            AppAlertDialog.getSfAlertDialog()
                    .showDialogWithResources(context, R.string.app_name, R.string.rooted, R.string.ok, 0, 0, object : AlertDialogListener {
                        override fun getAlertDialogAction(isPositive: Boolean, dialogType: Int) {
                            activity?.finish()
                            System.exit(0)
                        }
                    })
        } else {
            context.startActivity(intent)
            if (finishActivity) {
                activity?.finish()
            }
        }
    }

    fun showMainView(viewMain: View, viewRetry: View) {
        viewMain.visibility = View.VISIBLE
        viewRetry.visibility = View.GONE
    }

    /**
     * Each retry element is shown only when its resource id is positive, and 0 hides it. For
     * example, resIdRetryButton 0 gives a retry screen with no button.
     */
    fun showRetryView(viewMain: View, viewRetry: View, ivRetryIcon: ImageView, tvRetry: TextView, tvRetrySubLabel: TextView, btnRetry: Button, resIdRetryIcon: Int, resIdRetry: Int, resIdRetrySubLabel: Int, resIdRetryButton: Int) {
        viewMain.visibility = View.GONE
        viewRetry.visibility = View.VISIBLE
        if (resIdRetryIcon > 0) {
            ivRetryIcon.setImageResource(resIdRetryIcon)
            ivRetryIcon.visibility = View.VISIBLE
        } else {
            ivRetryIcon.visibility = View.GONE
        }
        if (resIdRetry > 0) {
            tvRetry.setText(resIdRetry)
            tvRetry.visibility = View.VISIBLE
        } else {
            tvRetry.visibility = View.GONE
        }
        if (resIdRetrySubLabel > 0) {
            tvRetrySubLabel.setText(resIdRetrySubLabel)
            tvRetrySubLabel.visibility = View.VISIBLE
        } else {
            tvRetrySubLabel.visibility = View.GONE
        }
        if (resIdRetryButton > 0) {
            btnRetry.setText(resIdRetryButton)
            btnRetry.visibility = View.VISIBLE
        } else {
            btnRetry.visibility = View.GONE
        }
    }

    /**
     * Choosing Yes starts the login screen in a cleared task, then sends the logout request from
     * the same activity and deletes the external cache directory. Choosing No does nothing.
     */
    fun confirmLogout(activity: FragmentActivity) {
        AppAlertDialog.getSfAlertDialog().showDialogWithResources(activity, R.string.app_label, R.string.logout_msg, R.string.yes, R.string.no, 0, object : AlertDialogListener {
            override fun getAlertDialogAction(isPositive: Boolean, dialogType: Int) {
                if (isPositive) {
                    finishAllAndStartLogin(activity)
                    logOut(activity)
                    AppUtils.deleteRecursively(activity.externalCacheDir)
                }
            }
        })
    }

    fun replaceFragment(currentActivity: FragmentActivity, fragment: Fragment, containerId: Int, tag: String, addToBackStack: Boolean) {
        val fragmentManager = currentActivity.supportFragmentManager
        val fragmentTransaction = fragmentManager.beginTransaction()
        // The back stack entry below has a null name, so it can only be popped in order, not by
        // name.
        fragmentTransaction.replace(containerId, fragment, tag)
        fragmentTransaction.setCustomAnimations(R.anim.fragment_slide_left_enter, R.anim.fragment_slide_left_exit, R.anim.fragment_slide_right_enter, R.anim.fragment_slide_right_exit)
        if (addToBackStack) {
            fragmentTransaction.addToBackStack(null)
        }
        fragmentTransaction.commit()
    }

    /**
     * A null or finishing activity gets no dialog, so nothing is attached to a closing window. A
     * null or empty server message falls back to the session_expired string. Pressing Login always
     * returns to the login screen, and the logout request is sent only when isLogoutApiCall is
     * true.
     */
    fun showSessionExpiredDialog(activity: FragmentActivity?, serverMessage: String?, isLogoutApiCall: Boolean) {
        if (activity == null || activity.isFinishing) {
            return
        }
        val message = if (TextUtils.isEmpty(serverMessage)) activity.getString(R.string.session_expired) else serverMessage
        AppAlertDialog.getSfAlertDialog().showDialog(activity, activity.getString(R.string.app_name), message, activity.getString(R.string.login), null, 0, object : AlertDialogListener {
            override fun getAlertDialogAction(isPositive: Boolean, dialogType: Int) {
                if (isLogoutApiCall) {
                    finishAllAndStartLogin(activity)
                    logOut(activity)
                } else {
                    finishAllAndStartLogin(activity)
                }
            }
        })
    }

    /**
     * With a null manager, or no entry named "MY_FRAGMENT", nothing is popped.
     */
    fun popToMyFragment(fm: FragmentManager?) {
        if (fm != null) {
            // Flag 1 also pops the "MY_FRAGMENT" entry itself
            fm.popBackStackImmediate("MY_FRAGMENT", 1)
        }
    }


    /**
     * Records the focused view, then checks the views in list order and stops at the first
     * failure, moving focus to it. An AppCompatSpinner passes or fails by
     * validateSpinner.isValidSelection. Other views pass or fail by validator.validate.
     */
    fun validateFields(views: List<View>, validateSpinner: SpinnerValidator, validator: FormValidator) {
        var viewHasFocus: View? = null
        for (view in views) {
            if (view.hasFocus()) {
                viewHasFocus = view
                break
            }
        }
        val size = views.size

        var isValid: Boolean
        for (i in 0 until size) {
            // validate runs on every view visited, spinners included, before the type check
            // decides which result counts.
            isValid = validator.validate(views[i])
            if (views[i] is AppCompatSpinner) {
                if (!validateSpinner.isValidSelection(views[i] as Spinner)) {
                    AppUtils.resetFocus(views[i])
                    return
                }
            } else {
                if (!isValid) {
                    AppUtils.resetFocus(views[i])
                    // When a field fails and the view that had focus was a TextInputEditText, that
                    // view's current text is set again and revalidated.
                    if (viewHasFocus is TextInputEditText) {
                        val editText = viewHasFocus as TextInputEditText
                        editText.setText(editText.editableText.toString())
                        validator.validate(viewHasFocus)
                    }
                    return
                }
            }
        }
    }

    /**
     * Checks every spinner and does not stop at the first failure, so all invalid ones are marked
     * at once. A valid spinner gets a black tint and its label error cleared, and an invalid one
     * gets a red tint and an error on its label. Tints apply only on Lollipop or newer. Returns
     * false if any spinner is invalid.
     */
    fun highlightValidation(context: Context?, validatorList: List<SpinnerValidator>?): Boolean {
        var valid = true
        for (validation in validatorList!!) {
            if (validation.isValidSelection(validation.spinner)) {
                val color = ContextCompat.getColorStateList(context!!, R.color.black)
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    validation.spinner.backgroundTintList = color
                }
                validation.clearError(validation.label)
            } else {
                val color = ContextCompat.getColorStateList(context!!, R.color.colorRedErrorOrRejected)
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    validation.spinner.backgroundTintList = color
                }
                validation.showError(validation.label, context)
                valid = false
            }
        }
        return valid
    }

    /**
     * Only users whose stored USER_TYPE matches NON_LDAP, ignoring case, get secureId and
     * channelUserMobileNo added to the JSON request. Other users get the string back unchanged.
     * The pair is built once and reused until clearGatewayCallback resets it.
     */
    fun addChannelUserParameters(context: Context, parameterString: String): String? {
        var requestParamsStringNew: String? = parameterString
        if (LoginMode.NON_LDAP.value.equals(SessionStore.getString(AppConstants.USER_TYPE), ignoreCase = true)) {
            if (channelUserExtraRequestParameters == null || channelUserExtraRequestParameters!!.length() == 0) {
                channelUserExtraRequestParameters = JSONObject()
                channelUserExtraRequestParameters!!.put("secureId", DeviceIdProvider.getDeviceId(context))
                channelUserExtraRequestParameters!!.put("channelUserMobileNo", SessionStore.getString("channelUserMobileNo"))
            }
            // parameterString must hold a JSON object, otherwise JSONObject throws. The cached
            // values overwrite any keys of the same name.
            val requestParams = JSONObject(parameterString)
            requestParams.put("secureId", channelUserExtraRequestParameters!!["secureId"])
            requestParams.put("channelUserMobileNo", channelUserExtraRequestParameters!!["channelUserMobileNo"])
            requestParamsStringNew = requestParams.toString()
        }
        return requestParamsStringNew
    }

    /**
     * Input without a space comes back unchanged, and an empty string returns empty. Otherwise the
     * part before the first space is read as yyyy-MM-dd and rewritten as dd-MM-yyyy, dropping the
     * time part. A mismatched date makes parse throw ParseException, which is not caught here.
     */
    @SuppressLint("SimpleDateFormat")
    fun convertOldDateFormat(stringDate: String): String {
        val arrayList = stringDate.split(" ")
        if (arrayList.size < 2) {
            return arrayList[0]
        }
        val dateFormat = SimpleDateFormat("yyyy-MM-dd")
        val parse = dateFormat.parse(arrayList[0]) as Date
        val dateFormat2 = SimpleDateFormat("dd-MM-yyyy")
        return dateFormat2.format(parse)
    }
    /**
     * Returns true only when PackageManager finds the package. A null context or
     * NameNotFoundException gives false. GET_ACTIVITIES asks for activity info as well, but only
     * whether the lookup succeeds is used.
     */
    fun isPackageInstalled(context: Context?, packageName: String): Boolean {
        if (context == null) {
            return false
        }

        val pm: PackageManager = context.getPackageManager()
        try {
            pm.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES)
            return true
        } catch (e: PackageManager.NameNotFoundException) {
        }
        return false
    }
}
