/*
 * Loads and saves the financial-details step, then requests the final BRE. onCreateView binds
 * activity-level view models and calls fetchProgramTypes; until that call returns program types,
 * the form is swapped for a retry view. Choosing a program type refills the variant spinner from
 * the stored program type list. Next validates, posts the model, records it on the shared
 * application and only then calls callFinalBre, whose token and URL are kept in LeadStateViewModel
 * before the host gets onSave(RequestAction.BRE2). In re-check mode the tab is left alone and
 * Previous pops the back stack instead of changing page.
 */
package com.cyberix.gelsalesapp.ui.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.cyberix.corelibrarypl.source.utils.JsonUtils;
import com.cyberix.gelsalesapp.R;
import com.cyberix.gelsalesapp.constants.ApiAction;
import com.cyberix.gelsalesapp.constants.OperationType;
import com.cyberix.gelsalesapp.constants.RequestAction;
import com.cyberix.gelsalesapp.constants.ScreenAction;
import com.cyberix.gelsalesapp.databinding.FormDataBinding;
import com.cyberix.gelsalesapp.network.ApiClient;
import com.cyberix.gelsalesapp.ui.NewLeadActivity;
import com.cyberix.gelsalesapp.ui.adapter.SpinnerHelper;
import com.cyberix.gelsalesapp.ui.adapter.SpinnerModelAdapter;
import com.cyberix.gelsalesapp.ui.base.BaseFragment;
import com.cyberix.gelsalesapp.ui.callbacks.ApiCallback;
import com.cyberix.gelsalesapp.ui.callbacks.FormCallbacks;
import com.cyberix.gelsalesapp.ui.callbacks.ViewModelHelper;
import com.cyberix.gelsalesapp.ui.model.BRE1SSEInitializeResponse;
import com.cyberix.gelsalesapp.ui.model.CityBranchResponse;
import com.cyberix.gelsalesapp.ui.model.FinancialDetailsModel;
import com.cyberix.gelsalesapp.ui.model.SpinnerModel;
import com.cyberix.gelsalesapp.ui.model.StandardResponse;
import com.cyberix.gelsalesapp.util.OnItemClickListener;
import com.cyberix.gelsalesapp.util.SalesAppController;
import com.cyberix.gelsalesapp.util.SessionStore;
import com.cyberix.gelsalesapp.util.SpinnerValidator;
import com.cyberix.gelsalesapp.util.UserType;
import com.cyberix.gelsalesapp.validation.FormValidator;
import com.cyberix.gelsalesapp.viewmodel.ApplicationViewModel;
import com.cyberix.gelsalesapp.viewmodel.FinancialDetailsViewModel;
import com.cyberix.gelsalesapp.viewmodel.LeadStateViewModel;
import com.cyberix.gelsalesapp.viewmodel.LoanSelectionViewModel;
import com.google.gson.JsonElement;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * The financial-details step: program type and variant ("programTypeVariant"), test program,
 * account and IFSC, balances and obligations. Saving sends "financialDetails" and then asks for
 * the final BRE, whose result arrives later as the BRE_2 message. Opened again from the final BRE
 * (isReCheck) it re-checks eligibility with changed details.
 */
public class FinancialDetailsFragment extends BaseFragment implements View.OnClickListener, OnItemClickListener {

    /**
     * Key of the re-check flag in the arguments bundle.
     */
    private static final String ARG_RE_CHECK = "isReCheck";

    private FormCallbacks formCallbacks;
    private FormDataBinding binding;
    private FormValidator formValidator;
    private FinancialDetailsViewModel financialDetailsViewModel;
    private LeadStateViewModel leadStateViewModel;
    private LoanSelectionViewModel loanSelectionViewModel;
    /**
     * Bound as the layout's schemes; saveFinancialDetails checks them through highlightValidation.
     */
    private final ArrayList<SpinnerValidator> spinnerValidators = new ArrayList<>();
    /**
     * A single list that is cleared and refilled by fillProgramVariants; its first item is always
     * the select prompt.
     */
    private final ArrayList<SpinnerModel> programVariants = new ArrayList<>();
    /**
     * Read in onCreate and also sent in the save and BRE requests.
     */
    private boolean isReCheck;

    public static FinancialDetailsFragment newInstance(boolean isReCheck) {
        FinancialDetailsFragment fragment = new FinancialDetailsFragment();
        Bundle args = new Bundle();
        args.putBoolean(ARG_RE_CHECK, isReCheck);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        if (!(context instanceof FormCallbacks)) {
            throw new RuntimeException(context.toString() + getString(R.string.must_implement_new_lead_toolbar_interface));
        }
        formCallbacks = (FormCallbacks) context;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        formCallbacks = null;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // False when there are no arguments or no flag.
        isReCheck = getArguments() != null && getArguments().getBoolean(ARG_RE_CHECK, false);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_financial_details, container, false);
        // Taken from the activity, so other steps see the same financial and lead state.
        financialDetailsViewModel = ViewModelHelper.INSTANCE.getViewModel(getActivity(), FinancialDetailsViewModel.class);
        leadStateViewModel = ViewModelHelper.INSTANCE.getViewModel(getActivity(), LeadStateViewModel.class);
        loanSelectionViewModel = ViewModelHelper.INSTANCE.getViewModel(getActivity(), LoanSelectionViewModel.class);

        formValidator = new FormValidator(binding);
        // Initialised before it is bound to the layout.
        formValidator.initialize();
        binding.setFormViewModel(formValidator);
        binding.setSchemes(spinnerValidators);
        binding.setOnItemClickListener(this);
        // Starts with an empty variant list until program types arrive.
        binding.setSecondaryHandler(new SpinnerModelAdapter(getContext(), programVariants));
        binding.setLeadData(financialDetailsViewModel);
        binding.bottomButtons.btnPrevious.setOnClickListener(this);
        binding.bottomButtons.btnNext.setOnClickListener(this);
        binding.leadNotFoundLayout.btnRetry.setOnClickListener(this);
        // In re-check mode the host's tab selection is left as it is.
        if (!isReCheck) {
            formCallbacks.onTabSelected(ScreenAction.FINANCIAL_DETAILS.getScreenIndex());
        }
        fetchProgramTypes();
        return binding.getRoot();
    }

    private String appId() {
        // Null under any other host activity; JSONObject.put with a null value removes the key, so
        // "id" is then left out of the request.
        return getActivity() instanceof NewLeadActivity ? ((NewLeadActivity) getActivity()).getCurrentAppId() : null;
    }

    /**
     * A new prompt item each time, with a name but no code.
     */
    private static SpinnerModel selectItem(Context context) {
        SpinnerModel select = new SpinnerModel();
        select.setName(context.getString(R.string.spinner_select));
        return select;
    }

    /**
     * Program types with their variants, and the test programs, for this application's scheme.
     */
    private void fetchProgramTypes() {
        JSONObject request = new JSONObject();
        // The values are all strings, so the catch only stops the load without any message.
        try {
            request.put("actionName", ApiAction.PROGRAM_TYPE_VARIANT.getActionName());
            request.put("id", appId());
            request.put("userName", SessionStore.getString("pl_user_id"));
        } catch (JSONException e) {
            return;
        }
        // Loading stays shown until either reply clears it.
        binding.setLoading(true);
        ApiClient.Companion.getInstance().callApi(getActivity(), request.toString(), ApiAction.PROGRAM_TYPE_VARIANT.getActionName(),
                OperationType.PROGRAM_TYPE_VARIANT.getOperationName(), "FinancialDetails", false, new ApiCallback() {
                    @Override
                    public void onAPISuccess(StandardResponse standardResponse) {
                        // binding is null once the view is destroyed, and a late reply is then
                        // dropped.
                        if (binding == null) {
                            return;
                        }
                        binding.setLoading(false);
                        JsonElement programTypes = standardResponse.getData() == null ? null : standardResponse.getData().get("programType");
                        JsonElement testPrograms = standardResponse.getData() == null ? null : standardResponse.getData().get("testProgram");
                        // Program types are parsed as CityBranchResponse, whose branch list holds
                        // the variants that fillProgramVariants reads.
                        CityBranchResponse[] programTypeArray = programTypes == null ? null : JsonUtils.fromJson(programTypes, CityBranchResponse[].class);
                        SpinnerModel[] testProgramArray = testPrograms == null ? null : JsonUtils.fromJson(testPrograms, SpinnerModel[].class);
                        // No program types means the form cannot work, so the retry view is shown;
                        // missing test programs only leave that spinner with its prompt.
                        if (programTypeArray == null || programTypeArray.length == 0) {
                            showRetry();
                            return;
                        }
                        // Stored first, because bindProgramTypes builds its items from
                        // loanSelectionViewModel.getProgramTypeDataResponse().
                        ViewModelHelper.INSTANCE.setProgramVariants(new ArrayList<>(Arrays.asList(programTypeArray)), requireActivity());
                        bindProgramTypes(testProgramArray == null ? new ArrayList<>() : new ArrayList<>(Arrays.asList(testProgramArray)));
                        // Swaps the retry view back out for the form.
                        SalesAppController.Companion.getOurInstance().showMainView(binding.scrollView, binding.leadNotFoundLayout.llInitialLabel);
                    }

                    @Override
                    public void onAPIFailure(String message, int code) {
                        if (binding != null) {
                            binding.setLoading(false);
                            // Any failure also shows the retry view, whose button calls
                            // fetchProgramTypes again.
                            showRetry();
                        }
                    }
                });
    }

    private void bindProgramTypes(ArrayList<SpinnerModel> testPrograms) {
        ArrayList<SpinnerModel> programTypes = new ArrayList<>();
        // The prompt sits at index 0 of the program type list.
        programTypes.add(selectItem(requireContext()));
        // Each type is reduced to its code and name; its variants stay in the stored list.
        for (CityBranchResponse programType : loanSelectionViewModel.getProgramTypeDataResponse()) {
            SpinnerModel model = new SpinnerModel();
            model.setCode(programType.getCode());
            model.setName(programType.getName());
            programTypes.add(model);
        }
        // Prepends the prompt to the list the caller just created.
        testPrograms.add(0, selectItem(requireContext()));
        FinancialDetailsModel model = financialDetailsViewModel.getFinancialDetails();
        model.setTestProgramSpinnerAdapter(new SpinnerModelAdapter(getContext(), testPrograms));
        // Variants for a saved program type are filled before the type adapter is set, so that the
        // variant list is ready when the saved selection is applied.
        fillProgramVariants(model.getProgramType());
        binding.setFormHandler(new SpinnerModelAdapter(getContext(), programTypes));
        // A new leadData pass selects the saved program type, variant and test program in the
        // spinners that now have their items.
        binding.setLeadData(financialDetailsViewModel);
    }

    /**
     * The variant spinner lists the variants of the chosen program type.
     */
    private void fillProgramVariants(SpinnerModel programType) {
        programVariants.clear();
        programVariants.add(selectItem(requireContext()));
        if (programType != null && loanSelectionViewModel.getProgramTypeDataResponse() != null) {
            for (CityBranchResponse type : loanSelectionViewModel.getProgramTypeDataResponse()) {
                // A type matches on equal codes only; a type with no branch list adds nothing, and
                // a null programType leaves just the prompt.
                if (type.getCode() != null && type.getCode().equals(programType.getCode()) && type.getBranch() != null) {
                    programVariants.addAll(type.getBranch());
                }
            }
        }
        // A new adapter is set every time, even though the backing list is the same.
        binding.setSecondaryHandler(new SpinnerModelAdapter(getContext(), programVariants));
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Only the program type spinner reacts; other spinners bound to this listener are ignored.
        if (parent == binding.programTypeSpinner) {
            FinancialDetailsModel model = financialDetailsViewModel.getFinancialDetails();
            // The variant is read before the refill, because the new adapter can reset the variant
            // spinner's selection.
            SpinnerModel variant = model.getProgramVariant();
            fillProgramVariants(model.getProgramType());
            // The variant chosen before stays chosen when the new type has it.
            for (SpinnerModel item : programVariants) {
                if (variant != null && variant.getCode() != null && variant.getCode().equals(item.getCode())) {
                    // Posted so the selection runs after the spinner has taken the new adapter;
                    // binding is checked again because the view may be gone by then.
                    binding.programVariantSpinner.post(() -> {
                        if (binding != null) {
                            SpinnerHelper.selectModel(binding.programVariantSpinner, variant);
                        }
                    });
                    // Stops at the first variant with a matching code.
                    break;
                }
            }
        }
    }

    private void showRetry() {
        // Hides the scroll view and shows the retry icon, message and button; the button reaches
        // fetchProgramTypes through onClick.
        SalesAppController.Companion.getOurInstance().showRetryView(binding.scrollView, binding.leadNotFoundLayout.llInitialLabel,
                binding.leadNotFoundLayout.ivRetryIcon, binding.leadNotFoundLayout.tvRetry, binding.leadNotFoundLayout.tvRetrySubLabel,
                binding.leadNotFoundLayout.btnRetry, R.drawable.no_lead_icon, R.string.technical_issue_retry, 0, R.string.retry);
    }

    // ------------------------------------------------------------------------------------------
    // Save, then the final BRE

    private void saveFinancialDetails() {
        boolean fieldsValid = formValidator.validate();
        // Both checks run before the test, so field errors and spinner errors are highlighted
        // together.
        boolean spinnersValid = SalesAppController.Companion.getOurInstance().highlightValidation(getContext(), spinnerValidators);
        if (!fieldsValid || !spinnersValid) {
            return;
        }
        FinancialDetailsModel model = financialDetailsViewModel.getFinancialDetails();
        model.setId(appId());
        // Financial details are always sent as the applicant's.
        model.setUserType(UserType.APPLICANT.getUserType());
        model.setUserName(SessionStore.getString("pl_user_id"));
        // The server learns from this whether it is a re-check.
        model.setReCheck(isReCheck);
        ApiClient.Companion.getInstance().callApi(getActivity(), JsonUtils.toJson(model), ApiAction.FINANCIAL_DETAILS.getActionName(),
                OperationType.FINANCIAL_DETAILS.getOperationName(), "FinancialDetails", true, new ApiCallback() {
                    @Override
                    public void onAPISuccess(StandardResponse standardResponse) {
                        // A null formCallbacks means the fragment is detached; nothing is recorded
                        // and no BRE is requested.
                        if (formCallbacks == null) {
                            return;
                        }
                        leadStateViewModel.setIsFinancialFilled(true);
                        // The saved model is attached to the shared application together with the
                        // re-check flag.
                        ViewModelHelper.INSTANCE.getViewModel(getActivity(), ApplicationViewModel.class).getApplicationModel().setFinancialInfo(model);
                        ViewModelHelper.INSTANCE.getViewModel(getActivity(), ApplicationViewModel.class).getApplicationModel().setRecheckEligibility(isReCheck);
                        // The final BRE is requested only after financial details have been saved.
                        callFinalBre();
                    }

                    @Override
                    public void onAPIFailure(String message, int code) {
                    }
                });
    }

    /**
     * Asks the server to run the final BRE; the host then waits for the BRE_2 message.
     */
    private void callFinalBre() {
        JSONObject request = new JSONObject();
        try {
            request.put("actionName", ApiAction.BRE2.getActionName());
            request.put("requestType", RequestAction.BRE2.getRequestAction());
            request.put("id", appId());
            // The lead id comes from the lead state, separately from the application id.
            request.put("leadId", leadStateViewModel.getLeadId());
            request.put("reCheck", isReCheck);
            request.put("userName", SessionStore.getString("pl_user_id"));
        } catch (JSONException e) {
            return;
        }
        ApiClient.Companion.getInstance().callApi(getActivity(), request.toString(), ApiAction.BRE2.getActionName(),
                OperationType.BRE2.getOperationName(), "FinancialDetails", true, new ApiCallback() {
                    @Override
                    public void onAPISuccess(StandardResponse standardResponse) {
                        BRE1SSEInitializeResponse response = JsonUtils.fromJson(standardResponse.getData(), BRE1SSEInitializeResponse.class);
                        if (response == null || formCallbacks == null) {
                            return;
                        }
                        // The token and URL are kept for the BRE_2 stream, and isBre2Proceed is
                        // reset before the host is told.
                        leadStateViewModel.setRequestToken(response.getRequestToken());
                        leadStateViewModel.setSseBRE2URL(response.getRequestURL());
                        leadStateViewModel.setIsBre2Proceed(false);
                        formCallbacks.onSave(RequestAction.BRE2);
                    }

                    @Override
                    public void onAPIFailure(String message, int code) {
                    }
                });
    }

    @Override
    public void onClick(View v) {
        // Buttons are matched by resource id, so the bottom Previous/Next and the Retry button
        // each reach one branch.
        if (v.getId() == R.id.btnNext) {
            saveFinancialDetails();
        } else if (v.getId() == R.id.btnPrevious) {
            if (isReCheck) {
                // A re-check screen returns to whatever pushed it onto the back stack.
                requireActivity().getSupportFragmentManager().popBackStack();
            } else {
                // In the wizard the page before this step is INITIATE_PERFIOS.
                formCallbacks.onPageSelected(ScreenAction.INITIATE_PERFIOS.getScreenIndex());
            }
        } else if (v.getId() == R.id.btnRetry) {
            fetchProgramTypes();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cleared so that replies still in flight see null and stop.
        binding = null;
    }
}
