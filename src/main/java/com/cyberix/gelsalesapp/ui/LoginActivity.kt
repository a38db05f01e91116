package com.cyberix.gelsalesapp.ui

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.cyberix.corelibrarypl.source.constants.AppConstants
import com.cyberix.corelibrarypl.source.device.DeviceIdProvider
import com.cyberix.corelibrarypl.source.gatewayCommunications.GatewayManager
import com.cyberix.gelsalesapp.AppApplication
import com.cyberix.gelsalesapp.R
import com.cyberix.gelsalesapp.constants.ApiAction
import com.cyberix.gelsalesapp.constants.LoginMode
import com.cyberix.gelsalesapp.constants.OperationType
import com.cyberix.gelsalesapp.databinding.ActivityLoginBinding
import com.cyberix.gelsalesapp.network.ApiClient
import com.cyberix.gelsalesapp.ui.callbacks.ActionListener
import com.cyberix.gelsalesapp.ui.callbacks.ApiCallback
import com.cyberix.gelsalesapp.ui.dialogs.ChangeMPinDialogFragment
import com.cyberix.gelsalesapp.ui.dialogs.OtpDialogFragment
import com.cyberix.gelsalesapp.ui.model.Login
import com.cyberix.gelsalesapp.ui.model.StandardResponse
import com.cyberix.gelsalesapp.util.SalesAppController
import com.cyberix.gelsalesapp.util.SessionStore
import com.cyberix.gelsalesapp.validation.FormValidator
import com.cyberix.gelsalesapp.viewmodel.LoginViewModel
import com.google.android.material.tabs.TabLayout
import org.json.JSONObject

/**
 * Sign-in screen (activity_login through ActivityLoginBinding and LoginViewModel): LDAP users give
 * employee id and password, non-LDAP users channel id, password and mobile and then the OTP, and a
 * user with an MPIN signs in with it. LoginViewModel calls back onCancel when the LDAP user has an
 * MPIN and onRetry for a non-LDAP user, whose OTP dialog then opens.
 */
class LoginActivity : AppCompatActivity(), ActionListener, View.OnClickListener {

    private lateinit var binding: ActivityLoginBinding
    private lateinit var viewModel: LoginViewModel
    private lateinit var validator: FormValidator

    /** Set by "Forgot MPIN": the next sign-in asks the server to let the user register a new MPIN. */
    private var forgotMPin = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_login)
        viewModel = ViewModelProvider(this).get(LoginViewModel::class.java)
        // The lifecycle owner lets LiveData bound in the layout update the views while the screen
        // is active.
        binding.lifecycleOwner = this
        binding.activity = this
        binding.viewModel = viewModel
        validator = FormValidator(binding)

        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                // Tab 0 is LDAP; any other tab shows the non-LDAP fields.
                showLdapFields(tab.position == 0)
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
            }

            override fun onTabReselected(tab: TabLayout.Tab) {
            }
        })
        // The screen opens on the LDAP fields, matching the first tab.
        showLdapFields(true)
        // A user who has registered an MPIN on this device signs in with it.
        showMPinSection(SessionStore.getBoolean("mPin", false))

        binding.btnNonLdapLogin.setOnClickListener(this)
        binding.btnNonLdapRegister.setOnClickListener(this)
        binding.btnMPinLogin.setOnClickListener(this)
        binding.txtForgetMPin.setOnClickListener(this)
        binding.tvChangeMPin.setOnClickListener(this)

        // The LDAP login button (bound to viewModel.submitLdapLogin) posts the typed credentials here.
        viewModel.userLoginLiveData.observe(this) { login ->
            if (validator.validate(binding.inputUsername) and validator.validate(binding.inputPassword)) {
                login.authType = LoginMode.LDAP.value
                viewModel.performLogin(login, this, forgotMPin, this)
            }
        }
    }

    override fun onStart() {
        super.onStart()
        AppApplication.getInstance().setFragmentActivity(this)
        // Creates the gateway session and then runs the app-update check.
        if (GatewayManager.session == null) {
            // The null check keeps a return to this screen with a live session from creating
            // another one.
            viewModel.initGatewayAndLogin(null, false, this, forgotMPin)
        }
    }

    /**
     * In activity_login, ldapMode shows the employee fields (and the reset-password link) and
     * nonLdapMode the channel-user fields (and the change-password link).
     */
    private fun showLdapFields(ldap: Boolean) {
        binding.ldapMode = ldap
        binding.nonLdapMode = !ldap
    }

    /**
     * In activity_login, loading shows the credential fields in place of the MPIN section, and
     * mPinVisible shows the tabs above them.
     */
    private fun showMPinSection(show: Boolean) {
        // Both flags are the inverse of show: showing the MPIN section hides the credential fields
        // and the tabs.
        binding.loading = !show
        binding.mPinVisible = !show
    }

    private fun loginNonLdap(register: Boolean) {
        // The and operator evaluates all three validations, so every invalid field shows its error
        // at once.
        val valid = validator.validate(binding.inputChannelId) and
                validator.validate(binding.inputChannelPassword) and
                validator.validate(binding.inputMobile)
        if (!valid) {
            return
        }
        SessionStore.putString(AppConstants.USER_TYPE, LoginMode.NON_LDAP.value)
        // The mobile number is stored before the request, because the OTP dialog opened from
        // onRetry reads it back.
        SessionStore.putString("channelUserMobileNo", binding.inputMobile.text.toString())
        if (register) {
            // From now on the login request carries the channel user's mobile number.
            SessionStore.putBoolean(AppConstants.IS_NON_LDAP_REGISTERED, true)
        }
        val login = Login(binding.inputChannelId.text.toString(), binding.inputChannelPassword.text.toString())
        login.authType = LoginMode.NON_LDAP.value
        viewModel.performLogin(login, this, forgotMPin, this)
    }

    private fun loginWithMPin() {
        if (!validator.validate(binding.inputConfirmMPin)) {
            return
        }
        val requestParams = JSONObject()
        // secureId ties the MPIN check to this device's id.
        requestParams.put("actionName", ApiAction.VERIFY_MPIN.actionName)
        requestParams.put("userName", SessionStore.getString("pl_user_id"))
        requestParams.put("mpin", binding.inputConfirmMPin.text.toString())
        requestParams.put("secureId", DeviceIdProvider.getDeviceId(this))
        ApiClient.getInstance().callApi(this, requestParams.toString(), ApiAction.VERIFY_MPIN.actionName,
                OperationType.VERIFY_MPIN.operationName, "Login", true, object : ApiCallback {
            override fun onAPISuccess(standardResponse: StandardResponse) {
                // This keeps MPIN sign-in as the screen shown on later launches.
                SessionStore.putBoolean("mPin", true)
                SalesAppController.getOurInstance().startActivity(this@LoginActivity, HomeActivity::class.java, true)
            }

            override fun onAPIFailure(response: String, response_code: Int) {
                // The rejected MPIN is cleared so it can be typed again. The server's refusal was
                // already toasted by ApiClient.
                binding.inputConfirmMPin.setText("")
            }
        })
    }

    override fun onClick(view: View) {
        when (view.id) {
            R.id.btnNonLdapLogin -> loginNonLdap(false)
            R.id.btnNonLdapRegister -> loginNonLdap(true)
            R.id.btnMPinLogin -> loginWithMPin()
            R.id.txtForgetMPin -> {
                // The user signs in with id and password again; the server then lets a new MPIN be set.
                forgotMPin = true
                showMPinSection(false)
            }
            R.id.tvChangeMPin -> ChangeMPinDialogFragment.companion.newInstance()
                    .show(supportFragmentManager, "ChangeMPinDialogFragment")
        }
    }

    /** Non-LDAP sign-in accepted: the OTP sent to the user's mobile is asked for. */
    override fun onRetry() {
        // The mobile number is the one loginNonLdap stored before sending the request.
        OtpDialogFragment.newInstance(SessionStore.getString("channelUserMobileNo"),
                binding.inputChannelId.text.toString(), forgotMPin)
                .show(supportFragmentManager, "OtpDialogFragment")
    }

    /** LDAP user with an MPIN: the MPIN is asked for. */
    override fun onCancel() {
        // forgotMPin is reset so that a later sign-in does not ask again for a new MPIN.
        forgotMPin = false
        showMPinSection(true)
    }
}
