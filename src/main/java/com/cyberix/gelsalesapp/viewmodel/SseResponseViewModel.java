/*
 * Keeps SSEResponse objects for the lead id, the co-applicant lead id and two BRE stages, each
 * created empty with the view model. Every setter replaces a whole object and none calls
 * notifyPropertyChanged.
 */
package com.cyberix.gelsalesapp.viewmodel;

import com.cyberix.gelsalesapp.ui.base.BaseViewModel;
import com.cyberix.gelsalesapp.ui.model.SSEResponse;

public final class SseResponseViewModel extends BaseViewModel {
    private SSEResponse leadIdResponse = new SSEResponse();
    private SSEResponse coAppleadIdResponse = new SSEResponse();
    private SSEResponse firstBREViewModel = new SSEResponse();
    private SSEResponse secondBREViewModel = new SSEResponse();

    /**
     * Returns the stored object itself; changes made to it are visible to every other holder of
     * this view model.
     */
    public final SSEResponse getFirstBREViewModel() {
        return firstBREViewModel;
    }

    public final void setLeadIdResponse(SSEResponse leadIdResponse) {
        this.leadIdResponse = leadIdResponse;
    }

    public final void setCoAppLeadIdResponse(SSEResponse coAppleadIdResponse) {
        this.coAppleadIdResponse = coAppleadIdResponse;
    }

    public final SSEResponse getSecondBREViewModel() {
        return secondBREViewModel;
    }

    public final void setFirstBREViewModel(SSEResponse firstBREViewModel) {
        this.firstBREViewModel = firstBREViewModel;
    }

    public final void setSecondBREViewModel(SSEResponse secondBREViewModel) {
        this.secondBREViewModel = secondBREViewModel;
    }

}
