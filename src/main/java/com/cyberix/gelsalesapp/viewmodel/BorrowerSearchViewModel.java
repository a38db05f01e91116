/*
 * Exposes one BorrowerSearch object created with the view model; with no setter, callers change
 * its contents in place.
 */
package com.cyberix.gelsalesapp.viewmodel;

import com.cyberix.gelsalesapp.ui.base.BaseViewModel;
import com.cyberix.gelsalesapp.ui.model.eb.BorrowerSearch;

public final class BorrowerSearchViewModel extends BaseViewModel {
    private BorrowerSearch borrowerSearch=new BorrowerSearch();

    public final BorrowerSearch getBorrowerSearch() {
        return borrowerSearch;
    }
}
