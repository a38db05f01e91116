/*
 * Holds a single ExistingBorrowerAdvanceSearchResult behind a getter and setter, with no
 * notification on change.
 */
package com.cyberix.gelsalesapp.viewmodel;

import com.cyberix.gelsalesapp.ui.base.BaseViewModel;
import com.cyberix.gelsalesapp.ui.model.eb.ExistingBorrowerAdvanceSearchResult;

public final class ExistingBorrowerAdvanceSearchViewModel extends BaseViewModel {

    public final ExistingBorrowerAdvanceSearchResult getExistingBorrowerAdvanceSearchResult() {
        return existingBorrowerAdvanceSearchResult;
    }

    /**
     * Declared after its getter, but Java runs this initializer before any method can, so the
     * getter returns an empty result until the setter stores another one.
     */
    private ExistingBorrowerAdvanceSearchResult existingBorrowerAdvanceSearchResult =
            new ExistingBorrowerAdvanceSearchResult();

    public final void setExistingBorrowerAdvanceSearchResult(ExistingBorrowerAdvanceSearchResult existingBorrowerAdvanceSearchResult) {
        this.existingBorrowerAdvanceSearchResult = existingBorrowerAdvanceSearchResult;
    }

}
