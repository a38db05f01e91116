/*
 * Shows an eNACH or e-consent web page inside a WebView after asking the server for its address.
 * onCreate configures the WebView and picks the mode from the "isForEConcern" intent extra. It
 * also sets the title and exit message before calling fetchEnachUrl. A successful reply passes the
 * URL from the EnachUrl payload to loadPage. loadPage installs a client that records main-frame
 * errors in isPageError and, when the page finishes, shows either the page or the retry view. A
 * progress dialog shown before each load is dismissed by ProgressWebChromeClient at 100 percent,
 * and back navigation walks WebView history before asking to exit.
 */
package com.cyberix.gelsalesapp.ui

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import com.appdynamics.eumagent.runtime.InstrumentationCallbacks
import com.cyberix.corelibrarypl.source.utils.JsonUtils
import com.cyberix.corelibrarypl.source.model.NetworkUtils
import com.cyberix.gelsalesapp.AppApplication
import com.cyberix.gelsalesapp.R
import com.cyberix.gelsalesapp.constants.ApiAction
import com.cyberix.gelsalesapp.constants.OperationType
import com.cyberix.gelsalesapp.custom_views.CustomToast
import com.cyberix.gelsalesapp.databinding.ActivityInitiateEnachBinding
import com.cyberix.gelsalesapp.database.Repository
import com.cyberix.gelsalesapp.network.ApiClient
import com.cyberix.gelsalesapp.ui.base.BaseActivity
import com.cyberix.gelsalesapp.ui.callbacks.AlertDialogListener
import com.cyberix.gelsalesapp.ui.callbacks.ApiCallback
import com.cyberix.gelsalesapp.ui.dialogs.AppAlertDialog
import com.cyberix.gelsalesapp.ui.model.EnachUrl
import com.cyberix.gelsalesapp.ui.model.StandardResponse
import com.cyberix.gelsalesapp.util.AppLogger
import com.cyberix.gelsalesapp.util.ProgressDialogUtils
import com.cyberix.gelsalesapp.util.SalesAppController
import com.cyberix.gelsalesapp.util.SessionStore
import org.json.JSONObject
import java.lang.reflect.InvocationTargetException

class InitiateEnachActivity : BaseActivity(), View.OnClickListener {

    private lateinit var mBinding: ActivityInitiateEnachBinding

    /**
     * Set per mode in onCreate and shown by both the back-press and the home-button exit dialogs.
     */
    private var dialogExitMessage = ""

    /**
     * Reset in onPageStarted, set by main-frame errors and read in onPageFinished, so it describes
     * only the most recent navigation.
     */
    private var isPageError = false

    @SuppressLint("SdCardPath")
    private fun configureWebSettings(webSettings: WebSettings) {
        try {
            // Each setter is looked up by reflection, so one missing from the platform's
            // WebSettings throws NoSuchMethodException, which is logged and skips every setter
            // after it in this block.
            val setDomStorageEnabled = WebSettings::class.java.getMethod("setDomStorageEnabled", Boolean::class.javaPrimitiveType)
            setDomStorageEnabled.invoke(webSettings, true)

            // Enable database
            val setDatabaseEnabled = WebSettings::class.java.getMethod("setDatabaseEnabled", Boolean::class.javaPrimitiveType)
            setDatabaseEnabled.invoke(webSettings, true)
            val setDatabasePath = WebSettings::class.java.getMethod("setDatabasePath", String::class.java)
            // Both storage paths are built from packageName under /data/data, the app's private
            // data directory.
            setDatabasePath.invoke(webSettings, "/data/data/" + packageName + "/databases/")

            // App cache
            val setAppCacheMaxSize = WebSettings::class.java.getMethod("setAppCacheMaxSize", Long::class.javaPrimitiveType)
            // 8 * 1024 * 1024 = 8,388,608 bytes, converted to Long to match the primitive long
            // parameter looked up above.
            setAppCacheMaxSize.invoke(webSettings, (8 * 1024 * 1024).toLong())
            val setAppCachePath = WebSettings::class.java.getMethod("setAppCachePath", String::class.java)
            setAppCachePath.invoke(webSettings, "/data/data/" + packageName + "/cache/")
            val setAppCacheEnabled = WebSettings::class.java.getMethod("setAppCacheEnabled", Boolean::class.javaPrimitiveType)
            setAppCacheEnabled.invoke(webSettings, true)
        } catch (ex: NoSuchMethodException) {
            AppLogger.logException("InitiateEnachActivity", ex)
        } catch (ex1: InvocationTargetException) {
            AppLogger.logException("InitiateEnachActivity", ex1)
        } catch (ex2: IllegalAccessException) {
            AppLogger.logException("InitiateEnachActivity", ex2)
        }
    }

    private fun loadPage(url: String) {
        // A new client is installed on every call, replacing the previous one; error state is
        // shared with it through the isPageError field.
        mBinding.webView.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                InstrumentationCallbacks.onPageFinishedCalled(this, view, url)
                // onPageFinished also fires after a failed load, so the flag decides between the
                // retry view and the page.
                if (isPageError) {
                    SalesAppController.getOurInstance().showRetryView(mBinding.webView, mBinding.llLeadNotFound.llInitialLabel, mBinding.llLeadNotFound.ivRetryIcon, mBinding.llLeadNotFound.tvRetry, mBinding.llLeadNotFound.tvRetrySubLabel, mBinding.llLeadNotFound.btnRetry,
                            R.drawable.no_lead_icon, R.string.web_page_error, 0,
                            R.string.retry)
                } else {
                    SalesAppController.getOurInstance().showMainView(mBinding.webView, mBinding.llLeadNotFound.llInitialLabel)
                    // Makes the WebView visible whatever state showMainView leaves it in.
                    mBinding.webView.visibility = View.VISIBLE
                }
            }

            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                // Clears an error left by an earlier load, so a successful retry shows the page
                // instead of the retry view.
                isPageError = false
            }

            // This overload also fires for failed sub-resources, so only a main-frame failure
            // shows the retry view when the page finishes.
            override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
                if (request?.isForMainFrame == true) {
                    isPageError = true
                }

            }
        }
        // This client dismisses the progress dialog shown by fetchEnachUrl and onClick.
        mBinding.webView.webChromeClient = ProgressWebChromeClient()
        InstrumentationCallbacks.loadUrlCalled(mBinding.webView)

        mBinding.webView.loadUrl(url)
    }

    private fun fetchEnachUrl(isForEConcern: Boolean) {

        val messageBody = JSONObject()

        // The if-expression writes the mode's actionName into the body and also yields the
        // matching operation name passed to callApi.
        val operation = if (isForEConcern) {
            messageBody.put("actionName", ApiAction.ECONSENT_WEB_PAGE.actionName)
            OperationType.ECONSENT_WEB_PAGE.operationName
        } else {
            messageBody.put("actionName", ApiAction.ENACH_WEB_PAGE.actionName)
            OperationType.ENACH_WEB_PAGE.operationName
        }
        // userName and userId are both read from the "pl_user_id" session key.
        messageBody.put("userName", SessionStore.getString("pl_user_id")
                .toString())
        messageBody.put("userId", SessionStore.getString("pl_user_id"))
        ApiClient.getInstance().callApi(this, messageBody.toString(), ApiAction.ENACH_WEB_PAGE.actionName, operation, "InitiateEnachActivity", true, object : ApiCallback {
            override fun onAPISuccess(apiResponse: StandardResponse) {
                // The parse result may be null; a null object or an empty URL for the current mode
                // falls through to the toast, while the early returns keep the toast for those
                // cases only.
                val enachUrl = JsonUtils.fromJson(apiResponse.getData(), EnachUrl::class.java)
                if (isForEConcern) {
                    if (enachUrl != null && !enachUrl.getEmployeePortalUrl().isNullOrEmpty()) {
                        ProgressDialogUtils.showProgressDialog(this@InitiateEnachActivity)
                        loadPage(enachUrl.getEmployeePortalUrl()!!)
                        return
                    }
                } else {
                    if (enachUrl != null && !enachUrl.geteNachAccessUrl().isNullOrEmpty()) {
                        ProgressDialogUtils.showProgressDialog(this@InitiateEnachActivity)
                        loadPage(enachUrl.geteNachAccessUrl()!!)
                        return
                    }
                }
                CustomToast.message(applicationContext, "Please sync master data")
            }

            override fun onAPIFailure(errorMessage: String, responseCode: Int) {

            }
        })
    }

    /**
     * A nested rather than inner class, so it holds no activity reference and dismisses through
     * ProgressDialogUtils; progress values below 100 are ignored.
     */
    private class ProgressWebChromeClient : WebChromeClient() {
        override fun onProgressChanged(view: WebView, newProgress: Int) {
            if (newProgress == 100) {
                ProgressDialogUtils.dismissProgressDialog()
            }
        }
    }

    override fun onBackPressed() {
        // For example, after two in-page navigations, two back presses step through history before
        // the exit dialog appears.
        if (mBinding.webView.canGoBack()) {
            mBinding.webView.goBack()
        } else {
            AppAlertDialog.getSfAlertDialog().showDialog(this@InitiateEnachActivity, getString(R.string.app_label),
                    dialogExitMessage, getString(R.string.yes), getString(R.string.no), 0,
                    object : AlertDialogListener {
                        override fun getAlertDialogAction(selected: Boolean, selectedIndex: Int) {
                            if (selected) {
                                finish()
                            }
                        }
                    })
        }
    }

    /**
     * Only the retry button is given this listener in onCreate, so v is not checked. Without a
     * network, only a toast is shown and the retry view stays.
     */
    override fun onClick(v: View?) {
        if (NetworkUtils.isNetworkAvailable(this)) {
            // reload triggers onPageStarted again, which clears isPageError before the new result
            // arrives.
            mBinding.webView.reload()
            ProgressDialogUtils.showProgressDialog(this)
        } else CustomToast.message(this, getString(R.string.network_error))
    }


    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView(this@InitiateEnachActivity, R.layout.activity_initiate_enach)
        setSupportActionBar(mBinding.toolbar as Toolbar)

        val btnAction = supportActionBar
        btnAction?.setDisplayHomeAsUpEnabled(true)
        btnAction?.setDisplayShowHomeEnabled(true)

        mBinding.llLeadNotFound.btnRetry.setOnClickListener(this)

        mBinding.webView.settings.builtInZoomControls = true
        mBinding.webView.settings.setSupportZoom(true)
        mBinding.webView.setBackgroundColor(Color.TRANSPARENT)
        mBinding.webView.scrollBarStyle = View.SCROLLBARS_OUTSIDE_INSET
        // JavaScript and file access are enabled directly; the reflective settings below are
        // layered on top.
        mBinding.webView.settings.javaScriptEnabled = true
        mBinding.webView.settings.allowFileAccess = true

        configureWebSettings(mBinding.webView.settings)

        Repository(application)

        // With extras present and isForEConcern true, the e-consent page is requested. With no
        // extras, the eNACH page is requested.
        if (intent.extras != null) {
            val extras = intent.extras

            var isForEConcern = false

            extras?.let {
                isForEConcern = extras.getBoolean("isForEConcern", false)
            }
            if (isForEConcern) {
                // supportActionBar was set from the toolbar above, so it is non-null here.
                supportActionBar!!.title = getString(R.string.econcern)
                dialogExitMessage = getString(R.string.e_concern_exit)
                fetchEnachUrl(true)
            }
        } else {
            supportActionBar!!.title = getString(R.string.enach)
            dialogExitMessage = getString(R.string.e_nach_exit)
            fetchEnachUrl(false)
        }
    }

    /**
     * This method attaches the menu file created
     *
     * @param menu instance of the Menu interface
     * @return always true
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        val inflater = menuInflater
        inflater.inflate(R.menu.menu_logout, menu)
        return true
    }

    /**
     * Called when user clicks on any menu option e.g. Logout or Home
     *
     * @param item holds the reference of the menu item selected
     * @return result of the default menu item handling
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.menu_logout) {
            SalesAppController.getOurInstance().confirmLogout(this)
        } else if (item.itemId == android.R.id.home) {
            // Unlike onBackPressed, the home button goes straight to the exit dialog without
            // stepping back through WebView history.
            AppAlertDialog.getSfAlertDialog()
                    .showDialog(
                            this@InitiateEnachActivity,
                            getString(R.string.app_label),
                            dialogExitMessage,
                            getString(R.string.yes),
                            getString(R.string.no),
                            0,
                            object : AlertDialogListener {

                                override fun getAlertDialogAction(selected: Boolean, selectedIndex: Int) {
                                    if (selected) {
                                        finish()
                                    }
                                }
                            }
                    )


        }
        return super.onOptionsItemSelected(item)
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, so the application's fragmentActivity points at this screen each
        // time it becomes visible again.
        AppApplication.getInstance().fragmentActivity = this
    }
}
