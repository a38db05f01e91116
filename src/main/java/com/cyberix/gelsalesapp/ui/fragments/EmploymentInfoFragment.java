/*
 * Shows, checks and saves the employment form of one borrower, picked by the userType argument,
 * inside a multi-step lead form whose host activity implements FormCallbacks. onCreateView takes
 * the borrower's keyed EmploymentDetailsViewModel, hangs its model on the shared application or on
 * the co-applicant entry, copies in the employment type chosen on an earlier step and shows either
 * the salaried or the self-employed section. The buttons send company lookup, office e-mail check,
 * UAN OTP send and verify, and pincode lookup requests through ApiClient, and their replies fill
 * fields and set verified flags on that same model. isValid later requires those flags, and save
 * posts the whole model and then moves the host to the house-asset page.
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

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.cyberix.corelibrarypl.source.utils.JsonUtils;
import com.cyberix.gelsalesapp.R;
import com.cyberix.gelsalesapp.constants.ApiAction;
import com.cyberix.gelsalesapp.constants.OperationType;
import com.cyberix.gelsalesapp.constants.ScreenAction;
import com.cyberix.gelsalesapp.custom_views.CustomToast;
import com.cyberix.gelsalesapp.database.Repository;
import com.cyberix.gelsalesapp.databinding.EmploymentDetailsBinding;
import com.cyberix.gelsalesapp.network.ApiClient;
import com.cyberix.gelsalesapp.ui.NewLeadActivity;
import com.cyberix.gelsalesapp.ui.adapter.SpinnerModelAdapter;
import com.cyberix.gelsalesapp.ui.base.BaseFragment;
import com.cyberix.gelsalesapp.ui.callbacks.ApiCallback;
import com.cyberix.gelsalesapp.ui.callbacks.FormCallbacks;
import com.cyberix.gelsalesapp.ui.callbacks.ResidenceAddressListener;
import com.cyberix.gelsalesapp.ui.callbacks.ViewModelHelper;
import com.cyberix.gelsalesapp.ui.model.ApplicationModel;
import com.cyberix.gelsalesapp.ui.model.BasicInfoModel;
import com.cyberix.gelsalesapp.ui.model.CoApplicantModel;
import com.cyberix.gelsalesapp.ui.model.CompanyLookUpNames;
import com.cyberix.gelsalesapp.ui.model.CompanyLookUpResponse;
import com.cyberix.gelsalesapp.ui.model.EmailDomainStatusResponse;
import com.cyberix.gelsalesapp.ui.model.EmploymentDetailsModel;
import com.cyberix.gelsalesapp.ui.model.PLBDEResidenceAddress;
import com.cyberix.gelsalesapp.ui.model.PersonalDetailsModel;
import com.cyberix.gelsalesapp.ui.model.SpinnerModel;
import com.cyberix.gelsalesapp.ui.model.StandardResponse;
import com.cyberix.gelsalesapp.util.AppUtils;
import com.cyberix.gelsalesapp.util.SalesAppController;
import com.cyberix.gelsalesapp.util.SessionStore;
import com.cyberix.gelsalesapp.util.SpinnerValidator;
import com.cyberix.gelsalesapp.util.UserType;
import com.cyberix.gelsalesapp.validation.FormValidator;
import com.cyberix.gelsalesapp.viewmodel.ApplicationViewModel;
import com.cyberix.gelsalesapp.viewmodel.EmploymentDetailsViewModel;
import com.cyberix.gelsalesapp.viewmodel.PersonalDetailsViewModel;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Wizard step 3 / 5 (EMPLOYMENT_INFO, CO_APPLICANT_EMPLOYMENT_INFO). The employment type chosen
 * earlier (basic info for the applicant, personal info for a co-applicant) decides the form:
 * salaried (employer looked up, office e-mail and UAN verified, salary, office address) or
 * self-employed (firm, nature of business, incorporation, turnover, PAT, business address).
 * Saving sends employmentInfo and goes on to the assets.
 */
public final class EmploymentInfoFragment extends BaseFragment implements View.OnClickListener {

    /**
     * Key of the borrower type in the arguments bundle; newInstance writes it and onCreateView
     * reads it.
     */
    private static final String ARG_USER_TYPE = "userType";
    /**
     * Screen name passed with every ApiClient call and with the pincode lookup.
     */
    private static final String SCREEN = ScreenAction.EMPLOYMENT_INFO.getActionName();
    /**
     * Used both as the dropdown threshold and as the shortest text that starts a lookup: typing
     * "Ac" sends nothing, while "Acm" sends one request.
     */
    private static final int LOOKUP_MIN_LENGTH = 3;

    private EmploymentDetailsBinding binding;
    private FormCallbacks host;
    private String userType;
    private EmploymentDetailsViewModel viewModel;
    private ApplicationModel application;
    private Repository repository;
    private FormValidator formValidator;
    /**
     * Handed to the binding in onCreateView; isValid highlights only the list that belongs to the
     * section on screen.
     */
    private final ArrayList<SpinnerValidator> salariedValidators = new ArrayList<>();
    private final ArrayList<SpinnerValidator> selfEmployedValidators = new ArrayList<>();

    /**
     * The key of a borrower's EmploymentDetailsViewModel (see PersonalInfoFragment.viewModelKey).
     */
    public static String viewModelKey(String userType) {
        // One key per borrower, so the applicant and each co-applicant get their own model and
        // never edit each other's fields.
        return "employmentInfo/" + userType;
    }

    /**
     * The type is stored in the arguments, not in a field, so it is read again in onCreateView; if
     * the argument is missing, the fragment works for the applicant.
     */
    public static EmploymentInfoFragment newInstance(String userType) {
        EmploymentInfoFragment fragment = new EmploymentInfoFragment();
        Bundle args = new Bundle();
        args.putString(ARG_USER_TYPE, userType);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The host drives tab selection and page changes, so a host without FormCallbacks fails
        // here at attach and never reaches the form.
        if (!(context instanceof FormCallbacks)) {
            throw new RuntimeException(context.toString() + getString(R.string.must_implement_new_lead_toolbar_interface));
        }
        host = (FormCallbacks) context;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Cleared so that an API reply arriving after detach finds host null and does not
        // navigate; save's reply and the Previous branch both check for this.
        host = null;
    }

    private boolean isCoApplicant() {
        return !UserType.APPLICANT.getUserType().equals(userType);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A missing arguments bundle or a missing key both mean the applicant, so every later use
        // of userType has a value.
        userType = getArguments() == null ? UserType.APPLICANT.getUserType()
                : getArguments().getString(ARG_USER_TYPE, UserType.APPLICANT.getUserType());
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_employment_info, container, false);
        // Looked up under the borrower's key from viewModelKey, so a co-applicant form never shows
        // the applicant's data.
        viewModel = ViewModelHelper.INSTANCE.getKeyedViewModel(requireActivity(), EmploymentDetailsViewModel.class, viewModelKey(userType));
        application = ViewModelHelper.INSTANCE.getViewModel(requireActivity(), ApplicationViewModel.class).getApplicationModel();
        repository = new Repository(requireActivity().getApplication());
        EmploymentDetailsModel model = viewModel.getEmploymentDetailsMode();
        // The application object is given this same model instance, so edits made here are what it
        // holds for this borrower.
        if (isCoApplicant()) {
            coApplicantEntry().setCoApplicantEmploymentInfo(model);
        } else {
            application.getApplicantModel().setApplicantEmploymentDetailsModel(model);
        }
        SpinnerModel chosenType = chosenEmploymentType();
        // The earlier step's type wins whenever it has one: if basic info says Salaried, the model
        // becomes Salaried even if it held another type. A type already in the model survives only
        // when the earlier step gave none.
        if (chosenType != null || model.getEmploymentType() == null) {
            model.setEmploymentType(chosenType);
        }

        String select = getString(R.string.spinner_select_value_generic_message);
        // Every spinner is built from the repository's master list of the named type, with the
        // select text as its prompt.
        model.setSpinnerAdapterEmpType(masterAdapter("employmentType", select));
        model.setOrgTypeSpinner(masterAdapter("organization", select));
        model.setDesignationSpinner(masterAdapter("designation", select));
        model.setNatureOfBusinessSpinnerAdapter(masterAdapter("natureOfBusiness", select));
        // The business organisation type uses the same "organization" master list as the salaried
        // one, but through its own adapter.
        model.setBusinessOrgTypeSpinner(masterAdapter("organization", select));

        formValidator = new FormValidator(binding);
        binding.setFormValidator(formValidator);
        binding.setSalariedValidators(salariedValidators);
        binding.setSelfEmployedValidators(selfEmployedValidators);
        // Fresh-entry flags: the form is editable, was not opened from review, has not been
        // submitted and is not loading.
        binding.setEditMode(true);
        binding.setFromReview(false);
        binding.setSubmitted(false);
        binding.setLoading(false);
        binding.setViewModel(viewModel);
        binding.setLifecycleOwner(getViewLifecycleOwner());
        // The section is chosen once, from the model's type after the copy above; a null type
        // counts as salaried.
        showSection(isSalaried(model.getEmploymentType()));

        setupEmployerLookup();
        binding.btnEmailVerify.setOnClickListener(this);
        binding.btnUanVerify.setOnClickListener(this);
        binding.btnVerify.setOnClickListener(this);
        binding.tvResend.setOnClickListener(this);
        binding.ivCancelOTPView.setOnClickListener(this);
        binding.btnPinCodeVerify.setOnClickListener(this);
        binding.btnSelfPinCodeVerify.setOnClickListener(this);
        // The box is set before its listener is attached, so restoring a saved true value does not
        // run onSameAddressChanged and overwrite the stored business address.
        binding.cbSameAddress.setChecked(model.isBusinessAddressSameAsResidentAddress());
        binding.cbSameAddress.setOnCheckedChangeListener((button, checked) -> onSameAddressChanged(checked));
        binding.bottomBtnLayout.btnNext.setOnClickListener(this);
        binding.bottomBtnLayout.btnPrevious.setOnClickListener(this);

        // Co-applicants have a tab index of their own, so the host highlights the right step.
        host.onTabSelected((isCoApplicant() ? ScreenAction.CO_APPLICANT_EMPLOYMENT_INFO : ScreenAction.EMPLOYMENT_INFO).getScreenIndex());
        return binding.getRoot();
    }

    private CoApplicantModel coApplicantEntry() {
        // Requires the host to be NewLeadActivity; any other FormCallbacks host fails this cast.
        return ((NewLeadActivity) requireActivity()).coApplicant(userType);
    }

    private PersonalDetailsModel personalDetails() {
        // Uses the same borrower key as the personal info step, so it reads that borrower's own
        // personal details.
        return ViewModelHelper.INSTANCE.getKeyedViewModel(requireActivity(), PersonalDetailsViewModel.class, PersonalInfoFragment.viewModelKey(userType))
                .getPersonalInfoMode();
    }

    /**
     * The applicant's employment type comes from basic info, a co-applicant's from its personal info.
     */
    private SpinnerModel chosenEmploymentType() {
        if (isCoApplicant()) {
            return personalDetails().getEmploymentType();
        }
        BasicInfoModel basicInfo = application.getApplicantModel().getApplicantBasicInfoModel();
        // Null when basic info has not been set yet; onCreateView then keeps any type the model
        // already had.
        return basicInfo == null ? null : basicInfo.getEmploymentType();
    }

    private static boolean isSalaried(SpinnerModel employmentType) {
        // A case-insensitive substring test on the name: "SALARIED" and "Salaried Employee" count
        // as salaried, "Self Employed" does not, and a missing type or name falls back to the
        // salaried form.
        return employmentType == null || employmentType.getName() == null
                || employmentType.getName().toLowerCase().contains("salaried");
    }

    private void showSection(boolean salaried) {
        // Exactly one of the two sections is visible at a time.
        binding.rootLayout.setVisibility(salaried ? View.VISIBLE : View.GONE);
        binding.selfEmp.setVisibility(salaried ? View.GONE : View.VISIBLE);
    }

    private SpinnerModelAdapter masterAdapter(String masterType, String select) {
        return new SpinnerModelAdapter(requireContext(), AppUtils.INSTANCE.toSpinnerModels(select, repository.getMasterList(masterType)));
    }

    private String applicationId() {
        BasicInfoModel basicInfo = application.getApplicantModel().getApplicantBasicInfoModel();
        // Null until basic info exists, and then every request carries a null "id".
        return basicInfo == null ? null : basicInfo.getId();
    }

    private JsonObject request(String actionName) {
        // Fields shared by every request built here; each caller adds its own action-specific
        // properties before sending.
        JsonObject request = new JsonObject();
        request.addProperty("actionName", actionName);
        request.addProperty("id", applicationId());
        request.addProperty("userType", userType);
        request.addProperty("userName", SessionStore.getString("pl_user_id"));
        return request;
    }

    private void call(String json, String actionName, String operationName, boolean showProgress, ApiCallback callback) {
        // getActivity() is passed as it is, so it is null if the call starts after detach.
        ApiClient.Companion.getInstance().callApi(getActivity(), json, actionName, operationName, SCREEN, showProgress, callback);
    }

    /**
     * Base for replies that react only to success; each subclass supplies just onAPISuccess.
     */
    private abstract class Reply implements ApiCallback {
        @Override
        public void onAPIFailure(String response, int responseCode) {
            // ApiClient has shown the gateway's description.
        }
    }

    /**
     * Typing an employer name asks companyLookup for matching companies; picking one makes it the
     * (verified) employer.
     */
    private void setupEmployerLookup() {
        binding.etEmployerName.setThreshold(LOOKUP_MIN_LENGTH);
        binding.etEmployerName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Skips text set by picking a suggestion, text set while the field is not focused
                // (for example data binding filling in a saved name), and text shorter than three
                // characters. Every other keystroke sends its own lookup.
                if (binding.etEmployerName.isPerformingCompletion() || !binding.etEmployerName.hasFocus()
                        || s.length() < LOOKUP_MIN_LENGTH) {
                    return;
                }
                JsonObject request = request(ApiAction.COMPANY_LOOKUP.getActionName());
                request.addProperty("companyName", s.toString());
                // The inline bar replaces the global progress, because showProgress is false
                // below; both the success and failure paths hide it again.
                binding.indeterminateBar.setVisibility(View.VISIBLE);
                call(request.toString(), ApiAction.COMPANY_LOOKUP.getActionName(), OperationType.COMPANY_LOOKUP.getOperationName(), false,
                        new ApiCallback() {
                            @Override
                            public void onAPISuccess(StandardResponse standardResponse) {
                                binding.indeterminateBar.setVisibility(View.GONE);
                                CompanyLookUpResponse response = JsonUtils.fromJson(standardResponse.getData(), CompanyLookUpResponse.class);
                                // A null response or a null result becomes an empty list, so the
                                // dropdown opens with no entries.
                                List<CompanyLookUpNames> names = response == null || response.getResult() == null
                                        ? new ArrayList<>() : response.getResult();
                                // A null context means the fragment is detached, and then no
                                // adapter can be built.
                                if (getContext() != null) {
                                    // ArrayAdapter shows each company through its toString().
                                    binding.etEmployerName.setAdapter(new ArrayAdapter<>(getContext(), android.R.layout.simple_list_item_1, names));
                                    binding.etEmployerName.showDropDown();
                                }
                            }

                            @Override
                            public void onAPIFailure(String response, int responseCode) {
                                binding.indeterminateBar.setVisibility(View.GONE);
                            }
                        });
            }
        });
        binding.etEmployerName.setOnItemClickListener((parent, view, position, id) -> {
            CompanyLookUpNames company = (CompanyLookUpNames) parent.getItemAtPosition(position);
            EmploymentDetailsModel model = viewModel.getEmploymentDetailsMode();
            model.setEmployerName(company.getName());
            // Both names are set to the picked company; verifiedEmployerName marks that this name
            // came from the lookup.
            model.setVerifiedEmployerName(company.getName());
        });
    }

    private void verifyOfficeEmail() {
        EmploymentDetailsModel model = viewModel.getEmploymentDetailsMode();
        String email = model.getOfficeEmailId();
        // Only a local check for a non-empty value containing "@"; "a@" passes here, and the
        // server decides whether the domain exists.
        if (TextUtils.isEmpty(email) || !email.contains("@")) {
            CustomToast.INSTANCE.message(getContext(), R.string.email_format_message);
            return;
        }
        JsonObject request = request(ApiAction.VERIFY_OFFICE_EMAIL_ID.getActionName());
        request.addProperty("officeEmailId", email);
        // The employer name is sent along with the address so the server can judge the domain
        // against it.
        request.addProperty("employerName", model.getEmployerName());
        call(request.toString(), ApiAction.VERIFY_OFFICE_EMAIL_ID.getActionName(), OperationType.VERIFY_OFFICE_EMAIL_ID.getOperationName(),
                true, new Reply() {
                    @Override
                    public void onAPISuccess(StandardResponse standardResponse) {
                        EmailDomainStatusResponse response = JsonUtils.fromJson(standardResponse.getData(), EmailDomainStatusResponse.class);
                        // The flag becomes true only when the server reports the domain as
                        // existing; a null response or an unknown domain sets it back to false,
                        // even if it was verified before.
                        if (response != null && response.isDomainExists()) {
                            model.setIsOfficeEmailIdVerified(true);
                        } else {
                            model.setIsOfficeEmailIdVerified(false);
                            CustomToast.INSTANCE.message(getContext(), R.string.email_domain_not_found_message);
                        }
                    }
                });
    }

    private void sendUanOtp() {
        EmploymentDetailsModel model = viewModel.getEmploymentDetailsMode();
        String uan = model.getOfficeUANNumber();
        // Exactly twelve digits: an eleven-digit value, a value with spaces, or null shows the
        // format message and sends nothing.
        if (uan == null || !uan.matches("[0-9]{12}")) {
            CustomToast.INSTANCE.message(getContext(), R.string.uan_format_message);
            return;
        }
        JsonObject request = request(ApiAction.SEND_UAN_OTP.getActionName());
        request.addProperty("uanNumber", uan);
        call(request.toString(), ApiAction.SEND_UAN_OTP.getActionName(), OperationType.SEND_UAN_OTP.getOperationName(), true, new Reply() {
            @Override
            public void onAPISuccess(StandardResponse standardResponse) {
                // Clears any earlier OTP before the card is shown; Resend comes through this same
                // method.
                binding.pvEnterPin.setText("");
                binding.cvUANOTPView.setVisibility(View.VISIBLE);
                CustomToast.INSTANCE.message(getContext(), standardResponse.getDescription());
            }
        });
    }

    /**
     * The UAN OTP unlocks the EPF passbook, which names the EPF employer and the date of joining.
     */
    private void verifyUanOtp() {
        EmploymentDetailsModel model = viewModel.getEmploymentDetailsMode();
        // The OTP is taken from the pin view and is not stored in the model.
        String otp = binding.pvEnterPin.getText() == null ? "" : binding.pvEnterPin.getText().toString();
        if (TextUtils.isEmpty(otp)) {
            CustomToast.INSTANCE.message(getContext(), R.string.enter_otp_message);
            return;
        }
        JsonObject request = request(ApiAction.VERIFY_UAN_OTP.getActionName());
        request.addProperty("uanNumber", model.getOfficeUANNumber());
        request.addProperty("otp", otp);
        call(request.toString(), ApiAction.VERIFY_UAN_OTP.getActionName(), OperationType.VERIFY_UAN_OTP.getOperationName(), true, new Reply() {
            @Override
            public void onAPISuccess(StandardResponse standardResponse) {
                // Shown in the fields, whose edits the binding writes back to the model.
                JsonObject data = standardResponse.getData();
                // Each field is filled only when its key is present in the reply.
                if (data != null && data.has("epfEmployerName")) {
                    binding.etEpfEmpName.setText(data.get("epfEmployerName").getAsString());
                }
                if (data != null && data.has("epfDOJ")) {
                    binding.etEmpDoj.setText(data.get("epfDOJ").getAsString());
                }
                // Set on any successful reply, even if neither EPF field came back.
                model.setIsOfficeUANNumberVerified(true);
                binding.cvUANOTPView.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Both sections use the same pincode, city, district and state fields of the model; salaried
     * picks only which verified flag gets set.
     */
    private void fetchPinCode(boolean salaried) {
        EmploymentDetailsModel model = viewModel.getEmploymentDetailsMode();
        String pincode = model.getPincodeValue();
        // Six digits with a non-zero first digit: "560001" passes, while "060001" and "56001"
        // fail.
        if (pincode == null || !pincode.matches("[1-9][0-9]{5}")) {
            CustomToast.INSTANCE.message(getContext(), R.string.pincode_format_message);
            return;
        }
        // PLBDEResidenceAddress performs the lookup and reports the chosen address through the
        // listener below.
        new PLBDEResidenceAddress().callPinCodeMaster(pincode, applicationId(), SessionStore.getString("pl_user_id"), SCREEN,
                requireActivity(), new ResidenceAddressListener() {
                    @Override
                    public void onAddressSelected(PLBDEResidenceAddress address) {
                        model.setCityValue(address.getCity());
                        model.setDistrict(address.getDistrict());
                        model.setState(address.getState());
                        // fetchedPincode records the pincode the lookup returned.
                        model.setFetchedPincode(address.getPincode());
                        if (salaried) {
                            model.setSalariedPinCodeVerified(true);
                        } else {
                            model.setSelfPinCodeVerified(true);
                        }
                    }

                    @Override
                    public void onAddressChanged(String addressType) {
                        // ApiClient has shown the gateway's description.
                    }
                });
    }

    /**
     * A self-employed business at the residence takes the residence address of personal info.
     */
    private void onSameAddressChanged(boolean checked) {
        EmploymentDetailsModel model = viewModel.getEmploymentDetailsMode();
        // The flag is stored either way; unchecking keeps the copied address values in place.
        model.setBusinessAddressSameAsResidentAddress(checked);
        if (checked) {
            PersonalDetailsModel residence = personalDetails();
            model.setAddress1(residence.getAddress1());
            model.setAddress2(residence.getAddress2());
            model.setAddress3(residence.getAddress3());
            model.setLandmark(residence.getLandmark());
            model.setPincodeValue(residence.getPincodeValue());
            model.setCityValue(residence.getCityValue());
            model.setDistrict(residence.getDistrict());
            model.setState(residence.getState());
            model.setFetchedPincode(residence.getFetchedPincode());
            // The residence's pincode-verified state is copied over, so a residence pincode that
            // was already looked up needs no second lookup here.
            model.setSelfPinCodeVerified(residence.getPinCodeVerified());
        }
    }

    /**
     * The shown form's fields and spinners must be filled, its pincode looked up, and an office
     * e-mail that was entered must be verified.
     */
    private boolean isValid() {
        EmploymentDetailsModel model = viewModel.getEmploymentDetailsMode();
        boolean salaried = isSalaried(model.getEmploymentType());
        // &= still runs highlightValidation when the fields have failed, so missing fields and
        // empty spinners are marked together.
        boolean valid = formValidator.validate();
        valid &= SalesAppController.Companion.getOurInstance().highlightValidation(getContext(),
                salaried ? salariedValidators : selfEmployedValidators);
        if (!valid) {
            CustomToast.INSTANCE.message(getContext(), R.string.fill_required_fields_message);
            return false;
        }
        // Checked only after the required fields pass; each section needs its own pincode lookup.
        if (salaried ? !model.getSalariedPinCodeVerified() : !model.getSelfPinCodeVerified()) {
            CustomToast.INSTANCE.message(getContext(), R.string.verify_pincode_message);
            return false;
        }
        // The office e-mail is optional, but an entered one must have passed verifyOfficeEmail.
        if (salaried && !TextUtils.isEmpty(model.getOfficeEmailId()) && !model.getIsOfficeEmailIdVerified()) {
            CustomToast.INSTANCE.message(getContext(), R.string.verify_office_email_message);
            return false;
        }
        return true;
    }

    private void save() {
        if (!isValid()) {
            return;
        }
        EmploymentDetailsModel model = viewModel.getEmploymentDetailsMode();
        // The id, type and user are stamped onto the model because the serialised model itself is
        // the request body.
        model.setId(applicationId());
        model.setUserType(userType);
        model.setUserName(SessionStore.getString("pl_user_id"));
        call(JsonUtils.toJson(model), ApiAction.EMPLOYMENT_INFO.getActionName(), OperationType.EMPLOYMENT_INFO.getOperationName(), true,
                new Reply() {
                    @Override
                    public void onAPISuccess(StandardResponse standardResponse) {
                        // A reply that arrives after detach finds host null and stays on this
                        // page.
                        if (host != null) {
                            host.onPageSelected(ScreenAction.ASSET_HOUSE.getScreenIndex());
                        }
                    }
                });
    }

    @Override
    public void onClick(View view) {
        // Views are matched by identity against the binding's fields.
        if (view == binding.btnEmailVerify) {
            verifyOfficeEmail();
        } else if (view == binding.btnUanVerify || view == binding.tvResend) {
            sendUanOtp();
        } else if (view == binding.btnVerify) {
            verifyUanOtp();
        } else if (view == binding.ivCancelOTPView) {
            binding.cvUANOTPView.setVisibility(View.GONE);
        } else if (view == binding.btnPinCodeVerify) {
            fetchPinCode(true);
        } else if (view == binding.btnSelfPinCodeVerify) {
            fetchPinCode(false);
        } else if (view == binding.bottomBtnLayout.btnNext) {
            save();
        } else if (view == binding.bottomBtnLayout.btnPrevious && host != null) {
            host.onPageSelected((isCoApplicant() ? ScreenAction.CO_APPLICANT_PERSONAL_INFO : ScreenAction.PERSONAL_INFO).getScreenIndex());
        }
    }
}
