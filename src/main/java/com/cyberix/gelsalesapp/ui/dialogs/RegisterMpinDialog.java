/*
 * Registers an MPIN for the signed-in user from a pin and its confirmation, typed into a dialog
 * that cannot be cancelled. The entries live in an MPin model bound to the layout. onClick
 * validates both fields, checkAndRegister applies the AppUtils pin checks and the match check, and
 * createMPin sends the pin with the session user id and the device id. Only a successful response
 * records the pin in the session and moves on to HomeActivity; a failed check leaves the dialog
 * open with a message.
 */
package com.cyberix.gelsalesapp.ui.dialogs;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.cyberix.corelibrarypl.source.device.DeviceIdProvider;
import com.cyberix.gelsalesapp.R;
import com.cyberix.gelsalesapp.constants.ApiAction;
import com.cyberix.gelsalesapp.constants.OperationType;
import com.cyberix.gelsalesapp.custom_views.CustomToast;
import com.cyberix.gelsalesapp.databinding.DialogFragmentRegisterMpinBinding;
import com.cyberix.gelsalesapp.network.ApiClient;
import com.cyberix.gelsalesapp.ui.HomeActivity;
import com.cyberix.gelsalesapp.ui.callbacks.ApiCallback;
import com.cyberix.gelsalesapp.ui.model.MPin;
import com.cyberix.gelsalesapp.ui.model.StandardResponse;
import com.cyberix.gelsalesapp.util.AppUtils;
import com.cyberix.gelsalesapp.util.SalesAppController;
import com.cyberix.gelsalesapp.util.SessionStore;
import com.cyberix.gelsalesapp.validation.FormValidator;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Registers the MPIN of a user who has none yet (after an LDAP sign-in, or after the non-LDAP OTP).
 * The pin must pass the sequential and repeated-digit rules and match its confirmation; on
 * success the user reaches the home screen.
 */
public final class RegisterMpinDialog extends DialogFragment implements View.OnClickListener {
    private DialogFragmentRegisterMpinBinding mBinding;
    private FormValidator validator;

    public static RegisterMpinDialog newInstance() {
        return new RegisterMpinDialog();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new Dialog(requireActivity(), R.style.themeDialog);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.dialog_fragment_register_mpin, container, false);
        // A fresh MPin is bound each time the view is created, and checkAndRegister later reads
        // both entries back from it.
        mBinding.setMPin(new MPin());
        mBinding.btnRegisterMPin.setOnClickListener(this);
        mBinding.ivCloseDialog.setOnClickListener(this);
        // The close icon is the only way out.
        setCancelable(false);
        validator = new FormValidator(mBinding);
        return mBinding.getRoot();
    }

    @Override
    public void onClick(View view) {
        // Clicks are told apart by view id.
        if (view.getId() == R.id.btnRegisterMPin) {
            // Both fields are checked, so both show their errors at once.
            boolean valid = validator.validate(mBinding.etMPin) & validator.validate(mBinding.etConfirmMPin);
            if (valid) {
                checkAndRegister(mBinding.getMPin());
            }
        } else if (view.getId() == R.id.ivCloseDialog) {
            dismiss();
        }
    }

    /**
     * The checks run in order and stop at the first failure. The AppUtils isNotRepeatedPin and
     * isNotSequentialPin checks come first; they mark the pin field and show a toast. A mismatch
     * with the confirmation then shows only a toast. The request goes out only when both checks
     * pass.
     */
    private void checkAndRegister(MPin pin) {
        if (!AppUtils.INSTANCE.isNotRepeatedPin(pin.getMPinNumber()) || !AppUtils.INSTANCE.isNotSequentialPin(pin.getMPinNumber())) {
            mBinding.tilMPin.setErrorEnabled(true);
            mBinding.tilMPin.setError(getString(R.string.invalid_m_pin));
            CustomToast.INSTANCE.message(getContext(), getString(R.string.mPin_validation_msg));
        } else if (!pin.getMPinNumber().equals(pin.getConfirmMPinNumber())) {
            CustomToast.INSTANCE.message(getContext(), getString(R.string.mPin_diff_msg));
        } else {
            createMPin(pin);
        }
    }

    /**
     * Builds the CREATE_MPIN request from the session user id, the pin and the device id, which is
     * sent as secureId.
     */
    private void createMPin(MPin pin) {
        JSONObject requestParameters = new JSONObject();
        try {
            requestParameters.put("actionName", ApiAction.CREATE_MPIN.getActionName());
            requestParameters.put("userName", SessionStore.getString("pl_user_id"));
            requestParameters.put("mpin", pin.getMPinNumber());
            requestParameters.put("secureId", DeviceIdProvider.getDeviceId(getContext()));
        } catch (JSONException e) {
            // A JSONException is rethrown unchecked, so the method declares no checked exception.
            throw new IllegalStateException(e);
        }
        // The activity is captured before the call because the success callback dismisses this
        // fragment first and still needs it afterwards to start HomeActivity.
        final FragmentActivity activity = getActivity();
        ApiClient.Companion.getInstance().callApi(activity, requestParameters.toString(), ApiAction.CREATE_MPIN.getActionName(),
                OperationType.CREATE_MPIN.getOperationName(), "RegisterMPinDialogFragment", true, new ApiCallback() {
                    @Override
                    public void onAPISuccess(StandardResponse standardResponse) {
                        // The session flag mPin is set to true only after the server accepts the
                        // pin.
                        SessionStore.putBoolean("mPin", true);
                        dismiss();
                        SalesAppController.Companion.getOurInstance().startActivity(activity, HomeActivity.class, true);
                    }

                    @Override
                    public void onAPIFailure(String error, int errorCode) {
                    }
                });
    }
}
