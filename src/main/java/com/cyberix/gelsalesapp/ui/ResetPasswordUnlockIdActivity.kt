/*
 * Hosts a WebView that loads a fixed self-service page, shows a retry panel when the main page
 * fails, and asks for confirmation before leaving. onCreate binds the layout and sets zoom,
 * JavaScript and file access. It then runs configureWebSettings and setupWebView, so the settings
 * apply before the first load. The WebViewClient shares the isPageError flag across onPageStarted,
 * onReceivedError and onPageFinished to pick the retry view or the main view. The retry button
 * goes through onClick, which reloads the page and shows the progress dialog that
 * ProgressWebChromeClient dismisses at full progress.
 */
package com.cyberix.gelsalesapp.ui

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil

import com.appdynamics.eumagent.runtime.InstrumentationCallbacks
import com.cyberix.corelibrarypl.source.model.NetworkUtils
import com.cyberix.gelsalesapp.R
import com.cyberix.gelsalesapp.databinding.WebViewBindingBase
import com.cyberix.gelsalesapp.custom_views.CustomToast
import com.cyberix.gelsalesapp.ui.callbacks.AlertDialogListener
import com.cyberix.gelsalesapp.ui.dialogs.AppAlertDialog
import com.cyberix.gelsalesapp.util.AppLogger
import com.cyberix.gelsalesapp.util.ProgressDialogUtils
import com.cyberix.gelsalesapp.util.SalesAppController

import java.lang.reflect.InvocationTargetException

class ResetPasswordUnlockIdActivity : AppCompatActivity(), View.OnClickListener {
    /**
     * Set in onCreate, and every later access uses !!, so the methods here assume onCreate has
     * already run.
     */
    private var mBinding: WebViewBindingBase? = null
    /**
     * Reset at the start of each page load and set by main-frame errors, then read in
     * onPageFinished to choose which view to show.
     */
    private var isPageError = false

    @SuppressLint("SdCardPath")
    private fun configureWebSettings(settings: WebSettings) {
        try {
            // Each setter is looked up by name through reflection. All of them share one try, so
            // if any lookup or call throws, the setters after it are skipped and the failure is
            // only logged.
            val domStorageEnabled = WebSettings::class.java.getMethod("setDomStorageEnabled", Boolean::class.javaPrimitiveType)
            domStorageEnabled.invoke(settings, true)

            val databaseEnabled = WebSettings::class.java.getMethod("setDatabaseEnabled", Boolean::class.javaPrimitiveType)
            databaseEnabled.invoke(settings, true)

            val databasePath = WebSettings::class.java.getMethod("setDatabasePath", String::class.java)
            databasePath.invoke(settings, "/data/data/$packageName/databases/")

            val appCacheMaxSize = WebSettings::class.java.getMethod("setAppCacheMaxSize", java.lang.Long.TYPE)
            // 8 MiB: 1024 * 1024 * 8 = 8,388,608 bytes.
            appCacheMaxSize.invoke(settings, 1024 * 1024 * 8)

            val appCachePath = WebSettings::class.java.getMethod("setAppCachePath", String::class.java)
            appCachePath.invoke(settings, "/data/data/$packageName/cache/")

            val appCacheEnabled = WebSettings::class.java.getMethod("setAppCacheEnabled", Boolean::class.javaPrimitiveType)
            appCacheEnabled.invoke(settings, true)

        } catch (e: NoSuchMethodException) {
            AppLogger.logException("InitiateEnachActivity", e)
        } catch (e: InvocationTargetException) {
            AppLogger.logException("InitiateEnachActivity", e)
        } catch (e: IllegalAccessException) {
            AppLogger.logException("InitiateEnachActivity", e)
        }
    }

    private fun setupWebView() {
        val webView = mBinding!!.webView

        webView.webViewClient = object : WebViewClient() {

            override fun onPageStarted(view: WebView?, url: String?, bitmap: Bitmap?) {
                // Clears the flag so an error from an earlier load does not mark this load as
                // failed.
                isPageError = false
            }

            // This callback also fires for sub-resources; only a main frame error marks the
            // whole page as failed.
            override fun onReceivedError(view: WebView?, webResourceRequest: WebResourceRequest?, error: WebResourceError?) {
                if (webResourceRequest?.isForMainFrame == true) isPageError = true
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                InstrumentationCallbacks.onPageFinishedCalled(this, view, url)
                // For example, a main-frame failure sets the flag, so the retry panel is shown. A
                // page whose only errors come from sub-resources keeps the flag false and shows
                // the web view.
                if (isPageError) {
                    SalesAppController.getOurInstance().showRetryView(mBinding!!.webView, mBinding!!.llLeadNotFound.llInitialLabel,
                            mBinding!!.llLeadNotFound.ivRetryIcon, mBinding!!.llLeadNotFound.tvRetry,
                            mBinding!!.llLeadNotFound.tvRetrySubLabel, mBinding!!.llLeadNotFound.btnRetry,
                            R.drawable.no_lead_icon, R.string.web_page_error, 0,
                            R.string.retry)
                } else {
                    SalesAppController.getOurInstance().showMainView(mBinding!!.webView, mBinding!!.llLeadNotFound.llInitialLabel)
                    mBinding!!.webView.visibility = View.VISIBLE
                }
            }
        }

        // Dismisses the progress dialog that onClick shows once loading reaches 100.
        webView.webChromeClient = ProgressWebChromeClient()
        InstrumentationCallbacks.loadUrlCalled(webView)

        webView.loadUrl(" https://selfservice.example/SelfServicePortal")
    }

    override fun onBackPressed() {
        // Back first steps through the WebView's history, and asks to exit only when no earlier
        // page is left.
        if (mBinding!!.webView.canGoBack()) {
            mBinding!!.webView.goBack()
        } else {
            AppAlertDialog.getSfAlertDialog().showDialog(this, getString(R.string.app_label),
                    getString(R.string.exit_confirmation), getString(R.string.yes),
                    getString(R.string.no), 0, object : AlertDialogListener {
                override fun getAlertDialogAction(state: Boolean, code: Int) {
                    if (state) {
                        // Only a yes answer finishes the activity; answering no leaves it open.
                        finish()
                    }
                }
            })
        }
    }

    override fun onClick(v: View?) {
        // Without a network a toast is shown and neither a reload nor the spinner starts, so the
        // retry panel stays visible.
        if (NetworkUtils.isNetworkAvailable(this)) {
            mBinding!!.webView.reload()
            ProgressDialogUtils.showProgressDialog(this)
        } else {
            CustomToast.message(this, getString(R.string.network_error))
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_reset_password_unlock_id)
        setSupportActionBar(mBinding!!.toolbar as Toolbar)
        if (supportActionBar != null) {
            supportActionBar!!.setDisplayHomeAsUpEnabled(true)
            supportActionBar!!.setDisplayShowHomeEnabled(true)
        }

        // The retry button is the only view registered with onClick here, so onClick needs no
        // check on which view was clicked.
        mBinding!!.llLeadNotFound.btnRetry.setOnClickListener(this)

        mBinding!!.webView.settings.builtInZoomControls = true
        mBinding!!.webView.settings.setSupportZoom(true)
        mBinding!!.webView.setBackgroundColor(Color.TRANSPARENT)
        mBinding!!.webView.scrollBarStyle = View.SCROLLBARS_OUTSIDE_INSET
        mBinding!!.webView.settings.javaScriptEnabled = true
        mBinding!!.webView.settings.allowFileAccess = true
        // Must run before setupWebView so the storage settings are already in place when loadUrl
        // starts the first load.
        configureWebSettings(mBinding!!.webView.settings)
        setupWebView()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when {
            // The toolbar's up arrow gets the same exit confirmation as pressing back with no web
            // history left.
            item.itemId == android.R.id.home -> {
                AppAlertDialog.getSfAlertDialog().showDialog(this, getString(R.string.app_label),
                        getString(R.string.exit_confirmation), getString(R.string.yes),
                        getString(R.string.no), 0, object : AlertDialogListener {
                    override fun getAlertDialogAction(state: Boolean, code: Int) {
                        if (state) {
                            finish()
                        }
                    }
                })
                // super runs as soon as showDialog returns, and the activity finishes only later,
                // from the dialog callback, if the user agrees.
                return super.onOptionsItemSelected(item)
            }
            else -> {
                // If we got here, the user's action was not recognized.
                // Invoke the superclass to handle it.
                return super.onOptionsItemSelected(item)
            }

        }
    }
}
