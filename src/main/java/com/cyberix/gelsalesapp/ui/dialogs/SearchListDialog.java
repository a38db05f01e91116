/*
 * Lets the user pick one CityBranchResponse from a list that is filtered as they type, and hands
 * the pick to the target fragment. onAttach takes the listener from getTargetFragment(), and
 * onCreate reads the title and type arguments and fetches the full list from
 * LoanSelectionViewModel. onCreateView then binds the layout and calls setupViews(), which relies
 * on those fields already being set. Each text change rebuilds filteredValues from the full list
 * and swaps in a new adapter. A tap on a row comes back through onCityBranchSelected, which
 * forwards it with the stored type and closes the dialog.
 */
package com.cyberix.gelsalesapp.ui.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;

import com.cyberix.corelibrarypl.source.utils.KeyboardUtils;
import com.cyberix.gelsalesapp.R;
import com.cyberix.gelsalesapp.databinding.CitySearchBinding;
import com.cyberix.gelsalesapp.ui.adapter.CityBranchAdapter;
import com.cyberix.gelsalesapp.ui.callbacks.CityBranchListener;
import com.cyberix.gelsalesapp.ui.callbacks.ViewModelHelper;
import com.cyberix.gelsalesapp.ui.model.CityBranchResponse;
import com.cyberix.gelsalesapp.viewmodel.LoanSelectionViewModel;

import java.util.ArrayList;

/**
 * Searchable list of CityBranchResponse items taken from LoanSelectionViewModel. The picked item
 * goes to the listener from getTargetFragment(), together with the type given at creation.
 */
public class SearchListDialog extends DialogFragment implements CityBranchListener {

    private String listNameInstance;
    private CityBranchAdapter searchListAdapter;
    /**
     * Full, unfiltered list from the view model. If it stays null, the list view never gets an
     * adapter and any typing shows only the no-results text.
     */
    private ArrayList<CityBranchResponse> masterDataListInstance;
    /**
     * Reused buffer for matches. It is cleared at the start of every text change, so it only holds
     * the result for the current query.
     */
    private ArrayList<CityBranchResponse> filteredValues = new ArrayList<>();
    private CityBranchListener onSearchItemSelected;
    private CitySearchBinding viewBinding;
    /**
     * Value from the "type" argument. It is echoed back with every selection in place of the type
     * the adapter passes.
     */
    private int type;

    public SearchListDialog() {

    }

    /**
     * The keys "title" and "type" must match those read in onCreate().
     */
    public static SearchListDialog newInstance(String title, int type) {

        Bundle args = new Bundle();

        SearchListDialog fragment = new SearchListDialog();

        args.putString("title", title);
        args.putInt("type", type);

        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // requestFeature must be called before the dialog's content is set, and at this point the
        // dialog window has no content yet.
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        if (dialog.getWindow() != null) {
            dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        }
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {

        viewBinding = DataBindingUtil.inflate(inflater, R.layout.search_dialog_layout, container, false);
        setupViews();
        return viewBinding.getRoot();
    }

    private void onCloseClicked(View view) {
        dismiss();
    }

    private void onClearClicked(View view) {
        // Setting empty text fires the TextWatcher, so afterTextChanged refilters with an empty
        // prefix, every non-null item matches, and the full list reappears.
        viewBinding.searchEditText.setText("");
    }

    @Override
    public void onCityBranchSelected(int position, CityBranchResponse data, int type) {
        KeyboardUtils.hideKeyboard(getActivity());
        onSearchItemSelected.onCityBranchSelected(position, data, this.type);
        dismiss();
    }


    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The listener is taken from getTargetFragment(), while the error text names context.
        if (!(getTargetFragment() instanceof CityBranchListener)) {
            throw new RuntimeException(context + " must implement OnSearchItemSelected");
        } else {
            onSearchItemSelected = (CityBranchListener) getTargetFragment();
        }
    }

    /**
     * Needs viewBinding from onCreateView and the fields from onCreate. The text watcher and both
     * click handlers are attached here each time it is called.
     */
    public void setupViews() {
        viewBinding.titleText.setText(listNameInstance);
        if (masterDataListInstance != null) {
            searchListAdapter = new CityBranchAdapter(getContext(), masterDataListInstance, this);
            viewBinding.cityListView.setAdapter(searchListAdapter);
        }

        viewBinding.searchEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // The icon only signals state: a clear mark while there is text, a search mark
                // when empty. Its click handler clears the text whichever icon is shown.
                if (charSequence.length() > 0) {
                    viewBinding.searchOrClearImage.setImageResource(R.drawable.ic_clear_cancel);
                } else {
                    viewBinding.searchOrClearImage.setImageResource(R.drawable.ic_search);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Matching is a case-insensitive prefix test after trimming both sides. For the
                // query " pa " and names Pune, Patna and Mumbai, only Patna is kept, because
                // "patna" starts with "pa". Null entries are skipped.
                int count = 0;
                filteredValues.clear();
                if (masterDataListInstance != null) {
                    while (count < masterDataListInstance.size()) {
                        CityBranchResponse cityBranchResponse = masterDataListInstance.get(count);
                        if (cityBranchResponse != null) {
                            if (cityBranchResponse.getName().toLowerCase().trim()
                                    .startsWith(editable.toString().toLowerCase().trim())) {
                                filteredValues.add(cityBranchResponse);
                            }
                        }
                        count++;
                    }
                }
                // Each non-empty result gets a new adapter over filteredValues. When nothing
                // matches, the list is hidden and the no-results text is shown instead of an empty
                // list.
                if (filteredValues.size() > 0) {
                    viewBinding.noCityText.setVisibility(View.GONE);
                    searchListAdapter = new CityBranchAdapter(getActivity(), filteredValues, SearchListDialog.this);
                    viewBinding.cityListView.setAdapter(searchListAdapter);
                    viewBinding.cityListView.setVisibility(View.VISIBLE);
                } else {
                    viewBinding.noCityText.setVisibility(View.VISIBLE);
                    viewBinding.cityListView.setVisibility(View.GONE);
                }
            }
        });

        viewBinding.searchOrClearImage.setOnClickListener((view1) -> {
            onClearClicked(view1);
        });
        viewBinding.closeDialogImage.setOnClickListener((view2) -> {
            onCloseClicked(view2);
        });
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keys read here are the ones written by newInstance(). Without arguments, the title, type
        // and list stay at null, 0 and null.
        Bundle bundle = getArguments();
        if (bundle != null) {
            listNameInstance = bundle.getString("title");
            type = bundle.getInt("type");
            // masterDataListInstance is set only when getActivity() and the view model are non-null;
            // otherwise it stays null.
            if (getActivity() != null) {
                LoanSelectionViewModel loanSelectionViewModel = ViewModelHelper.INSTANCE.getViewModel(getActivity(), LoanSelectionViewModel.class);
                if (loanSelectionViewModel != null) {
                    masterDataListInstance = loanSelectionViewModel.getCityBranchDataResponse();
                }
            }
        }
    }
}
