/*
 * A full-screen dialog that takes a one-time password sent to the user's mobile and checks it with
 * the server. The arguments from newInstance supply the mobile number, user name and forgot-MPIN
 * flag when the view is built, and building the view also starts a 30-second countdown that ends
 * by enabling the resend link. Tapping verify runs the form validator, and its success callback
 * posts the OTP. A verified reply stores the user id and enach flag in SessionStore, closes this
 * dialog and opens the MPIN registration dialog. Resending posts a generate request and restarts
 * the countdown when it succeeds.
 */
package com.cyberix.gelsalesapp.ui.dialogs

import android.annotation.SuppressLint
import android.app.Dialog
import android.os.Bundle
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import com.cyberix.corelibrarypl.source.device.DeviceIdProvider
import com.cyberix.corelibrarypl.source.utils.JsonUtils
import com.cyberix.gelsalesapp.R
import com.cyberix.gelsalesapp.constants.ApiAction
import com.cyberix.gelsalesapp.constants.OperationType
import com.cyberix.gelsalesapp.databinding.OtpDialogBinding
import com.cyberix.gelsalesapp.network.ApiClient
import com.cyberix.gelsalesapp.util.SessionStore
import com.cyberix.gelsalesapp.validation.FormValidator
import com.cyberix.gelsalesapp.ui.callbacks.AlertDialogListener
import com.cyberix.gelsalesapp.ui.callbacks.ApiCallback
import com.cyberix.gelsalesapp.ui.model.Login
import com.cyberix.gelsalesapp.ui.model.StandardResponse
import org.json.JSONObject

/**
 * The fragment is its own click and validation listener, so all three controls go through onClick
 * and a passing form ends up in onValidationSuccess.
 */
class OtpDialogFragment : DialogFragment(), View.OnClickListener,
        FormValidator.ValidationListener {
    /**
     * This is set in onCreateView and read with !! everywhere else, including the timer and API
     * callbacks.
     */
    private var mBinding: OtpDialogBinding? = null
    private var validator: FormValidator? = null

    private var strMobileNumber: String? = null
    private var userName: String? = null
    private var isForgetMPin: Boolean = false
    /**
     * Each call to startCountDown assigns a fresh timer here.
     */
    private lateinit var countDownTimer: CountDownTimer
    /**
     * This counts only failures with response code 402, and it keeps its value across verify
     * attempts for the life of this fragment instance.
     */
    private var invalidOTPAttempts: Int = 0

    @SuppressLint("SetTextI18n")
    private fun startCountDown() {
        // Define the duration (30 seconds) and interval (1 second)
        val durationInMillis = 30000L // 30 seconds in milliseconds
        val interval = 1000L // 1 second in milliseconds

        // Initialize and start the countdown timer
        countDownTimer = object : CountDownTimer(durationInMillis, interval) {
            override fun onTick(millisUntilFinished: Long) {
                // Update countdown text
                val seconds = millisUntilFinished / 1000
                // Integer division drops the remainder: with 12,400 ms left, seconds is 12 and the
                // text is "00: 12"; with 8,000 ms left it is "00:08".
                mBinding!!.countDownText.text =
                        (if (seconds > 9) "00: " else "00:0").plus(seconds)
            }

            override fun onFinish() {
                // Countdown finished, enable resend
                mBinding!!.setResendEnabled(true)
                mBinding!!.countDownText.text = "00:00"
            }
        }
        countDownTimer.start()
    }

    /**
     * The request sends the user name from the arguments and the digits currently typed in the OTP
     * field.
     */
    private fun verifyOtp() {

        val requestParams = JSONObject()
        requestParams.put("userName", userName)
        requestParams.put("actionName", ApiAction.VERIFY_LOGINOTP.actionName)
        requestParams.put("userType", "nonldap")
        requestParams.put("type", "otp_verify")
        requestParams.put("otp", mBinding!!.otpInput.text.toString())

        val params = requestParams.toString()

        val apiClient = ApiClient.getInstance()
        apiClient.callApi(activity, params, ApiAction.VERIFY_LOGINOTP.actionName, OperationType.VERIFY_LOGINOTP.operationName, "NonLDAPOTPVerificationDialogFragment", true, object : ApiCallback {
            override fun onAPISuccess(data: StandardResponse) {
                // This local shadows the field, so the name returned by the server is what gets
                // stored as pl_user_id.
                val login = JsonUtils.fromJson<Login>(data.data, Login::class.java)
                val userName = login.userName
                SessionStore.putString("pl_user_id", userName)
                SessionStore.putBoolean("enach_flag", login.isEnach_flag)
                dismiss()
                openRegisterMPinDialog()
            }

            override fun onAPIFailure(message: String, responseCode: Int) {
                // Only a 402 failure counts toward the limit. For example, the third 402 brings
                // the count to 3, which exceeds 2 and shows the alert, and every later 402 shows
                // it again.
                if (responseCode == 402) {
                    invalidOTPAttempts++
                }
               if (invalidOTPAttempts > 2) {
                    AppAlertDialog.getSfAlertDialog().showDialogWithResources(context, R.string.app_name, R.string.otp_attempts_exceeded, R.string.exit, 0, 0, object : AlertDialogListener {
                        override fun getAlertDialogAction(positive: Boolean, which: Int) {
                            if (positive) {
                                // The positive exit button finishes the whole host activity, not
                                // just this dialog.
                                activity?.finish()
                            }
                        }
                    })
                }
                // The input is cleared on every failure, whether or not the limit alert appears.
                mBinding!!.otpInput.setText("")
            }
        })
    }

    /**
     * Unlike verifyOtp, this request reads the user name from SessionStore's pl_user_id and also
     * sends the forgot-MPIN flag and the device id.
     */
    private fun generateOtp() {

        val requestParams = JSONObject()
        requestParams.put("userName", SessionStore.getString("pl_user_id"))
        requestParams.put("actionName", ApiAction.GENERATE_LOGIN_OTP.actionName)
        requestParams.put("userType", "nonldap")
        requestParams.put("type", "otp_generate")
        requestParams.put("forgotMpin", isForgetMPin)
        requestParams.put("secureId", DeviceIdProvider.getDeviceId(context))
        val params = requestParams.toString()

        val apiClient = ApiClient.getInstance()
        apiClient.callApi(activity, params, ApiAction.GENERATE_LOGIN_OTP.actionName, OperationType.GENERATE_LOGIN_OTP.operationName, "AdditionalInfo", true, object : ApiCallback {
            override fun onAPISuccess(data: StandardResponse) {
                // The countdown restarts only after a successful resend; it re-enables the link.
                startCountDown()
            }

            // A failed resend gives the link back at once, so the user can try again.
            override fun onAPIFailure(message: String, responseCode: Int) {
                mBinding!!.setResendEnabled(true)
            }

        })
    }

    private fun openRegisterMPinDialog() {
        val registerMpinFragment = RegisterMpinDialog.newInstance()
        // The !! requires the fragment to still be attached to an activity when this runs.
        registerMpinFragment.show(activity!!.supportFragmentManager, "RegisterMPinDialogFragment")
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val builder = super.onCreateDialog(savedInstanceState)
        builder.setTitle(getString(R.string.otp_verification))
        // Drops the title bar and stretches the window to match the parent in both directions, but
        // only when the dialog has a window.
        if (builder.window != null) {
            builder.window!!.requestFeature(Window.FEATURE_NO_TITLE)
            builder.window!!.setLayout(
                android.view.ViewGroup.LayoutParams.MATCH_PARENT,
                android.view.ViewGroup.LayoutParams.MATCH_PARENT
            )
        }
        return builder
    }

    @SuppressLint("SetTextI18n")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        mBinding = DataBindingUtil.inflate<OtpDialogBinding>(inflater,
                R.layout.fragment_otp_dialog, container, false)

        mBinding!!.resendText.setOnClickListener(this)
        mBinding!!.verifyButton.setOnClickListener(this)
        mBinding!!.closeIcon.setOnClickListener(this)
        // Back presses and outside touches do not close the dialog, so it closes only through the
        // close icon or a successful verification.
        isCancelable = false
        validator = FormValidator(mBinding!!)
        validator!!.setValidationListener(this)


        // Without arguments, the number and name stay null and the flag stays false.
        if (arguments != null) {
            strMobileNumber = arguments!!.getString("MobileNumber")
            userName = arguments!!.getString("UserName")
            isForgetMPin = arguments!!.getBoolean("isForgetMPin")
            // Only the last four digits are shown: "5551234567" becomes "******3210"-style text
            // ending in 4567. A number of four or fewer characters leaves the text unchanged, and
            // a missing MobileNumber key makes the !! throw.
            if (strMobileNumber!!.length > 4) {
                val lastFourDigits = strMobileNumber!!.substring(strMobileNumber!!.length - 4)
                mBinding!!.maskedMobileText.text = "******$lastFourDigits"
            }
        }

        // The first countdown starts as soon as the view is built.
        startCountDown()
        return mBinding!!.root

    }

    companion object {
        /**
         * The bundle keys used here must match the ones read in onCreateView.
         */
        fun newInstance(number: String, userName: String, forgetMpin: Boolean): OtpDialogFragment {
            val args = Bundle()
            val fragment = OtpDialogFragment()
            args.putString("MobileNumber", number)
            args.putString("UserName", userName)
            args.putBoolean("isForgetMPin", forgetMpin)
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * A failed validation sends nothing to the server.
     */
    override fun onValidationFailed() {
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onClick(view: View) {
        when {
            view.id == mBinding!!.resendText.id -> {
                // The link is disabled before the request goes out, so taps cannot start another
                // request while one is pending. It comes back through a failed resend or through
                // the countdown's onFinish after a successful one.
                mBinding!!.setResendEnabled(false)
                generateOtp()
            }
            // Verification runs only after the form validator passes, through onValidationSuccess.
            view.id == mBinding!!.verifyButton.id -> validator!!.validate()
            view.id == mBinding!!.closeIcon.id -> dismiss()
        }
    }

    override fun onValidationSuccess() {
        verifyOtp()
    }
}
