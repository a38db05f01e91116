/*
 * Collects a user name and password in a dialog and exchanges them with the server for a Sapphire
 * auth token. onClick checks the user name field with FormValidator, then authenticate builds a
 * JSON request and encrypts the password before sending it. On success the response data is parsed
 * into SapphireTicketAuthenticationRes, the dialog closes and the result goes to the host
 * activity, which must implement TicketAuthListener.
 */
package com.cyberix.gelsalesapp.ui.dialogs

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import com.cyberix.corelibrarypl.source.utils.JsonUtils
import com.cyberix.gelsalesapp.R
import com.cyberix.gelsalesapp.constants.ApiAction
import com.cyberix.gelsalesapp.constants.OperationType
import com.cyberix.gelsalesapp.databinding.LoginBinding
import com.cyberix.gelsalesapp.network.ApiClient
import com.cyberix.gelsalesapp.ui.callbacks.ApiCallback
import com.cyberix.gelsalesapp.ui.callbacks.TicketAuthListener
import com.cyberix.gelsalesapp.ui.model.SapphireTicketAuthenticationRes
import com.cyberix.gelsalesapp.ui.model.StandardResponse
import com.cyberix.gelsalesapp.util.CryptoUtils
import com.cyberix.gelsalesapp.viewmodel.LoginViewModel
import com.cyberix.gelsalesapp.validation.FormValidator
import org.json.JSONObject

/**
 * Asks for the user's credentials before a Sapphire ticket is raised. The server answers with an
 * auth token and the incident sub-categories, which go to the host's TicketAuthListener.
 */
class RaiseSapphireTicketAuthenticationDialogFragment : DialogFragment(), View.OnClickListener {
    private lateinit var binding: LoginBinding
    private lateinit var validator: FormValidator

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // A plain Dialog with the app's dialog theme; its content comes from onCreateView.
        return Dialog(requireActivity(), R.style.themeDialog)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_raise_sapphire_ticket_authentication, container, false)
        // The validator is built over the whole binding, so onClick can hand it single fields.
        validator = FormValidator(binding)
        binding.validateButton.setOnClickListener(this)
        binding.closeDialogImage.setOnClickListener(this)
        return binding.root
    }

    override fun onClick(view: View) {
        if (view.id == binding.closeDialogImage.id) {
            dismiss()
        } else if (view.id == binding.validateButton.id && validator.validate(binding.userNameEditText)) {
            authenticate()
        }
    }

    private fun authenticate() {
        // The request carries the action name, the user name as typed and the encrypted password.
        // The RSA key comes from the gateway.rsaKey system property when it is set, and otherwise
        // from LoginViewModel.PASSWORD_RSA_KEY.
        val requestParams = JSONObject()
        requestParams.put("actionName", ApiAction.SAPPHIRE_AUTH_TOKEN.actionName)
        requestParams.put("userName", binding.userNameEditText.text.toString())
        // The password is RSA-encrypted as at login.
        requestParams.put("password", CryptoUtils.encryptRsa(binding.passwordEditText.text.toString(),
                System.getProperty("gateway.rsaKey", LoginViewModel.PASSWORD_RSA_KEY)))
        ApiClient.getInstance().callApi(activity, requestParams.toString(), ApiAction.SAPPHIRE_AUTH_TOKEN.actionName,
                OperationType.SAPPHIRE_AUTH_TOKEN.operationName, "RaiseSapphireTicketAuthenticationDialogFragment", true,
                object : ApiCallback {
                    override fun onAPISuccess(standardResponse: StandardResponse) {
                        // The token and sub-categories arrive as JSON in the data field and are
                        // mapped onto SapphireTicketAuthenticationRes with JsonUtils.
                        val response = JsonUtils.fromJson(standardResponse.data, SapphireTicketAuthenticationRes::class.java)
                        // The dialog is dismissed before the host is told; the cast that follows
                        // throws ClassCastException unless the hosting activity implements
                        // TicketAuthListener.
                        dismiss()
                        (activity as TicketAuthListener).onTicketAuthenticated(response)
                    }

                    override fun onAPIFailure(response: String, response_code: Int) {
                    }
                })
    }

    companion object {
        /**
         * Takes no arguments, because all input is typed into the dialog.
         */
        fun newInstance(): RaiseSapphireTicketAuthenticationDialogFragment {
            return RaiseSapphireTicketAuthenticationDialogFragment()
        }
    }
}
