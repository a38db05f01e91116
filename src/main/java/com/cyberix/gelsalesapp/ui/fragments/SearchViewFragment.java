/*
 * Provides a lead-id search box and reports searches, errors and clears to the host activity.
 * onAttach requires the host to implement SearchLeadListener, and onCreateView inflates the layout
 * and wires the listeners. From then on, the keyboard's search or done action either hands the
 * text straight back through onLeadError, when setDoNotCallApi(true) was called, or runs
 * searchLead. searchLead serialises a SearchLeadRequest with Gson, sends it through ApiClient, and
 * turns the reply into onLeadSearched or onLeadFieldChanged on the host. Taps on the layout are
 * debounced by mLastClickTime, which onResume resets.
 */
package com.cyberix.gelsalesapp.ui.fragments;

import android.content.Context;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.Fragment;

import com.cyberix.corelibrarypl.source.constants.AppConstants;
import com.cyberix.corelibrarypl.source.utils.JsonUtils;
import com.cyberix.corelibrarypl.source.utils.KeyboardUtils;
import com.cyberix.gelsalesapp.R;
import com.cyberix.gelsalesapp.constants.ApiAction;
import com.cyberix.gelsalesapp.constants.OperationType;
import com.cyberix.gelsalesapp.databinding.SearchBindingBase;
import com.cyberix.gelsalesapp.custom_views.CustomToast;
import com.cyberix.gelsalesapp.network.ApiClient;
import com.cyberix.gelsalesapp.ui.callbacks.ApiCallback;
import com.cyberix.gelsalesapp.ui.callbacks.SearchLeadListener;
import com.cyberix.gelsalesapp.ui.model.SearchLeadRequest;
import com.cyberix.gelsalesapp.ui.model.SearchLeadResponse;
import com.cyberix.gelsalesapp.ui.model.SpinnerModel;
import com.cyberix.gelsalesapp.ui.model.StandardResponse;
import com.cyberix.gelsalesapp.util.AnalyticsTracker;
import com.cyberix.gelsalesapp.util.SessionStore;
import com.google.gson.Gson;

import java.util.HashMap;

public final class SearchViewFragment extends Fragment implements View.OnClickListener {
    /**
     * Elapsed-realtime timestamp of the last accepted click; onClick ignores any click less than
     * 1000 ms after it.
     */
    private long mLastClickTime;
    private SearchBindingBase mBinding;
    /**
     * The host activity, cast in onAttach and set to null in onDetach. Each callback path here
     * checks it and throws NullPointerException when it is null, so these paths need the fragment
     * to be attached.
     */
    private SearchLeadListener searchViewCallbackListenerInterface;
    /**
     * When true, submitted text goes to the host's onLeadError instead of starting a server
     * search; it is set only through setDoNotCallApi.
     */
    private boolean flagDoNotCallAPI;
    private HashMap viewCache;

    private final void setupListeners() {
        SearchBindingBase binding = this.mBinding;
        if (binding == null) {
            throw new NullPointerException();
        }

        // Only the outer layout uses this fragment's onClick; the icon gets its own listener
        // below.
        binding.llSearchLayout.setOnClickListener(this);
        binding = this.mBinding;
        if (binding == null) {
            throw new NullPointerException();
        }

        // Tapping the icon clears the field and notifies the host, whichever image the icon is
        // showing.
        binding.ivSearchOrClearText.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                SearchViewFragment.this.clearSearch();
            }
        });
        binding = this.mBinding;
        if (binding == null) {
            throw new NullPointerException();
        }

        binding.etSearchLead.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
            }

            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                SearchBindingBase searchBinding;
                int iconRes;
                // Swaps the icon as the text moves between empty and non-empty: any character
                // shows the clear image, and an empty field shows the search image.
                if (charSequence.length() > 0) {
                    searchBinding = SearchViewFragment.this.getBinding();
                    if (searchBinding == null) {
                        throw new NullPointerException();
                    }

                    iconRes = R.drawable.ic_clear_cancel;
                    searchBinding.ivSearchOrClearText.setImageResource(iconRes);
                } else {
                    searchBinding = SearchViewFragment.this.getBinding();
                    if (searchBinding == null) {
                        throw new NullPointerException();
                    }

                    iconRes = R.drawable.ic_search;
                    searchBinding.ivSearchOrClearText.setImageResource(iconRes);
                }

            }
        });
        binding = this.mBinding;
        if (binding == null) {
            throw new NullPointerException();
        }

        binding.etSearchLead.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public final boolean onEditorAction(TextView view, int id, KeyEvent event) {
                // 3 = search action, 6 = done action
                if (id == 3 || id == 6) {
                    SearchBindingBase searchBinding = SearchViewFragment.this.getBinding();
                    if (searchBinding == null) {
                        throw new NullPointerException();
                    }

                    if (searchBinding.etSearchLead.getText() != null) {
                        searchBinding = SearchViewFragment.this.getBinding();
                        if (searchBinding == null) {
                            throw new NullPointerException();
                        }

                        String searchText = String.valueOf(searchBinding.etSearchLead.getText());
                        // Empty text gets a warning toast instead of a search. Non-empty text such
                        // as 12345 is passed on as typed, without trimming.
                        if (!TextUtils.isEmpty(searchText)) {
                            if (SearchViewFragment.this.flagDoNotCallAPI) {
                                SearchLeadListener listener = SearchViewFragment.this.searchViewCallbackListenerInterface;
                                if (listener == null) {
                                    throw new NullPointerException();
                                }

                                listener.onLeadError(searchText);
                            } else {
                                SearchViewFragment.this.searchLead(searchText, false);
                            }
                        } else {
                            CustomToast toast = CustomToast.INSTANCE;
                            FragmentActivity activity = SearchViewFragment.this.getActivity();
                            if (activity == null) {
                                throw new NullPointerException();
                            }

                            toast.message(activity, R.string.enter_lead_id_warning_message);
                        }
                    }

                    // Runs for every search or done action, including the empty-text case, so the
                    // keyboard closes either way.
                    KeyboardUtils.hideKeyboard(SearchViewFragment.this.getActivity());
                }

                // Returning false leaves the action unconsumed, so the editor's own handling for
                // it still runs.
                return false;
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        AnalyticsTracker tracker = AnalyticsTracker.INSTANCE;
        FragmentActivity activity = this.getActivity();
        if (activity == null) {
            throw new NullPointerException();
        }

        tracker.startScreen(activity, "SearchView");
        // Because the click time is reset here, clicks within the first second after resuming are
        // also ignored by onClick.
        this.mLastClickTime = SystemClock.elapsedRealtime();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.mBinding = (SearchBindingBase)DataBindingUtil.inflate(inflater, R.layout.fragment_search_view, container, false);
        this.setupListeners();
        SearchBindingBase binding = this.mBinding;
        if (binding == null) {
            throw new NullPointerException();
        }

        return binding.getRoot();
    }

    public final SearchBindingBase getBinding() {
        return this.mBinding;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Throws unless the host implements SearchLeadListener, so later callbacks can rely on a
        // listener while the fragment is attached.
        if (!(context instanceof SearchLeadListener)) {
            throw new RuntimeException(context.toString() + this.getString(R.string.must_implement_new_lead_toolbar_interface));
        } else {
            this.searchViewCallbackListenerInterface = (SearchLeadListener)context;
        }
    }

    /**
     * When updateText is true, the field is first filled with leadId and the cursor is placed at
     * its end; for example, 12345 gives selection 5, and the text change also switches the icon to
     * clear. The API call is made whatever flagDoNotCallAPI holds, because only the editor action
     * checks that flag.
     */
    public final void searchLead(String leadId, boolean updateText) {
        Gson gson;
        String postJson;
        if (updateText) {
            SearchBindingBase binding = this.mBinding;
            if (binding == null) {
                throw new NullPointerException();
            }

            binding.etSearchLead.setText(leadId);
            binding = this.mBinding;
            if (binding == null) {
                throw new NullPointerException();
            }

            binding.etSearchLead.setSelection(leadId.length());
        }

        SearchLeadRequest leadRequest = new SearchLeadRequest();
        leadRequest.setNumber(leadId);
        // The search type is always the fixed Leadid entry with id 1, so this request searches
        // only by lead id.
        SpinnerModel spinnerModel = new SpinnerModel();
        spinnerModel.setName("Leadid");
        spinnerModel.setCode("Leadid");
        spinnerModel.setId(1L);
        leadRequest.setSearchType(spinnerModel);
        // User name and auth type come from the session store, keyed by pl_user_id and by the key
        // held in AppConstants.USER_TYPE.
        leadRequest.setUserName(SessionStore.getString("pl_user_id"));
        String userType = AppConstants.USER_TYPE;
        leadRequest.setAuthType(SessionStore.getString(userType));
        gson = new Gson();
        postJson = gson.toJson(leadRequest);
        ApiClient apiClient = ApiClient.Companion.getInstance();
        FragmentActivity activity = this.getActivity();
        // The request goes out as JSON under the SEARCH_LEAD action and the CUSTOMER_JOURNEY
        // operation, tagged SearchView; the anonymous callback below receives the outcome.
        apiClient.callApi(activity, postJson, ApiAction.SEARCH_LEAD.getActionName(), OperationType.CUSTOMER_JOURNEY.getOperationName(), "SearchView", true, new ApiCallback() {
            @Override
            public void onAPISuccess(StandardResponse standardResponse) {
                // The response data is parsed into SearchLeadResponse, and the top-level
                // description is copied onto it before the host receives it.
                SearchLeadResponse searchLeadResponse = JsonUtils.fromJson(standardResponse.getData(), SearchLeadResponse.class);
                if (searchLeadResponse != null) {
                    String description = standardResponse.getDescription();
                    searchLeadResponse.setDescription(description);
                    SearchLeadListener listener = SearchViewFragment.this.searchViewCallbackListenerInterface;
                    if (listener == null) {
                        throw new NullPointerException();
                    }

                    listener.onLeadSearched(leadId, searchLeadResponse);
                } else {
                    // Data that cannot be parsed is reported as a field error with the
                    // technical_issue string; getString here also needs the fragment to be
                    // attached.
                    SearchLeadListener listener = SearchViewFragment.this.searchViewCallbackListenerInterface;
                    if (listener == null) {
                        throw new NullPointerException();
                    }

                    listener.onLeadFieldChanged(leadId, SearchViewFragment.this.getString(R.string.technical_issue));
                }

            }

            @Override
            public void onAPIFailure(String errorMessage, int errorCode) {
                // Failures pass the API's message through unchanged, keyed by the same leadId the
                // search used.
                SearchLeadListener listener = SearchViewFragment.this.searchViewCallbackListenerInterface;
                if (listener == null) {
                    throw new NullPointerException();
                }

                listener.onLeadFieldChanged(leadId, errorMessage);
            }
        });
    }

    public final void setDoNotCallApi(boolean doNotCallAPI) {
        this.flagDoNotCallAPI = doNotCallAPI;
    }

    /**
     * Setting empty text fires onTextChanged, which restores the search icon, before the host is
     * told through onLeadCleared.
     */
    public final void clearSearch() {
        SearchBindingBase binding = this.mBinding;
        if (binding == null) {
            throw new NullPointerException();
        }

        binding.etSearchLead.setText("");
        SearchLeadListener listener = this.searchViewCallbackListenerInterface;
        if (listener == null) {
            throw new NullPointerException();
        }

        listener.onLeadCleared();
    }

    public void clearViewCache() {
        if (this.viewCache != null) {
            this.viewCache.clear();
        }

    }

    @Override
    public void onDetach() {
        super.onDetach();
        this.searchViewCallbackListenerInterface = null;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this.clearViewCache();
    }

    @Override
    public void onClick(View v) {
        // ignore clicks repeated within one second
        if (SystemClock.elapsedRealtime() - this.mLastClickTime < 1000L) {
        } else {
            // For example, if the last accepted click was at 5000 ms, a tap at 5600 ms is dropped
            // (600 < 1000). A tap at 6200 ms is handled and becomes the new reference time.
            this.mLastClickTime = SystemClock.elapsedRealtime();
            int id = v.getId();
            // For the icon, only an empty field reacts, by showing the keyboard and focusing the
            // field; with text present, the tap does nothing here.
            if (id == R.id.ivSearchOrClearText) {
                SearchBindingBase binding = this.mBinding;
                if (binding == null) {
                    throw new NullPointerException();
                }

                AppCompatEditText searchField = binding.etSearchLead;
                if (TextUtils.isEmpty(searchField.getEditableText().toString())) {
                    binding = this.mBinding;
                    if (binding == null) {
                        throw new NullPointerException();
                    }

                    Context context = this.getContext();
                    KeyboardUtils.showKeyboard(binding.etSearchLead, context);
                    binding = this.mBinding;
                    if (binding == null) {
                        throw new NullPointerException();
                    }

                    binding.etSearchLead.requestFocus();
                }
            } else if (id == R.id.llSearchLayout) {
                SearchBindingBase binding = this.mBinding;
                if (binding == null) {
                    throw new NullPointerException();
                }

                binding.etSearchLead.requestFocus();
                binding = this.mBinding;
                if (binding == null) {
                    throw new NullPointerException();
                }

                KeyboardUtils.showKeyboard(binding.etSearchLead, this.getContext());
            }

        }
    }
}
