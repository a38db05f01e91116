/*
 * Drives the Perfios step from two flags and a status held in the shared LeadStateViewModel.
 * showState picks one of three looks: done (completed or not needed), sent and waiting (with a
 * countdown), or not yet sent. Each call first stops any running timer, so only one countdown
 * exists at a time. The main button either goes on to financial details or sends the link through
 * initiatePerfios. A successful answer marks the link as sent, copies any returned status into
 * both the lead state and the application model, and redraws through showState.
 */
package com.cyberix.gelsalesapp.ui.fragments;

import android.content.Context;
import android.os.Bundle;
import android.os.CountDownTimer;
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
import com.cyberix.gelsalesapp.constants.OperationType;
import com.cyberix.gelsalesapp.constants.PerfiosStatus;
import com.cyberix.gelsalesapp.constants.ScreenAction;
import com.cyberix.gelsalesapp.databinding.ConfirmDialogBinding;
import com.cyberix.gelsalesapp.network.ApiClient;
import com.cyberix.gelsalesapp.ui.NewLeadActivity;
import com.cyberix.gelsalesapp.ui.base.BaseFragment;
import com.cyberix.gelsalesapp.ui.callbacks.ApiCallback;
import com.cyberix.gelsalesapp.ui.callbacks.FormCallbacks;
import com.cyberix.gelsalesapp.ui.callbacks.ViewModelHelper;
import com.cyberix.gelsalesapp.ui.model.BRE1SSEInitializeResponse;
import com.cyberix.gelsalesapp.ui.model.StandardResponse;
import com.cyberix.gelsalesapp.util.SessionStore;
import com.cyberix.gelsalesapp.viewmodel.ApplicationViewModel;
import com.cyberix.gelsalesapp.viewmodel.LeadStateViewModel;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Locale;

/**
 * The Perfios step: sends the customer the Perfios link ("perfiosAction") and waits, with a
 * countdown, for the checkPerfiosStatus message, which the host records in LeadStateViewModel
 * before showing this step again. The user may skip the wait and go on to financial details.
 */
public class PerfiosFragment extends BaseFragment implements View.OnClickListener {

    /**
     * How long the Perfios link is waited for on this screen.
     */
    private static final long WAIT_MILLIS = 5L * 60L * 1000L;

    /**
     * Host activity, set in onAttach and cleared in onDetach.
     */
    private FormCallbacks formCallbacks;
    private ConfirmDialogBinding binding;
    private LeadStateViewModel leadStateViewModel;
    /**
     * Non-null only while the waiting state is shown; stopTimer is the one place that cancels and
     * clears it.
     */
    private CountDownTimer countDownTimer;

    public static PerfiosFragment newInstance() {
        return new PerfiosFragment();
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
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_perfios_initiate, container, false);
        leadStateViewModel = ViewModelHelper.INSTANCE.getViewModel(getActivity(), LeadStateViewModel.class);
        binding.negativeButton.setOnClickListener(this);
        binding.positiveButton.setOnClickListener(this);
        binding.subtitleView.setOnClickListener(this);
        // The tab is marked before showState, so the toolbar matches this step whichever state is
        // drawn.
        formCallbacks.onTabSelected(ScreenAction.INITIATE_PERFIOS.getScreenIndex());
        showState();
        return binding.getRoot();
    }

    private boolean isPerfiosDone() {
        // The completed flag alone is enough; otherwise the stored status string decides.
        return leadStateViewModel.isPerfiosCompleted() || isPerfiosDone(leadStateViewModel.getPerfiosStatus());
    }

    /**
     * Whether a lead's Perfios status means the step is done: completed, or not needed.
     */
    public static boolean isPerfiosDone(String status) {
        // A null or unknown status gives false, and the comparison ignores case.
        return PerfiosStatus.PERFIOS_COMPLETED.getStatusName().equalsIgnoreCase(status)
                || PerfiosStatus.NO_NEED_PERFIOS.getStatusName().equalsIgnoreCase(status);
    }

    private void showState() {
        // Cancelling first keeps a redraw from leaving an older countdown writing to the footer.
        stopTimer();
        if (isPerfiosDone()) {
            binding.setIconResId(R.drawable.ic_thumbs_up);
            binding.setTitle(getString(R.string.perfios_completed_title));
            // The done view shows the raw status as its message, and it is empty when only the
            // completed flag is set.
            binding.setMessage(leadStateViewModel.getPerfiosStatus());
            binding.positiveButton.setText(R.string.next);
            // The done and not-sent states hide the footer; only startTimer shows it.
            binding.footerView.setVisibility(View.GONE);
            binding.subtitleView.setVisibility(View.GONE);
        } else if (leadStateViewModel.isPerfiosInitiated()) {
            binding.setIconResId(R.drawable.ic_amber);
            binding.setTitle(getString(R.string.initiate_perfios));
            binding.setMessage(getString(R.string.perfios_pending_message));
            binding.positiveButton.setText(R.string.resend_perfios_link);
            binding.subtitleView.setVisibility(View.VISIBLE);
            startTimer();
        } else {
            binding.setIconResId(R.drawable.bank_statement_icon);
            binding.setTitle(getString(R.string.initiate_perfios));
            binding.setMessage(getString(R.string.perfios_initiate_message));
            binding.positiveButton.setText(R.string.initiate_perfios);
            binding.footerView.setVisibility(View.GONE);
            binding.subtitleView.setVisibility(View.VISIBLE);
        }
    }

    private void startTimer() {
        binding.footerView.setVisibility(View.VISIBLE);
        // WAIT_MILLIS is 300,000 ms and ticks come every second. Each redraw of the waiting state
        // starts a fresh five-minute count rather than resuming the old one.
        countDownTimer = new CountDownTimer(WAIT_MILLIS, 1000L) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Example: 125,400 ms left gives 125 s, shown as "02:05". Locale.ENGLISH keeps the
                // digits ASCII on every device locale.
                long seconds = millisUntilFinished / 1000L;
                binding.footerView.setText(String.format(Locale.ENGLISH, "%02d:%02d", seconds / 60L, seconds % 60L));
            }

            @Override
            public void onFinish() {
                // At zero the footer shows the link-expired status name instead of a time.
                binding.footerView.setText(PerfiosStatus.BITLY_EXPIRED.getStatusName());
            }
        }.start();
    }

    private void stopTimer() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    /**
     * Sends the Perfios link for this application. The answer carries the Perfios status and the
     * SSE stream the checkPerfiosStatus message comes on.
     */
    private void initiatePerfios() {
        String appId = getActivity() instanceof NewLeadActivity ? ((NewLeadActivity) getActivity()).getCurrentAppId() : null;
        JSONObject request = new JSONObject();
        try {
            request.put("actionName", ApiAction.PERFIOS_ACTION.getActionName());
            // As in the BRE call, a null app id means Android's JSONObject leaves "id" out of the
            // request.
            request.put("id", appId);
            request.put("leadId", leadStateViewModel.getLeadId());
            request.put("userName", SessionStore.getString("pl_user_id"));
        } catch (JSONException e) {
            return;
        }
        ApiClient.Companion.getInstance().callApi(getActivity(), request.toString(), ApiAction.PERFIOS_ACTION.getActionName(),
                OperationType.PERFIOS_ACTION.getOperationName(), "Perfios", true, new ApiCallback() {
                    @Override
                    public void onAPISuccess(StandardResponse standardResponse) {
                        BRE1SSEInitializeResponse response = JsonUtils.fromJson(standardResponse.getData(), BRE1SSEInitializeResponse.class);
                        // The parse runs first, but nothing is stored if the view is gone; the
                        // answer is then lost and the step is drawn from the old state next time.
                        if (binding == null) {
                            return;
                        }
                        // The link counts as sent even when the data cannot be parsed, so the
                        // waiting view and its timer still appear.
                        leadStateViewModel.setIsPerfiosInitiated(true);
                        if (response != null) {
                            leadStateViewModel.setSsePerfiosURL(response.getRequestURL());
                            // An empty status keeps the previous one, so a successful answer
                            // cannot clear a status that is already known.
                            if (!TextUtils.isEmpty(response.getStatus())) {
                                leadStateViewModel.setPerfiosStatus(response.getStatus());
                                // The status is also written to the shared application model, so
                                // other screens reading that model see the same value.
                                ViewModelHelper.INSTANCE.getViewModel(getActivity(), ApplicationViewModel.class)
                                        .getApplicationModel().setPerfiosStatus(response.getStatus());
                            }
                        }
                        // If the new status is completed or not needed, this shows the done view;
                        // otherwise it shows the waiting view with a new countdown.
                        showState();
                    }

                    // On failure the screen stays as it was, and the same button can send the
                    // request again.
                    @Override
                    public void onAPIFailure(String message, int code) {
                    }
                });
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btnPrevious) {
            formCallbacks.onPageSelected(ScreenAction.UPLOAD_DOCUMENT.getScreenIndex());
        } else if (v.getId() == R.id.txtSkipNProceed) {
            formCallbacks.onPageSelected(ScreenAction.FINANCIAL_DETAILS.getScreenIndex());
        } else if (v.getId() == R.id.btnNext) {
            // The result is read again at click time, so a status that arrived while the screen
            // was open is respected.
            if (isPerfiosDone()) {
                formCallbacks.onPageSelected(ScreenAction.FINANCIAL_DETAILS.getScreenIndex());
            } else {
                initiatePerfios();
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The timer is stopped before the binding is cleared, because onTick and onFinish write
        // through the binding.
        stopTimer();
        binding = null;
    }
}
