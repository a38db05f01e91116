/*
 * Shows the first rule-engine result for the current application, or asks the server to run it
 * when none is stored yet. At view creation the fragment reads the shared SseResponseViewModel. A
 * stored result is bound to the screen. Otherwise the result panel is hidden and a BRE call is
 * sent, whose answer only records the SSE request token and URL in the shared LeadStateViewModel
 * and hands control back to the host through FormCallbacks.onSave. Next moves on only while a
 * result exists and retries the call otherwise.
 */
package com.cyberix.gelsalesapp.ui.fragments;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.cyberix.corelibrarypl.source.utils.JsonUtils;
import com.cyberix.gelsalesapp.R;
import com.cyberix.gelsalesapp.constants.ApiAction;
import com.cyberix.gelsalesapp.constants.LeadStatus;
import com.cyberix.gelsalesapp.constants.OperationType;
import com.cyberix.gelsalesapp.constants.RequestAction;
import com.cyberix.gelsalesapp.constants.ScreenAction;
import com.cyberix.gelsalesapp.databinding.BreBaseBinding;
import com.cyberix.gelsalesapp.network.ApiClient;
import com.cyberix.gelsalesapp.ui.NewLeadActivity;
import com.cyberix.gelsalesapp.ui.base.BaseFragment;
import com.cyberix.gelsalesapp.ui.callbacks.ApiCallback;
import com.cyberix.gelsalesapp.ui.callbacks.FormCallbacks;
import com.cyberix.gelsalesapp.ui.callbacks.ViewModelHelper;
import com.cyberix.gelsalesapp.ui.model.BRE1SSEInitializeResponse;
import com.cyberix.gelsalesapp.ui.model.PL_BRE_DETAILS;
import com.cyberix.gelsalesapp.ui.model.SSEResponse;
import com.cyberix.gelsalesapp.ui.model.StandardResponse;
import com.cyberix.gelsalesapp.util.SessionStore;
import com.cyberix.gelsalesapp.util.UserType;
import com.cyberix.gelsalesapp.viewmodel.LeadStateViewModel;
import com.cyberix.gelsalesapp.viewmodel.SseResponseViewModel;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The first BRE step of the wizard. Without a BRE1 result it asks the server to run BRE1
 * ("breCall"); the result arrives later as an SSE / push message, which the host puts into
 * SseResponseViewModel before showing this step again. With a result it shows lead id, AIP loan
 * amount, CIBIL score, risk grade and status, scheme, and the deviation messages.
 */
public class FirstBreFragment extends BaseFragment implements View.OnClickListener {

    /**
     * Host activity, set in onAttach and cleared in onDetach; a null value means the fragment is
     * detached.
     */
    private FormCallbacks formCallbacks;
    /**
     * Valid only between onCreateView and onDestroyView.
     */
    private BreBaseBinding binding;
    /**
     * Both view models are fetched for the activity, so they are shared with the host and the
     * other wizard steps.
     */
    private LeadStateViewModel leadStateViewModel;
    private SseResponseViewModel sseResponseViewModel;

    public static FirstBreFragment newInstance() {
        return new FirstBreFragment();
    }

    /**
     * Fails fast when the host cannot take FormCallbacks, because onCreateView and onClick call it
     * without a null check.
     */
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
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_first_bre, container, false);
        leadStateViewModel = ViewModelHelper.INSTANCE.getViewModel(getActivity(), LeadStateViewModel.class);
        sseResponseViewModel = ViewModelHelper.INSTANCE.getViewModel(getActivity(), SseResponseViewModel.class);
        binding.bottomButtons.btnPrevious.setOnClickListener(this);
        binding.bottomButtons.btnNext.setOnClickListener(this);
        // The toolbar tab is updated before either branch, so the BRE1 tab is selected even while
        // the call is still pending.
        formCallbacks.onTabSelected(ScreenAction.BRE1.getScreenIndex());

        // The choice is made once, when the view is created; a result that arrives later appears
        // only when the host builds this view again.
        PL_BRE_DETAILS breDetails = breDetails();
        if (breDetails != null) {
            bindBreDetails(breDetails);
        } else {
            binding.aipUserData.setVisibility(View.GONE);
            binding.ivBRE1CongratulationsIcon.setVisibility(View.GONE);
            callBre();
        }
        return binding.getRoot();
    }

    /**
     * Returns null both when no SSE message is stored and when the stored message carries no BRE
     * details.
     */
    private PL_BRE_DETAILS breDetails() {
        SSEResponse response = sseResponseViewModel.getFirstBREViewModel();
        return response == null ? null : response.getPL_BRE_DETAILS();
    }

    private void bindBreDetails(PL_BRE_DETAILS breDetails) {
        binding.setBreDetails(breDetails);
        binding.aipUserData.setVisibility(View.VISIBLE);
        binding.ivBRE1CongratulationsIcon.setVisibility(View.VISIBLE);
        // Status is compared ignoring case, and a null status counts as not red, so it gets the
        // thumbs-up icon.
        boolean isRed = LeadStatus.RED.getStatus().equalsIgnoreCase(breDetails.getRiskStatus());
        binding.ivBRE1CongratulationsIcon.setImageResource(isRed ? R.drawable.ic_sorry_icon : R.drawable.ic_thumbs_up);

        // This cannot be null here, since breDetails came from the same stored response.
        String customerName = sseResponseViewModel.getFirstBREViewModel().getCustomerName();
        // An empty or null name leaves the greeting blank rather than formatting the string with
        // no name.
        binding.tvGreetMessage.setText(TextUtils.isEmpty(customerName) ? "" : getString(R.string.bre1_greet_message, customerName));
        binding.tvRiskStatus.setText(breDetails.getRiskStatus());
        if (TextUtils.isEmpty(breDetails.getScheme())) {
            binding.llScheme.setVisibility(View.GONE);
        } else {
            binding.llScheme.setVisibility(View.VISIBLE);
            binding.tvScheme.setText(breDetails.getScheme());
        }

        // Only the messages that are set are numbered, so the numbers stay consecutive.
        String[] messages = {breDetails.getDeviation_Message_1(), breDetails.getDeviation_Message_2(),
                breDetails.getDeviation_Message_3(), breDetails.getDeviation_Message_4(), breDetails.getDeviation_Message_5()};
        // Example: if only messages 1 and 3 are set, to "A " and "C", the text is "\n 1. A\n 2.
        // C", and it is shown after the deviations heading.
        StringBuilder deviationMessage = new StringBuilder();
        int counter = 0;
        for (String message : messages) {
            if (!TextUtils.isEmpty(message)) {
                counter++;
                deviationMessage.append("\n ").append(counter).append(". ").append(message.trim());
            }
        }
        if (counter > 0) {
            binding.tvDeviationMessage.setText(getString(R.string.deviations) + deviationMessage);
            binding.tvDeviationMessage.setVisibility(View.VISIBLE);
        } else {
            binding.tvDeviationMessage.setVisibility(View.GONE);
        }
    }

    /**
     * Asks the server to run BRE1 for this application. The answer names the SSE stream and the
     * token of the request; the host then waits for the BRE_1 message.
     */
    private void callBre() {
        // Outside NewLeadActivity the id is null, and Android's JSONObject.put drops a key whose
        // value is null, so "id" is then left out of the request.
        String appId = getActivity() instanceof NewLeadActivity ? ((NewLeadActivity) getActivity()).getCurrentAppId() : null;
        JSONObject request = new JSONObject();
        try {
            request.put("actionName", ApiAction.BRE_CALL.getActionName());
            request.put("id", appId);
            request.put("leadId", leadStateViewModel.getLeadId());
            request.put("userType", UserType.APPLICANT.getUserType());
            request.put("userName", SessionStore.getString("pl_user_id"));
        } catch (JSONException e) {
            return;
        }
        ApiClient.Companion.getInstance().callApi(getActivity(), request.toString(), ApiAction.BRE_CALL.getActionName(),
                OperationType.BRE_CALL.getOperationName(), "FirstBRE", true, new ApiCallback() {
                    @Override
                    public void onAPISuccess(StandardResponse standardResponse) {
                        BRE1SSEInitializeResponse response = JsonUtils.fromJson(standardResponse.getData(), BRE1SSEInitializeResponse.class);
                        // Nothing is stored if the data cannot be parsed or the fragment was
                        // detached while the call ran.
                        if (response == null || formCallbacks == null) {
                            return;
                        }
                        leadStateViewModel.setRequestToken(response.getRequestToken());
                        leadStateViewModel.setSseBRE1URL(response.getRequestURL());
                        // Token, URL and the BRE flag are all set before onSave, so the host finds
                        // them when it handles RequestAction.BRE1.
                        leadStateViewModel.setIsBRECall(true);
                        formCallbacks.onSave(RequestAction.BRE1);
                    }

                    // A failed call leaves the panel hidden, and Next can send the request again.
                    @Override
                    public void onAPIFailure(String message, int code) {
                    }
                });
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btnPrevious) {
            formCallbacks.onPageSelected(ScreenAction.ASSET_HOUSE.getScreenIndex());
        } else if (v.getId() == R.id.btnNext) {
            // Without a result (the last BRE1 failed) Next asks for BRE1 again.
            if (breDetails() != null) {
                formCallbacks.onPageSelected(ScreenAction.UPLOAD_DOCUMENT.getScreenIndex());
            } else {
                callBre();
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }
}
