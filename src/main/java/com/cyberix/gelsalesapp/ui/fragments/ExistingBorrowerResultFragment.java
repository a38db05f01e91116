/*
 * Lists existing-borrower search results and, when one is picked, fetches its CRM offers to decide
 * which screen comes next. The Factory stores the result list as JSON under "data". onCreate
 * creates the result list view model, handing it this fragment (which implements
 * ExistingBorrowerListener), and decodes the list with Gson. onCreateView binds both view models
 * and passes the list on. A pick arrives through onSearchResult, which posts an offer search for
 * that result's LAN. On success the chosen result is stored in the advance search view model
 * obtained for the activity, and the host fills the fragment container with either the LAN details
 * screen, when there are no offers, or the borrower details screen.
 */
package com.cyberix.gelsalesapp.ui.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.cyberix.corelibrarypl.source.utils.JsonUtils;
import com.cyberix.gelsalesapp.R;
import com.cyberix.gelsalesapp.constants.ApiAction;
import com.cyberix.gelsalesapp.constants.OfferType;
import com.cyberix.gelsalesapp.constants.OperationType;
import com.cyberix.gelsalesapp.databinding.ExistingBorrowerResultBinding;
import com.cyberix.gelsalesapp.network.ApiClient;
import com.cyberix.gelsalesapp.util.SessionStore;
import com.cyberix.gelsalesapp.viewmodel.BorrowerSearchViewModel;
import com.cyberix.gelsalesapp.viewmodel.ExistingBorrowerAdvanceSearchViewModel;
import com.cyberix.gelsalesapp.viewmodel.ExistingBorrowerResultListViewModel;
import com.cyberix.gelsalesapp.ui.base.BaseFragment;
import com.cyberix.gelsalesapp.ui.callbacks.ApiCallback;
import com.cyberix.gelsalesapp.ui.callbacks.DialogActionListener;
import com.cyberix.gelsalesapp.ui.callbacks.ExistingBorrowerListener;
import com.cyberix.gelsalesapp.ui.callbacks.ViewModelHelper;
import com.cyberix.gelsalesapp.ui.model.StandardResponse;
import com.cyberix.gelsalesapp.ui.model.eb.ExistingBorrowerAdvanceSearchResult;
import com.cyberix.gelsalesapp.ui.model.eb.ExistingBorrowerOfferResultResponse;
import com.cyberix.gelsalesapp.ui.model.eb.LANDetails;
import com.google.gson.Gson;

import java.lang.reflect.Type;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public final class ExistingBorrowerResultFragment
        extends BaseFragment
        implements ExistingBorrowerListener {
    /**
     * Shared factory; its newInstance is what gives the fragment its "data" argument.
     */
    public static final Factory Companion = new Factory();
    /**
     * Built lazily in findCachedViewById, keyed by view id, and cleared in onDestroyView.
     */
    private HashMap viewCache;

    /**
     * Decoded in onCreate only when the arguments contain "data"; setupViews requires it.
     */
    private List<? extends ExistingBorrowerAdvanceSearchResult>
            advanceSearchResult;
    /**
     * Host activity set in onAttach; the offer callback reaches it through getCallbackListener to
     * swap screens.
     */
    private DialogActionListener existingBorrowerActivityFragmentCallbackListener;
    private ExistingBorrowerResultBinding mBinding;
    private ExistingBorrowerResultListViewModel existingBorrowerResultViewModel;

    /**
     * Needs mBinding inflated and the fragment attached to an activity, so it runs from
     * onCreateView after inflation.
     */
    private final void setupViews() {

        ExistingBorrowerResultBinding mBinding = this.mBinding;
        if (mBinding == null) {
            throw null;
        }

        ViewModelHelper instance = ViewModelHelper.INSTANCE;
        FragmentActivity activity = this.getActivity();
        if (activity == null) {
            throw null;
        }

        // Obtained with the activity as owner; fetchOfferForResult later reads it back through the
        // binding to record the chosen SAS id.
        mBinding.setBorrowerSearchViewModel(instance.getViewModel(activity, BorrowerSearchViewModel.class));
        mBinding = this.mBinding;
        if (mBinding == null) {
            throw null;
        }

        mBinding.setExistingBorrowerResultViewModel(this.existingBorrowerResultViewModel);

        // A missing "data" argument leaves the list null, so the fragment fails here with a
        // NullPointerException instead of showing an empty list.
        if (this.advanceSearchResult == null) {
            throw null;
        }

        existingBorrowerResultViewModel.setExistingBorrowerResultList(this.advanceSearchResult);
    }

    /**
     * Sends a CRM offer search for the chosen result and picks the next screen from the answer;
     * the parameter is final so the callback can still use it after the request returns.
     */
    private final void fetchOfferForResult(final ExistingBorrowerAdvanceSearchResult searchResult) {
        try {
            ExistingBorrowerResultBinding mBinding = this.mBinding;
            if (mBinding == null) {
                throw null;
            }

            BorrowerSearchViewModel borrowerSearchViewModel = mBinding.getBorrowerSearchViewModel();
            if (borrowerSearchViewModel == null) {
                throw null;
            }

            // The chosen result's SAS id is written into the borrower search before the request is
            // sent, so it is recorded whatever the request's outcome.
            borrowerSearchViewModel.getBorrowerSearch().setCrmSasId(searchResult.getSasId());
            final JSONObject postJson = new JSONObject();
            postJson.put("actionName", ApiAction.CRM_OFFER_SEARCH.getActionName());
            postJson.put("lanId", searchResult.getLanId());
            // userType is always sent as "Urban" from this screen.
            postJson.put("userType", "Urban");
            postJson.put("userName", SessionStore.getString("pl_user_id"));
            ApiClient companion = ApiClient.Companion.getInstance();
            FragmentActivity activity = getActivity();
            String jsonString = postJson.toString();
            // The request body is the JSONObject's string form, posted under CRM_OFFER_SEARCH
            // within the customer-journey operation.
            companion.callApi(activity, jsonString, ApiAction.CRM_OFFER_SEARCH.getActionName(), OperationType.CUSTOMER_JOURNEY.getOperationName(), "ExistingBorrowerCustomerDetailsFragment", true, new ApiCallback() {
                @Override
                public void onAPIFailure(String error, int statusCode) {
                    // Failures are not handled on this screen.
                }

                @Override
                public void onAPISuccess(StandardResponse standardResponse) {
                    // The response data is decoded into the offer result; a null result is treated
                    // below as the no-offer case.
                    ExistingBorrowerOfferResultResponse existingBorrowerOfferResultResponse = JsonUtils.fromJson(standardResponse.getData(), ExistingBorrowerOfferResultResponse.class);
                    ViewModelHelper viewModelHelper = ViewModelHelper.INSTANCE;
                    FragmentActivity currentActivity = getActivity();
                    if (currentActivity == null) {
                        throw null;
                    } else {
                        ExistingBorrowerAdvanceSearchViewModel searchViewModel = viewModelHelper.getViewModel(currentActivity, ExistingBorrowerAdvanceSearchViewModel.class);
                        if (searchViewModel == null) {
                            throw null;
                        } else {
                            // Stores the chosen result where
                            // ExistingBorrowerOfferOrLanDetailsFragment reads it when it builds
                            // its conversion request.
                            searchViewModel.setExistingBorrowerAdvanceSearchResult(searchResult);
                            Collection offers = (Collection) (existingBorrowerOfferResultResponse != null ? existingBorrowerOfferResultResponse.getdata() : null);
                            // Example: a null response, a null data list and an empty list all set
                            // noOffers to true, while one or more offers lead to the details
                            // screen.
                            boolean noOffers = offers == null || offers.isEmpty();

                            ExistingBorrowerAdvanceSearchResult result;
                            if (noOffers) {
                                // Without offers, the loan the gateway gives under noOffer is shown.
                                List<LANDetails> noOffer = existingBorrowerOfferResultResponse != null ? existingBorrowerOfferResultResponse.getNoOffer() : null;
                                // When noOffer is null or empty, an empty LANDetails is used, so
                                // the next screen still receives an object.
                                LANDetails lanDetails = noOffer != null && !noOffer.isEmpty() ? noOffer.get(0) : new LANDetails();
                                // The LAN id is always overwritten with the chosen result's id, so
                                // even the fallback object carries the selected loan.
                                lanDetails.setLanId(searchResult.getLanId());
                                DialogActionListener callbackListener = getCallbackListener(ExistingBorrowerResultFragment.this);
                                if (callbackListener == null) {
                                    throw null;
                                } else {
                                    ExistingBorrowerOfferOrLanDetailsFragment.Factory offerFactory = ExistingBorrowerOfferOrLanDetailsFragment.Companion;
                                    OfferType offerType = OfferType.NO_OFFER;
                                    result = searchResult;
                                    if (result == null) {
                                        throw null;
                                    } else {
                                        // Offer details are passed as null; the NO_OFFER type
                                        // makes the next screen use its LAN title, message and
                                        // intent key.
                                        Fragment existingBorrowerOfferOrLanDetailsFragment = offerFactory.newInstance(offerType, result, null, lanDetails);
                                        // The host places the new fragment in fragmentContainer
                                        // under the tag MY_FRAGMENT.
                                        callbackListener.onDialogConfirmed(existingBorrowerOfferOrLanDetailsFragment, "MY_FRAGMENT", R.id.fragmentContainer, true);
                                    }
                                }
                            } else {
                                DialogActionListener listener = getCallbackListener(ExistingBorrowerResultFragment.this);
                                if (listener == null) {
                                    throw null;
                                } else {
                                    ExistingBorrowerDetailsFragment.Factory factory = ExistingBorrowerDetailsFragment.factory;
                                    result = searchResult;
                                    // The full offer response goes to the details screen together
                                    // with the chosen result.
                                    Fragment detailsFragment = factory.newInstance(result, existingBorrowerOfferResultResponse);
                                    listener.onDialogConfirmed(detailsFragment, "MY_FRAGMENT", R.id.fragmentContainer, true);
                                }
                            }
                        }
                    }
                }
            });
        } catch (JSONException e) {
            // JSONObject.put declares the checked JSONException; sneakyThrow rethrows it
            // unchanged, and the throw keyword satisfies the compiler because sneakyThrow never
            // returns normally.
            throw sneakyThrow(e);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.mBinding = (ExistingBorrowerResultBinding) DataBindingUtil.inflate(inflater,
                R.layout.fragment_existing_borrower_result, container, false);
        // setupViews uses the binding just inflated, so it runs after inflation and before the
        // root is returned.
        this.setupViews();
        if (this.mBinding == null) {
            throw null;
        } else {
            return this.mBinding.getRoot();
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host must implement DialogActionListener; otherwise attaching fails with a
        // RuntimeException.
        if (context instanceof DialogActionListener) {
            this.existingBorrowerActivityFragmentCallbackListener = (DialogActionListener)context;
        } else {
            throw new RuntimeException(context.toString() + "must implement ExistingBorrowerActivityFragmentCallbackListener");
        }
    }

    @Override
    public void onSearchResult(ExistingBorrowerAdvanceSearchResult existingBorrowerAdvanceSearchResult) {
        // Receives a chosen result through ExistingBorrowerListener; each call issues a new offer
        // request.
        this.fetchOfferForResult(existingBorrowerAdvanceSearchResult);
    }

    @Override
    public void clearViewCache() {
        if (this.viewCache != null) {
            this.viewCache.clear();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created before the arguments are read, and handed this fragment, which implements
        // ExistingBorrowerListener.
        this.existingBorrowerResultViewModel = new ExistingBorrowerResultListViewModel(this);
        if (this.getArguments() != null) {
            Bundle arguments = this.getArguments();
            if (arguments == null) {
                throw null;
            }

            if (arguments.containsKey("data")) {
                // The TypeToken subclass keeps the generic list type at runtime, so Gson builds
                // search result objects instead of generic maps.
                Type type = (new ExistingBorrowerResultTypeToken()).getType();
                Gson gson = new Gson();
                Bundle dataArguments = this.getArguments();
                if (dataArguments == null) {
                    throw null;
                }
                String data = dataArguments.getString("data");
                // A "data" key that holds null still fails here with a NullPointerException.
                if (data == null) {
                    throw null;
                }
                this.advanceSearchResult = gson.fromJson(data, type);
            }
        }
    }

    @Override
    public View findCachedViewById(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view;
        // Before the view exists, or after it is destroyed, this returns null and caches nothing;
        // a null from findViewById is stored, but get then yields null, so that id is searched
        // again next time.
        if ((view = (View)this.viewCache.get(id)) == null) {
            View rootView = this.getView();
            if (rootView == null) {
                return null;
            }

            view = rootView.findViewById(id);
            this.viewCache.put(id, view);
        }
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this.clearViewCache();
    }

    /**
     * Static accessor that lets the offer callback reach the host listener.
     */
    public static final DialogActionListener getCallbackListener(ExistingBorrowerResultFragment fragment) {return fragment.existingBorrowerActivityFragmentCallbackListener;}

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so no ClassCastException occurs and the original exception
        // object propagates; at the call site T is inferred as RuntimeException, so no throws
        // clause is needed.
        throw (T) thrown;
    }

    public static final class Factory {
        private Factory() {
        }

        /**
         * Serializes the list under "data", the only key onCreate looks for.
         */
        public ExistingBorrowerResultFragment newInstance(final List<? extends ExistingBorrowerAdvanceSearchResult> searchResult) {
            final ExistingBorrowerResultFragment existingBorrowerResultFragment = new ExistingBorrowerResultFragment();
            Bundle args = new Bundle();
            args.putString("data", JsonUtils.toJson(searchResult));
            existingBorrowerResultFragment.setArguments(args);
            return existingBorrowerResultFragment;
        }

    }
}
