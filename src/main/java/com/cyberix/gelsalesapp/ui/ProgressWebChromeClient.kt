/*
 * Dismisses the shared progress dialog once a WebView reports its page load at 100 percent, and
 * ignores all earlier progress values.
 */
package com.cyberix.gelsalesapp.ui

import android.webkit.WebChromeClient
import android.webkit.WebView

import com.cyberix.gelsalesapp.util.ProgressDialogUtils

internal class ProgressWebChromeClient : WebChromeClient() {
    override fun onProgressChanged(view: WebView, newProgress: Int) {
        if (newProgress == 100) {
            // Dismiss a spinner
            ProgressDialogUtils.dismissProgressDialog()
        }
    }
}
