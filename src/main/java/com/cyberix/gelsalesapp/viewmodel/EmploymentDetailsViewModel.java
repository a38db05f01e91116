/*
 * Keeps an EmploymentDetailsModel behind a getter and two mutators, starting from an empty model.
 */
package com.cyberix.gelsalesapp.viewmodel;

import com.cyberix.gelsalesapp.ui.base.BaseViewModel;
import com.cyberix.gelsalesapp.ui.model.EmploymentDetailsModel;

public final class EmploymentDetailsViewModel extends BaseViewModel {
    private EmploymentDetailsModel employmentDetailsMode=new EmploymentDetailsModel();

    public final EmploymentDetailsModel getEmploymentDetailsMode() {
        return employmentDetailsMode;
    }

    public final void setEmploymentDetailsMode(EmploymentDetailsModel employmentDetailsModel) {
        this.employmentDetailsMode = employmentDetailsModel;
    }

    /**
     * Has the same effect as setEmploymentDetailsMode: it swaps the stored reference, with no
     * notification and no copying of fields.
     */
    public final void replaceEmploymentDetailsMode(
            EmploymentDetailsModel employmentDetailsModel) {
        employmentDetailsMode = employmentDetailsModel;
    }
}
