/*
 * Collects and verifies one borrower's personal details, for the applicant or for a co-applicant
 * chosen by the userType argument. onCreateView takes a PersonalDetailsModel kept per borrower in
 * an activity-scoped store and attaches it to the application or to the co-applicant entry. It
 * fills the spinners from repository master lists and wires the binding and the click handlers.
 * The verify buttons call the server (PAN, Form 60 or other document, pincode lookup, mobile OTP)
 * and set verified flags on that shared model, and isValid requires those flags before save posts
 * the whole model. On a successful save, the host either moves to the employment step or is told
 * to wait for lead creation, depending on whether a lead already exists.
 */
package com.cyberix.gelsalesapp.ui.fragments;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.cyberix.corelibrarypl.source.utils.JsonUtils;
import com.cyberix.gelsalesapp.R;
import com.cyberix.gelsalesapp.constants.ApiAction;
import com.cyberix.gelsalesapp.constants.FinancialCategory;
import com.cyberix.gelsalesapp.constants.Form60DocType;
import com.cyberix.gelsalesapp.constants.OperationType;
import com.cyberix.gelsalesapp.constants.OtherDocType;
import com.cyberix.gelsalesapp.constants.RequestAction;
import com.cyberix.gelsalesapp.constants.ScreenAction;
import com.cyberix.gelsalesapp.constants.Title;
import com.cyberix.gelsalesapp.constants.VerticalType;
import com.cyberix.gelsalesapp.custom_views.CustomToast;
import com.cyberix.gelsalesapp.database.Repository;
import com.cyberix.gelsalesapp.databinding.FormBindingBase;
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
import com.cyberix.gelsalesapp.ui.model.Form60APIResponse;
import com.cyberix.gelsalesapp.ui.model.IDProofVerifyRequest;
import com.cyberix.gelsalesapp.ui.model.PLBDEResidenceAddress;
import com.cyberix.gelsalesapp.ui.model.PanVerifyResponse;
import com.cyberix.gelsalesapp.ui.model.PersonalDetailsModel;
import com.cyberix.gelsalesapp.ui.model.PersonalInfoAPIResponse;
import com.cyberix.gelsalesapp.ui.model.SpinnerModel;
import com.cyberix.gelsalesapp.ui.model.StandardResponse;
import com.cyberix.gelsalesapp.util.AppUtils;
import com.cyberix.gelsalesapp.util.OnItemClickListener;
import com.cyberix.gelsalesapp.util.SalesAppController;
import com.cyberix.gelsalesapp.util.SessionStore;
import com.cyberix.gelsalesapp.util.SpinnerValidator;
import com.cyberix.gelsalesapp.util.UserType;
import com.cyberix.gelsalesapp.validation.FormValidator;
import com.cyberix.gelsalesapp.viewmodel.ApplicationViewModel;
import com.cyberix.gelsalesapp.viewmodel.LeadStateViewModel;
import com.cyberix.gelsalesapp.viewmodel.PersonalDetailsViewModel;
import com.google.gson.JsonObject;

import java.util.ArrayList;

/**
 * Wizard step 2 / 4 (PERSONAL_INFO, CO_APPLICANT_PERSONAL_INFO): name, PAN (verified) or Form 60
 * with another verified document, date of birth, gender, marital status, qualification, the
 * residence address (its pincode looked up), residence details and contacts, for the applicant or
 * a co-applicant (user type "COAPP_1" / "COAPP_2"). Saving sends personalInfo; the server then
 * creates the lead (or co-applicant lead) and reports the id later, so the host waits for it.
 */
public final class PersonalInfoFragment extends BaseFragment implements View.OnClickListener, OnItemClickListener,
        ResidenceAddressListener {

    /**
     * Key under which newInstance stores the borrower's user type and onCreateView reads it back.
     */
    private static final String ARG_USER_TYPE = "userType";
    /**
     * Every call from this page carries the personal-info screen name, including calls made for a
     * co-applicant.
     */
    private static final String SCREEN = ScreenAction.PERSONAL_INFO.getActionName();

    /**
     * Set in onCreateView and unbound in onDestroyView; the verification callbacks write to it
     * when their replies arrive.
     */
    private FormBindingBase binding;
    /**
     * Non-null only between onAttach and onDetach; save's reply and the Previous button check it
     * before use.
     */
    private FormCallbacks host;
    private String userType;
    private PersonalDetailsViewModel viewModel;
    private LeadStateViewModel leadStateViewModel;
    private ApplicationModel application;
    private Repository repository;
    private FormValidator formValidator;
    /**
     * These three lists are handed to the binding in onCreateView. isValid highlights this list
     * always, the co-applicant list only for a co-applicant, and the Form 60 list only when PAN is
     * marked unavailable.
     */
    private final ArrayList<SpinnerValidator> spinnerValidators = new ArrayList<>();
    private final ArrayList<SpinnerValidator> form60Validators = new ArrayList<>();
    private final ArrayList<SpinnerValidator> coApplicantValidators = new ArrayList<>();

    /**
     * The key of a borrower's PersonalDetailsViewModel; the employment view models of the same
     * borrowers are kept in the same store, so the key names the step as well.
     */
    public static String viewModelKey(String userType) {
        // For example, "COAPP_1" gives "personalInfo/COAPP_1", so each borrower keeps its own
        // details model while this fragment is recreated.
        return "personalInfo/" + userType;
    }

    /**
     * The user type goes into the arguments so that a recreated fragment keeps it; onCreateView
     * falls back to the applicant type when it is absent.
     */
    public static PersonalInfoFragment newInstance(String userType) {
        PersonalInfoFragment fragment = new PersonalInfoFragment();
        Bundle args = new Bundle();
        args.putString(ARG_USER_TYPE, userType);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The host must implement FormCallbacks; the error text is the context's description
        // followed by the resource message.
        if (!(context instanceof FormCallbacks)) {
            throw new RuntimeException(context.toString() + getString(R.string.must_implement_new_lead_toolbar_interface));
        }
        host = (FormCallbacks) context;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Cleared so that a reply arriving after detach can see there is no host to navigate.
        host = null;
    }

    /**
     * The view model's details model outlives this view; unbinding takes this binding's callback
     * off it.
     */
    @Override
    public void onDestroyView() {
        binding.unbind();
        super.onDestroyView();
    }

    private boolean isCoApplicant() {
        // Any user type other than the applicant's, such as COAPP_1 or COAPP_2, turns on
        // co-applicant behavior: the extra validators, other tab indexes and the co-applicant lead
        // check.
        return !UserType.APPLICANT.getUserType().equals(userType);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        userType = getArguments() == null ? UserType.APPLICANT.getUserType()
                : getArguments().getString(ARG_USER_TYPE, UserType.APPLICANT.getUserType());
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_personal_info, container, false);
        // Activity-scoped and keyed per borrower, so entered values and verified flags survive
        // leaving and reopening this step.
        viewModel = ViewModelHelper.INSTANCE.getKeyedViewModel(requireActivity(), PersonalDetailsViewModel.class, viewModelKey(userType));
        leadStateViewModel = ViewModelHelper.INSTANCE.getViewModel(requireActivity(), LeadStateViewModel.class);
        application = ViewModelHelper.INSTANCE.getViewModel(requireActivity(), ApplicationViewModel.class).getApplicationModel();
        repository = new Repository(requireActivity().getApplication());
        // The same model instance is attached to the application or to the co-applicant entry, so
        // edits made here are visible there without copying.
        PersonalDetailsModel model = viewModel.getPersonalInfoMode();
        if (isCoApplicant()) {
            coApplicantEntry().setCoApplicantPersonalInfo(model);
        } else {
            application.getApplicantModel().setApplicantPersonalDetailsModel(model);
            // Only the applicant gets the mobile number carried over from basic info.
            prefillFromBasicInfo(model);
        }
        // A fresh model with no PAN choice, no verified Form 60 and no document starts with PAN
        // set to yes; a model that already chose Form 60 keeps that choice.
        if (!model.getPanAvailable() && !model.getForm60Verified() && model.getDocument() == null) {
            model.setPanAvailable(true);
        }

        // Every list is headed by this placeholder. Adapters stored on the model live as long as
        // the model does, while those set on the binding are rebuilt for each new view.
        String select = getString(R.string.spinner_select_value_generic_message);
        model.setGenderSpinnerAdapter(masterAdapter("gender", select));
        model.setMaritalStatusSpinnerAdapter(masterAdapter("maritalStatus", select));
        model.setQualificationSpinnerAdapter(masterAdapter("qualification", select));
        model.setResidenceTypeSpinnerAdapter(masterAdapter("residenceType", select));
        model.setHouseOwnedByAdapter(masterAdapter("houseOwnedBy", select));
        model.setCoApplicantRelationSpinnerAdapter(masterAdapter("coapplicantType", select));
        model.setCoApplicantTypeSpinnerAdapter(adapter(financialCategories(select)));
        model.setIdProofSpinnerAdapter(masterAdapter("form60Documents", select));
        model.setPngIdSpinnerAdapter(masterAdapter("pngIdMaster", select));
        model.setElectricityBillSpinnerAdapter(masterAdapter("electricityBillMaster", select));
        binding.setSalutationAdapter(adapter(salutations(select)));
        // The form60Documents master feeds three separate adapters: the model's id proof, this
        // Form 60 document spinner and the proof of address spinner.
        binding.setForm60DocumentAdapter(masterAdapter("form60Documents", select));
        binding.setCitizenshipAdapter(masterAdapter("citizenShip", select));
        binding.setResidentialStatusAdapter(masterAdapter("residentialStatus", select));
        binding.setProofOfAddressAdapter(masterAdapter("form60Documents", select));
        binding.setMaterialOfWallAdapter(masterAdapter("wallMaterial", select));
        binding.setMaterialOfRoofAdapter(masterAdapter("roofMaterial", select));
        binding.setNatureOfBusinessAdapter(masterAdapter("natureOfBusiness", select));
        binding.spnEmploymentType.setAdapter(masterAdapter("employmentType", select));
        // Upper bounds for the rooms and dependents inputs; masterKeyNumber gives 0 when the
        // master key is missing or not a number.
        binding.setMaxNumberOfRooms(masterKeyNumber("number_rooms"));
        binding.setMaxNumberOfDependents(masterKeyNumber("number_dependent"));

        formValidator = new FormValidator(binding);
        binding.setFormValidator(formValidator);
        binding.setSpinnerValidators(spinnerValidators);
        binding.setForm60Validators(form60Validators);
        binding.setCoApplicantValidators(coApplicantValidators);
        binding.setItemClickListener(this);
        binding.setMessageCallback(this);
        binding.setIsCoApplicant(isCoApplicant());
        // The GEL-specific layout parts depend on the session's "verticalValue" matching the GEL
        // vertical type.
        binding.setIsGelVertical(VerticalType.GEL.getType().equals(SessionStore.getString("verticalValue")));
        binding.setIsPanAvailable(model.getPanAvailable());
        binding.setIsPanVerified(model.getPanVerified());
        // Restores the document-specific fields and the service provider list for a document
        // chosen on an earlier visit.
        binding.setForm60DocType(form60DocType(model.getDocument()));
        binding.setViewModel(viewModel);
        binding.setLifecycleOwner(getViewLifecycleOwner());
        updateServiceProviders(form60DocType(model.getDocument()));

        // Switching between PAN and Form 60 does not reset either verified flag; isValid checks
        // only the flag that matches the current choice.
        binding.rgPanAvailable.setOnCheckedChangeListener((group, checkedId) -> {
            boolean panAvailable = checkedId == R.id.rbPanYes;
            viewModel.getPersonalInfoMode().setPanAvailable(panAvailable);
            binding.setIsPanAvailable(panAvailable);
        });
        binding.btnPanVerify.setOnClickListener(this);
        binding.btnDocumentVerify.setOnClickListener(this);
        binding.btnOtherDocumentVerify.setOnClickListener(this);
        binding.btnPinCodeVerify.setOnClickListener(this);
        binding.btnMobileVerify.setOnClickListener(this);
        binding.btnOtpVerify.setOnClickListener(this);
        binding.tvResend.setOnClickListener(this);
        binding.ivCloseOtp.setOnClickListener(this);
        binding.navigationButtons.btnNext.setOnClickListener(this);
        binding.navigationButtons.btnPrevious.setOnClickListener(this);

        // Tells the host which tab to highlight; applicant and co-applicant pages have different
        // screen indexes.
        host.onTabSelected((isCoApplicant() ? ScreenAction.CO_APPLICANT_PERSONAL_INFO : ScreenAction.PERSONAL_INFO).getScreenIndex());
        return binding.getRoot();
    }

    private CoApplicantModel coApplicantEntry() {
        // The cast requires the host activity to be a NewLeadActivity; any other host throws
        // ClassCastException here.
        return ((NewLeadActivity) requireActivity()).coApplicant(userType);
    }

    /**
     * The applicant's mobile number was verified in basic info; it carries over as verified.
     */
    private void prefillFromBasicInfo(PersonalDetailsModel model) {
        BasicInfoModel basicInfo = application.getApplicantModel().getApplicantBasicInfoModel();
        // Copies only when the mobile field is empty, so a number already typed on this page is
        // kept. Basic info may still be null if that step has not been saved.
        if (basicInfo != null && TextUtils.isEmpty(model.getMobileNumber()) && basicInfo.getIsMobileNumberVerified()) {
            model.setMobileNumber(basicInfo.getVerifiedMobileNumber());
            model.setMobileVerifiedId(basicInfo.getMobileVerifiedId());
            model.setIsMobileNumberVerified(true);
        }
    }

    private SpinnerModelAdapter adapter(ArrayList<SpinnerModel> models) {
        return new SpinnerModelAdapter(requireContext(), models);
    }

    private SpinnerModelAdapter masterAdapter(String masterType, String select) {
        // Turns master rows of the given type into spinner items, with the select placeholder at
        // the head.
        return adapter(AppUtils.INSTANCE.toSpinnerModels(select, repository.getMasterList(masterType)));
    }

    private int masterKeyNumber(String key) {
        // For example, " 5 " gives 5 after trimming, while a missing value or "five" gives 0.
        String value = repository.getMasterKeyValue(key);
        try {
            return value == null ? 0 : Integer.parseInt(value.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static ArrayList<SpinnerModel> salutations(String select) {
        ArrayList<SpinnerModel> titles = new ArrayList<>();
        // Fixed order Mr, Ms, Mrs, Dr; the code comes from the Title and the shown label is the
        // enum constant's name.
        for (Title title : new Title[]{Title.Mr, Title.Ms, Title.Mrs, Title.Dr}) {
            SpinnerModel model = new SpinnerModel();
            model.setCode(title.getCode());
            model.setName(title.name());
            titles.add(model);
        }
        return AppUtils.INSTANCE.withDefaultSpinnerItem(select, titles);
    }

    private static ArrayList<SpinnerModel> financialCategories(String select) {
        ArrayList<SpinnerModel> categories = new ArrayList<>();
        // Each constant in declaration order becomes one item, with the enum name as code and its
        // value as label.
        for (FinancialCategory category : FinancialCategory.values()) {
            SpinnerModel model = new SpinnerModel();
            model.setCode(category.name());
            model.setName(category.getValue());
            categories.add(model);
        }
        return AppUtils.INSTANCE.withDefaultSpinnerItem(select, categories);
    }

    /**
     * Matches the document's code case-insensitively against each type's Form 60 code; returns
     * null for no document, a null code or a code that matches no type.
     */
    private static Form60DocType form60DocType(SpinnerModel document) {
        if (document != null && document.getCode() != null) {
            for (Form60DocType type : Form60DocType.values()) {
                if (type.getForm60Code().equalsIgnoreCase(document.getCode())) {
                    return type;
                }
            }
        }
        return null;
    }

    private static OtherDocType otherDocType(SpinnerModel document) {
        if (document != null && document.getCode() != null) {
            for (OtherDocType type : OtherDocType.values()) {
                if (type.getOtherDocsCode().equalsIgnoreCase(document.getCode())) {
                    return type;
                }
            }
        }
        return null;
    }

    /**
     * PNG ids and electricity bills are checked with their provider, picked from that master.
     */
    private void updateServiceProviders(Form60DocType type) {
        String select = getString(R.string.spinner_select_value_generic_message);
        PersonalDetailsModel model = viewModel.getPersonalInfoMode();
        // PNG id and electricity bill reuse the provider adapters stored on the model; any other
        // type gets a list holding only the placeholder.
        if (type == Form60DocType.PNG_ID) {
            binding.setServiceProviderAdapter(model.getPngIdSpinnerAdapter());
        } else if (type == Form60DocType.ELECTRICITY_BILL) {
            binding.setServiceProviderAdapter(model.getElectricityBillSpinnerAdapter());
        } else {
            binding.setServiceProviderAdapter(adapter(AppUtils.INSTANCE.withDefaultSpinnerItem(select, new ArrayList<>())));
        }
    }

    /**
     * A spinner changed: a new Form 60 or other document shows its own fields.
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
        PersonalDetailsModel model = viewModel.getPersonalInfoMode();
        if (parent == binding.spnDocument) {
            Form60DocType type = form60DocType(model.getDocument());
            // Comparing with the binding's current type means that reselecting the same kind of
            // document does not rebuild the provider adapter.
            if (type != binding.getForm60DocType()) {
                binding.setForm60DocType(type);
                updateServiceProviders(type);
            }
        } else if (parent == binding.spnOtherDocument) {
            // The other document's type is set on every selection, including null when the code is
            // unknown.
            binding.setOtherDocType(otherDocType(model.getOtherDocument()));
        }
    }

    private String applicationId() {
        BasicInfoModel basicInfo = application.getApplicantModel().getApplicantBasicInfoModel();
        // Null until basic info has a model, in which case every request here carries a null id.
        return basicInfo == null ? null : basicInfo.getId();
    }

    /**
     * Common envelope for the JSON calls. For example, a PAN check sends actionName, id, userType
     * and userName, and verifyPan then adds the PAN and name fields.
     */
    private JsonObject request(String actionName) {
        JsonObject request = new JsonObject();
        request.addProperty("actionName", actionName);
        request.addProperty("id", applicationId());
        request.addProperty("userType", userType);
        request.addProperty("userName", SessionStore.getString("pl_user_id"));
        return request;
    }

    private void call(String json, String actionName, String operationName, ApiCallback callback) {
        // Shared by every server call on this page; the result comes back through the given
        // callback.
        ApiClient.Companion.getInstance().callApi(getActivity(), json, actionName, operationName, SCREEN, true, callback);
    }

    /**
     * Subclasses supply only onAPISuccess. A failure leaves every verified flag and status text as
     * it was.
     */
    private abstract class Reply implements ApiCallback {
        @Override
        public void onAPIFailure(String response, int responseCode) {
            // ApiClient has shown the gateway's description.
        }
    }

    // ------------------------------------------------------------------------------------------
    // Verifications

    private void verifyPan() {
        PersonalDetailsModel model = viewModel.getPersonalInfoMode();
        String pan = model.getDocumentNumber();
        // Accepts five capitals, four digits and a capital, such as "ABCDE1234F". Lowercase input
        // fails because nothing here converts it to uppercase.
        if (pan == null || !pan.matches("[A-Z]{5}[0-9]{4}[A-Z]")) {
            binding.tilPanNumber.setError(getString(R.string.pan_format_message));
            return;
        }
        JsonObject request = request(ApiAction.VERIFY_PAN.getActionName());
        request.addProperty("panNumber", pan);
        request.addProperty("firstName", model.getFirstName());
        request.addProperty("middleName", model.getMiddleName());
        request.addProperty("lastName", model.getLastName());
        request.addProperty("dob", model.getDateOfBirth());
        call(request.toString(), ApiAction.VERIFY_PAN.getActionName(), OperationType.VERIFY_PAN.getOperationName(), new Reply() {
            @Override
            public void onAPISuccess(StandardResponse standardResponse) {
                PanVerifyResponse response = JsonUtils.fromJson(standardResponse.getData(), PanVerifyResponse.class);
                // If the data cannot be parsed, the envelope's description is shown; otherwise the
                // server's error message is shown. In both cases the PAN is marked unverified.
                if (response == null || !Boolean.TRUE.equals(response.getResponseOK())) {
                    String message = response == null ? standardResponse.getDescription() : response.getErrorMsg();
                    binding.tvPanStatus.setText(message);
                    model.setPanVerified(false);
                    binding.setIsPanVerified(false);
                    return;
                }
                // The checked PAN is stored as both the entered and the verified number.
                model.setDocumentNumber(pan);
                model.setVerifiedDocumentNumber(pan);
                model.setPanStatus(response.getPanStatus());
                // Shown in the fields, whose edits the binding writes back to the model.
                binding.etPanFirstName.setText(response.getFirstName());
                binding.etPanMiddleName.setText(response.getMiddleName());
                binding.etPanLastName.setText(response.getLastName());
                binding.etNameAsPerNsdl.setText(join(response.getFirstName(), response.getMiddleName(), response.getLastName()));
                // The applicant name fields are filled from the PAN record only when the first
                // name is empty, so a name already typed is kept.
                if (TextUtils.isEmpty(model.getFirstName())) {
                    binding.etFirstName.setText(response.getFirstName());
                    binding.etMiddleName.setText(response.getMiddleName());
                    binding.etLastName.setText(response.getLastName());
                }
                model.setPanVerified(true);
                binding.setIsPanVerified(true);
                binding.tvPanStatus.setText(response.getPanStatus());
            }
        });
    }

    /**
     * Joins non-empty parts with single spaces. For example, ("A", null, "B") gives "A B", and
     * all-empty input gives "".
     */
    private static String join(String... parts) {
        StringBuilder builder = new StringBuilder();
        for (String part : parts) {
            if (!TextUtils.isEmpty(part)) {
                if (builder.length() > 0) {
                    builder.append(' ');
                }
                builder.append(part);
            }
        }
        return builder.toString();
    }

    /**
     * Checks the Form 60 document (other == false) or the other identity document.
     */
    private void verifyDocument(boolean other) {
        PersonalDetailsModel model = viewModel.getPersonalInfoMode();
        SpinnerModel document = other ? model.getOtherDocument() : model.getDocument();
        // The Form 60 document's number comes from tempNumber, the other document's number from
        // otherDocumentNumber.
        String number = other ? model.getOtherDocumentNumber() : model.getTempNumber();
        // Stops with a required-fields error on the matching input when no document is chosen, its
        // code is "0", or the number is empty.
        if (document == null || "0".equals(document.getCode()) || TextUtils.isEmpty(number)) {
            (other ? binding.tilOtherDocumentNumber : binding.tilDocumentNumber).setError(getString(R.string.fill_required_fields_message));
            return;
        }
        IDProofVerifyRequest request = new IDProofVerifyRequest();
        request.setId(applicationId());
        request.setDocument(document);
        request.setDocumentNumber(number);
        request.setDob(model.getDateOfBirth());
        request.setUserName(SessionStore.getString("pl_user_id"));
        request.setUserType(userType);
        // The provider-related fields (file, BP, LPG, consumer id, service provider) are sent only
        // for the Form 60 document.
        if (!other) {
            request.setFileNo(model.getFileNo());
            request.setBpNo(model.getBpNo());
            request.setLpgId(model.getLpgId());
            request.setConsumerId(model.getConsumerId());
            request.setServiceProvider(model.getServiceProvider());
        }
        call(JsonUtils.toJson(request), ApiAction.VERIFY_DOCUMENT_NUMBER.getActionName(),
                OperationType.VERIFY_DOCUMENT_NUMBER.getOperationName(), new Reply() {
                    @Override
                    public void onAPISuccess(StandardResponse standardResponse) {
                        Form60APIResponse response = JsonUtils.fromJson(standardResponse.getData(), Form60APIResponse.class);
                        // Only a null parse of the data clears the flag and shows the description;
                        // any parsed response marks the document verified.
                        if (response == null) {
                            if (other) {
                                model.setOtherIdVerified(false);
                                binding.tvOtherDocumentStatus.setText(standardResponse.getDescription());
                            } else {
                                model.setForm60Verified(false);
                                binding.tvDocumentStatus.setText(standardResponse.getDescription());
                            }
                            return;
                        }
                        String name = response.getCustomer_Name();
                        if (other) {
                            model.setVerifiedOtherDocumentNumber(number);
                            model.setOtherIdVerified(true);
                            // The verified message shows the customer name, or an empty string
                            // when the response has none.
                            binding.tvOtherDocumentStatus.setText(getString(R.string.document_verified_message, name == null ? "" : name));
                        } else {
                            model.setVerifiedDocumentNumber(number);
                            model.setForm60Verified(true);
                            binding.tvDocumentStatus.setText(getString(R.string.document_verified_message, name == null ? "" : name));
                        }
                    }
                });
    }

    private void fetchPinCode() {
        PersonalDetailsModel model = viewModel.getPersonalInfoMode();
        String pincode = model.getPincodeValue();
        // Six digits with no leading zero. For example, "560001" passes, while "060001" and
        // "56001" fail.
        if (pincode == null || !pincode.matches("[1-9][0-9]{5}")) {
            binding.tilPinCode.setError(getString(R.string.pincode_format_message));
            return;
        }
        // The lookup answers later through onAddressSelected or onAddressChanged on this fragment.
        new PLBDEResidenceAddress().callPinCodeMaster(pincode, applicationId(), SessionStore.getString("pl_user_id"),
                SCREEN, requireActivity(), this);
    }

    @Override
    public void onAddressSelected(PLBDEResidenceAddress address) {
        PersonalDetailsModel model = viewModel.getPersonalInfoMode();
        binding.etCity.setText(address.getCity());
        binding.etDistrict.setText(address.getDistrict());
        binding.etState.setText(address.getState());
        // The looked-up pincode is kept apart from the typed value, and the flag lets isValid
        // accept this step.
        model.setFetchedPincode(address.getPincode());
        model.setPinCodeVerified(true);
        binding.tvPinCodeStatus.setVisibility(View.GONE);
        binding.tilPinCode.setError(null);
    }

    @Override
    public void onAddressChanged(String addressType) {
        // Any address change clears pincode verification, so the pincode must be looked up again
        // before saving.
        viewModel.getPersonalInfoMode().setPinCodeVerified(false);
        binding.tvPinCodeStatus.setText(addressType);
        binding.tvPinCodeStatus.setVisibility(View.VISIBLE);
    }

    private void sendOtp() {
        PersonalDetailsModel model = viewModel.getPersonalInfoMode();
        String mobileNumber = model.getMobileNumber();
        // The pattern comes from string resources; a failure shows an inline error instead of
        // sending.
        if (mobileNumber == null || !mobileNumber.matches(getString(R.string.mobile_regex))) {
            binding.tvMobileNoErrorMessage.setText(R.string.mobile_regex_message);
            binding.tvMobileNoErrorMessage.setVisibility(View.VISIBLE);
            return;
        }
        binding.tvMobileNoErrorMessage.setVisibility(View.GONE);
        JsonObject request = request(ApiAction.SEND_MOBILE_OTP.getActionName());
        request.addProperty("mobileNumber", mobileNumber);
        call(request.toString(), ApiAction.SEND_MOBILE_OTP.getActionName(), OperationType.SEND_MOBILE_OTP.getOperationName(), new Reply() {
            @Override
            public void onAPISuccess(StandardResponse standardResponse) {
                // Clears any earlier OTP. Resend takes this same path, so it also reopens the OTP
                // panel.
                binding.otpPinView.setText("");
                binding.otpLayout.setVisibility(View.VISIBLE);
            }
        });
    }

    private void verifyOtp() {
        PersonalDetailsModel model = viewModel.getPersonalInfoMode();
        // A null text counts as empty, which shows the enter-OTP toast without calling the server.
        String otp = binding.otpPinView.getText() == null ? "" : binding.otpPinView.getText().toString();
        if (TextUtils.isEmpty(otp)) {
            CustomToast.INSTANCE.message(getContext(), R.string.enter_otp_message);
            return;
        }
        JsonObject request = request(ApiAction.VERIFY_MOBILE_OTP.getActionName());
        request.addProperty("mobileNumber", model.getMobileNumber());
        request.addProperty("otp", otp);
        call(request.toString(), ApiAction.VERIFY_MOBILE_OTP.getActionName(), OperationType.VERIFY_MOBILE_OTP.getOperationName(), new Reply() {
            @Override
            public void onAPISuccess(StandardResponse standardResponse) {
                JsonObject data = standardResponse.getData();
                // The verified id is stored only if the reply carries one; the number is marked
                // verified either way.
                if (data != null && data.has("mobileVerifiedId")) {
                    model.setMobileVerifiedId(data.get("mobileVerifiedId").getAsString());
                }
                model.setIsMobileNumberVerified(true);
                binding.otpLayout.setVisibility(View.GONE);
            }
        });
    }

    // ------------------------------------------------------------------------------------------
    // Save

    /**
     * Everything required must be there: the fields and spinners, a verified PAN (or a verified
     * Form 60 document), a looked-up pincode and a verified mobile number.
     */
    private boolean isValid() {
        PersonalDetailsModel model = viewModel.getPersonalInfoMode();
        // Uses &= rather than && so that every validator list runs and highlights its errors, even
        // after an earlier one fails.
        boolean valid = formValidator.validate();
        valid &= SalesAppController.Companion.getOurInstance().highlightValidation(getContext(), spinnerValidators);
        if (isCoApplicant()) {
            valid &= SalesAppController.Companion.getOurInstance().highlightValidation(getContext(), coApplicantValidators);
        }
        if (!model.getPanAvailable()) {
            valid &= SalesAppController.Companion.getOurInstance().highlightValidation(getContext(), form60Validators);
        }
        if (!valid) {
            CustomToast.INSTANCE.message(getContext(), R.string.fill_required_fields_message);
            return false;
        }
        // With PAN available, an unverified PAN gives the verify-PAN message; with PAN
        // unavailable, the Form 60 verified flag decides and gives the verify-document message.
        if (model.getPanAvailable() ? !model.getPanVerified() : !model.getForm60Verified()) {
            CustomToast.INSTANCE.message(getContext(), model.getPanAvailable() ? R.string.verify_pan_message : R.string.verify_document_message);
            return false;
        }
        if (!model.getPinCodeVerified()) {
            CustomToast.INSTANCE.message(getContext(), R.string.verify_pincode_message);
            return false;
        }
        // The mobile error is shown inline under the field rather than as a toast.
        if (!model.getIsMobileNumberVerified()) {
            binding.tvMobileNoErrorMessage.setText(R.string.verify_mobile_number_message);
            binding.tvMobileNoErrorMessage.setVisibility(View.VISIBLE);
            return false;
        }
        return true;
    }

    private boolean leadExists() {
        // For the applicant, the lead-state flag decides; for a co-applicant, a non-empty lead id
        // on its entry does.
        return isCoApplicant() ? !TextUtils.isEmpty(coApplicantEntry().getCoAppLeadId()) : leadStateViewModel.getLeadIDGenerated();
    }

    private void save() {
        if (!isValid()) {
            return;
        }
        PersonalDetailsModel model = viewModel.getPersonalInfoMode();
        // Id, user type and user name are stamped onto the model just before the whole model is
        // serialized as the request.
        model.setId(applicationId());
        model.setUserType(userType);
        model.setUserName(SessionStore.getString("pl_user_id"));
        call(JsonUtils.toJson(model), ApiAction.PERSONAL_INFO.getActionName(), OperationType.PERSONAL_INFO.getOperationName(), new Reply() {
            @Override
            public void onAPISuccess(StandardResponse standardResponse) {
                PersonalInfoAPIResponse response = JsonUtils.fromJson(standardResponse.getData(), PersonalInfoAPIResponse.class);
                // A reply that arrives after detach is dropped, so no navigation happens.
                if (host == null) {
                    return;
                }
                // If a lead already exists, or the data cannot be parsed, the host goes straight
                // to the matching employment step and no lead creation starts.
                if (leadExists() || response == null) {
                    host.onPageSelected((isCoApplicant() ? ScreenAction.CO_APPLICANT_EMPLOYMENT_INFO : ScreenAction.EMPLOYMENT_INFO).getScreenIndex());
                    return;
                }
                // Stores the request token, the SSE key type and the borrower-specific URL in the
                // lead state so the host can wait for the lead id.
                leadStateViewModel.setRequestToken(response.getRequestToken());
                leadStateViewModel.setSseConstantKeyRequestType(response.getSseConstantKeyRequestType());
                if (isCoApplicant()) {
                    leadStateViewModel.setSseCoAppLeadCreateURL(response.getSseRequestUrl());
                    host.onSave(RequestAction.CO_APP_LEAD_CREATION);
                } else {
                    leadStateViewModel.setSseLeadCreateURL(response.getSseRequestUrl());
                    host.onSave(RequestAction.LEAD_CREATION);
                }
            }
        });
    }

    @Override
    public void onClick(View view) {
        if (view == binding.btnPanVerify) {
            verifyPan();
        } else if (view == binding.btnDocumentVerify) {
            verifyDocument(false);
        } else if (view == binding.btnOtherDocumentVerify) {
            verifyDocument(true);
        } else if (view == binding.btnPinCodeVerify) {
            fetchPinCode();
        } else if (view == binding.btnMobileVerify || view == binding.tvResend) {
            sendOtp();
        } else if (view == binding.btnOtpVerify) {
            verifyOtp();
        } else if (view == binding.ivCloseOtp) {
            binding.otpLayout.setVisibility(View.GONE);
        } else if (view == binding.navigationButtons.btnNext) {
            // Next only saves; moving forward happens in save's reply.
            save();
        } else if (view == binding.navigationButtons.btnPrevious && host != null) {
            // Previous goes from a co-applicant page to the employment step and from the applicant
            // page to basic info.
            host.onPageSelected((isCoApplicant() ? ScreenAction.EMPLOYMENT_INFO : ScreenAction.BASIC_INFO).getScreenIndex());
        }
    }
}
