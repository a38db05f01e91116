/*
 * Static helpers that each attach an adapter to a RecyclerView and then give that adapter the data
 * to display, so the view and its content are wired in one call.
 */
package com.cyberix.gelsalesapp.binding;

import androidx.recyclerview.widget.RecyclerView;

import com.cyberix.gelsalesapp.ui.adapter.AssetAdapter;
import com.cyberix.gelsalesapp.ui.adapter.ExistingBorrowerAdapter;
import com.cyberix.gelsalesapp.ui.adapter.MyLeadAdapter;
import com.cyberix.gelsalesapp.ui.model.Asset;
import com.cyberix.gelsalesapp.ui.model.Lead;
import com.cyberix.gelsalesapp.ui.model.SpinnerModel;
import com.cyberix.gelsalesapp.ui.model.eb.ExistingBorrowerAdvanceSearchResult;

import java.util.List;

/**
 * Binds adapters and their data to RecyclerViews.
 */
public final class RecyclerViewBindings {

    /**
     * The only instance; the private constructor stops any others from being made.
     */
    public static final RecyclerViewBindings INSTANCE = new RecyclerViewBindings();

    private RecyclerViewBindings() {
    }

    /**
     * The asset adapter receives the asset list and the spinner choices together in one call.
     */
    public static final void bindAssetAdapter(RecyclerView recyclerView, AssetAdapter adapter, List<? extends Asset> data, List<? extends SpinnerModel> spinnerItems) {
        recyclerView.setAdapter((RecyclerView.Adapter) adapter);
        adapter.setAssets(data, spinnerItems);
    }

    /**
     * The adapter is attached before the leads are handed over.
     */
    public static final void bindLeadAdapter(RecyclerView recyclerView, MyLeadAdapter adapter, List<? extends Lead> data) {
        recyclerView.setAdapter((RecyclerView.Adapter) adapter);
        adapter.setLeads(data);
    }

    public static final void bindBorrowerAdapter(RecyclerView recyclerView, ExistingBorrowerAdapter adapter, List<? extends ExistingBorrowerAdvanceSearchResult> data) {
        recyclerView.setAdapter((RecyclerView.Adapter) adapter);
        adapter.setResults(data);
    }
}
