/*
 * Keeps one ApplicationModel behind a getter and setter, created with the view model; the class
 * and its accessors are not final, so subclasses may override them.
 */
package com.cyberix.gelsalesapp.viewmodel;

import com.cyberix.gelsalesapp.ui.base.BaseViewModel;
import com.cyberix.gelsalesapp.ui.model.ApplicationModel;

public class ApplicationViewModel extends BaseViewModel {
    private ApplicationModel applicationModel = new ApplicationModel();

    public ApplicationModel getApplicationModel() {
        return applicationModel;
    }

    public void setApplicationModel(ApplicationModel applicationModel) {
        this.applicationModel = applicationModel;
    }
}
