/*
 * Shows a non-cancelable alert and reports which button was tapped to an AlertDialogListener,
 * together with a caller-chosen action id. An optional title is drawn bold in the primary color.
 * The companion object creates one instance lazily and hands it out. The resource-id entry point
 * turns ids into strings and passes them to the string-based showDialog, which builds and shows
 * the dialog.
 */
package com.cyberix.gelsalesapp.ui.dialogs

import android.content.Context
import android.text.Html
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import com.cyberix.gelsalesapp.R
import com.cyberix.gelsalesapp.ui.callbacks.AlertDialogListener
import com.cyberix.gelsalesapp.util.AppLogger

/**
 * The private constructor means callers reach this class only through getSfAlertDialog.
 */
class AppAlertDialog private constructor() {
    fun showDialogWithResources(
        context: Context?,
        @StringRes title: Int,
        @StringRes message: Int, @StringRes positiveButton: Int, @StringRes negativeButton: Int,
        actionId: Int, listener: AlertDialogListener?
    ) {
        // A resource id of zero or below becomes null, so passing 0 drops the title or message, or
        // leaves out the negative button; with a null context nothing is shown.
        if (context != null) showDialog(
            context,
            if (title > 0) context.getString(title) else null,
            if (message > 0) context.getString(message) else null,
            if (positiveButton > 0) context.getString(positiveButton) else null,
            if (negativeButton > 0) context.getString(negativeButton) else null,
            actionId, listener
        )
    }

    fun showDialog(
        context: Context?, title: String?, message: String?,
        positiveButton: String?, negativeButton: String?, actionId: Int, listener: AlertDialogListener?
    ) {
        if (context == null) return
        val alertDialogBuilder = AlertDialog.Builder(context)

        if (!TextUtils.isEmpty(title)) {
            val foregroundColorSpan = ForegroundColorSpan(ContextCompat.getColor(context, R.color.colorPrimary))
            var spannableStringBuilder: SpannableStringBuilder? = null

            if (!TextUtils.isEmpty(title)) {
                // Wrapping the title in a b tag and parsing it as HTML gives the bold style, then
                // the color span is laid from index 0 to the length of the raw title string.
                spannableStringBuilder = SpannableStringBuilder(Html.fromHtml("<b>$title</b>"))
                spannableStringBuilder.setSpan(
                    foregroundColorSpan, 0, title!!.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
            if (spannableStringBuilder != null) alertDialogBuilder.setTitle(spannableStringBuilder)
        }

        alertDialogBuilder.setMessage(message)
        // Back presses and outside taps cannot close the dialog, so it normally ends through one
        // of its buttons.
        alertDialogBuilder.setCancelable(false)

        // Each button cancels the dialog first and then reports true for positive or false for
        // negative with the same actionId, so one listener can tell several dialogs apart.
        alertDialogBuilder.setPositiveButton(positiveButton) { dialog, _ ->
            dialog.cancel()
            listener?.getAlertDialogAction(true, actionId)
        }

        // The negative button is added only when its text is non-null, so passing null gives a
        // single-button alert.
        if (negativeButton != null) alertDialogBuilder.setNegativeButton(
            negativeButton
        ) { dialog, _ ->
            dialog.cancel()
            listener?.getAlertDialogAction(false, actionId)
        }
        // Any exception thrown while creating or showing is logged under the tag "AlertDialog" and
        // does not reach the caller.
        try {
            val appCompatDialog = alertDialogBuilder.create()
            appCompatDialog.show()
        } catch (e: Exception) {
            AppLogger.logException("AlertDialog", e)
        }
    }

    companion object {
        private var sfAlertDialog: AppAlertDialog? = null

        /**
         * Creates the instance on the first call and returns that same one afterwards; showDialog
         * keeps no state between calls and uses only its arguments.
         */
        fun getSfAlertDialog(): AppAlertDialog {
            if (sfAlertDialog == null) sfAlertDialog =
               AppAlertDialog()
            return sfAlertDialog as AppAlertDialog
        }
    }
}
