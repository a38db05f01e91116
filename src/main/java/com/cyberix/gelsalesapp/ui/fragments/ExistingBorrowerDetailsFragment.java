/*
 * Shows an existing borrower's customer details and a list of rows, either loan offers or loan
 * accounts that have no offer, each of which opens a detail screen when tapped.
 * Factory.newInstance writes the search result and the offer response as JSON strings into the
 * argument bundle, onCreate parses them back, and onCreateView inflates the layout and binds both.
 * onAttach stores the host as a DialogActionListener, and row click handlers later use it to ask
 * the host to show an ExistingBorrowerOfferOrLanDetailsFragment. The Fragment lifecycle runs
 * onAttach and onCreate before onCreateView, so the listener and parsed data are ready when rows
 * are built.
 */
package com.cyberix.gelsalesapp.ui.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import com.cyberix.corelibrarypl.source.utils.JsonUtils;
import com.cyberix.gelsalesapp.R;
import com.cyberix.gelsalesapp.constants.OfferType;
import com.cyberix.gelsalesapp.databinding.ExistingBorrowerBaseBinding;
import com.cyberix.gelsalesapp.databinding.ExistingBorrowerLoanBinding;
import com.cyberix.gelsalesapp.databinding.ExistingBorrowerOfferBinding;
import com.cyberix.gelsalesapp.databinding.LanDetailsBinding;
import com.cyberix.gelsalesapp.ui.callbacks.DialogActionListener;
import com.cyberix.gelsalesapp.ui.model.eb.ExistingBorrowerAdvanceSearchResult;
import com.cyberix.gelsalesapp.ui.model.eb.ExistingBorrowerOfferDetails;
import com.cyberix.gelsalesapp.ui.model.eb.ExistingBorrowerOfferResultResponse;
import com.cyberix.gelsalesapp.ui.model.eb.LANDetails;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;

/**
 * Screen to show existing borrowers details
 */
public final class ExistingBorrowerDetailsFragment extends Fragment {

    /**
     * The private constructor of Factory makes this field the only instance, used as
     * ExistingBorrowerDetailsFragment.factory.newInstance(...).
     */
    public static final Factory factory = new Factory();

    /**
     * Set in onAttach and read at click time by every row's click handler.
     */
    private DialogActionListener existingBorrowerActivityFragmentCallbackListener;

    /**
     * Created in onCreateView; bindCustomerInfo and bindOffers both write into it, so they must
     * run after inflation.
     */
    private ExistingBorrowerLoanBinding viewBinding;

    private ExistingBorrowerAdvanceSearchResult existingBorrowerAdvanceSearchResult;

    /**
     * Parsed in onCreate; bindOffers checks it for null and builds no rows when it is null.
     */
    private ExistingBorrowerOfferResultResponse existingBorrowerOfferResultResponse;

    private HashMap viewCache;


    // Fills in a default offer type on every offer that has none
    private final void applyOfferTypeDefaults(List<? extends ExistingBorrowerOfferDetails> offers, OfferType offerType) {
        // Changes the offer objects in place rather than copying them, and keeps any type that is
        // already set.
        for (ExistingBorrowerOfferDetails offer : offers) {
            CharSequence currentType = offer.getOfferType();
            if (currentType == null || currentType.length() == 0) {
                // Any other value, including null, gives the cross sale label; for example an
                // offer with type "" and OFFER_PL_TOP_UP becomes "PL Top Up".
                if (offerType == OfferType.OFFER_PL_TOP_UP) {
                    offer.setOfferType("PL Top Up");
                } else {
                    offer.setOfferType("PL Cross Sale");
                }
            }
        }
    }


    private final void bindCustomerInfo() {
        // The search result goes into the included customer layout, whose own binding shows its
        // fields.
        ExistingBorrowerBaseBinding customerInfo = this.viewBinding.customerInfo;
        customerInfo.setResult(this.existingBorrowerAdvanceSearchResult);
    }


    private final void bindOffers() {
        // Offers take priority: when data has entries, the no-offer list is never shown. If data
        // and noOffer are both null or empty, hasOffer and the row container are left as inflated.
        if (this.existingBorrowerOfferResultResponse != null) {
            List<ExistingBorrowerOfferDetails> offerData = this.existingBorrowerOfferResultResponse.getdata();
            if (offerData != null) {
                Collection<ExistingBorrowerOfferDetails> offers = this.existingBorrowerOfferResultResponse.getdata();
                if (offers != null && !offers.isEmpty()) {
                    this.viewBinding.setHasOffer(true);
                    ArrayList<ExistingBorrowerOfferDetails> offerList = new ArrayList<>();

                    Collection<ExistingBorrowerOfferDetails> currentOffers = this.existingBorrowerOfferResultResponse.getdata();
                    if (currentOffers != null && !currentOffers.isEmpty()) {
                        // Always passes OFFER_PL_TOP_UP, so offers with a blank type are labelled
                        // "PL Top Up" on this screen.
                        this.applyOfferTypeDefaults(this.existingBorrowerOfferResultResponse.getdata(), OfferType.OFFER_PL_TOP_UP);
                        offerList.addAll(this.existingBorrowerOfferResultResponse.getdata());
                    }

                    // The loan title shows the LAN of the first offer
                    loanTitle:
                    {
                        // If the first offer's LAN is non-empty it becomes the title and the break
                        // skips the second block.
                        if (this.existingBorrowerOfferResultResponse.getdata().size() > 0) {
                            CharSequence lanId = this.existingBorrowerOfferResultResponse.getdata().get(0).getLanId();
                            if (lanId != null && lanId.length() != 0) {
                                this.viewBinding.setLoanTitle(this.existingBorrowerOfferResultResponse.getdata().get(0).getLanId());
                                break loanTitle;
                            }
                        }

                        // Reached only when the first LAN is null or empty, and it sets that same
                        // value, so the title is the first offer's LAN on both paths.
                        if (this.existingBorrowerOfferResultResponse.getdata().size() > 0) {
                            this.viewBinding.setLoanTitle(this.existingBorrowerOfferResultResponse.getdata().get(0).getLanId());
                        }
                    }

                    // Clears existing children so each offer appears exactly once after this
                    // rebuild.
                    this.viewBinding.llOffers.removeAllViews();

                    for (final ExistingBorrowerOfferDetails offer : offerList) {
                        LayoutInflater inflater = this.getLayoutInflater();
                        // Passing the parent with attach set to false gives the row layout params
                        // from llOffers without adding it; the explicit addView below does the
                        // adding.
                        ViewDataBinding rowBinding = DataBindingUtil.inflate(inflater, R.layout.row_existing_borrower_offer, (ViewGroup) this.viewBinding.llOffers, false);
                        // The cast holds only while row_existing_borrower_offer produces an
                        // ExistingBorrowerOfferBinding; another layout would throw
                        // ClassCastException here.
                        ExistingBorrowerOfferBinding offerBinding = (ExistingBorrowerOfferBinding) rowBinding;
                        offerBinding.setOfferDetails(offer);
                        offerBinding.getRoot().setOnClickListener(new View.OnClickListener() {
                            @Override
                            public final void onClick(View view) {
                                DialogActionListener listener = ExistingBorrowerDetailsFragment.this.existingBorrowerActivityFragmentCallbackListener;
                                ExistingBorrowerOfferOrLanDetailsFragment.Factory detailsFactory = ExistingBorrowerOfferOrLanDetailsFragment.Companion;
                                OfferType offerType = OfferType.OFFER_PL_TOP_UP;
                                ExistingBorrowerAdvanceSearchResult searchResult = ExistingBorrowerDetailsFragment.this.existingBorrowerAdvanceSearchResult;

                                // The offer is passed and the LAN details are null; the host
                                // receives the new fragment together with the tag and the
                                // container id to show it in.
                                listener.onDialogConfirmed((Fragment) detailsFactory.newInstance(offerType, searchResult, offer, null), "MY_FRAGMENT", R.id.fragmentContainer, true);
                            }
                        });

                        this.viewBinding.llOffers.addView(offerBinding.getRoot());
                    }

                    // Returning here keeps the no-offer branch from also adding rows.
                    return;
                }
            }

            // Reached when data is null or empty, so accounts without offers are listed instead.
            Collection<LANDetails> noOffers = this.existingBorrowerOfferResultResponse.getNoOffer();
            if (noOffers != null && !noOffers.isEmpty()) {
                // hasOffer false lets the layout switch to its no-offer presentation.
                this.viewBinding.setHasOffer(false);
                this.viewBinding.llOffers.removeAllViews();

                for (final LANDetails lanDetails : this.existingBorrowerOfferResultResponse.getNoOffer()) {
                    LayoutInflater inflater = this.getLayoutInflater();
                    ViewDataBinding rowBinding = DataBindingUtil.inflate(inflater, R.layout.row_existing_borrower_offer_not_available, (ViewGroup) this.viewBinding.llOffers, false);
                    LanDetailsBinding lanBinding = (LanDetailsBinding) rowBinding;
                    lanBinding.setLanDetails(lanDetails);
                    lanBinding.getRoot().setOnClickListener(new View.OnClickListener() {
                        @Override
                        public final void onClick(View view) {
                            DialogActionListener listener = ExistingBorrowerDetailsFragment.this.existingBorrowerActivityFragmentCallbackListener;
                            ExistingBorrowerOfferOrLanDetailsFragment.Factory detailsFactory = ExistingBorrowerOfferOrLanDetailsFragment.Companion;
                            OfferType offerType = OfferType.NO_OFFER;
                            ExistingBorrowerAdvanceSearchResult searchResult = ExistingBorrowerDetailsFragment.this.existingBorrowerAdvanceSearchResult;

                            // Mirrors the offer click with NO_OFFER: the offer is null and only
                            // the tapped LAN details are passed.
                            listener.onDialogConfirmed((Fragment) detailsFactory.newInstance(offerType, searchResult, null, lanDetails), "MY_FRAGMENT", R.id.fragmentContainer, true);
                        }
                    });

                    this.viewBinding.llOffers.addView(lanBinding.getRoot());
                }
            }
        }

    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the framework adds the returned root to the container
        // itself.
        this.viewBinding = (ExistingBorrowerLoanBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_existing_borrower_customer_details, container, false);
        // Both bind steps read the fields parsed in onCreate.
        this.bindCustomerInfo();
        this.bindOffers();
        return this.viewBinding.getRoot();
    }

    public void clearViewCache() {
        HashMap cache = this.viewCache;
        if (cache != null) {
            cache.clear();
        }

    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host activity must implement DialogActionListener; any other host throws at attach
        // time, before any row can be clicked.
        if (context instanceof DialogActionListener) {
            this.existingBorrowerActivityFragmentCallbackListener = (DialogActionListener) context;
        } else {
            throw new RuntimeException(context.toString() + "must implement ExistingBorrowerActivityFragmentCallbackListener");
        }
    }


    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Bundle arguments = this.getArguments();
        // Expects arguments written by Factory.newInstance; the keys "data" and
        // "existingBorrowerOfferResultResponse" must match those used there.
        this.existingBorrowerAdvanceSearchResult = JsonUtils.fromJson(arguments.getString("data"), ExistingBorrowerAdvanceSearchResult.class);
        arguments = this.getArguments();
        this.existingBorrowerOfferResultResponse = JsonUtils.fromJson(arguments.getString("existingBorrowerOfferResultResponse"), ExistingBorrowerOfferResultResponse.class);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Runs after super so the view teardown finishes first; the fragment and its parsed fields
        // stay alive for the next onCreateView.
        this.clearViewCache();
    }

    public static final class Factory {
        private Factory() {
        }

        /**
         * Storing both objects as JSON strings keeps the Bundle to plain strings, and the
         * framework restores arguments when it recreates the fragment, so onCreate can parse them
         * again.
         */
        public final ExistingBorrowerDetailsFragment newInstance(ExistingBorrowerAdvanceSearchResult existingBorrowerAdvanceSearchResult,
                                                                 ExistingBorrowerOfferResultResponse existingBorrowerOfferResultResponse) {
            ExistingBorrowerDetailsFragment fragment = new ExistingBorrowerDetailsFragment();
            Bundle arguments = new Bundle();
            arguments.putString("data", JsonUtils.toJson(existingBorrowerAdvanceSearchResult));
            arguments.putString("existingBorrowerOfferResultResponse", JsonUtils.toJson(existingBorrowerOfferResultResponse));
            fragment.setArguments(arguments);
            return fragment;
        }
    }
}
