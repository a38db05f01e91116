package com.cyberix.gelsalesapp.network

import android.app.Activity
import androidx.fragment.app.FragmentActivity
import com.cyberix.corelibrarypl.source.gatewayCommunications.GatewayCallback
import com.cyberix.corelibrarypl.source.gatewayCommunications.GatewayManager
import com.cyberix.corelibrarypl.source.gatewayCommunications.GatewayResponse
import com.cyberix.corelibrarypl.source.logging.Logger
import com.cyberix.gelsalesapp.custom_views.CustomToast
import com.cyberix.gelsalesapp.ui.callbacks.ApiCallback
import com.cyberix.gelsalesapp.ui.model.StandardResponse
import com.cyberix.gelsalesapp.util.SalesAppController
import com.google.gson.Gson

/**
 * The app's one way to the gateway. Sends a JSON payload through GatewayManager (the operation name
 * is the request's method), keeps the session cookie the gateway returns, and hands the reply body
 * to the caller as a StandardResponse: statusCode 200 to onAPISuccess, any other to onAPIFailure
 * with the body's description and code. Gateway errors go to onAPIFailure with their code; 402
 * (no session, or the session ended) first shows the session-expired dialog.
 */
class ApiClient private constructor() {

    companion object {
        /**
         * One shared client is created with the class. It holds no per-call state, so concurrent
         * calls do not share anything here.
         */
        private val apiClient = ApiClient()

        fun getInstance(): ApiClient = apiClient
    }

    fun callApi(
        activity: Activity?,
        json: String?,
        actionName: String?,
        operationName: String?,
        screenName: String?,
        showProgress: Boolean,
        callback: ApiCallback
    ) {
        Logger.debug("ApiClient", "$screenName: $actionName")
        val gatewayManager = GatewayManager.instance
        if (gatewayManager == null) {
            // No gateway has been set up yet, so there is no session either.
            onGatewayError(activity, 402, null, callback)
            return
        }
        gatewayManager.sendRequest(activity, operationName, json, null, showProgress, object : GatewayCallback {
            override fun onSuccess(response: GatewayResponse) {
                keepSessionCookie(response)
                val standardResponse = Gson().fromJson(response.body, StandardResponse::class.java)
                // Only 200 counts as success. Any other code in the body is a failure, even though
                // the gateway call itself succeeded.
                if (standardResponse.statusCode == 200) {
                    callback.onAPISuccess(standardResponse)
                } else {
                    // A refusal of a request made with showProgress is shown here, once, for every caller.
                    if (showProgress) CustomToast.message(activity, standardResponse.description)
                    callback.onAPIFailure(standardResponse.description ?: "", standardResponse.statusCode)
                }
            }

            override fun onError(errorCode: Int, message: String?) {
                onGatewayError(activity, errorCode, message, callback)
            }
        })
    }

    private fun onGatewayError(activity: Activity?, errorCode: Int, message: String?, callback: ApiCallback) {
        if (errorCode == 402) {
            // With the session cleared, LoginActivity creates a new gateway session the next time
            // it starts.
            GatewayManager.session = null
            SalesAppController.getOurInstance().showSessionExpiredDialog(activity as? FragmentActivity, message, false)
        }
        // The caller hears of every failure, with an empty message rather than null when none was
        // given.
        callback.onAPIFailure(message ?: "", errorCode)
    }

    /**
     * The gateway's cookies become the session's keyId, which later requests and document uploads
     * send as their Cookie header.
     */
    private fun keepSessionCookie(response: GatewayResponse) {
        val cookies = response.cookieStore?.cookies
        val session = GatewayManager.session
        if (!cookies.isNullOrEmpty() && session != null) {
            // Example: cookies a=1 and b=2 give the keyId "a=1; b=2". A missing or empty cookie
            // list leaves the previous keyId in place.
            session.keyId = cookies.joinToString("; ") { it.name + "=" + it.value }
        }
    }
}
