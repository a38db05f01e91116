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
import androidx.databinding.f_2;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.c_2;

import c.c.b.g;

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

import org.json.JSONObject;

/**
 * MPIN change dialog. It validates the form, checks the old and new pins, sends the change and, on
 * success, starts LoginActivity.
 */
public final class ChangeMPinDialogFragment extends c_2 implements View.OnClickListener, FormValidator.ValidationListener {
    private HashMap viewCache;
    private ChangeMPinBaseBinding mBinding;
    private FormValidator validator;

    /**
     * Builds the CHANGE_MPIN request from the bound MPin: oldMpin, mpin, the device secureId, and
     * the stored "pl_user_id" as userName. It is called only after onValidationSuccess has passed
     * every pin check.
     */
    private final void changeMPin() {
        JSONObject requestParameters = new JSONObject();
        try {
            requestParameters.put("actionName", ApiAction.CHANGE_MPIN.getActionName());
            ChangeMPinBaseBinding mBinding = this.mBinding;
            if (mBinding == null) {
                g.a();
            }

            MPin pin = mBinding.getMPin();
            if (pin == null) {
                g.a();
            }

            requestParameters.put("oldMpin", pin.getOldMPinNumber());
            requestParameters.put("secureId", DeviceIdProvider.getSecureId(o()));
            requestParameters.put("userName", SessionStore.getString("pl_user_id"));
            ChangeMPinBaseBinding binding = this.mBinding;
            if (binding == null) {
                g.a();
            }

            pin = binding.getMPin();
            if (pin == null) {
                g.a();
            }

            requestParameters.put("mpin", pin.getMPinNumber());
            ApiClient apiClient = ApiClient.companion.getInstance();
            FragmentActivity activity = this.q();
            String parameters = requestParameters.toString();
            g.a(parameters, "requestParameters.toString()");
            // The action name goes both into the JSON body as "actionName" and as a separate
            // argument, so keep the two in step.
            apiClient.callApi(activity, parameters, ApiAction.CHANGE_MPIN.getActionName(), OperationType.CHANGE_MPIN.getOperationName(), "ChangeMPinDialogFragment", true, (ApiCallback) (new ApiCallback() {
                @Override
                public void onAPIFailure(String error, int errorCode) {
                    g.b(error, "error");
                }

                @Override
                public void onAPISuccess(StandardResponse standardResponse) {
                    g.b(standardResponse, "standardResponse");
                    // The "mPin" flag is stored before LoginActivity starts.
                    SessionStore.putBoolean("mPin", true);
                    SalesAppController controller = SalesAppController.Companion.getOurInstance();
                    FragmentActivity activity = ChangeMPinDialogFragment.this.q();
                    if (activity == null) {
                        g.a();
                    }

                    g.a(activity, "activity!!");
                    controller.startActivity((Activity) activity, LoginActivity.class, false);
                }
            }));
        } catch (Throwable thrown) {
            // JSONObject.put declares the checked JSONException. It is rethrown here without being
            // wrapped.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Uses R.style.themeDialog. The Context from q() must be non-null at this point.
     */
    @Override
    public Dialog a(Bundle savedInstanceState) {
        super.a(savedInstanceState);
        Context activity = (Context) this.q();
        if (activity == null) {
            g.a();
        }

        Context context = activity;
        return new Dialog(context, R.style.themeDialog);
    }

    @Override
    @SuppressLint("SetTextI18n")
    public View a(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        g.b(inflater, "inflater");
        // The MPin model is set before the validator is built from this binding. changeMPin and
        // onValidationSuccess read that same instance.
        this.mBinding = (ChangeMPinBaseBinding) f_2.a(inflater, R.layout.activity_change_mpin, container, false);
        ChangeMPinBaseBinding vm = this.mBinding;
        if (vm == null) {
            g.a();
        }

        vm.setMPin(new MPin());
        ChangeMPinBaseBinding binding = this.mBinding;
        if (binding == null) {
            g.a();
        }

        View.OnClickListener listener = (View.OnClickListener) this;
        // The change button and the close icon share this fragment as their click listener, and
        // onClick tells them apart by id.
        com.appdynamics.eumagent.runtime.i.a(binding.btnChangeMPin, listener);
        binding = this.mBinding;
        if (binding == null) {
            g.a();
        }

        com.appdynamics.eumagent.runtime.i.a(binding.ivCloseDialog, listener);
        this.validator = new FormValidator((ViewDataBinding) this.mBinding);
        FormValidator formValidator = this.validator;
        if (formValidator == null) {
            g.a();
        }

        formValidator.setValidationListener((FormValidator.ValidationListener) this);
        formValidator.initialize();
        ChangeMPinBaseBinding rootBinding = this.mBinding;
        if (rootBinding == null) {
            g.a();
        }

        return rootBinding.g();
    }

    @Override
    public void j() {
        super.j();
        this.clearViewCache();
    }

    @Override
    public void onValidationFailed() {
    }

    @Override
    public void onClick(View view) {
        if (view == null) {
            g.a();
        }

        // The change button only starts validation. The request itself goes out from
        // onValidationSuccess.
        if (view.getId() == R.id.btnChangeMPin) {
            FormValidator formValidator = this.validator;
            if (formValidator == null) {
                g.a();
            }

            formValidator.validate();
        } else {
            int id = view.getId();
            ChangeMPinBaseBinding binding = this.mBinding;
            if (binding == null) {
                g.a();
            }

            ImageView closeButton = binding.ivCloseDialog;
            g.a(closeButton, "mBinding!!.ivCloseDialog");
            // Clicks from any other view are ignored.
            if (id == closeButton.getId()) {
                this.a();
            }
        }

    }

    @Override
    public void onValidationSuccess() {
        ChangeMPinBaseBinding binding = this.mBinding;
        if (binding == null) {
            g.a();
        }

        MPin pin = binding.getMPin();
        if (pin == null) {
            g.a();
        }

        if (AppUtils.INSTANCE.isNotRepeatedPin(pin.getOldMPinNumber()) && AppUtils.INSTANCE.isNotSequentialPin(pin.getOldMPinNumber())) {
            if (AppUtils.INSTANCE.isNotRepeatedPin(pin.getMPinNumber()) && AppUtils.INSTANCE.isNotSequentialPin(pin.getMPinNumber())) {
                // On a mismatch between the new and confirm pins, only a toast is shown and no
                // field error is set.
                if (g.a((Object) pin.getMPinNumber(), (Object) pin.getConfirmMPinNumber())) {
                    this.changeMPin();
                } else {
                    CustomToast.INSTANCE.message(this.o(), this.a(R.string.mPin_diff_msg));
                }
            } else {
                binding = this.mBinding;
                if (binding == null) {
                    g.a();
                }

                // A rejected new pin gets an inline error on tilMPin as well as a toast.
                binding.tilMPin.setErrorEnabled(true);
                binding = this.mBinding;
                if (binding == null) {
                    g.a();
                }

                binding.tilMPin.setError((CharSequence) this.a(R.string.invalid_m_pin));
                CustomToast.INSTANCE.message(this.o(), this.a(R.string.mPin_validation_msg));
            }
        } else {
            binding = this.mBinding;
            if (binding == null) {
                g.a();
            }

            // A rejected old pin flags tilOldMPin rather than tilMPin, so the user sees which pin
            // failed.
            binding.tilOldMPin.setErrorEnabled(true);
            binding = this.mBinding;
            if (binding == null) {
                g.a();
            }

            binding.tilOldMPin.setError((CharSequence) this.a(R.string.invalid_m_pin));
            CustomToast.INSTANCE.message(this.o(), this.a(R.string.mPin_validation_msg));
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
        // The cast to T is unchecked and erased, so the original throwable escapes unchanged. The
        // RuntimeException return type only lets callers write "throw sneakyThrow(...)".
        throw (T) thrown;
    }

    /**
     * The single Companion acts as the static factory, and newInstance takes no arguments.
     */
    public static final ChangeMPinDialogFragment.Companion companion = new ChangeMPinDialogFragment.Companion((c.c.b.e_2) null);

    public static final class Companion {
        public final ChangeMPinDialogFragment newInstance() {
            return new ChangeMPinDialogFragment();
        }

        private Companion() {
        }

        public Companion(c.c.b.e_2 $constructor_marker) {
            this();
        }
    }
}
