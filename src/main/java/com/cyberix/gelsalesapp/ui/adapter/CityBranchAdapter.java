/*
 * RecyclerView adapter that shows each CityBranchResponse in the list as a data-bound row with its
 * name, and reports a tapped row to a CityBranchListener. The constructor stores the list and
 * listener and builds the inflater, which onCreateViewHolder then uses for every row. Each view
 * holder registers itself as the click handler of its root layout. A click looks up the entry at
 * the holder's current adapter position and hands the position, the entry and a fixed 0 to the
 * listener.
 */
package com.cyberix.gelsalesapp.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.cyberix.gelsalesapp.R;
import com.cyberix.gelsalesapp.databinding.ValueItemBinding;
import com.cyberix.gelsalesapp.ui.callbacks.CityBranchListener;
import com.cyberix.gelsalesapp.ui.model.CityBranchResponse;

import java.util.ArrayList;

public class CityBranchAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private CityBranchListener onSearchItemSelected;
    private ArrayList<CityBranchResponse> menuStepsEnumArrayList;
    private LayoutInflater layoutInflater;

    @Override
    public int getItemCount() {
        ArrayList<CityBranchResponse> list = this.menuStepsEnumArrayList;
        // A null list counts as zero rows, so the RecyclerView never asks to bind and the later
        // list reads are not reached.
        return list == null ? 0 : list.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = this.layoutInflater;
        int layoutId = R.layout.urban_row_spinner_item;
        // attachToParent is false because the RecyclerView adds the row view to the parent itself.
        ValueItemBinding binding = (ValueItemBinding) DataBindingUtil.inflate(inflater, layoutId, parent, false);
        return new CityBranchAdapter.CityBranchViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((CityBranchAdapter.CityBranchViewHolder) holder).mBinding.nameText.setText(this.menuStepsEnumArrayList.get(position).getName());
    }

    public CityBranchAdapter(Context context, ArrayList<CityBranchResponse> menuStepsEnumArrayList, CityBranchListener onSearchItemSelected) {
        this.onSearchItemSelected = onSearchItemSelected;
        this.menuStepsEnumArrayList = menuStepsEnumArrayList;
        this.layoutInflater = LayoutInflater.from(context);
    }

    class CityBranchViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private ValueItemBinding mBinding;

        @Override
        public void onClick(View v) {
            // The listener is told only when the clicked view's id is llSearchSpinnerItem; clicks
            // from views with other ids do nothing.
            if (v.getId() == R.id.llSearchSpinnerItem) {
                // getAdapterPosition is read at click time, so the entry matches the row's current
                // place in the list and not the position it was bound at.
                CityBranchResponse response = CityBranchAdapter.this.menuStepsEnumArrayList.get(this.getAdapterPosition());
                CityBranchAdapter.this.onSearchItemSelected.onCityBranchSelected(this.getAdapterPosition(), response, 0);
            }
        }

        CityBranchViewHolder(ValueItemBinding binding) {
            super(binding.getRoot());
            this.mBinding = binding;
            binding.rootLayout.setOnClickListener(this);
        }
    }
}
