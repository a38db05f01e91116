/*
 * Holds a FinancialDetailsModel; the getter is named getFinancialDetails while the setter is
 * setFinancialDetailsMode, so callers and bindings must use those exact names.
 */
package com.cyberix.gelsalesapp.viewmodel;

import com.cyberix.gelsalesapp.ui.base.BaseViewModel;
import com.cyberix.gelsalesapp.ui.model.FinancialDetailsModel;

public final class FinancialDetailsViewModel extends BaseViewModel {
    private FinancialDetailsModel financialDetailsMode=new FinancialDetailsModel();

    public final FinancialDetailsModel getFinancialDetails() {
        return financialDetailsMode;
    }

    public final void setFinancialDetailsMode(FinancialDetailsModel financialDetailsModel) {
        financialDetailsMode = financialDetailsModel;
    }

}
