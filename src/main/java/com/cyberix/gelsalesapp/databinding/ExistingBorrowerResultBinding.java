/*
 * Declares the results screen's binding: the one list view found in the layout, and two bindable
 * view model fields. Only a subclass can set these fields, through the abstract setters; the
 * getters just return what was stored.
 */
package com.cyberix.gelsalesapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cyberix.gelsalesapp.viewmodel.BorrowerSearchViewModel;
import com.cyberix.gelsalesapp.viewmodel.ExistingBorrowerResultListViewModel;

/**
 * Existing-borrower search results: the list of customers found, fed by the result list view
 * model. The borrower search view model is carried for the screens that follow.
 */
public abstract class ExistingBorrowerResultBinding extends ViewDataBinding {
    /**
     * The list whose adapter and items come from the result list view model.
     */
    @NonNull
    public final RecyclerView rvExistingBorrowerResult;

    @Bindable
    protected BorrowerSearchViewModel mBorrowerSearchViewModel;
    @Bindable
    protected ExistingBorrowerResultListViewModel mExistingBorrowerResultViewModel;

    /**
     * localFieldCount is passed through to ViewDataBinding as the number of observed fields.
     */
    protected ExistingBorrowerResultBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , RecyclerView rvExistingBorrowerResult
    ) {
        super(bindingComponent, root, localFieldCount);
        this.rvExistingBorrowerResult = rvExistingBorrowerResult;
    }

    /**
     * Each implementation decides what a change of each view model triggers, whether a rebind, an
     * observation, or only a notification.
     */
    public abstract void setBorrowerSearchViewModel(@Nullable BorrowerSearchViewModel borrowerSearchViewModel);

    @Nullable
    public BorrowerSearchViewModel getBorrowerSearchViewModel() {
        return mBorrowerSearchViewModel;
    }

    public abstract void setExistingBorrowerResultViewModel(@Nullable ExistingBorrowerResultListViewModel existingBorrowerResultViewModel);

    @Nullable
    public ExistingBorrowerResultListViewModel getExistingBorrowerResultViewModel() {
        return mExistingBorrowerResultViewModel;
    }
}
