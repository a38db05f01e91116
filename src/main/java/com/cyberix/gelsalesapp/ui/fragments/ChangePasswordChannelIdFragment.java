/*
 * Checks the entered channel id, sends it with the device's secure id as a non-LDAP channel-user
 * KYC request, and on success passes the id to the host activity before opening the OTP step with
 * the mobile number from the response. The host activity must implement DialogCallback, because
 * the success handler casts it to that type. A failed call changes nothing on screen, so the user
 * can correct the id and tap again.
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
import com.cyberix.gelsalesapp.databinding.SubmitButtonBinding;
import com.cyberix.gelsalesapp.network.ApiClient;
import com.cyberix.gelsalesapp.ui.callbacks.ApiCallback;
import com.cyberix.gelsalesapp.ui.callbacks.DialogCallback;
import com.cyberix.gelsalesapp.ui.model.StandardResponse;
import com.cyberix.gelsalesapp.validation.FormValidator;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Step 1 of the non-LDAP password change: the channel id is checked with the server (channel user
 * KYC), handed to the host through DialogCallback.showMessage, and the OTP step follows with the
 * masked mobile number the server returned.
 */
public final class ChangePasswordChannelIdFragment extends Fragment implements View.OnClickListener {
    /**
     * Binding for fragment_change_password_channel_id; despite its name, passwordInput is the
     * field that holds the channel id.
     */
    private SubmitButtonBinding binding;
    private FormValidator validator;

    public static ChangePasswordChannelIdFragment newInstance() {
        return new ChangePasswordChannelIdFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_change_password_channel_id, container, false);
        // The validator is built from this binding, and each validate call below checks one of its
        // fields.
        validator = new FormValidator(binding);
        binding.submitButton.setOnClickListener(this);
        return binding.getRoot();
    }

    @Override
    public void onClick(View view) {
        // Returns before any request is built when the field fails validation, so an invalid id
        // never reaches the server.
        if (!validator.validate(binding.passwordInput)) {
            return;
        }
        // Declared final so the anonymous success callback can capture it after the request
        // returns.
        final String channelId = binding.passwordInput.getText().toString();
        JSONObject requestParams = new JSONObject();
        try {
            requestParams.put("actionName", ApiAction.CHANNEL_USER_KYC.getActionName());
            requestParams.put("userName", channelId);
            requestParams.put("userType", "nonldap");
            requestParams.put("secureId", DeviceIdProvider.getDeviceId(getContext()));
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        ApiClient.Companion.getInstance().callApi(getActivity(), requestParams.toString(), ApiAction.CHANNEL_USER_KYC.getActionName(),
                OperationType.CHANNEL_USER_KYC.getOperationName(), "ChangePasswordChannelIdFragment", true, new ApiCallback() {
                    @Override
                    public void onAPISuccess(StandardResponse standardResponse) {
                        // requireActivity throws if the fragment is detached; the cast throws
                        // ClassCastException if the host does not implement DialogCallback.
                        DialogCallback host = (DialogCallback) requireActivity();
                        // Runs before the OTP fragment is shown, and that fragment reads the
                        // channel id back from the host with getKey in its onCreateView.
                        host.showMessage(channelId);
                        // mobileNumber from the response data goes to the OTP step, which shows it
                        // as given without changing it.
                        String mobileNumber = standardResponse.getData().get("mobileNumber").getAsString();
                        host.showDialog(ChangesPasswordVerifyOTPFragment.newInstance(mobileNumber),
                                "ChangesPasswordVerifyOTPFragment", R.id.fragmentContainer, true);
                    }

                    @Override
                    public void onAPIFailure(String error, int errorCode) {
                    }
                });
    }
}
