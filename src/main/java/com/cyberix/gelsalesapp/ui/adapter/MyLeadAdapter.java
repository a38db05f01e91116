/*
 * Lists leads in a RecyclerView and passes the tapped lead to the listener given at construction.
 * The framework's create and bind callbacks delegate to createHolder and bindItem, which inflate
 * one row layout and set a LeadItemViewModel on its data binding. setLeads feeds the backing list
 * and redraws every row. The attach and detach hooks keep each holder's binding in step with the
 * view's time in the window.
 */
package com.cyberix.gelsalesapp.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.cyberix.gelsalesapp.R;
import com.cyberix.gelsalesapp.databinding.LeadItemBaseBinding;
import com.cyberix.gelsalesapp.ui.callbacks.LeadListener;
import com.cyberix.gelsalesapp.ui.model.Lead;
import com.cyberix.gelsalesapp.viewmodel.LeadItemViewModel;

import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;
import java.util.List;

public final class MyLeadAdapter extends RecyclerView.Adapter<MyLeadAdapter.MyLeadViewHolder> {

    private LeadListener myLeadCallBackListener;
    /**
     * Backing list for all rows; setLeads is the only method that writes it, and getItemCount and
     * bindItem read it by position.
     */
    private final List<Lead> data = new ArrayList<>();

    public MyLeadAdapter(@NotNull LeadListener myLeadCallBackListener) {
        this.myLeadCallBackListener = myLeadCallBackListener;
    }

    @Override
    public MyLeadViewHolder onCreateViewHolder(ViewGroup parent, int position) {
        return createHolder(parent, position);
    }

    @Override
    public void onBindViewHolder(MyLeadViewHolder holder, int position) {
        bindItem(holder, position);
    }

    @Override
    public int getItemCount() {
        return this.data.size();
    }

    @Override
    public void onViewAttachedToWindow(MyLeadViewHolder holder) {
        onHolderAttached(holder);
    }

    @Override
    public void onViewDetachedFromWindow(MyLeadViewHolder holder) {
        onHolderDetached(holder);
    }

    public void onHolderAttached(@NonNull MyLeadViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        holder.ensureBinding();
    }

    public void onHolderDetached(@NonNull MyLeadViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        holder.unbind();
    }

    public MyLeadViewHolder createHolder(@NonNull ViewGroup parent, int position) {
        View itemView =
                LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.my_lead_view, new FrameLayout(parent.getContext()), false);

        return new MyLeadViewHolder(itemView);
    }

    public void bindItem(@NonNull MyLeadViewHolder holder, int position) {
        Lead lead = this.data.get(position);
        // The whole view model is set on the binding, so the layout reads lead fields through it.
        holder.bind(new LeadItemViewModel(lead));
        (holder).getBinding().getRoot().setOnClickListener(new View.OnClickListener() {
            // Set again on each bind so the captured lead matches the row's current position after
            // recycling.
            public final void onClick(View it) {
                myLeadCallBackListener.onLeadLoaded(lead);
            }
        });
    }

    /**
     * Appends the given leads; a null or empty list clears the adapter.
     */
    public final void setLeads(@Nullable List<? extends Lead> items) {
        if (items != null && !items.isEmpty()) {
            // Non-empty input is added after any existing rows, so a caller who wants to replace
            // the list must first call with null or an empty list.
            this.data.addAll(items);
        } else {
            this.data.clear();
        }
        this.notifyDataSetChanged();
    }

    public static final class MyLeadViewHolder extends RecyclerView.ViewHolder {

        private LeadItemBaseBinding binding;

        public MyLeadViewHolder(@NonNull View itemView) {
            super(itemView);
            ensureBinding();
        }

        public final void ensureBinding() {
            if (this.binding == null) {
                // Runs once per holder, from the constructor; later calls from onHolderAttached
                // find the field set and do nothing.
                this.binding = (LeadItemBaseBinding) DataBindingUtil.bind(itemView);
                // software layer for the divider
                (this.binding.divider).setLayerType(1, null);
            }
        }

        public final LeadItemBaseBinding getBinding() {
            return this.binding;
        }

        public final void unbind() {
            if (this.binding != null) {
                this.binding.unbind();
            }
        }

        public final void bind(LeadItemViewModel viewModel) {
            if (this.binding != null) {
                this.binding.setLead(viewModel);
            }
        }
    }

}
