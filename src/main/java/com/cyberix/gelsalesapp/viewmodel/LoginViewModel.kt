/*
 * Drives the login screen: it opens a gateway session, sends the user's credentials and routes the
 * user on from the server's reply. The first login, help or update-check action with no gateway
 * session runs initGatewayAndLogin, which stores the new session and AES key. It then calls back
 * into performLogin (or opens help, or runs the update check), and that second pass finds the
 * session and posts the login request. Success writes user type, vertical and flags to
 * SessionStore, sets the FCM topics and reports through the ActionListener saved by performLogin.
 * The layout binds employeeId and password, and submitLdapLogin publishes them through
 * userLoginLiveData to whoever observes it.
 */
package com.cyberix.gelsalesapp.viewmodel

import android.content.Intent
import android.os.SystemClock
import android.text.TextUtils
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.cyberix.corelibrarypl.source.device.DeviceIdProvider
import com.cyberix.corelibrarypl.source.constants.AppConstants
import com.cyberix.corelibrarypl.source.utils.JsonUtils
import com.cyberix.corelibrarypl.source.gatewayCommunications.GatewayManager
import com.cyberix.corelibrarypl.source.gatewayCommunications.SessionCallback
import com.cyberix.corelibrarypl.source.model.NetworkUtils
import com.cyberix.corelibrarypl.source.model.SessionData
import com.cyberix.gelsalesapp.R
import com.cyberix.gelsalesapp.constants.ApiAction
import com.cyberix.gelsalesapp.constants.LoginMode
import com.cyberix.gelsalesapp.constants.OperationType
import com.cyberix.gelsalesapp.constants.VerticalType
import com.cyberix.gelsalesapp.custom_views.CustomToast
import com.cyberix.gelsalesapp.network.ApiClient
import com.cyberix.gelsalesapp.ui.HelpAndSupportActivity
import com.cyberix.gelsalesapp.ui.NonLdapChangePasswordActivity
import com.cyberix.gelsalesapp.ui.ResetPasswordUnlockIdActivity
import com.cyberix.gelsalesapp.ui.callbacks.ActionListener
import com.cyberix.gelsalesapp.ui.callbacks.AlertDialogListener
import com.cyberix.gelsalesapp.ui.callbacks.ApiCallback
import com.cyberix.gelsalesapp.ui.dialogs.AppAlertDialog
import com.cyberix.gelsalesapp.ui.dialogs.RegisterMpinDialog
import com.cyberix.gelsalesapp.ui.model.Login
import com.cyberix.gelsalesapp.ui.model.StandardResponse
import com.cyberix.gelsalesapp.ui.model.appupdate.AppUpdateRequest
import com.cyberix.gelsalesapp.ui.model.appupdate.AppUpdateUtil
import com.cyberix.gelsalesapp.ui.model.appupdate.UpdateModel
import com.cyberix.gelsalesapp.util.AnalyticsTracker
import com.cyberix.gelsalesapp.util.AppLogger
import com.cyberix.gelsalesapp.util.AppUtils
import com.cyberix.gelsalesapp.util.CryptoUtils
import com.cyberix.gelsalesapp.util.SalesAppController
import com.cyberix.gelsalesapp.util.SessionStore
import com.google.firebase.messaging.FirebaseMessaging
import org.json.JSONObject

class LoginViewModel : ViewModel() {

  /**
   * Created on first read of userLoginLiveData; submitLdapLogin writes through it with !!, so that
   * getter must be read first.
   */
  private var userLoginMutableLiveData: MutableLiveData<Login>? = null
  val employeeId = MutableLiveData<String>()
  val password = MutableLiveData<String>()
  /**
   * Counts non-LDAP failures whose code is 500 and whose message is "Invalid password"; nothing
   * shown resets it during this ViewModel's life.
   */
  private var invalidOTPAttempts: Int = 0
  /**
   * Kept from the last initGatewayAndLogin call so that onSupportClicked can pass the same flag if
   * it has to open a session.
   */
  private var isRequestForForgetMPin = false
  /**
   * Saved by performLogin so that the session callback in initGatewayAndLogin can re-enter
   * performLogin with the same listener.
   */
  private var loginSuccessCallBack: ActionListener? = null

  // Mis-click Prevention, using threshold of 1000 ms
  private var mLastClickTime: Long = 0

  /**
   * Shown only after an LDAP login whose user has no MPIN yet; the dialog is added under a fixed
   * fragment tag.
   */
  private fun showRegisterMPinDialog(activity: FragmentActivity) {
    val registerMPinDialogFragment = RegisterMpinDialog.newInstance()
    registerMPinDialogFragment.show(activity.supportFragmentManager, "RegisterMPinDialogFragment")

  }

  /**
   * Clicks less than 1000 ms apart are ignored. For example, a click at 5000 ms and the next at
   * 5600 ms gives 600 < 1000, so the second is dropped. With no session yet, help opens only after
   * initGatewayAndLogin has created one.
   */
  fun onSupportClicked(activity: AppCompatActivity) {
    if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
      return
    }
    mLastClickTime = SystemClock.elapsedRealtime()
    if (GatewayManager.session == null) {
      initGatewayAndLogin(null, true, activity, isRequestForForgetMPin)
    } else {
      val intent = Intent(activity, HelpAndSupportActivity::class.java)
      intent.putExtra("isLoginActivity", true)
      SalesAppController.getOurInstance().startActivityOrShowRootWarning(activity, intent, false)
    }
  }

  /**
   * Posts a fixed app name, version and platform to the update endpoint. AppUpdateCallback gets
   * the same version string for AppUpdateUtil to work with.
   */
  fun checkForAppUpdate(activity: FragmentActivity) {
    val appUpdateRequest = AppUpdateRequest()
    appUpdateRequest.appName = "GEL Sales"
    appUpdateRequest.version = "1.0.6"
    appUpdateRequest.platform = "ANDROID"
    val data = JsonUtils.toJson(appUpdateRequest)
    ApiClient.getInstance().callApi(
      activity,
      data,
      ApiAction.APP_UPDATE.actionName,
      OperationType.APP_UPDATE.operationName,
      "Login",
      true,
      AppUpdateCallback(activity, "1.0.6")
    )
  }

  /**
   * Requires a non-null login, because the !! below throws otherwise. If either password or
   * userName is empty, the call silently does nothing. Without a session it hands off to
   * initGatewayAndLogin and comes back here once the session exists.
   */
  fun performLogin(
    login: Login?,
    activity: FragmentActivity,
    forgotMPin: Boolean,
    loginSuccessCallBack: ActionListener
  ) {
    // Stored before any early return, so the session-creation path can reuse it.
    this.loginSuccessCallBack = loginSuccessCallBack
    if (NetworkUtils.isNetworkAvailable(activity)) {
      AppUtils.hideKeyboard(activity)
      if (!TextUtils.isEmpty(login!!.password) && !TextUtils.isEmpty(login.userName)) {
        if (GatewayManager.session == null) {
          initGatewayAndLogin(login, false, activity, forgotMPin)
        } else {
          try {
            val requestParams = JSONObject()
            requestParams.put("userName", login.userName)
            // The password is RSA-encrypted with the key from the "gateway.rsaKey" system
            // property, falling back to PASSWORD_RSA_KEY when the property is not set.
            requestParams.put("password", CryptoUtils.encryptRsa(login.password,
                System.getProperty("gateway.rsaKey", PASSWORD_RSA_KEY)))
            requestParams.put("actionName", ApiAction.LOGIN.actionName)
            requestParams.put("userType", login.authType)
            requestParams.put("forgotMpin", forgotMPin)
            requestParams.put("secureId", DeviceIdProvider.getDeviceId(activity))

            requestParams.put("fcmToken", SessionStore.getString("fcmToken"))
            // The mobile number is added only when the non-LDAP registration flag has been set in
            // SessionStore.
            if(SessionStore.getBoolean(AppConstants.IS_NON_LDAP_REGISTERED, false)){
              requestParams.put("channelUserMobileNo", SessionStore.getString("channelUserMobileNo"))
            }

            ApiClient.getInstance().callApi(activity,
              requestParams.toString(), ApiAction.LOGIN.actionName,
              OperationType.LOGIN.operationName, "Login", true,
              object : ApiCallback {
                override fun onAPISuccess(standardResponse: StandardResponse) {
                  val loginResponse = JsonUtils.fromJson(standardResponse.data, Login::class.java)
                  // An authType matching neither mode skips both branches, so no listener method
                  // runs, but the common session writes below still happen.
                  when {
                    loginResponse.userData.authType.equals(LoginMode.LDAP.value, ignoreCase = true) -> {
                      // An LDAP user who already has an MPIN gets onCancel and the "mPin" flag.
                      // Otherwise the register dialog opens, unless the activity is finishing,
                      // which would make the fragment transaction unsafe.
                      if (loginResponse.userData.isMpinPresent) {
                        loginSuccessCallBack.onCancel()
                        SessionStore.putBoolean("mPin", true)
                      } else {
                        if(!activity.isFinishing) {
                          showRegisterMPinDialog(activity)
                        }
                      }
                      // The e-NACH and e-consent flags are written only for LDAP users; non-LDAP
                      // logins leave the earlier stored values as they were.
                      SessionStore.putBoolean("enach_flag",
                          loginResponse.userData.isEnach_flag)
                      SessionStore.putBoolean("econsent_flag",
                          loginResponse.userData.isEconsent_flag)
                    }
                    // A non-LDAP login only signals onRetry here, and the caller decides what
                    // follows.
                    LoginMode.NON_LDAP.value.equals(loginResponse.userData.authType, ignoreCase = true) -> {
                      loginSuccessCallBack.onRetry()
                    }
                  }

                  SessionStore.putString("pl_user_id", loginResponse.userName)
                  AppLogger.INSTANCE.logInfo("===loginResponse.authType:" + loginResponse.userData.authType)
                  SessionStore.putString(AppConstants.USER_TYPE, loginResponse.userData.authType)

                  // Analytics recording is keyed by the name the user typed, not the userName
                  // returned in the response.
                  AnalyticsTracker.startRecording(activity, login.userName)

                  //User Vertical type store in session.
                  loginResponse.userType?.let {
                    // A null userType or a null or empty name both store an empty string, so the
                    // topic check below matches neither vertical.
                    val name = it.name
                    if (name.isNullOrEmpty()) {
                      SessionStore.putString("verticalValue", "")
                    } else {
                      SessionStore.putString("verticalValue", name)
                    }
                  } ?: SessionStore.putString("verticalValue", "")

                  //Subscribe to the FCM topic of the user's vertical (GEL/PL)
                  if (SessionStore.getString("verticalValue") == VerticalType.GEL.type) {
                    // The user is subscribed to one vertical topic and unsubscribed from the
                    // other, so a device that switches users does not receive both. An unknown
                    // vertical changes no subscription.
                    FirebaseMessaging.getInstance().subscribeToTopic("GELUser")
                    FirebaseMessaging.getInstance().unsubscribeFromTopic("PLUser")
                  } else if (SessionStore.getString("verticalValue") == VerticalType.PL.type) {
                    FirebaseMessaging.getInstance().subscribeToTopic("PLUser")
                    FirebaseMessaging.getInstance().unsubscribeFromTopic("GELUser")
                  }

                  //Checking FDS Package is install or Not
                  //True or pass FDS else not install
                  val fdsPackageName = activity.getString(R.string.fds_package_name)
                  // The installed check only decides which analytics tag is recorded; login goes
                  // on either way.
                  if (AppUtils.isPackageInstalled(fdsPackageName, activity)) {
                    AnalyticsTracker.recordTag(activity, "FDS", "FDSAppInstalled")
                  } else {
                    AnalyticsTracker.recordTag(activity, "FDS", "FDSAppNotInstalled")
                  }


                }

                override fun onAPIFailure(error: String, code: Int) {
                  // Failure handling covers only non-LDAP logins, judged by the authType of the
                  // request; LDAP failures do nothing here.
                  if (LoginMode.NON_LDAP.value.equals(login.authType, ignoreCase = true)) {
                    if (code == 500) {
                      if (error.equals("Invalid password", ignoreCase = true)) {
                        run {
                          invalidOTPAttempts++
                        }
                      }
                    }
                    // With the count above 2, that is from the third counted failure on, the
                    // dialog appears after every failure, counted or not. Choosing the exit action
                    // finishes the activity.
                    if (invalidOTPAttempts > 2) {
                      AppAlertDialog.getSfAlertDialog().showDialogWithResources(activity,
                          R.string.app_name, R.string.password_attempts_exceeded, R.string.exit,
                          0, 0,
                          object : AlertDialogListener {
                            override fun getAlertDialogAction(
                              dialogAction: Boolean,
                              requestCode: Int
                            ) {
                              if (dialogAction) {
                                activity.finish()
                              }
                            }
                          })
                    }
                  }
                }
              })
          } catch (e: Exception) {
            // Any exception while building or sending the request becomes a retry toast plus a
            // logged exception.
            CustomToast.message(activity, R.string.technical_issue_retry)
            AppLogger.logException("Login", e)
          }
        }
      }
    } else {
      CustomToast.message(activity, activity.getString(R.string.network_error))
    }
  }

  /**
   * Opens a gateway session, then continues with one of three actions. With a login it calls
   * performLogin, which needs loginSuccessCallBack to have been set by an earlier performLogin
   * call. Without a login it opens help when openHelp is set, and otherwise runs the update check.
   */
  fun initGatewayAndLogin(
    login: Login?,
    openHelp: Boolean,
    activity: FragmentActivity,
    forgotMPin: Boolean
  ) {
    // Recorded even when the network is down, so a later onSupportClicked retry reuses this flag.
    this@LoginViewModel.isRequestForForgetMPin = forgotMPin
    if (NetworkUtils.isNetworkAvailable(activity)) {
      try {
        // Reuses GatewayManager.session as the existing session argument; the base URL can be
        // replaced through the "gateway.baseUrl" system property.
        val gatewayManager = GatewayManager.getInstance(
          "YOUR_GATEWAY_APP_ID",
          System.getProperty("gateway.baseUrl", "https://gateway.example/common_gateway/api/common/gateway/"),
          GatewayManager.session
        )
        gatewayManager.generateSession(
          activity,
          System.getProperty("gateway.rsaKey", "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQCYf3fMSdvbsFB9dlsyn87LVCokyrjDRo0c1LdEqKXRhAI/7IVMTTyVExZeNNOuVkF8E+bRsZ0bNPtDWpHUJvk0eiGN3bZS8QacCEAdIFwHUXRbZ5k+zBVF3CflqnEhxIa/HtAd4n0TcCsEADQ4UIhKAUcx0hkMNeVSM79O86JLiwIDAQAB"),
          object : SessionCallback {
            override fun onSessionCreated(sessionData: SessionData) {
              // The session must be stored before performLogin runs, or performLogin would take
              // the session-creation path again and loop.
              GatewayManager.session = sessionData
              // Push and SSE lead updates are encrypted with this session's AES key.
              SessionStore.putString("aes_key", sessionData.secretKey)

              login?.let {
                performLogin(login, activity, forgotMPin, (loginSuccessCallBack)!!)
              } ?: run {
                if (openHelp) {
                  val intent = Intent(activity, HelpAndSupportActivity::class.java)
                  intent.putExtra("isLoginActivity", true)
                  SalesAppController.getOurInstance().startActivityOrShowRootWarning(
                    activity,
                    intent,
                    false
                  )
                } else {
                  checkForAppUpdate(activity)
                }
              }
            }
          })
      } catch (e: Exception) {
        // Session setup errors are only logged; the user gets no toast on this path.
        AppLogger.logException("Login", e)
      }
    } else {
      CustomToast.message(activity, activity.getString(R.string.network_error))
    }
  }

  fun openResetPassword(activity: AppCompatActivity) {
    SalesAppController.getOurInstance().startActivity(activity, ResetPasswordUnlockIdActivity::class.java, false)
  }

  fun openNonLdapChangePassword(activity: AppCompatActivity) {
    SalesAppController.getOurInstance().startActivity(activity, NonLdapChangePasswordActivity::class.java, false)
  }

  /**
   * Lazily creates one MutableLiveData and returns the same instance on every later read.
   */
  val userLoginLiveData: MutableLiveData<Login>
    get() {
      if (userLoginMutableLiveData == null) {
        userLoginMutableLiveData = MutableLiveData()
      }
      return userLoginMutableLiveData as MutableLiveData<Login>
    }

  /**
   * Submit Ldap login.
   */
  fun submitLdapLogin() {
    // Uses the same 1000 ms window and timestamp as onSupportClicked, so a support click also
    // holds back a login submit made right after it.
    if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
      return
    }
    // The LDAP user type is written before the click timestamp is updated; both happen only for
    // accepted clicks.
    SessionStore.putString(AppConstants.USER_TYPE, LoginMode.LDAP.value)
    mLastClickTime = SystemClock.elapsedRealtime()
    // Builds the login from the current bound field values, either of which may be null. Observers
    // of userLoginLiveData receive it.
    val login = Login(employeeId.value, password.value)
    userLoginMutableLiveData!!.value = login
  }

  /**
   * Both constructor values are passed as they are to AppUpdateUtil.
   */
  class AppUpdateCallback(private val activity: FragmentActivity?, private val version: String?) :
    ApiCallback {
    override fun onAPISuccess(standardResponse: StandardResponse) {
      // A response that parses to null triggers no update handling.
      val updateModel = JsonUtils.fromJson(standardResponse.data, UpdateModel::class.java)
      updateModel?.let {
        val appUpdateUtil = AppUpdateUtil(activity, version)
        appUpdateUtil.getUpdateApplication(it)
      }
    }

    /**
     * Update-check failures are ignored, so login goes on without an update prompt.
     */
    override fun onAPIFailure(error: String, code: Int) {

    }
  }

  companion object {
    /** The embedded public key the user's password is RSA-encrypted with (login, password change, ticket login). */
    const val PASSWORD_RSA_KEY = "MIGfMA0GCSfKFVh1XIPFYGVTU4ZIINTYpSJZzKXMnUC1HYrBz+fnG93m7K2Rc1P/n/5AWc4wHEwExPaCA9TaGVjRHD/o1NkHvKyw0AvKAZEn/0vV+BQE8PnxuhqSuikOAgWxAUI1bpee8jw79bocnQT2DkTGF4BoUPD+3egZjkHgnLRr2DnwnHcwCnIeaTT0jrEkJuDHRedVL8bcmyICWUIJ"
  }
}
