/*
 * Builds the additional-info form from view models looked up against the activity, validates and
 * posts it, then lets the user hand the lead on. onCreateView defaults the father/spouse choice
 * and fills each spinner adapter, either from the title constants or from master lists the host
 * supplies. It also attaches two text watchers that call the pincode master for one reference
 * each. Saving needs both reference cities filled by those look-ups. A successful save records the
 * step in LeadStateViewModel and ApplicationViewModel and enables the two assign buttons.
 * Assigning posts a small hand-built request and finishes the activity once the server's reply is
 * dismissed.
 */
package com.cyberix.gelsalesapp.ui.fragments;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.cyberix.corelibrarypl.source.utils.JsonUtils;
import com.cyberix.gelsalesapp.R;
import com.cyberix.gelsalesapp.constants.ApiAction;
import com.cyberix.gelsalesapp.constants.OperationType;
import com.cyberix.gelsalesapp.constants.ScreenAction;
import com.cyberix.gelsalesapp.constants.Title;
import com.cyberix.gelsalesapp.custom_views.CustomToast;
import com.cyberix.gelsalesapp.database.MasterData;
import com.cyberix.gelsalesapp.databinding.SalesFormBinding;
import com.cyberix.gelsalesapp.network.ApiClient;
import com.cyberix.gelsalesapp.ui.NewLeadActivity;
import com.cyberix.gelsalesapp.ui.adapter.SpinnerModelAdapter;
import com.cyberix.gelsalesapp.ui.base.BaseFragment;
import com.cyberix.gelsalesapp.ui.callbacks.ApiCallback;
import com.cyberix.gelsalesapp.ui.callbacks.FormCallbacks;
import com.cyberix.gelsalesapp.ui.callbacks.ResidenceAddressListener;
import com.cyberix.gelsalesapp.ui.callbacks.ViewModelHelper;
import com.cyberix.gelsalesapp.ui.dialogs.AppAlertDialog;
import com.cyberix.gelsalesapp.ui.model.AdditionalInfoModel;
import com.cyberix.gelsalesapp.ui.model.PLBDEResidenceAddress;
import com.cyberix.gelsalesapp.ui.model.SpinnerModel;
import com.cyberix.gelsalesapp.ui.model.StandardResponse;
import com.cyberix.gelsalesapp.util.SalesAppController;
import com.cyberix.gelsalesapp.util.SessionStore;
import com.cyberix.gelsalesapp.util.SpinnerValidator;
import com.cyberix.gelsalesapp.util.UserType;
import com.cyberix.gelsalesapp.validation.FormValidator;
import com.cyberix.gelsalesapp.viewmodel.AdditionalInfoViewModel;
import com.cyberix.gelsalesapp.viewmodel.ApplicationViewModel;
import com.cyberix.gelsalesapp.viewmodel.LeadStateViewModel;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * The last wizard step: the father's or spouse's and the mother's names, preferred language and
 * mailing address, and two references whose pincodes are looked up ("pincode"). Saving sends
 * "additionalInfo"; then the lead is assigned to credit ("assignToCredit") or to the TO
 * ("assignToTO"), which ends the wizard.
 */
public class AdditionalInfoFragment extends BaseFragment implements View.OnClickListener {

    /**
     * The two values kept in the model's fatherOrSpouse. The radio listener writes SPOUSE when
     * radioNo is checked and FATHER otherwise. The check that restores the view compares them
     * ignoring case.
     */
    private static final String FATHER = "FATHER";
    private static final String SPOUSE = "SPOUSE";

    /**
     * The host activity, set in onAttach and cleared in onDetach. onCreateView and masters()
     * dereference it, so they rely on the fragment being attached.
     */
    private FormCallbacks formCallbacks;
    private SalesFormBinding binding;
    private FormValidator formValidator;
    private AdditionalInfoViewModel additionalInfoViewModel;
    private LeadStateViewModel leadStateViewModel;
    /**
     * Handed to the layout as salesItems. isValid checks only the validators whose label is
     * currently visible.
     */
    private final ArrayList<SpinnerValidator> spinnerValidators = new ArrayList<>();

    public static AdditionalInfoFragment newInstance() {
        return new AdditionalInfoFragment();
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Fails fast with a RuntimeException if the host does not implement FormCallbacks. The
        // message is the context's toString followed by a string resource.
        if (!(context instanceof FormCallbacks)) {
            throw new RuntimeException(context.toString() + getString(R.string.must_implement_new_lead_toolbar_interface));
        }
        formCallbacks = (FormCallbacks) context;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Dropped so the fragment does not hold the detached activity.
        formCallbacks = null;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_additional_info, container, false);
        additionalInfoViewModel = ViewModelHelper.INSTANCE.getViewModel(getActivity(), AdditionalInfoViewModel.class);
        leadStateViewModel = ViewModelHelper.INSTANCE.getViewModel(getActivity(), LeadStateViewModel.class);
        // Tells the host which tab this step occupies, each time the view is created.
        formCallbacks.onTabSelected(ScreenAction.ADDITIONAL_INFO.getScreenIndex());

        // The model comes from the view model, so every later getAdditionalInfoMode() call in this
        // class works on the same data. A never-set choice defaults to FATHER, so the form opens
        // on the father's side.
        AdditionalInfoModel model = additionalInfoViewModel.getAdditionalInfoMode();
        if (model.getFatherOrSpouse() == null) {
            model.setFatherOrSpouse(FATHER);
        }
        // Adapters are set on the model before it is bound, so the bound spinners find them when
        // the bindings are flushed below.
        bindSpinnerItems(model);
        formValidator = new FormValidator(binding);
        formValidator.initialize();
        binding.setFormModel(formValidator);
        binding.setSalesItems(spinnerValidators);
        binding.setDetailModel(additionalInfoViewModel);
        // Bindings are flushed before the radio listener is attached, so any checked state the
        // binding applies does not pass through the listener and rewrite fatherOrSpouse.
        binding.executePendingBindings();

        binding.genderGroup.setOnCheckedChangeListener((group, checkedId) -> {
            // Only radioNo decides: checked gives SPOUSE, anything else gives FATHER.
            additionalInfoViewModel.getAdditionalInfoMode().setFatherOrSpouse(binding.radioNo.isChecked() ? SPOUSE : FATHER);
            showSalutationOf(binding.radioNo.isChecked());
        });
        // Applies the initial visibility from the stored value, since the listener fires only on
        // later changes.
        showSalutationOf(SPOUSE.equalsIgnoreCase(model.getFatherOrSpouse()));
        // pincodeInput feeds the first reference's look-up and amountInput the second's.
        watchPincode(binding.pincodeInput, true);
        watchPincode(binding.amountInput, false);
        binding.nextButton.setOnClickListener(this);
        binding.submitButton.setOnClickListener(this);
        binding.cancelButton.setOnClickListener(this);
        // The assign buttons start enabled only if the shared lead state says this step was
        // already saved.
        enableAssign(leadStateViewModel.isAdditionalInfoFilled());
        return binding.getRoot();
    }

    /**
     * The application id held by NewLeadActivity. It is null when the fragment is detached
     * (getActivity() is null, so instanceof fails) or hosted by any other activity.
     */
    private String appId() {
        return getActivity() instanceof NewLeadActivity ? ((NewLeadActivity) getActivity()).getCurrentAppId() : null;
    }

    // ------------------------------------------------------------------------------------------
    // Spinners

    private SpinnerModel selectItem() {
        // Placeholder first entry: it has a name only, with no code or id.
        SpinnerModel select = new SpinnerModel();
        select.setName(getString(R.string.spinner_select));
        return select;
    }

    private SpinnerModelAdapter titles() {
        ArrayList<SpinnerModel> items = new ArrayList<>();
        items.add(selectItem());
        // Four titles follow the placeholder in this fixed order. Each code comes from Title, and
        // each shown name is the enum constant's name.
        for (Title title : new Title[]{Title.Mr, Title.Ms, Title.Mrs, Title.Dr}) {
            SpinnerModel item = new SpinnerModel();
            item.setCode(title.getCode());
            item.setName(title.name());
            items.add(item);
        }
        return new SpinnerModelAdapter(getContext(), items);
    }

    private SpinnerModelAdapter masters(String masterType) {
        ArrayList<SpinnerModel> items = new ArrayList<>();
        items.add(selectItem());
        // Master rows come from the host by type. A null list leaves only the placeholder. Each
        // row maps id, code, and value as the shown name.
        List<MasterData> masterList = formCallbacks.loadBorrowers(masterType);
        if (masterList != null) {
            for (MasterData masterData : masterList) {
                SpinnerModel item = new SpinnerModel();
                item.setId(masterData.getId());
                item.setCode(masterData.getCode());
                item.setName(masterData.getValue());
                items.add(item);
            }
        }
        return new SpinnerModelAdapter(getContext(), items);
    }

    private void bindSpinnerItems(AdditionalInfoModel model) {
        // Each spinner gets its own adapter instance, even where the content is the same. The
        // three title spinners are an example, as are the two relation spinners that both use
        // coapplicantType.
        model.setFatherTitleSpinnerAdapter(titles());
        model.setSpouseTitleSpinnerAdapter(titles());
        model.setMotherTitleSpinnerAdapter(titles());
        model.setLanguageSpinnerAdapter(masters("preferredLanguage"));
        model.setMailingAddressSpinnerAdapter(masters("preferredMailingAddress"));
        model.setReferenceOneRelationSpinnerAdapter(masters("coapplicantType"));
        model.setReferenceTwoRelationSpinnerAdapter(masters("coapplicantType"));
    }

    /**
     * The father's salutation for a father's name, the spouse's for a spouse's name.
     */
    private void showSalutationOf(boolean spouse) {
        // spouse true hides layoutLocality and shows layoutMobile; false does the reverse.
        binding.layoutLocality.setVisibility(spouse ? View.GONE : View.VISIBLE);
        binding.layoutMobile.setVisibility(spouse ? View.VISIBLE : View.GONE);
    }

    // ------------------------------------------------------------------------------------------
    // Pincodes

    /**
     * A complete pincode of a reference that is not the verified one is looked up; the answer
     * fills the reference's city, district and state.
     */
    private void watchPincode(EditText pincodeField, boolean firstReference) {
        pincodeField.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The model is read fresh on each edit rather than captured when the watcher is
                // created.
                AdditionalInfoModel model = additionalInfoViewModel.getAdditionalInfoMode();
                String pincode = s.toString();
                String verified = firstReference ? model.getReference1VerifiedPinCodeValue() : model.getReference2VerifiedPinCodeValue();
                // A look-up runs only at exactly six characters that differ, ignoring case, from
                // the pincode last resolved for this reference. For example, retyping the verified
                // six digits sends nothing, while changing one digit sends a new look-up. Five or
                // seven characters send nothing.
                if (pincode.length() == 6 && !pincode.equalsIgnoreCase(verified)) {
                    lookUpPincode(pincode, firstReference);
                }
            }
        });
    }

    private void lookUpPincode(String pincode, boolean firstReference) {
        // The call carries the application id, the session user id, the screen name and the
        // activity. Its result arrives through the listener below.
        new PLBDEResidenceAddress().callPinCodeMaster(pincode, appId(), SessionStore.getString("pl_user_id"),
                "AdditionalInfo", getActivity(), new ResidenceAddressListener() {
                    @Override
                    public void onAddressSelected(PLBDEResidenceAddress address) {
                        // On success, the city, district and state go into the chosen reference.
                        // The pincode is then stored as verified, so the watcher will not look the
                        // same value up again.
                        AdditionalInfoModel model = additionalInfoViewModel.getAdditionalInfoMode();
                        if (firstReference) {
                            model.setReference1cityValue(address.getCity());
                            model.setReference1district(address.getDistrict());
                            model.setReference1state(address.getState());
                            model.setReference1VerifiedPinCodeValue(pincode);
                        } else {
                            model.setReference2cityValue(address.getCity());
                            model.setReference2district(address.getDistrict());
                            model.setReference2state(address.getState());
                            model.setReference2VerifiedPinCodeValue(pincode);
                        }
                    }

                    @Override
                    public void onAddressChanged(String error) {
                        // ApiClient has shown the gateway's description.
                    }
                });
    }

    // ------------------------------------------------------------------------------------------
    // Save and assign

    private boolean isValid() {
        // Field validation and spinner highlighting both run before either result is checked, so
        // every fault is marked in one pass.
        boolean fieldsValid = formValidator.validate();
        List<SpinnerValidator> shown = new ArrayList<>();
        for (SpinnerValidator validator : spinnerValidators) {
            // A spinner whose label is not VISIBLE is left out of the required check.
            if (validator.getLabel().getVisibility() == View.VISIBLE) {
                shown.add(validator);
            }
        }
        boolean spinnersValid = SalesAppController.Companion.getOurInstance().highlightValidation(getContext(), shown);
        if (!fieldsValid || !spinnersValid) {
            return false;
        }
        AdditionalInfoModel model = additionalInfoViewModel.getAdditionalInfoMode();
        // In this class the reference cities are filled by lookUpPincode. An empty city therefore
        // means that reference's pincode was not resolved, so the user gets a toast and nothing is
        // sent.
        if (TextUtils.isEmpty(model.getReference1cityValue()) || TextUtils.isEmpty(model.getReference2cityValue())) {
            CustomToast.INSTANCE.message(getContext(), getString(R.string.pincode_not_verified));
            return false;
        }
        return true;
    }

    private void saveAdditionalInfo() {
        if (!isValid()) {
            return;
        }
        AdditionalInfoModel model = additionalInfoViewModel.getAdditionalInfoMode();
        // The id, user type and session user name are stamped just before the whole model is
        // serialised with JsonUtils.
        model.setId(appId());
        model.setUserType(UserType.APPLICANT.getUserType());
        model.setUserName(SessionStore.getString("pl_user_id"));
        ApiClient.Companion.getInstance().callApi(getActivity(), JsonUtils.toJson(model), ApiAction.ADDITIONAL_INFO.getActionName(),
                OperationType.ADDITIONAL_INFO.getOperationName(), "AdditionalInfo", true, new ApiCallback() {
                    @Override
                    public void onAPISuccess(StandardResponse standardResponse) {
                        // The reply can arrive after onDestroyView has nulled the binding. In that
                        // case the method returns early, and neither lead state nor the
                        // application model is updated.
                        if (binding == null) {
                            return;
                        }
                        // This is the flag onCreateView reads to enable the assign buttons when
                        // the view is rebuilt.
                        leadStateViewModel.setIsAdditionalInfoFilled(true);
                        // The saved model is stored on the application model from
                        // ApplicationViewModel.
                        ViewModelHelper.INSTANCE.getViewModel(getActivity(), ApplicationViewModel.class).getApplicationModel().setAdditionalInfo(model);
                        enableAssign(true);
                        CustomToast.INSTANCE.message(getContext(), getString(R.string.additional_info_saved));
                    }

                    // On failure nothing changes, so the assign buttons keep their earlier state.
                    @Override
                    public void onAPIFailure(String message, int code) {
                    }
                });
    }

    private void enableAssign(boolean enabled) {
        // Both assign buttons are always enabled or disabled together.
        binding.submitButton.setEnabled(enabled);
        binding.cancelButton.setEnabled(enabled);
    }

    /**
     * Sends the lead on, to credit or to the TO. Once assigned to credit, the final BRE no longer
     * offers "customer not interested".
     */
    private void assign(ApiAction action, String operationName) {
        // The request is built by hand rather than from the model. It holds the action name,
        // application id, lead id and session user name.
        JSONObject request = new JSONObject();
        try {
            request.put("actionName", action.getActionName());
            request.put("id", appId());
            request.put("leadId", leadStateViewModel.getLeadId());
            request.put("userName", SessionStore.getString("pl_user_id"));
        } catch (JSONException e) {
            // If building the JSON fails, the method returns silently without calling the server.
            return;
        }
        // SalesAppController adds the channel-user parameters to the request string before it is
        // sent.
        String payload = SalesAppController.Companion.getOurInstance().addChannelUserParameters(requireContext(), request.toString());
        ApiClient.Companion.getInstance().callApi(getActivity(), payload, action.getActionName(), operationName, "AdditionalInfo", true,
                new ApiCallback() {
                    @Override
                    public void onAPISuccess(StandardResponse standardResponse) {
                        // Only the credit assignment sets the session flag assignToCreditDone;
                        // assigning to the TO leaves it untouched.
                        if (action == ApiAction.ASSIGN_TO_CREDIT) {
                            SessionStore.putBoolean("assignToCreditDone", true);
                        }
                        AppAlertDialog.Companion.getSfAlertDialog().showDialog(getActivity(), getString(R.string.app_name),
                                standardResponse.getDescription(), getString(R.string.ok), null, 0, (isPositive, actionId) -> {
                                    if (getActivity() != null) {
                                        getActivity().finish();
                                    }
                                });
                    }

                    @Override
                    public void onAPIFailure(String message, int code) {
                    }
                });
    }

    @Override
    public void onClick(View v) {
        // Buttons are matched by identity. Next saves; submit assigns to credit; cancel assigns to
        // the TO with the CUSTOMER_JOURNEY operation name.
        if (v == binding.nextButton) {
            saveAdditionalInfo();
        } else if (v == binding.submitButton) {
            assign(ApiAction.ASSIGN_TO_CREDIT, OperationType.ASSIGN_TO_CREDIT.getOperationName());
        } else if (v == binding.cancelButton) {
            assign(ApiAction.ASSIGN_TO_TO, OperationType.CUSTOMER_JOURNEY.getOperationName());
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The binding is dropped with the view; the save callback checks for this before touching
        // state.
        binding = null;
    }
}
