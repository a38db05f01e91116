/*
 * Checks the new password and its confirmation, requires the two to match, then sends an
 * update-password request. The request carries the user key read from the host, the RSA-encrypted
 * password and the device's secure id. On success it shows the server's description and closes the
 * host activity, which ends the flow. The RSA key comes from the gateway.rsaKey system property
 * when that is set, otherwise from LoginViewModel.PASSWORD_RSA_KEY.
 */
package com.cyberix.gelsalesapp.ui.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.cyberix.corelibrarypl.source.device.DeviceIdProvider;
import com.cyberix.gelsalesapp.R;
import com.cyberix.gelsalesapp.constants.ApiAction;
import com.cyberix.gelsalesapp.constants.OperationType;
import com.cyberix.gelsalesapp.custom_views.CustomToast;
import com.cyberix.gelsalesapp.databinding.ChangePasswordBinding;
import com.cyberix.gelsalesapp.network.ApiClient;
import com.cyberix.gelsalesapp.ui.callbacks.ApiCallback;
import com.cyberix.gelsalesapp.ui.callbacks.DialogCallback;
import com.cyberix.gelsalesapp.ui.model.StandardResponse;
import com.cyberix.gelsalesapp.util.CryptoUtils;
import com.cyberix.gelsalesapp.viewmodel.LoginViewModel;
import com.cyberix.gelsalesapp.validation.FormValidator;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Step 3 of the non-LDAP password change: the new password (non_ldap_password_regex) and its
 * confirmation. The password goes to the server RSA-encrypted as at login; on success the screen
 * closes and the user signs in with it.
 */
public final class ChangePasswordFragment extends Fragment implements View.OnClickListener {
    private ChangePasswordBinding binding;
    private FormValidator validator;

    public static ChangePasswordFragment newInstance() {
        return new ChangePasswordFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_change_password, container, false);
        validator = new FormValidator(binding);
        binding.submitButton.setOnClickListener(this);
        return binding.getRoot();
    }

    @Override
    public void onClick(View view) {
        // The non-short-circuit & runs both validations, so both fields show their errors after
        // one tap; with && a bad new password would hide the confirmation's error.
        boolean valid = validator.validate(binding.newPasswordInput) & validator.validate(binding.confirmPasswordInput);
        if (!valid) {
            return;
        }
        String password = binding.newPasswordInput.getText().toString();
        // Compared only after both fields pass their own rules; for example "Abc@1234" against
        // "Abc@1235" sets the mismatch error on confirmPasswordLayout and sends nothing.
        if (!password.equals(binding.confirmPasswordInput.getText().toString())) {
            binding.confirmPasswordLayout.setError(getString(R.string.login_password_mismatch));
            return;
        }
        JSONObject requestParams = new JSONObject();
        try {
            requestParams.put("actionName", ApiAction.UPDATE_PASSWORD.getActionName());
            // The same key the host returns to the OTP step, so the update goes to the channel id
            // checked in step 1.
            requestParams.put("userName", ((DialogCallback) requireActivity()).getKey());
            requestParams.put("userType", "nonldap");
            // Only the RSA ciphertext goes into the request, never the plain password;
            // System.getProperty returns the second argument when the property is unset.
            requestParams.put("password", CryptoUtils.encryptRsa(password,
                    System.getProperty("gateway.rsaKey", LoginViewModel.PASSWORD_RSA_KEY)));
            requestParams.put("secureId", DeviceIdProvider.getDeviceId(getContext()));
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        ApiClient.Companion.getInstance().callApi(getActivity(), requestParams.toString(), ApiAction.UPDATE_PASSWORD.getActionName(),
                OperationType.UPDATE_PASSWORD.getOperationName(), "ChangePasswordFragment", true, new ApiCallback() {
                    @Override
                    public void onAPISuccess(StandardResponse standardResponse) {
                        CustomToast.INSTANCE.message(getContext(), standardResponse.getDescription());
                        // finish closes the whole host activity rather than popping this fragment,
                        // so none of the earlier steps are shown again.
                        requireActivity().finish();
                    }

                    @Override
                    public void onAPIFailure(String error, int errorCode) {
                    }
                });
    }
}
