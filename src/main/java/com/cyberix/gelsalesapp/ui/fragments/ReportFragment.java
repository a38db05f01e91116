/*
 * Loads one borrower's report for the application and shows it. Creating the view calls
 * fetchReport, which posts a viewReport request. On success the returned HTML is rendered in the
 * WebView, or the retry view appears when nothing usable came back. Tapping retry runs fetchReport
 * again, throttled through the TimeoutListener, whose timestamp is shared with the other tabs. The
 * binding is shared between the view lifecycle and the asynchronous callbacks: it is nulled in
 * onDestroyView, and each callback checks it before touching views.
 */
package com.cyberix.gelsalesapp.ui.fragments;

import android.os.Bundle;
import android.os.SystemClock;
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
import com.cyberix.gelsalesapp.databinding.LeadNotFoundWebBinding;
import com.cyberix.gelsalesapp.network.ApiClient;
import com.cyberix.gelsalesapp.ui.base.BaseFragment;
import com.cyberix.gelsalesapp.ui.callbacks.ApiCallback;
import com.cyberix.gelsalesapp.ui.callbacks.TimeoutListener;
import com.cyberix.gelsalesapp.ui.model.CIBILReportResponse;
import com.cyberix.gelsalesapp.ui.model.StandardResponse;
import com.cyberix.gelsalesapp.util.SalesAppController;
import com.cyberix.gelsalesapp.util.SessionStore;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One tab of the CIBIL report screen: asks the server for the report of one borrower of the
 * application ("viewReport") and shows the HTML it returns in a WebView, or the retry view when
 * there is none. The host's TimeoutListener keeps the time of the last retry, shared by all tabs.
 */
public class ReportFragment extends BaseFragment implements View.OnClickListener {

    /**
     * Set in onCreateView and nulled in onDestroyView; the API callbacks test it to know whether a
     * view still exists to update.
     */
    private LeadNotFoundWebBinding binding;
    /**
     * Throttles retries; may stay null, in which case every retry tap fetches at once.
     */
    private TimeoutListener timeoutListener;
    private String appId;
    private boolean isCoApplicant;
    private String userType;

    /**
     * Only the three values go into the Bundle, and the listener sits in a plain field. A fragment
     * the system recreates keeps its arguments but loses that field, which is why onCreate falls
     * back to the host activity.
     */
    public static ReportFragment create(String appId, boolean isCoApplicant, TimeoutListener listener, String userType) {
        ReportFragment fragment = new ReportFragment();
        Bundle args = new Bundle();
        args.putString("AppId", appId);
        args.putBoolean("co-applicant", isCoApplicant);
        args.putString("userType", userType);
        fragment.setArguments(args);
        fragment.timeoutListener = listener;
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            appId = getArguments().getString("AppId");
            isCoApplicant = getArguments().getBoolean("co-applicant", false);
            userType = getArguments().getString("userType");
        }
        // Covers the recreated case: the host is used only if it implements TimeoutListener, so a
        // listener passed to create is never replaced.
        if (timeoutListener == null && getActivity() instanceof TimeoutListener) {
            timeoutListener = (TimeoutListener) getActivity();
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_app_cibile_report, container, false);
        // Zoom lets the user enlarge the rendered report, which arrives as a full HTML page.
        binding.webView.getSettings().setBuiltInZoomControls(true);
        binding.webView.getSettings().setSupportZoom(true);
        binding.leadNotFound.btnRetry.setOnClickListener(this);
        // The request starts every time the view is created, so returning to this tab after its
        // view was destroyed fetches the report again.
        fetchReport();
        return binding.getRoot();
    }

    /**
     * Builds the body by hand; if any put throws, no request is sent and the view keeps whatever
     * it last showed.
     */
    private void fetchReport() {
        JSONObject request = new JSONObject();
        try {
            request.put("actionName", ApiAction.VIEW_REPORT.getActionName());
            request.put("id", appId);
            request.put("userType", userType);
            request.put("isCoApplicant", isCoApplicant);
            // The logged-in user id from the session store goes with every request.
            request.put("userName", SessionStore.getString("pl_user_id"));
        } catch (JSONException e) {
            return;
        }
        ApiClient.Companion.getInstance().callApi(getActivity(), request.toString(), ApiAction.VIEW_REPORT.getActionName(),
                OperationType.VIEW_REPORT.getOperationName(), "ViewReport", true, new ApiCallback() {
                    @Override
                    public void onAPISuccess(StandardResponse standardResponse) {
                        // The data is parsed before the binding check, so a reply that arrives
                        // after the view was destroyed is parsed and then dropped.
                        CIBILReportResponse report = JsonUtils.fromJson(standardResponse.getData(), CIBILReportResponse.class);
                        if (binding == null) {
                            return;
                        }
                        // A missing report object and an empty HTML string both count as no report
                        // and lead to the retry view.
                        if (report != null && !TextUtils.isEmpty(report.getCibilReportData())) {
                            // With a null base URL the HTML has no origin, so relative references
                            // inside it have nothing to resolve against.
                            binding.webView.loadDataWithBaseURL(null, report.getCibilReportData(), "text/html", "UTF-8", null);
                            SalesAppController.Companion.getOurInstance().showMainView(binding.webView, binding.leadNotFound.llInitialLabel);
                        } else {
                            showRetry();
                        }
                    }

                    @Override
                    public void onAPIFailure(String message, int code) {
                        // Any failure, whatever its message or code, ends in the same retry view.
                        if (binding != null) {
                            showRetry();
                        }
                    }
                });
    }

    /**
     * Reads binding without a check; both callers test it for null first.
     */
    private void showRetry() {
        SalesAppController.Companion.getOurInstance().showRetryView(binding.webView, binding.leadNotFound.llInitialLabel,
                binding.leadNotFound.ivRetryIcon, binding.leadNotFound.tvRetry, binding.leadNotFound.tvRetrySubLabel,
                binding.leadNotFound.btnRetry, R.drawable.no_lead_icon, R.string.report_not_available, 0, R.string.retry);
    }

    @Override
    public void onClick(View v) {
        // Retries from all tabs share one clock, so a second tap within a second is ignored.
        if (timeoutListener != null) {
            // Example: if the last recorded retry was at 5000 ms of elapsed time, a tap at 5600
            // gives 600 < 1000 and is ignored, while a tap at 6200 gives 1200 and goes on.
            if (SystemClock.elapsedRealtime() - timeoutListener.getTimeout() < 1000) {
                return;
            }
            // Records this retry before fetching, so a tap on another tab within the next second
            // is also ignored.
            timeoutListener.onTimeout();
        }
        fetchReport();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // From here on, late API callbacks see null and leave the views alone.
        binding = null;
    }
}
