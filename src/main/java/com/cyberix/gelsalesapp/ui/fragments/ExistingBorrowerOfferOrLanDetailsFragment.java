/*
 * Shows either an existing borrower's offer or, when the offer type is NO_OFFER, the borrower's
 * loan (LAN) details, and lets the user convert it into a new lead. The Factory stores the offer
 * type and JSON copies of the search result, offer details and LAN details in the arguments.
 * onCreate reads these back, and onCreateView inflates the layout, pushes the values into the
 * binding and wires the proceed button. Confirming the alert posts a transformation request built
 * from the bound offer, the customer held by the advance search view model obtained for the
 * activity, and the session user. On success it opens NewLeadActivity. The host activity must
 * implement DialogActionListener, which also receives the screen title.
 */
package com.cyberix.gelsalesapp.ui.fragments;

import android.content.Context;
import android.content.Intent;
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
import com.cyberix.gelsalesapp.databinding.ExistingBorrowerBaseBinding;
import com.cyberix.gelsalesapp.databinding.ExistingBorrowerOfferBinding;
import com.cyberix.gelsalesapp.network.ApiClient;
import com.cyberix.gelsalesapp.util.SessionStore;
import com.cyberix.gelsalesapp.util.SalesAppController;
import com.cyberix.gelsalesapp.viewmodel.ExistingBorrowerAdvanceSearchViewModel;
import com.cyberix.gelsalesapp.ui.NewLeadActivity;
import com.cyberix.gelsalesapp.ui.callbacks.ApiCallback;
import com.cyberix.gelsalesapp.ui.callbacks.AlertDialogListener;
import com.cyberix.gelsalesapp.ui.callbacks.DialogActionListener;
import com.cyberix.gelsalesapp.ui.callbacks.ViewModelHelper;
import com.cyberix.gelsalesapp.ui.dialogs.AppAlertDialog;
import com.cyberix.gelsalesapp.ui.model.StandardResponse;
import com.cyberix.gelsalesapp.ui.model.eb.ExistingBorrowerAdvanceSearchResult;
import com.cyberix.gelsalesapp.ui.model.eb.ExistingBorrowerOfferDetails;
import com.cyberix.gelsalesapp.ui.model.eb.ExistingBorrowerTransformationRequest;
import com.cyberix.gelsalesapp.ui.model.eb.LANDetails;

import java.io.Serializable;
import java.util.HashMap;

public final class ExistingBorrowerOfferOrLanDetailsFragment extends Fragment
{
    /**
     * Single factory instance, created in the static initializer below; callers build the fragment
     * through Companion.newInstance so the arguments carry the keys that onCreate reads.
     */
    public static final Factory Companion;
    private HashMap viewCache;

    /**
     * Host activity, cast in onAttach; bindViews uses it to pass the title up, which works because
     * onAttach runs before onCreateView in the fragment lifecycle.
     */
    private DialogActionListener existingBorrowerActivityFragmentCallbackListener;
    /**
     * Picks the variant shown: NO_OFFER selects the LAN title, the LAN alert text and the extra
     * LAN intent key, while any other value, including null, follows the offer path.
     */
    private OfferType existingBorrowerOfferType;
    private ExistingBorrowerOfferBinding viewBinding;
    private ExistingBorrowerOfferDetails existingBorrowerOfferDetails;
    private LANDetails lanDetails;
    private ExistingBorrowerAdvanceSearchResult existingBorrowerAdvanceSearchResult;

    /**
     * Static accessor so the anonymous listener and callback classes below read the offer type at
     * the moment they fire.
     */
    public static final OfferType getExistingBorrowerOfferType(ExistingBorrowerOfferOrLanDetailsFragment existingBorrowerOfferOrLanDetailsFragment) {
        return existingBorrowerOfferOrLanDetailsFragment.existingBorrowerOfferType;
    }

    /**
     * Title handed to the host in bindViews: NO_OFFER gives the lan_details string, and every
     * other type, null included, gives offer_details.
     */
    private final String getTitleText() {
        String title;
        String offerTitle;
        if (this.existingBorrowerOfferType==OfferType.NO_OFFER){
            title = getString(R.string.lan_details);
            return title;
        }
        offerTitle = getString(R.string.offer_details);
        return offerTitle;
    }

    /**
     * Builds and posts the conversion request; it is reached only after the user confirms the
     * alert set up in setupConvertButton.
     */
    private final void submitOfferRequest() {
        ViewModelHelper instance = ViewModelHelper.INSTANCE;
        FragmentActivity activity = getActivity();
        if (activity == null) {
            throw null;
        }
        // The view model is fetched with the activity as owner, which is where
        // ExistingBorrowerResultFragment stored the chosen search result before showing this
        // fragment.
        ExistingBorrowerAdvanceSearchViewModel viewModel = instance.getViewModel(activity, ExistingBorrowerAdvanceSearchViewModel.class);
        ExistingBorrowerTransformationRequest request = new ExistingBorrowerTransformationRequest();
        ExistingBorrowerOfferBinding existingBorrowerOfferBinding = this.viewBinding;
        if (existingBorrowerOfferBinding == null) {
            throw null;
        }
        // The offer is read back from the binding rather than the field, so the request carries
        // whatever offer bindViews placed there.
        request.setOffer(existingBorrowerOfferBinding.getOfferDetails());
        request.setCustomerDetails(viewModel != null ? viewModel.getExistingBorrowerAdvanceSearchResult() : null);
        request.setUserName(SessionStore.getString("pl_user_id"));
        // The same JSON string is both the request body and the payload handed to NewLeadActivity
        // on success.
        String postJson = JsonUtils.toJson(request);
        ApiClient companion = ApiClient.Companion.getInstance();
        FragmentActivity currentActivity = getActivity();
        // Posted under the LAN_SEARCH action within the customer-journey operation, with the
        // fragment's class name passed as a string tag.
        companion.callApi(currentActivity, postJson, ApiAction.LAN_SEARCH.getActionName(), OperationType.CUSTOMER_JOURNEY.getOperationName(), "ExistingBorrowerOfferOrLanDetailsFragment", true, new ApiCallback() {
            @Override
            public void onAPIFailure(String error, int statusCode) {
                // Failures are not handled on this screen.
            }

            @Override
            public void onAPISuccess(StandardResponse standardResponse) {
                Intent intent = new Intent(ExistingBorrowerOfferOrLanDetailsFragment.this.getContext(), NewLeadActivity.class);
                // Only the LAN key is conditional: for NO_OFFER the request JSON goes under both
                // the LAN and EB offer keys, and for any other type only under the EB offer key.
                if(getExistingBorrowerOfferType(ExistingBorrowerOfferOrLanDetailsFragment.this)==OfferType.NO_OFFER)
                    intent.putExtra("Lan Details", postJson);
                intent.putExtra("EB offer details", postJson);
                // Tells the new lead screen it is resuming from the offer section;
                // applicationModel carries the response data converted to a string.
                intent.putExtra("IsLeadResumeFromOfferSection", true);
                intent.putExtra("applicationModel", standardResponse.getData().toString());
                SalesAppController.Companion.getOurInstance().startActivityOrShowRootWarning(ExistingBorrowerOfferOrLanDetailsFragment.this.getActivity(), intent, true);
            }
        });
    }

    /**
     * Static entry point the alert dialog listener uses to start the submission.
     */
    public static final void triggerSubmitOfferRequest(ExistingBorrowerOfferOrLanDetailsFragment existingBorrowerOfferOrLanDetailsFragment) {
        existingBorrowerOfferOrLanDetailsFragment.submitOfferRequest();
    }

    /**
     * Reports the title to the host and copies the four argument values into the binding, so it
     * needs viewBinding already inflated.
     */
    private final void bindViews() {
        this.existingBorrowerActivityFragmentCallbackListener.onDialogResult(this, this.getTitleText());
        if (this.viewBinding == null) {
            throw null;
        }
        else {
            this.viewBinding.setCustomerDetails(this.existingBorrowerOfferType);
            if (this.viewBinding == null) {
                throw null;
            }
            else {
                // The customer header has its own nested binding, so the search result is set on
                // it directly rather than on the outer binding.
                final ExistingBorrowerBaseBinding baseBinding = this.viewBinding.customerInfo;
                baseBinding.setResult(this.existingBorrowerAdvanceSearchResult);
                if (this.viewBinding == null) {
                    throw null;
                }
                else {
                    this.viewBinding.setOfferDetails(this.existingBorrowerOfferDetails);
                    if (this.viewBinding == null) {
                        throw null;
                    }
                    else {
                        this.viewBinding.setLanDetails(this.lanDetails);
                    }
                }
            }
        }
    }

    /**
     * Wires the proceed button to a yes/no confirmation; nothing is sent until the user answers
     * yes.
     */
    private final void setupConvertButton() {
        if (this.viewBinding == null) {
            throw null;
        }
        this.viewBinding.proceedButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                int messageId = com.cyberix.gelsalesapp.R.string.offer_convert_alert_message;
                // Example: NO_OFFER swaps the default offer message for
                // lan_details_convert_alert_message, and any other type keeps
                // offer_convert_alert_message.
                if (getExistingBorrowerOfferType(ExistingBorrowerOfferOrLanDetailsFragment.this)==OfferType.NO_OFFER) messageId = com.cyberix.gelsalesapp.R.string.lan_details_convert_alert_message;
                // The dialog uses app_name as its title, yes/no as its labels and alert id 0; the
                // listener checks only positiveAction, so a no answer triggers nothing further.
                AppAlertDialog.Companion.getSfAlertDialog().showDialogWithResources(ExistingBorrowerOfferOrLanDetailsFragment.this.getContext(), com.cyberix.gelsalesapp.R.string.app_name, messageId, com.cyberix.gelsalesapp.R.string.yes, com.cyberix.gelsalesapp.R.string.no, 0, new AlertDialogListener() {
                    @Override
                    public void getAlertDialogAction(boolean positiveAction, int alertID) {
                        if (positiveAction) {
                            triggerSubmitOfferRequest(ExistingBorrowerOfferOrLanDetailsFragment.this);
                        }
                    }
                });
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without attaching to the container, because the framework adds the returned
        // root view itself.
        this.viewBinding = (ExistingBorrowerOfferBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_existing_borrower_offer_or_lan_details, container, false);
        // Both bindViews and setupConvertButton dereference the binding, so they must stay after
        // the inflation above.
        this.bindViews();
        this.setupConvertButton();
        if (this.viewBinding == null) {
            throw null;
        }
        else {
            return this.viewBinding.getRoot();
        }
    }

    public void clearViewCache() {
        if (this.viewCache != null) {
            this.viewCache.clear();
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host must implement DialogActionListener; any other context fails at attach time
        // with a RuntimeException.
        if (context instanceof DialogActionListener) {
            this.existingBorrowerActivityFragmentCallbackListener = (DialogActionListener)context;
        }
        else {
            throw new RuntimeException(context.toString() + "must implement ExistingBorrowerActivityFragmentCallbackListener");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are required: a fragment built without the Factory has none, and the throw
        // null raises a NullPointerException.
        Bundle arguments = getArguments();
        if (arguments == null) {
            throw null;
        }
        else {
            // Each JSON string is decoded under the key the Factory wrote, so the keys in both
            // places must stay identical.
            this.existingBorrowerAdvanceSearchResult = JsonUtils.fromJson(arguments.getString("existingBorrowerAdvanceSearchResult"), ExistingBorrowerAdvanceSearchResult.class);
            Bundle currentArguments = this.getArguments();
            if (currentArguments == null) {
                throw null;
            }
            else {
                this.existingBorrowerOfferDetails = JsonUtils.fromJson(currentArguments.getString("existingBorrowerOfferDetails"), ExistingBorrowerOfferDetails.class);
                currentArguments = this.getArguments();
                if (currentArguments == null) {
                    throw null;
                }
                else {
                    this.lanDetails = JsonUtils.fromJson(currentArguments.getString("lanDetails"), LANDetails.class);
                    Bundle offerTypeArguments = this.getArguments();
                    if (offerTypeArguments == null) {
                        throw null;
                    }

                    // The offer type travels as a Serializable rather than as JSON, so it is cast
                    // straight back to OfferType.
                    this.existingBorrowerOfferType = (OfferType)offerTypeArguments.getSerializable("existingBorrowerOfferType");
                }
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops any cached views so they do not outlive the destroyed view hierarchy.
        this.clearViewCache();
    }

    static {
        Companion = new Factory();
    }

    public static final class Factory {
        private Factory() {
        }
        /**
         * Serializes the three model objects to JSON strings and stores the offer type as a
         * Serializable; the no-offer path in ExistingBorrowerResultFragment passes null for the
         * offer details.
         */
        public ExistingBorrowerOfferOrLanDetailsFragment newInstance(OfferType existingBorrowerOfferType, ExistingBorrowerAdvanceSearchResult existingBorrowerAdvanceSearchResult, ExistingBorrowerOfferDetails existingBorrowerOfferDetail, LANDetails lanDetails) {
            final ExistingBorrowerOfferOrLanDetailsFragment existingBorrowerOfferOrLanDetailsFragment = new ExistingBorrowerOfferOrLanDetailsFragment();
            Bundle args = new Bundle();
            args.putString("existingBorrowerAdvanceSearchResult", JsonUtils.toJson(existingBorrowerAdvanceSearchResult));
            args.putString("existingBorrowerOfferDetails", JsonUtils.toJson(existingBorrowerOfferDetail));
            args.putString("lanDetails", JsonUtils.toJson(lanDetails));
            args.putSerializable("existingBorrowerOfferType", (Serializable)existingBorrowerOfferType);
            existingBorrowerOfferOrLanDetailsFragment.setArguments(args);
            return existingBorrowerOfferOrLanDetailsFragment;
        }
    }
}
