/*
 * A search form for existing borrowers. It copies seven optional identifiers from the screen into
 * the shared BorrowerSearch, needs at least one of them, and checks the format of any mobile
 * number, PAN or e-mail given. It then sends the object to the CRM advance-search action. When
 * customers come back, it asks the host to show them in ExistingBorrowerResultFragment; otherwise
 * it shows a toast and stays on the form. The host must implement DialogActionListener, which
 * onAttach enforces.
 */
package com.cyberix.gelsalesapp.ui.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.cyberix.corelibrarypl.source.utils.JsonUtils;
import com.cyberix.gelsalesapp.R;
import com.cyberix.gelsalesapp.constants.ApiAction;
import com.cyberix.gelsalesapp.constants.OperationType;
import com.cyberix.gelsalesapp.custom_views.CustomToast;
import com.cyberix.gelsalesapp.databinding.FragmentExistingBorrowerSearchBinding;
import com.cyberix.gelsalesapp.network.ApiClient;
import com.cyberix.gelsalesapp.ui.callbacks.ApiCallback;
import com.cyberix.gelsalesapp.ui.callbacks.DialogActionListener;
import com.cyberix.gelsalesapp.ui.callbacks.ViewModelHelper;
import com.cyberix.gelsalesapp.ui.model.StandardResponse;
import com.cyberix.gelsalesapp.ui.model.eb.BorrowerSearch;
import com.cyberix.gelsalesapp.ui.model.eb.ExistingBorrowerAdvanceSearchResultResponse;
import com.cyberix.gelsalesapp.util.FormatUtils;
import com.cyberix.gelsalesapp.viewmodel.BorrowerSearchViewModel;

/**
 * Existing-borrower search form: the user fills any of the borrower's identifiers, the search is
 * sent to the CRM, and the matching customers open in ExistingBorrowerResultFragment.
 */
public final class EbOffersFragment extends Fragment {

    private FragmentExistingBorrowerSearchBinding viewBinding;
    /**
     * Set in onAttach and used only to open the result fragment; attaching to a host that does not
     * implement the interface throws before any view is created.
     */
    private DialogActionListener existingBorrowerActivityFragmentCallbackListener;

    public static EbOffersFragment newInstance() {
        return new EbOffersFragment();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof DialogActionListener) {
            this.existingBorrowerActivityFragmentCallbackListener = (DialogActionListener) context;
        } else {
            throw new RuntimeException(context.toString() + "must implement DialogActionListener");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        viewBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_existing_borrower_search, container, false);
        viewBinding.btnSearch.setOnClickListener(v -> searchBorrower());
        return viewBinding.getRoot();
    }

    /**
     * Trims the text and returns null for empty or whitespace-only input, so "  " counts as absent
     * in validate, just like an untouched field.
     */
    private static String textOf(EditText editText) {
        String text = editText.getText() == null ? "" : editText.getText().toString().trim();
        return text.isEmpty() ? null : text;
    }

    /**
     * Copies the form into the activity's BorrowerSearch, dropping the CRM SAS id an earlier
     * result left there, checks it, and sends it.
     */
    private void searchBorrower() {
        FragmentActivity activity = getActivity();
        // Taken from the activity's view model, so the same BorrowerSearch is reused across
        // searches and each of its fields has to be written here.
        BorrowerSearchViewModel viewModel = ViewModelHelper.INSTANCE.getViewModel(activity, BorrowerSearchViewModel.class);
        BorrowerSearch borrowerSearch = viewModel.getBorrowerSearch();
        // Each field is set even when the result is null, so a value from an earlier search is
        // cleared rather than kept.
        borrowerSearch.setMobileNumber(textOf(viewBinding.etMobileNumber));
        borrowerSearch.setPan(textOf(viewBinding.etPan));
        borrowerSearch.setCustomerId(textOf(viewBinding.etCustomerId));
        borrowerSearch.setLanId(textOf(viewBinding.etLanId));
        borrowerSearch.setEmail(textOf(viewBinding.etEmail));
        borrowerSearch.setVoterId(textOf(viewBinding.etVoterId));
        borrowerSearch.setDrivingLicense(textOf(viewBinding.etDrivingLicense));
        borrowerSearch.setCrmSasId(null);

        // Validation runs on the object after it is filled, so a failed search still leaves the
        // form's current values in the view model.
        String error = validate(borrowerSearch);
        if (error != null) {
            CustomToast.INSTANCE.message(activity, error);
            return;
        }

        // The request body is the whole BorrowerSearch serialized to JSON.
        ApiClient.Companion.getInstance().callApi(activity, JsonUtils.toJson(borrowerSearch),
                ApiAction.CRM_ADVANCE_SEARCH.getActionName(), OperationType.CUSTOMER_JOURNEY.getOperationName(),
                "EbOffersFragment", true, new ApiCallback() {
                    @Override
                    public void onAPISuccess(StandardResponse standardResponse) {
                        ExistingBorrowerAdvanceSearchResultResponse response = (ExistingBorrowerAdvanceSearchResultResponse)
                                JsonUtils.fromJson(standardResponse.getData(), ExistingBorrowerAdvanceSearchResultResponse.class);
                        // A missing response, a missing customer list and an empty list all give
                        // the same no-borrower toast and leave the form open.
                        if (response == null || response.getCustomerDetails() == null || response.getCustomerDetails().isEmpty()) {
                            CustomToast.INSTANCE.message(getActivity(), getString(R.string.eb_no_borrower_found));
                            return;
                        }
                        // The result fragment gets the customer list and is placed in
                        // fragmentContainer under the tag MY_FRAGMENT.
                        existingBorrowerActivityFragmentCallbackListener.onDialogConfirmed(
                                ExistingBorrowerResultFragment.Companion.newInstance(response.getCustomerDetails()),
                                "MY_FRAGMENT", R.id.fragmentContainer, true);
                    }

                    @Override
                    public void onAPIFailure(String response, int responseCode) {
                    }
                });
    }

    /**
     * At least one identifier is needed; a mobile number, PAN or e-mail that is given must be well
     * formed. Returns the message to show, or null when the search can go.
     */
    private String validate(BorrowerSearch search) {
        // Checks all seven identifiers; for example, a search with only a voter id passes this
        // check.
        if (search.getMobileNumber() == null && search.getPan() == null && search.getCustomerId() == null
                && search.getLanId() == null && search.getEmail() == null && search.getVoterId() == null
                && search.getDrivingLicense() == null) {
            return getString(R.string.eb_search_criteria_required);
        }
        FormatUtils formatUtils = FormatUtils.getInstance();
        // The checks run in order (mobile, PAN, e-mail) and only the first failure is returned, so
        // a bad mobile number and a bad PAN show only the mobile message.
        if (search.getMobileNumber() != null && !formatUtils.isMobileNumber(search.getMobileNumber())) {
            return getString(R.string.mobile_regex_message);
        }
        if (search.getPan() != null && !formatUtils.isValidPan(search.getPan())) {
            return getString(R.string.eb_invalid_pan);
        }
        if (search.getEmail() != null && !formatUtils.isValidEmail(search.getEmail())) {
            return getString(R.string.eb_invalid_email);
        }
        // The customer id, LAN id, voter id and driving licence are never format-checked; any
        // non-blank value is sent.
        return null;
    }
}
