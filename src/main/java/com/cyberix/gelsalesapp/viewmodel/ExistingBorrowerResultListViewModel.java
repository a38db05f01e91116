/*
 * Backs a list of existing-borrower search results for data binding. The constructor wires an
 * ExistingBorrowerAdapter to the caller's listener and starts with an empty list. Replacing the
 * list through the setter fires a property change so bound views re-read it, and the getter
 * returns that same list object.
 */
package com.cyberix.gelsalesapp.viewmodel;

import androidx.databinding.BaseObservable;

import com.cyberix.gelsalesapp.ui.adapter.ExistingBorrowerAdapter;
import com.cyberix.gelsalesapp.ui.callbacks.ExistingBorrowerListener;
import com.cyberix.gelsalesapp.ui.model.eb.ExistingBorrowerAdvanceSearchResult;

import java.util.ArrayList;
import java.util.List;

public final class ExistingBorrowerResultListViewModel extends BaseObservable {
    /**
     * Final: built once in the constructor from the listener and never replaced, so every caller
     * sees the same adapter.
     */
    private final ExistingBorrowerAdapter existingBorrowerResultAdapter;

    public final ExistingBorrowerAdapter getExistingBorrowerResultAdapter() {
        return existingBorrowerResultAdapter;
    }

    /**
     * Stores the passed list as is and calls notifyPropertyChanged with the fixed id 16, so
     * data-binding listeners for that property re-read it; passing null stores null and still
     * notifies.
     */
    public final void setExistingBorrowerResultList(
            List<? extends ExistingBorrowerAdvanceSearchResult> existingBorrowerResultList) {
        this.existingBorrowerResultList=null;
        this.existingBorrowerResultList = existingBorrowerResultList;
        this.notifyPropertyChanged(16);
    }
    public final List<ExistingBorrowerAdvanceSearchResult> getExistingBorrowerResultList() {
        return (List<ExistingBorrowerAdvanceSearchResult>) existingBorrowerResultList;
    }
    private List<? extends ExistingBorrowerAdvanceSearchResult> existingBorrowerResultList;
    public ExistingBorrowerResultListViewModel(ExistingBorrowerListener existingBorrowerResultListener) {
        existingBorrowerResultAdapter = new ExistingBorrowerAdapter(existingBorrowerResultListener);
        existingBorrowerResultList= new ArrayList();
    }
}
