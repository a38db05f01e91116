/*
 * Shows existing-borrower search results in a RecyclerView and passes the tapped result to the
 * listener given at construction. setResults replaces the backing list and redraws the rows. The
 * framework's create and bind callbacks delegate to createHolder and bindItem, which inflate one
 * row layout and fill its data binding. Each holder creates its binding in its constructor, and
 * the attach and detach hooks re-create it if it is absent and unbind it, so binding state follows
 * the view's time in the window.
 */
package com.cyberix.gelsalesapp.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.cyberix.gelsalesapp.R;
import com.cyberix.gelsalesapp.databinding.ExistingBorrowerItemBinding;
import com.cyberix.gelsalesapp.ui.callbacks.ExistingBorrowerListener;
import com.cyberix.gelsalesapp.ui.model.eb.ExistingBorrowerAdvanceSearchResult;
import com.cyberix.gelsalesapp.viewmodel.ExistingBorrowerResultViewModel;

import java.util.ArrayList;
import java.util.List;

public final class ExistingBorrowerAdapter extends RecyclerView.Adapter<ExistingBorrowerAdapter.ExistingBorrowerViewHolder> {

    private ExistingBorrowerListener existingBorrowerResultListener;
    /**
     * Adapter-owned list that setResults refills, so the caller's list is never kept and
     * getItemCount always matches what was last set.
     */
    private final List<ExistingBorrowerAdvanceSearchResult> data =
            new ArrayList<>();

    public ExistingBorrowerAdapter(ExistingBorrowerListener existingBorrowerResultListener) {
        this.existingBorrowerResultListener = existingBorrowerResultListener;
    }

    @Override
    public ExistingBorrowerViewHolder onCreateViewHolder(ViewGroup parent, int position) {
        // The framework passes the view type here; it is forwarded unchanged and ignored, because
        // every row uses the same layout.
        return createHolder(parent, position);
    }

    @Override
    public void onBindViewHolder(ExistingBorrowerViewHolder holder, int position) {
        bindItem(holder, position);
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @Override
    public void onViewAttachedToWindow(ExistingBorrowerViewHolder holder) {
        onHolderAttached(holder);
    }

    @Override
    public void onViewDetachedFromWindow(ExistingBorrowerViewHolder holder) {
        onHolderDetached(holder);
    }

    public void onHolderAttached(@NonNull ExistingBorrowerViewHolder holder) {
        // ensureBinding only binds when no binding is held, and unbind does not clear the field,
        // so a reattached holder keeps the same binding object.
        super.onViewAttachedToWindow(holder);
        holder.ensureBinding();
    }

    public void onHolderDetached(@NonNull ExistingBorrowerViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        holder.unbind();
    }

    public ExistingBorrowerViewHolder createHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView =
                LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.eb_result_view, new FrameLayout(parent.getContext()),
                                false);

        return new ExistingBorrowerViewHolder(itemView);
    }

    public void bindItem(@NonNull ExistingBorrowerViewHolder holder, int position) {
        ExistingBorrowerAdvanceSearchResult result = this.data.get(position);
        holder.bind(new ExistingBorrowerResultViewModel(result));
        // The listener is replaced on every bind and captures the result at this position, so a
        // recycled row reports its current item rather than the one it first showed.
        holder.getBinding().getRoot().setOnClickListener(new View.OnClickListener() {
            public final void onClick(View it) {
                existingBorrowerResultListener.onSearchResult(result);
            }
        });
    }

    public final void setResults(List<? extends ExistingBorrowerAdvanceSearchResult> items) {
        this.data.clear();
        // Both branches start from the cleared list: null or empty input leaves zero rows, and
        // otherwise the new items replace the old ones entirely.
        if (items == null || items.isEmpty()) {
            notifyDataSetChanged();
        } else {
            this.data.addAll(items);
            notifyDataSetChanged();
        }

    }

    public static final class ExistingBorrowerViewHolder extends RecyclerView.ViewHolder {

        private ExistingBorrowerItemBinding viewBinding;

        public ExistingBorrowerViewHolder(@NonNull View itemView) {
            super(itemView);
            ensureBinding();
        }

        public final void ensureBinding() {
            if (this.viewBinding == null) {
                this.viewBinding = (ExistingBorrowerItemBinding) DataBindingUtil.bind(itemView);
            }
        }

        public final ExistingBorrowerItemBinding getBinding() {
            return this.viewBinding;
        }

        public final void unbind() {
            if (this.viewBinding != null) {
                this.viewBinding.unbind();
            }

        }

        public final void bind(ExistingBorrowerResultViewModel viewModel) {
            if (this.viewBinding != null) {
                // The layout receives the view model's existing-borrower result rather than the
                // view model itself.
                this.viewBinding.setItem(viewModel.getExistingBorrowerResult());
            }
        }
    }

}
