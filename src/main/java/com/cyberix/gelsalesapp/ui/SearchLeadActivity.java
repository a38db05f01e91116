/*
 * Shows the status of one lead and lets the user start Perfios for it. A lead id passed in the
 * intent is searched at once through the embedded search fragment, which reports back through the
 * SearchLeadListener methods. Those methods switch the layout between the lead card (scrollView)
 * and the message area (contentLayout). The lead bound to the layout is the shared state: the
 * action button reads it back to build the Perfios request. Showing a message or clearing the
 * search unbinds it, so the button does nothing until a new lead is found.
 */
package com.cyberix.gelsalesapp.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;

import com.cyberix.gelsalesapp.AppApplication;
import com.cyberix.gelsalesapp.R;
import com.cyberix.gelsalesapp.constants.ApiAction;
import com.cyberix.gelsalesapp.constants.OperationType;
import com.cyberix.gelsalesapp.constants.PerfiosStatus;
import com.cyberix.gelsalesapp.custom_views.CustomToast;
import com.cyberix.gelsalesapp.databinding.UrbanSearchBinding;
import com.cyberix.gelsalesapp.network.ApiClient;
import com.cyberix.gelsalesapp.ui.base.BaseActivity;
import com.cyberix.gelsalesapp.ui.callbacks.ApiCallback;
import com.cyberix.gelsalesapp.ui.callbacks.SearchLeadListener;
import com.cyberix.gelsalesapp.ui.fragments.SearchViewFragment;
import com.cyberix.gelsalesapp.ui.model.SearchLeadResponse;
import com.cyberix.gelsalesapp.ui.model.StandardResponse;
import com.cyberix.gelsalesapp.ui.model.UrbanSearchLead;
import com.cyberix.gelsalesapp.util.AppConstants;
import com.cyberix.gelsalesapp.util.SessionStore;
import com.google.gson.Gson;

import java.util.LinkedHashMap;

/**
 * Lead status screen opened from the home search box with the searched id (extra
 * AppConstants.getSearchLeadId()). Its own search box looks the lead up ("searchLead") and the card
 * shows the status of the first lead found; the card's button initiates or re-initiates Perfios
 * for that lead ("perfiosAction") while Perfios is not initiated or its link has expired.
 */
public final class SearchLeadActivity extends BaseActivity implements SearchLeadListener {

    private UrbanSearchBinding binding;
    private SearchViewFragment searchViewFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding is kept in a field because the listener callbacks and the Perfios request
        // both work through it instead of through findViewById.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_search_lead);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        binding.actionButton.setOnClickListener(v -> initiatePerfios());
        // The fragment is found in the layout set above; an absent or empty extra skips the
        // automatic search and leaves the screen waiting for the user's own search.
        searchViewFragment = (SearchViewFragment) getSupportFragmentManager().findFragmentById(R.id.fragmentSearchView);
        String leadId = getIntent().getStringExtra(AppConstants.INSTANCE.getSearchLeadId());
        if (!TextUtils.isEmpty(leadId)) {
            searchViewFragment.searchLead(leadId, true);
        }
    }

    /**
     * onStart runs each time this screen returns to the front, so it takes the host role back from
     * whichever screen held it in the meantime.
     */
    @Override
    protected void onStart() {
        super.onStart();
        // Push dialogs are hosted by the screen in front, as on Home and My Leads.
        AppApplication.getInstance().setFragmentActivity(this);
    }

    /**
     * Only the first lead in the list is shown. The card is expanded, which offers the Perfios
     * action, only when the status matches the not-initiated or link-expired name, ignoring case;
     * a null status leaves it collapsed because equalsIgnoreCase returns false for null. A null or
     * empty list shows the response description instead.
     */
    @Override
    public void onLeadSearched(String key, SearchLeadResponse response) {
        if (response.getList() != null && !response.getList().isEmpty()) {
            UrbanSearchLead lead = response.getList().get(0);
            String perfiosStatus = lead.getPerfiosStatus();
            binding.setLead(lead);
            binding.setSelected(true);
            binding.setExpanded(PerfiosStatus.PERFIOS_NOT_INITIATE.getStatusName().equalsIgnoreCase(perfiosStatus)
                    || PerfiosStatus.BITLY_EXPIRED.getStatusName().equalsIgnoreCase(perfiosStatus));
            // The header shows the searched key passed to this callback, not a field read from the
            // lead, formatted into the lead-id string resource.
            binding.phoneText.setText(getString(R.string.lead_id_with_place_holder, key));
            binding.contentLayout.setVisibility(View.GONE);
            binding.scrollView.setVisibility(View.VISIBLE);
        } else {
            showMessage(response.getDescription());
        }
    }

    @Override
    public void onLeadFieldChanged(String key, String message) {
        showMessage(message);
    }

    @Override
    public void onLeadError(String message) {
    }

    /**
     * Returns to the empty state with the hint text and clears the address line, so nothing from
     * the previous lead stays on screen.
     */
    @Override
    public void onLeadCleared() {
        binding.setLead(null);
        binding.scrollView.setVisibility(View.GONE);
        binding.emailText.setText(R.string.search_lead_hint);
        binding.addressText.setText(null);
        binding.contentLayout.setVisibility(View.VISIBLE);
    }

    /**
     * No lead to show: the search icon with the server's (or the failure's) message.
     */
    private void showMessage(String message) {
        binding.setLead(null);
        binding.scrollView.setVisibility(View.GONE);
        // A null or empty message falls back to the generic technical-issue text, so the empty
        // state never shows a blank line.
        String text = TextUtils.isEmpty(message) ? getString(R.string.technical_issue) : message;
        binding.emailText.setText(text);
        binding.contentLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Sends the Perfios action for the bound lead, using its Perfios application id and the
     * signed-in user id from the session; with no bound lead the click is ignored.
     */
    private void initiatePerfios() {
        UrbanSearchLead lead = binding.getLead();
        if (lead == null) {
            return;
        }
        // A LinkedHashMap keeps insertion order, so Gson writes actionName, id and userName in
        // that order.
        LinkedHashMap<String, String> request = new LinkedHashMap<>();
        request.put("actionName", ApiAction.PERFIOS_ACTION.getActionName());
        request.put("id", lead.getPerfiosInitiateAppId());
        request.put("userName", SessionStore.getString("pl_user_id"));
        ApiClient.Companion.getInstance().callApi(this, new Gson().toJson(request), ApiAction.PERFIOS_ACTION.getActionName(),
                OperationType.PERFIOS_ACTION.getOperationName(), "SearchLead", true, new ApiCallback() {
                    @Override
                    public void onAPISuccess(StandardResponse standardResponse) {
                        // On success the card collapses, so the action is no longer offered for
                        // this result, and the server's description appears as a toast.
                        binding.setExpanded(false);
                        CustomToast.INSTANCE.message(SearchLeadActivity.this, standardResponse.getDescription());
                    }

                    @Override
                    public void onAPIFailure(String message, int code) {
                    }
                });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow closes the screen; super is still called for every item.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }
}
