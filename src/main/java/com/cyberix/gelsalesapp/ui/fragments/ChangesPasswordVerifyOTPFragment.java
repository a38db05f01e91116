/*
 * Requests an OTP for the channel id the host holds when the view is first created, shows that id
 * and the masked mobile number, and sends the entered OTP for verification. sendRequest builds
 * both requests, and a null otp argument selects generation. Only a successful verification opens
 * the new-password step. A failure of either call clears the OTP field.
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
import com.cyberix.gelsalesapp.databinding.MaskedMobileBinding;
import com.cyberix.gelsalesapp.network.ApiClient;
import com.cyberix.gelsalesapp.ui.callbacks.ApiCallback;
import com.cyberix.gelsalesapp.ui.callbacks.DialogCallback;
import com.cyberix.gelsalesapp.ui.model.StandardResponse;
import com.cyberix.gelsalesapp.validation.FormValidator;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Step 2 of the non-LDAP password change: an OTP is sent to the channel user's mobile (shown
 * masked) and verified; the new-password step follows.
 */
public final class ChangesPasswordVerifyOTPFragment extends Fragment implements View.OnClickListener {
    private MaskedMobileBinding binding;
    private FormValidator validator;
    /**
     * Read from the host in onCreateView and sent as userName in both the generate and the verify
     * request.
     */
    private String channelId;
    /**
     * An instance field, so it survives view recreation while the fragment stays alive, for
     * example when the user returns to it from the back stack; this stops a second OTP on each
     * onCreateView. It is not saved in the instance state, so a newly created fragment requests
     * again.
     */
    private boolean otpRequested;

    public static ChangesPasswordVerifyOTPFragment newInstance(String maskedMobileNumber) {
        ChangesPasswordVerifyOTPFragment fragment = new ChangesPasswordVerifyOTPFragment();
        Bundle args = new Bundle();
        // The key must match the one read in onCreateView; the value is shown as given.
        args.putString("MobileNumber", maskedMobileNumber);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_changes_password_verify_o_t_p, container, false);
        validator = new FormValidator(binding);
        channelId = ((DialogCallback) requireActivity()).getKey();
        // mobileNumberInput shows the channel id, not a mobile number.
        binding.mobileNumberInput.setText(channelId);
        binding.maskedMobileText.setText(requireArguments().getString("MobileNumber"));
        binding.proceedButton.setOnClickListener(this);
        if (!otpRequested) {
            otpRequested = true;
            // A null otp makes sendRequest build a generate request with no otp field.
            sendRequest(ApiAction.GENERATE_LOGIN_OTP, OperationType.GENERATE_LOGIN_OTP, "otp_generate", null);
        }
        return binding.getRoot();
    }

    @Override
    public void onClick(View view) {
        // Only an OTP that passes the field's validation is sent; otherwise the validator's error
        // stays on screen.
        if (validator.validate(binding.otpInput)) {
            sendRequest(ApiAction.VERIFY_LOGINOTP, OperationType.VERIFY_LOGINOTP, "otp_verify", binding.otpInput.getText().toString());
        }
    }

    /** generateLoginOTP when otp is null, else verifyLoginOTP with it. */
    private void sendRequest(ApiAction action, OperationType operation, String type, final String otp) {
        JSONObject requestParams = new JSONObject();
        try {
            requestParams.put("userName", channelId);
            requestParams.put("actionName", action.getActionName());
            requestParams.put("userType", "nonldap");
            // The type value is otp_generate or otp_verify, matching the action being called.
            requestParams.put("type", type);
            requestParams.put("secureId", DeviceIdProvider.getDeviceId(getContext()));
            if (otp != null) {
                requestParams.put("otp", otp);
            }
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        ApiClient.Companion.getInstance().callApi(getActivity(), requestParams.toString(), action.getActionName(),
                operation.getOperationName(), "ChangesPasswordVerifyOTPFragment", true, new ApiCallback() {
                    @Override
                    public void onAPISuccess(StandardResponse standardResponse) {
                        // Success of generation does nothing visible; only a verified OTP, which
                        // is non-null, moves on to the new-password step.
                        if (otp != null) {
                            ((DialogCallback) requireActivity()).showDialog(ChangePasswordFragment.newInstance(),
                                    "ChangePasswordFragment", R.id.fragmentContainer, true);
                        }
                    }

                    @Override
                    public void onAPIFailure(String error, int errorCode) {
                        // Clears the field after any failure, so a wrong OTP must be typed again;
                        // after a failed generation the field is normally still empty.
                        binding.otpInput.setText("");
                    }
                });
    }
}
