/*
 * Lists the signed-in user's leads in one state and opens a tapped lead in the new-lead flow. Each
 * resume, and each tap on Retry, sends a list request. Its result, or an empty list on failure or
 * an unparsable answer, goes to showLeads, which refills the adapter, switches between the list
 * and the not-found view, and writes the count on the host's tab badge. getLeadState and
 * getTabView are the two points an overriding class changes to reuse the same flow for another
 * tab. A tapped lead is fetched by id, and the answer is passed to NewLeadActivity as intent
 * extras.
 */
package com.cyberix.gelsalesapp.ui.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.cyberix.corelibrarypl.source.utils.JsonUtils;
import com.cyberix.gelsalesapp.R;
import com.cyberix.gelsalesapp.constants.ApiAction;
import com.cyberix.gelsalesapp.constants.LeadState;
import com.cyberix.gelsalesapp.constants.OperationType;
import com.cyberix.gelsalesapp.databinding.RecyclerFormBinding;
import com.cyberix.gelsalesapp.network.ApiClient;
import com.cyberix.gelsalesapp.ui.MyLeadActivity;
import com.cyberix.gelsalesapp.ui.NewLeadActivity;
import com.cyberix.gelsalesapp.ui.base.BaseFragment;
import com.cyberix.gelsalesapp.ui.callbacks.ApiCallback;
import com.cyberix.gelsalesapp.ui.callbacks.LeadListener;
import com.cyberix.gelsalesapp.ui.callbacks.TimeoutListener;
import com.cyberix.gelsalesapp.ui.model.Lead;
import com.cyberix.gelsalesapp.ui.model.MyLeadDisplayResponse;
import com.cyberix.gelsalesapp.ui.model.StandardResponse;
import com.cyberix.gelsalesapp.util.SalesAppController;
import com.cyberix.gelsalesapp.util.SessionStore;
import com.cyberix.gelsalesapp.util.UserType;
import com.cyberix.gelsalesapp.viewmodel.LeadListViewModel;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * "Pending" tab of My leads: asks the server for the user's leads in this tab's state
 * ("myLeadDisplay"), lists them, shows their count on the tab's badge and the not-found view when
 * there are none. A tapped lead is fetched ("myLeadDeepLinking") and resumed in NewLeadActivity.
 * The host's TimeoutListener keeps the time of the last tap, shared by both tabs.
 */
public class LeadFragment extends BaseFragment implements LeadListener {

    private RecyclerFormBinding binding;
    private LeadListViewModel viewModel;
    /**
     * Set only by newInstance, so it is lost when the system recreates the fragment; onCreate then
     * falls back to the host activity.
     */
    TimeoutListener timeoutListener;

    public static LeadFragment newInstance(TimeoutListener listener) {
        LeadFragment fragment = new LeadFragment();
        fragment.timeoutListener = listener;
        return fragment;
    }

    /**
     * The lead state this tab lists.
     */
    protected String getLeadState() {
        return LeadState.PENDING.getLead();
    }

    /**
     * The host's tab view whose badge shows this tab's count.
     */
    protected View getTabView(MyLeadActivity host) {
        return host.getOnLeadCleared();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (timeoutListener == null && getActivity() instanceof TimeoutListener) {
            timeoutListener = (TimeoutListener) getActivity();
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_lead, container, false);
        // A new view model per view, given this fragment as its LeadListener so taps on list rows
        // reach onLeadLoaded.
        viewModel = new LeadListViewModel(this);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.setViewModel(viewModel);
        binding.leadNotFound.btnRetry.setOnClickListener(v -> fetchLeads());
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        // The list is fetched again on every resume, so returning from a lead shows the server's
        // current state.
        super.onResume();
        fetchLeads();
    }

    private void fetchLeads() {
        // LinkedHashMap keeps insertion order, so Gson writes actionName, leadState and userName
        // in that order.
        LinkedHashMap<String, String> request = new LinkedHashMap<>();
        request.put("actionName", ApiAction.MY_LEADS_DISPLAY.getActionName());
        request.put("leadState", getLeadState());
        request.put("userName", SessionStore.getString("pl_user_id"));
        ApiClient.Companion.getInstance().callApi(getActivity(), new Gson().toJson(request), ApiAction.MY_LEADS_DISPLAY.getActionName(),
                OperationType.MY_LEADS_DISPLAY.getOperationName(), "MyLead", true, new ApiCallback() {
                    @Override
                    public void onAPISuccess(StandardResponse standardResponse) {
                        MyLeadDisplayResponse response = JsonUtils.fromJson(standardResponse.getData(), MyLeadDisplayResponse.class);
                        showLeads(response == null || response.getResultList() == null ? new ArrayList<>() : response.getResultList());
                    }

                    @Override
                    public void onAPIFailure(String message, int code) {
                        // A failed call is treated like an empty answer: the not-found view with
                        // Retry, and a badge of 0.
                        showLeads(new ArrayList<>());
                    }
                });
    }

    private void showLeads(List<Lead> leads) {
        // The answer can arrive after onDestroyView has cleared the binding; it is then dropped.
        if (binding == null) {
            return;
        }
        // The adapter appends what it is given, so it is emptied before the new list is bound.
        viewModel.getLeadAdapter().setLeads(null);
        viewModel.setLeadList(leads);
        SalesAppController controller = SalesAppController.Companion.getOurInstance();
        if (leads.isEmpty()) {
            controller.showRetryView(binding.recyclerView, binding.leadNotFound.getRoot(), binding.leadNotFound.ivRetryIcon,
                    binding.leadNotFound.tvRetry, binding.leadNotFound.tvRetrySubLabel, binding.leadNotFound.btnRetry,
                    R.drawable.no_lead_icon, R.string.no_lead_found, 0, R.string.retry);
        } else {
            controller.showMainView(binding.recyclerView, binding.leadNotFound.getRoot());
        }
        // Example: three leads put "3" on the badge, and an empty list puts "0". Outside
        // MyLeadActivity, or without a tab view, no badge is set.
        if (getActivity() instanceof MyLeadActivity) {
            View tabView = getTabView((MyLeadActivity) getActivity());
            if (tabView != null) {
                ((TextView) tabView.findViewById(R.id.number)).setText(String.valueOf(leads.size()));
            }
        }
    }

    /**
     * A tapped lead: the application is fetched and opened in the new-lead screen.
     */
    @Override
    public void onLeadLoaded(Lead lead) {
        // Taps from both tabs share one clock, so a second tap within a second is ignored.
        if (timeoutListener != null) {
            // Example: with the last tap recorded at 10,000 ms, a tap at 10,600 ms gives 600,
            // which is under 1000 and so is ignored; a tap at 11,200 ms goes on and records the
            // new time through onTimeout. Without a listener there is no debounce.
            if (SystemClock.elapsedRealtime() - timeoutListener.getTimeout() < 1000) {
                return;
            }
            timeoutListener.onTimeout();
        }
        LinkedHashMap<String, String> request = new LinkedHashMap<>();
        request.put("actionName", ApiAction.MY_LEAD_DATA_FETCH.getActionName());
        request.put("userType", UserType.APPLICANT.getUserType());
        request.put("id", lead.getId());
        request.put("userName", SessionStore.getString("pl_user_id"));
        // The fetch uses the lead's id; its leadId is only passed on to the next screen.
        ApiClient.Companion.getInstance().callApi(getActivity(), new Gson().toJson(request), ApiAction.MY_LEAD_DATA_FETCH.getActionName(),
                OperationType.CUSTOMER_JOURNEY.getOperationName(), "MyLead", true, new ApiCallback() {
                    @Override
                    public void onAPISuccess(StandardResponse standardResponse) {
                        // The fragment may be detached when the answer arrives, and then there is
                        // no context for the intent.
                        if (getActivity() == null) {
                            return;
                        }
                        Intent intent = new Intent(getActivity(), NewLeadActivity.class);
                        // String.valueOf turns a null body into the text "null" rather than
                        // omitting the extra.
                        intent.putExtra("applicationModel", String.valueOf(standardResponse.getData()));
                        // A missing lead id is sent as an empty string, so the extra is always
                        // present.
                        intent.putExtra("leadId", lead.getLeadId() == null ? "" : lead.getLeadId());
                        intent.putExtra("appVertical", SessionStore.getString("verticalValue"));
                        SalesAppController.Companion.getOurInstance().startActivityOrShowRootWarning(getActivity(), intent, false);
                    }

                    // A failed fetch leaves the list as it is; the user can tap again after the
                    // one-second gap.
                    @Override
                    public void onAPIFailure(String message, int code) {
                    }
                });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }
}
