/*
 * Dialog for changing the user's MPIN: it collects old, new and confirm PIN fields through a
 * data-bound MPin model, validates them and sends the change request to the server. onCreateView
 * must run first, because it creates the binding, the MPin model and the FormValidator that every
 * other method dereferences. Tapping btnChangeMPin runs the validator, and its success callback
 * applies PIN-strength and match checks before calling changeMPin. A successful response records
 * in SessionStore that an MPIN is set and starts LoginActivity through SalesAppController.
 */
package com.cyberix.gelsalesapp.ui.dialogs;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.DialogFragment;

import com.cyberix.corelibrarypl.source.device.DeviceIdProvider;
import com.cyberix.gelsalesapp.R;
import com.cyberix.gelsalesapp.constants.ApiAction;
import com.cyberix.gelsalesapp.constants.OperationType;
import com.cyberix.gelsalesapp.custom_views.CustomToast;
import com.cyberix.gelsalesapp.databinding.ChangeMPinBaseBinding;
import com.cyberix.gelsalesapp.network.ApiClient;
import com.cyberix.gelsalesapp.util.SessionStore;
import com.cyberix.gelsalesapp.util.SalesAppController;
import com.cyberix.gelsalesapp.util.AppUtils;
import com.cyberix.gelsalesapp.validation.FormValidator;
import com.cyberix.gelsalesapp.ui.LoginActivity;
import com.cyberix.gelsalesapp.ui.callbacks.ApiCallback;
import com.cyberix.gelsalesapp.ui.model.MPin;
import com.cyberix.gelsalesapp.ui.model.StandardResponse;

import java.util.HashMap;
import java.util.Objects;

import org.json.JSONObject;

public final class ChangeMPinDialogFragment extends DialogFragment implements View.OnClickListener, FormValidator.ValidationListener {
    private HashMap viewCache;
    /**
     * Assigned in onCreateView, and each later access throws NullPointerException if the view has
     * not been created.
     */
    private ChangeMPinBaseBinding mBinding;
    /**
     * Created in onCreateView over mBinding, with this fragment as its ValidationListener.
     */
    private FormValidator validator;

    /**
     * Builds the request JSON from the bound MPin and the session, then hands it to ApiClient with
     * an anonymous ApiCallback. It is reached only from onValidationSuccess after all PIN checks
     * pass.
     */
    private final void changeMPin() {
        JSONObject requestParameters = new JSONObject();
        try {
            // The same action name is passed again to callApi alongside the serialized body.
            requestParameters.put("actionName", ApiAction.CHANGE_MPIN.getActionName());
            ChangeMPinBaseBinding mBinding = this.mBinding;
            if (mBinding == null) {
                throw new NullPointerException();
            }

            MPin pin = mBinding.getMPin();
            if (pin == null) {
                throw new NullPointerException();
            }

            requestParameters.put("oldMpin", pin.getOldMPinNumber());
            // secureId is taken from DeviceIdProvider for the current Context, and userName from
            // the session entry pl_user_id.
            requestParameters.put("secureId", DeviceIdProvider.getDeviceId(getContext()));
            requestParameters.put("userName", SessionStore.getString("pl_user_id"));
            ChangeMPinBaseBinding binding = this.mBinding;
            if (binding == null) {
                throw new NullPointerException();
            }

            pin = binding.getMPin();
            if (pin == null) {
                throw new NullPointerException();
            }

            // The new PIN goes in mpin. The confirm field is not sent, because onValidationSuccess
            // has already checked that it matches.
            requestParameters.put("mpin", pin.getMPinNumber());
            ApiClient apiClient = ApiClient.Companion.getInstance();
            FragmentActivity activity = this.getActivity();
            String parameters = requestParameters.toString();
            Objects.requireNonNull(parameters, "requestParameters.toString()");
            // callApi receives the activity, the JSON body, the action and operation names and the
            // class name string. The final boolean is passed as true.
            apiClient.callApi(activity, parameters, ApiAction.CHANGE_MPIN.getActionName(), OperationType.CHANGE_MPIN.getOperationName(), "ChangeMPinDialogFragment", true, (ApiCallback) (new ApiCallback() {
                @Override
                public void onAPIFailure(String error, int errorCode) {
                    Objects.requireNonNull(error, "error");
                }

                @Override
                public void onAPISuccess(StandardResponse standardResponse) {
                    Objects.requireNonNull(standardResponse, "standardResponse");
                    // Marks in SessionStore that the user has an MPIN, then opens LoginActivity. A
                    // detached fragment throws here because getActivity() returns null.
                    SessionStore.putBoolean("mPin", true);
                    SalesAppController controller = SalesAppController.Companion.getOurInstance();
                    FragmentActivity activity = ChangeMPinDialogFragment.this.getActivity();
                    if (activity == null) {
                        throw new NullPointerException();
                    }

                    Objects.requireNonNull(activity, "activity!!");
                    controller.startActivity((Activity) activity, LoginActivity.class, false);
                }
            }));
        } catch (Throwable thrown) {
            // Any Throwable, including a checked JSONException from put, is rethrown unchanged
            // through sneakyThrow rather than wrapped. The throw keyword only satisfies the
            // compiler, since sneakyThrow never returns.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Uses R.style.themeDialog. The Context from getActivity() must be non-null at this point.
     */
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The superclass dialog is built but discarded in favour of a new Dialog.
        super.onCreateDialog(savedInstanceState);
        Context activity = (Context) this.getActivity();
        if (activity == null) {
            throw new NullPointerException();
        }

        Context context = activity;
        return new Dialog(context, R.style.themeDialog);
    }

    @Override
    @SuppressLint("SetTextI18n")
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Objects.requireNonNull(inflater, "inflater");
        this.mBinding = (ChangeMPinBaseBinding) DataBindingUtil.inflate(inflater, R.layout.activity_change_mpin, container, false);
        ChangeMPinBaseBinding vm = this.mBinding;
        if (vm == null) {
            throw new NullPointerException();
        }

        // Each view creation binds a new MPin, and changeMPin and onValidationSuccess read the
        // PINs from it.
        vm.setMPin(new MPin());
        ChangeMPinBaseBinding binding = this.mBinding;
        if (binding == null) {
            throw new NullPointerException();
        }

        // One listener serves both the change button and the close icon, and onClick tells them
        // apart by view id.
        View.OnClickListener listener = (View.OnClickListener) this;
        binding.btnChangeMPin.setOnClickListener(listener);
        binding = this.mBinding;
        if (binding == null) {
            throw new NullPointerException();
        }

        binding.ivCloseDialog.setOnClickListener(listener);
        this.validator = new FormValidator((ViewDataBinding) this.mBinding);
        FormValidator formValidator = this.validator;
        if (formValidator == null) {
            throw new NullPointerException();
        }

        // Validation outcomes arrive at this fragment's onValidationSuccess and
        // onValidationFailed.
        formValidator.setValidationListener((FormValidator.ValidationListener) this);
        formValidator.initialize();
        ChangeMPinBaseBinding rootBinding = this.mBinding;
        if (rootBinding == null) {
            throw new NullPointerException();
        }

        return rootBinding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this.clearViewCache();
    }

    @Override
    public void onValidationFailed() {
    }

    @Override
    public void onClick(View view) {
        if (view == null) {
            throw new NullPointerException();
        }

        // The change button only triggers validation, and the request is sent from
        // onValidationSuccess if validation passes. Any other clicked view dismisses the dialog
        // only when its id matches ivCloseDialog.
        if (view.getId() == R.id.btnChangeMPin) {
            FormValidator formValidator = this.validator;
            if (formValidator == null) {
                throw new NullPointerException();
            }

            formValidator.validate();
        } else {
            int id = view.getId();
            ChangeMPinBaseBinding binding = this.mBinding;
            if (binding == null) {
                throw new NullPointerException();
            }

            ImageView closeButton = binding.ivCloseDialog;
            Objects.requireNonNull(closeButton, "mBinding!!.ivCloseDialog");
            if (id == closeButton.getId()) {
                this.dismiss();
            }
        }

    }

    /**
     * Checks run in this order: old PIN, then new PIN, then the confirm match, and they stop at
     * the first failure. An old PIN failing either AppUtils check marks tilOldMPin, and a new PIN
     * failing one marks tilMPin, each with a toast. If both PINs pass, with new 4826 and confirm
     * 4862, Objects.equals is false, so mPin_diff_msg is toasted and no request is sent.
     * Objects.equals counts two nulls as a match.
     */
    @Override
    public void onValidationSuccess() {
        ChangeMPinBaseBinding binding = this.mBinding;
        if (binding == null) {
            throw new NullPointerException();
        }

        MPin pin = binding.getMPin();
        if (pin == null) {
            throw new NullPointerException();
        }

        if (AppUtils.INSTANCE.isNotRepeatedPin(pin.getOldMPinNumber()) && AppUtils.INSTANCE.isNotSequentialPin(pin.getOldMPinNumber())) {
            if (AppUtils.INSTANCE.isNotRepeatedPin(pin.getMPinNumber()) && AppUtils.INSTANCE.isNotSequentialPin(pin.getMPinNumber())) {
                if (Objects.equals(pin.getMPinNumber(), pin.getConfirmMPinNumber())) {
                    this.changeMPin();
                } else {
                    CustomToast.INSTANCE.message(this.getContext(), this.getString(R.string.mPin_diff_msg));
                }
            } else {
                binding = this.mBinding;
                if (binding == null) {
                    throw new NullPointerException();
                }

                binding.tilMPin.setErrorEnabled(true);
                binding = this.mBinding;
                if (binding == null) {
                    throw new NullPointerException();
                }

                binding.tilMPin.setError(this.getString(R.string.invalid_m_pin));
                CustomToast.INSTANCE.message(this.getContext(), this.getString(R.string.mPin_validation_msg));
            }
        } else {
            binding = this.mBinding;
            if (binding == null) {
                throw new NullPointerException();
            }

            binding.tilOldMPin.setErrorEnabled(true);
            binding = this.mBinding;
            if (binding == null) {
                throw new NullPointerException();
            }

            binding.tilOldMPin.setError(this.getString(R.string.invalid_m_pin));
            CustomToast.INSTANCE.message(this.getContext(), this.getString(R.string.mPin_validation_msg));
        }

    }

    public void clearViewCache() {
        HashMap cache = this.viewCache;
        if (cache != null) {
            cache.clear();
        }

    }

    // Rethrows any throwable, checked ones included, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Its newInstance takes no arguments and sets no Bundle.
     */
    public static final ChangeMPinDialogFragment.Companion companion = new ChangeMPinDialogFragment.Companion((kotlin.jvm.internal.DefaultConstructorMarker) null);

    public static final class Companion {
        public final ChangeMPinDialogFragment newInstance() {
            return new ChangeMPinDialogFragment();
        }

        private Companion() {
        }

        public Companion(kotlin.jvm.internal.DefaultConstructorMarker $constructor_marker) {
            this();
        }
    }
}
