/*
 * Delivers the result of an advanced search for an existing borrower.
 */
package com.cyberix.gelsalesapp.ui.callbacks;

import com.cyberix.gelsalesapp.ui.model.eb.ExistingBorrowerAdvanceSearchResult;

public interface ExistingBorrowerListener {

    void onSearchResult(ExistingBorrowerAdvanceSearchResult result);

}
