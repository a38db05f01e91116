/*
 * Fills the basic-info form from shared view models and local masters, verifies the mobile number
 * by OTP, validates the form and posts it. onCreateView builds the spinner adapters and uses the
 * session's vertical to pick which scheme spinner to validate. It also restores the self or
 * channel sourcing choice and wires four server-backed auto-complete look-ups plus the click
 * handling. The city/branch list is fetched into LoanSelectionViewModel only while that list is
 * empty. The city search dialog calls back into onCityBranchSelected, which rebuilds the branch
 * spinner from that list. save() runs only after isValid() passes, then stores the returned id and
 * moves the host to personal info.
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
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.cyberix.corelibrarypl.source.constants.AppConstants;
import com.cyberix.corelibrarypl.source.utils.JsonUtils;
import com.cyberix.gelsalesapp.R;
import com.cyberix.gelsalesapp.constants.ApiAction;
import com.cyberix.gelsalesapp.constants.BorrowerType;
import com.cyberix.gelsalesapp.constants.LoginMode;
import com.cyberix.gelsalesapp.constants.OperationType;
import com.cyberix.gelsalesapp.constants.ScreenAction;
import com.cyberix.gelsalesapp.constants.VerticalType;
import com.cyberix.gelsalesapp.custom_views.CustomToast;
import com.cyberix.gelsalesapp.database.Repository;
import com.cyberix.gelsalesapp.databinding.DetailFormBinding;
import com.cyberix.gelsalesapp.network.ApiClient;
import com.cyberix.gelsalesapp.ui.adapter.SpinnerModelAdapter;
import com.cyberix.gelsalesapp.ui.base.BaseFragment;
import com.cyberix.gelsalesapp.ui.callbacks.ApiCallback;
import com.cyberix.gelsalesapp.ui.callbacks.CityBranchListener;
import com.cyberix.gelsalesapp.ui.callbacks.FormCallbacks;
import com.cyberix.gelsalesapp.ui.callbacks.ViewModelHelper;
import com.cyberix.gelsalesapp.ui.dialogs.SearchListDialog;
import com.cyberix.gelsalesapp.ui.model.ApplicationModel;
import com.cyberix.gelsalesapp.ui.model.BasicInfoModel;
import com.cyberix.gelsalesapp.ui.model.ChannelSourceResponse;
import com.cyberix.gelsalesapp.ui.model.CityBranchDataResponse;
import com.cyberix.gelsalesapp.ui.model.CityBranchResponse;
import com.cyberix.gelsalesapp.ui.model.CompanyLookUpNames;
import com.cyberix.gelsalesapp.ui.model.SpinnerModel;
import com.cyberix.gelsalesapp.ui.model.StandardResponse;
import com.cyberix.gelsalesapp.util.AppUtils;
import com.cyberix.gelsalesapp.util.SalesAppController;
import com.cyberix.gelsalesapp.util.SessionStore;
import com.cyberix.gelsalesapp.util.SpinnerValidator;
import com.cyberix.gelsalesapp.util.UserType;
import com.cyberix.gelsalesapp.validation.FormValidator;
import com.cyberix.gelsalesapp.viewmodel.ApplicationViewModel;
import com.cyberix.gelsalesapp.viewmodel.BasicInfoViewModel;
import com.cyberix.gelsalesapp.viewmodel.LoanSelectionViewModel;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Wizard step 1 (ScreenAction.BASIC_INFO): borrower type, city / branch, employment, industry,
 * purpose and scheme, loan amount, tenure, IRR / ROI, sourcing (self or channel, with channel, RO
 * and campaign look-ups) and the mobile number, verified by OTP. Next saves it as basicInfo; the
 * server gives the application its id, and the host moves on to personal info.
 */
public final class BasicInfoFragment extends BaseFragment implements View.OnClickListener, CityBranchListener {

    /**
     * The screen name that call() sends with every request from this fragment.
     */
    private static final String SCREEN = ScreenAction.BASIC_INFO.getActionName();
    /**
     * Both the auto-complete threshold and the minimum length for a server look-up. For example,
     * "ab" sends nothing, while "abc" sends a search.
     */
    private static final int LOOKUP_MIN_LENGTH = 3;

    private DetailFormBinding binding;
    private FormCallbacks host;
    private BasicInfoViewModel viewModel;
    private LoanSelectionViewModel loanSelectionViewModel;
    private FormValidator formValidator;
    /**
     * spinnerValidators are always checked; channelValidators are checked only when channel
     * sourcing is selected.
     */
    private final ArrayList<SpinnerValidator> spinnerValidators = new ArrayList<>();
    private final ArrayList<SpinnerValidator> channelValidators = new ArrayList<>();

    public static BasicInfoFragment newInstance() {
        return new BasicInfoFragment();
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        if (!(context instanceof FormCallbacks)) {
            throw new RuntimeException(context.toString() + getString(R.string.must_implement_new_lead_toolbar_interface));
        }
        host = (FormCallbacks) context;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        host = null;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_basic_info, container, false);
        viewModel = ViewModelHelper.INSTANCE.getViewModel(requireActivity(), BasicInfoViewModel.class);
        loanSelectionViewModel = ViewModelHelper.INSTANCE.getViewModel(requireActivity(), LoanSelectionViewModel.class);
        ApplicationModel application = ViewModelHelper.INSTANCE.getViewModel(requireActivity(), ApplicationViewModel.class)
                .getApplicationModel();
        // Sets the basic-info model on the applicant; AssetHouseFragment later reads its id from
        // there when saving.
        application.getApplicantModel().setApplicantBasicInfoModel(viewModel.getBasicInfoMode());

        Repository repository = new Repository(requireActivity().getApplication());
        // Placeholder text handed to every list builder below.
        String select = getString(R.string.spinner_select_value_generic_message);
        binding.setBorrowerAdapter(adapter(borrowerTypes(select)));
        binding.setEmploymentAdapter(adapter(AppUtils.INSTANCE.toSpinnerModels(select, repository.getMasterList("employmentType"))));
        binding.setIndustryAdapter(adapter(AppUtils.INSTANCE.toSpinnerModels(select, repository.getMasterList("industry"))));
        binding.setPurposeOfLoanAdapter(adapter(AppUtils.INSTANCE.toSpinnerModels(select, repository.getMasterList("purposeOfLoan"))));
        binding.setSchemeAdapter(adapter(AppUtils.INSTANCE.toSpinnerModels(select, repository.getMasterList("schemeCode"))));
        binding.setChannelAdapter(adapter(AppUtils.INSTANCE.toSpinnerModels(select, repository.getMasterList("channelType"))));
        BasicInfoModel model = viewModel.getBasicInfoMode();
        // Branches of the stored city. With no city, or before the city/branch list has loaded,
        // the spinner holds only the placeholder.
        binding.setBranchAdapter(adapter(branchesOf(model.getCity(), select)));

        // GEL is matched exactly against the session's vertical value; LDAP login is matched
        // ignoring case and turns on self-sourcing.
        boolean gelVertical = VerticalType.GEL.getType().equals(SessionStore.getString("verticalValue"));
        boolean selfSourcing = LoginMode.LDAP.getValue().equalsIgnoreCase(SessionStore.getString(AppConstants.USER_TYPE));
        binding.setIsCoApplicant(gelVertical);
        binding.setIsSelfSourcing(selfSourcing);
        // With no stored choice, self is checked. A stored "channel" in any case checks the
        // channel button. Any other stored value sets channel unchecked without touching self.
        if (model.getChannelSourcing() == null) {
            binding.rbSourcingDetailsSelf.setChecked(true);
        } else {
            binding.rbSourcingDetailsChannel.setChecked("channel".equalsIgnoreCase(model.getChannelSourcing()));
        }

        formValidator = new FormValidator(binding);
        binding.setValidationRules(formValidator);
        // The final lists are cleared because onCreateView can run again on the same instance.
        // Without this, validators for earlier views would pile up.
        spinnerValidators.clear();
        channelValidators.clear();
        spinnerValidators.add(new SpinnerValidator(binding.borrowerTypeSpinner, binding.borrowerTypeLayout, select));
        spinnerValidators.add(new SpinnerValidator(binding.employmentTypeSpinner, binding.employmentTypeLayout, select));
        spinnerValidators.add(new SpinnerValidator(binding.industryTypeSpinner, binding.industryTypeLayout, select));
        spinnerValidators.add(new SpinnerValidator(binding.purposeOfLoanSpinner, binding.purposeOfLoanLayout, select));
        spinnerValidators.add(new SpinnerValidator(binding.branchSpinner, binding.branchLayout, select));
        // Only one scheme spinner is validated: the GEL one for the GEL vertical, the standard one
        // otherwise.
        spinnerValidators.add(gelVertical
                ? new SpinnerValidator(binding.gelSchemeCodeSpinner, binding.gelSchemeCodeLayout, select)
                : new SpinnerValidator(binding.schemeCodeSpinner, binding.schemeCodeLayout, select));
        channelValidators.add(new SpinnerValidator(binding.channelTypeSpinner, binding.channelTypeLayout, select));
        binding.setListItems(spinnerValidators);
        binding.setHistoryItems(channelValidators);
        binding.setViewModel(viewModel);
        if (model.getCity() != null) {
            binding.cityEditText.setText(model.getCity().getName());
        }

        // The city field takes no focus, so a tap opens the search dialog rather than the
        // keyboard.
        binding.cityEditText.setFocusable(false);
        binding.cityEditText.setOnClickListener(this);
        binding.mobileVerifiedIcon.setOnClickListener(this);
        binding.btnVerify.setOnClickListener(this);
        binding.tvResend.setOnClickListener(this);
        binding.ivCloseOTP.setOnClickListener(this);
        binding.offerCodeClear.setOnClickListener(this);
        binding.lanClear.setOnClickListener(this);
        binding.toolbar.btnNext.setOnClickListener(this);
        // This is the first step, so it has no Previous button.
        binding.toolbar.btnPrevious.setVisibility(View.GONE);
        // A chosen channel also writes its code into the field, with filtering off so no new
        // drop-down opens, and its name into the name field.
        setupLookup(binding.channelIdField, ApiAction.GET_CHANNEL.getActionName(), OperationType.GET_CHANNEL.getOperationName(),
                binding.indeterminateBar, (item) -> {
                    model.setChannel(spinnerModel(item));
                    binding.channelIdField.setText(item.getCode(), false);
                    binding.channelNameField.setText(item.getName());
                });
        setupLookup(binding.roIdField, ApiAction.RO_ID.getActionName(), OperationType.RO_ID.getOperationName(),
                binding.indeterminateROIdBar, (item) -> model.setRoId(spinnerModel(item)));
        setupLookup(binding.campaignCodeField, ApiAction.CAMPAIGN_CODE.getActionName(), OperationType.CAMPAIGN_CODE.getOperationName(),
                binding.indeterminateCampaignCodeBar, (item) -> model.setCampaignCode(spinnerModel(item)));
        // The standard and GEL campaign fields both write the same model field.
        setupLookup(binding.gelCampaignCodeField, ApiAction.CAMPAIGN_CODE.getActionName(), OperationType.CAMPAIGN_CODE.getOperationName(),
                binding.indeterminateGelCampaignCodeBar, (item) -> model.setCampaignCode(spinnerModel(item)));

        host.onTabSelected(ScreenAction.BASIC_INFO.getScreenIndex());
        // City branches are fetched only while the shared list is empty; a rebuilt view reuses
        // what was loaded.
        if (loanSelectionViewModel.getCityBranchDataResponse().isEmpty()) {
            loadCityBranches();
        }
        return binding.getRoot();
    }

    private SpinnerModelAdapter adapter(ArrayList<SpinnerModel> models) {
        return new SpinnerModelAdapter(requireContext(), models);
    }

    /**
     * Two borrower types with id, code and name from BorrowerType, with the placeholder added by
     * withDefaultSpinnerItem.
     */
    private static ArrayList<SpinnerModel> borrowerTypes(String select) {
        ArrayList<SpinnerModel> types = new ArrayList<>();
        for (BorrowerType type : new BorrowerType[]{BorrowerType.NEW_BORROWER, BorrowerType.EXISTING_BORROWER}) {
            SpinnerModel model = new SpinnerModel();
            model.setId(type.getId());
            model.setCode(type.getCode());
            model.setName(type.getBorrowerType());
            types.add(model);
        }
        return AppUtils.INSTANCE.withDefaultSpinnerItem(select, types);
    }

    private ArrayList<SpinnerModel> branchesOf(SpinnerModel city, String select) {
        ArrayList<SpinnerModel> branches = new ArrayList<>();
        if (city != null) {
            for (CityBranchResponse entry : loanSelectionViewModel.getCityBranchDataResponse()) {
                // Entries match on city code. Null codes and null branch lists are skipped, and
                // the branches of several matching entries are joined.
                if (entry.getCode() != null && entry.getCode().equals(city.getCode()) && entry.getBranch() != null) {
                    branches.addAll(entry.getBranch());
                }
            }
        }
        return AppUtils.INSTANCE.withDefaultSpinnerItem(select, branches);
    }

    /**
     * Only code and name are copied; the id stays unset.
     */
    private static SpinnerModel spinnerModel(CompanyLookUpNames item) {
        SpinnerModel model = new SpinnerModel();
        model.setCode(item.getCode());
        model.setName(item.getName());
        return model;
    }

    /**
     * Every request carries the action name and the session user id; callers add their own fields.
     */
    private JsonObject request(String actionName) {
        JsonObject request = new JsonObject();
        request.addProperty("actionName", actionName);
        request.addProperty("userName", SessionStore.getString("pl_user_id"));
        return request;
    }

    /**
     * Every server call from this fragment goes through ApiClient with this screen's name.
     */
    private void call(String request, String actionName, String operationName, boolean showProgress, ApiCallback callback) {
        ApiClient.Companion.getInstance().callApi(getActivity(), request, actionName, operationName, SCREEN,
                showProgress, callback);
    }

    /**
     * The cities (with their branches) of the user's region, for the city search.
     */
    private void loadCityBranches() {
        call(request(ApiAction.GET_CITY_BRANCH.getActionName()).toString(), ApiAction.GET_CITY_BRANCH.getActionName(),
                OperationType.GET_CITY_BRANCH.getOperationName(), true, new ApiCallback() {
                    @Override
                    public void onAPISuccess(StandardResponse standardResponse) {
                        // The data is parsed into CityBranchDataResponse. Nothing is stored when
                        // it or its city list is null, and scheme codes are stored only when
                        // present and non-empty.
                        CityBranchDataResponse response = JsonUtils.fromJson(standardResponse.getData(), CityBranchDataResponse.class);
                        if (response != null && response.getCityBranch() != null) {
                            ViewModelHelper.INSTANCE.setCityBranchList(response.getCityBranch(), requireActivity());
                            if (response.getSchemeCode() != null && !response.getSchemeCode().isEmpty()) {
                                ViewModelHelper.INSTANCE.setSchemeCodes(response.getSchemeCode(), requireActivity());
                            }
                        }
                    }

                    @Override
                    public void onAPIFailure(String response, int responseCode) {
                    }
                });
    }

    /**
     * Receives the look-up row the user picked.
     */
    private interface LookupSelection {
        void onSelected(CompanyLookUpNames item);
    }

    /**
     * Typing three or more characters asks the server (actionName with "searchText") and offers
     * the names it returns; picking one hands it to selection.
     */
    private void setupLookup(AutoCompleteTextView field, String actionName, String operationName, View progress,
                             LookupSelection selection) {
        field.setThreshold(LOOKUP_MIN_LENGTH);
        field.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Edits made while a suggestion is being applied, or while the field lacks focus
                // (such as the setText after a channel pick), send nothing. This keeps a selection
                // from starting a new search. Each other edit of three or more characters sends
                // its own request.
                if (!field.isPerformingCompletion() && field.hasFocus() && s.length() >= LOOKUP_MIN_LENGTH) {
                    JsonObject request = request(actionName);
                    request.addProperty("searchText", s.toString());
                    progress.setVisibility(View.VISIBLE);
                    // No progress dialog is shown; the field's own progress bar is shown instead
                    // and hidden on either outcome.
                    call(request.toString(), actionName, operationName, false, new ApiCallback() {
                        @Override
                        public void onAPISuccess(StandardResponse standardResponse) {
                            progress.setVisibility(View.GONE);
                            ChannelSourceResponse response = JsonUtils.fromJson(standardResponse.getData(), ChannelSourceResponse.class);
                            // A null response or null list gives an empty adapter, so the
                            // drop-down shows no rows.
                            List<CompanyLookUpNames> names = response == null || response.getList() == null
                                    ? new ArrayList<>() : response.getList();
                            // The context is checked because the reply may arrive after the
                            // fragment is detached.
                            if (getContext() != null) {
                                field.setAdapter(new ArrayAdapter<>(getContext(), android.R.layout.simple_list_item_1, names));
                                field.showDropDown();
                            }
                        }

                        @Override
                        public void onAPIFailure(String response, int responseCode) {
                            progress.setVisibility(View.GONE);
                        }
                    });
                }
            }
        });
        // Rows are cast to CompanyLookUpNames, the element type of the adapter set above.
        field.setOnItemClickListener((parent, view, position, id) ->
                selection.onSelected((CompanyLookUpNames) parent.getItemAtPosition(position)));
    }

    // ------------------------------------------------------------------------------------------
    // Mobile number OTP

    private void sendOtp() {
        BasicInfoModel model = viewModel.getBasicInfoMode();
        String mobileNumber = model.getMobileNumber();
        // A null number, or one the whole of which does not match the regex resource, shows the
        // inline error and sends nothing.
        if (mobileNumber == null || !mobileNumber.matches(getString(R.string.mobile_regex))) {
            binding.tvMobileNoErrorMessage.setText(R.string.mobile_regex_message);
            binding.tvMobileNoErrorMessage.setVisibility(View.VISIBLE);
            return;
        }
        binding.tvMobileNoErrorMessage.setVisibility(View.GONE);
        JsonObject request = request(ApiAction.SEND_MOBILE_OTP.getActionName());
        request.addProperty("mobileNumber", mobileNumber);
        call(request.toString(), ApiAction.SEND_MOBILE_OTP.getActionName(), OperationType.SEND_MOBILE_OTP.getOperationName(), true,
                new ApiCallback() {
                    @Override
                    public void onAPISuccess(StandardResponse standardResponse) {
                        // A fresh send empties the OTP field, shows the OTP panel and toasts the
                        // server's description.
                        binding.enterPin.setText("");
                        binding.otpLayout.setVisibility(View.VISIBLE);
                        CustomToast.INSTANCE.message(getContext(), standardResponse.getDescription());
                    }

                    @Override
                    public void onAPIFailure(String response, int responseCode) {
                    }
                });
    }

    private void verifyOtp() {
        BasicInfoModel model = viewModel.getBasicInfoMode();
        // A null editable counts as an empty OTP.
        String otp = binding.enterPin.getText() == null ? "" : binding.enterPin.getText().toString();
        if (TextUtils.isEmpty(otp)) {
            CustomToast.INSTANCE.message(getContext(), R.string.enter_otp_message);
            return;
        }
        JsonObject request = request(ApiAction.VERIFY_MOBILE_OTP.getActionName());
        request.addProperty("mobileNumber", model.getMobileNumber());
        request.addProperty("otp", otp);
        call(request.toString(), ApiAction.VERIFY_MOBILE_OTP.getActionName(), OperationType.VERIFY_MOBILE_OTP.getOperationName(), true,
                new ApiCallback() {
                    @Override
                    public void onAPISuccess(StandardResponse standardResponse) {
                        JsonObject data = standardResponse.getData();
                        if (data != null && data.has("mobileVerifiedId")) {
                            // mobileVerifiedId is stored only when the reply holds it. The
                            // verified flag is set on any success regardless.
                            model.setMobileVerifiedId(data.get("mobileVerifiedId").getAsString());
                        }
                        model.setIsMobileNumberVerified(true);
                        binding.otpLayout.setVisibility(View.GONE);
                    }

                    @Override
                    public void onAPIFailure(String response, int responseCode) {
                    }
                });
    }

    // ------------------------------------------------------------------------------------------
    // Save

    /**
     * Required fields, spinners and a verified mobile number must all be there; otherwise the
     * first fault is shown and nothing is sent.
     */
    private boolean isValid() {
        boolean fieldsValid = formValidator.validate();
        // Both checks always run. The channel check sits on the right of &=, so it still runs and
        // highlights faults even when earlier spinners already failed.
        boolean spinnersValid = SalesAppController.Companion.getOurInstance().highlightValidation(getContext(), spinnerValidators);
        if (binding.rbSourcingDetailsChannel.isChecked()) {
            spinnersValid &= SalesAppController.Companion.getOurInstance().highlightValidation(getContext(), channelValidators);
        }
        if (!fieldsValid || !spinnersValid) {
            CustomToast.INSTANCE.message(getContext(), R.string.fill_required_fields_message);
            return false;
        }
        // Mobile verification is checked only after the fields pass, and reuses the mobile error
        // view for its message.
        if (!viewModel.getBasicInfoMode().getIsMobileNumberVerified()) {
            binding.tvMobileNoErrorMessage.setText(R.string.verify_mobile_number_message);
            binding.tvMobileNoErrorMessage.setVisibility(View.VISIBLE);
            return false;
        }
        return true;
    }

    private void save() {
        if (!isValid()) {
            return;
        }
        BasicInfoModel model = viewModel.getBasicInfoMode();
        // User name and login user name are both set to the session user id.
        model.setUserName(SessionStore.getString("pl_user_id"));
        model.setLoginUserName(SessionStore.getString("pl_user_id"));
        model.setUserType(UserType.APPLICANT.getUserType());
        // Sourcing is written from the radio at save time, as "channel" or "self", the string
        // onCreateView reads back.
        model.setChannelSourcing(binding.rbSourcingDetailsChannel.isChecked() ? "channel" : "self");
        call(JsonUtils.toJson(model), ApiAction.BASIC_INFO.getActionName(), OperationType.BASIC_INFO.getOperationName(), true,
                new ApiCallback() {
                    @Override
                    public void onAPISuccess(StandardResponse standardResponse) {
                        JsonObject data = standardResponse.getData();
                        // The server's id is kept on the model. Without one, the model keeps its
                        // old id but the host still moves on.
                        if (data != null && data.has("id")) {
                            model.setId(data.get("id").getAsString());
                        }
                        if (host != null) {
                            host.onPageSelected(ScreenAction.PERSONAL_INFO.getScreenIndex());
                        }
                    }

                    @Override
                    public void onAPIFailure(String response, int responseCode) {
                    }
                });
    }

    @Override
    public void onClick(View view) {
        BasicInfoModel model = viewModel.getBasicInfoMode();
        if (view == binding.cityEditText) {
            SearchListDialog dialog = SearchListDialog.newInstance(getString(R.string.select_city), 0);
            // Targeting this fragment with request code 0 lets the dialog report the chosen city
            // back through onCityBranchSelected.
            dialog.setTargetFragment(this, 0);
            dialog.show(getParentFragmentManager(), "SearchListDialog");
        } else if (view == binding.mobileVerifiedIcon || view == binding.tvResend) {
            sendOtp();
        } else if (view == binding.btnVerify) {
            verifyOtp();
        } else if (view == binding.ivCloseOTP) {
            binding.otpLayout.setVisibility(View.GONE);
        } else if (view == binding.offerCodeClear) {
            // Each clear button nulls its model field and empties the matching text field.
            model.setOfferCode(null);
            binding.offerCodeField.setText("");
        } else if (view == binding.lanClear) {
            model.setLan(null);
            binding.previousLanField.setText("");
        } else if (view == binding.toolbar.btnNext) {
            save();
        }
    }

    /**
     * A city picked in the search: it becomes the application's city and its branches fill the
     * branch spinner.
     */
    @Override
    public void onCityBranchSelected(int layerId, CityBranchResponse response, int type) {
        BasicInfoModel model = viewModel.getBasicInfoMode();
        SpinnerModel city = new SpinnerModel();
        city.setCode(response.getCode());
        city.setName(response.getName());
        model.setCity(city);
        // The branch is reset because the old one belongs to the previous city, and the city error
        // is cleared.
        model.setBranch(null);
        binding.cityEditText.setText(response.getName());
        binding.cityLayout.setError(null);
        // A new branch adapter is built for the chosen city on every selection.
        binding.setBranchAdapter(adapter(branchesOf(city, getString(R.string.spinner_select_value_generic_message))));
    }

}
