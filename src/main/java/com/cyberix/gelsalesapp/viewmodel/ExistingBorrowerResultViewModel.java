/*
 * Wraps one ExistingBorrowerAdvanceSearchResult passed to its constructor; with no setter the
 * wrapped reference stays fixed, and the getter hands back that same object.
 */
package com.cyberix.gelsalesapp.viewmodel;

import androidx.databinding.BaseObservable;

import com.cyberix.gelsalesapp.ui.model.eb.ExistingBorrowerAdvanceSearchResult;

public final class ExistingBorrowerResultViewModel extends BaseObservable {
    public ExistingBorrowerResultViewModel(
            ExistingBorrowerAdvanceSearchResult existingBorrowerResult) {
        this.existingBorrowerResult = existingBorrowerResult;
    }

    private ExistingBorrowerAdvanceSearchResult existingBorrowerResult;
    public final ExistingBorrowerAdvanceSearchResult getExistingBorrowerResult() {
        return existingBorrowerResult;
    }
}
