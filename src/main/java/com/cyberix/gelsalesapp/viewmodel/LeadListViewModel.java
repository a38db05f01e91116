/*
 * Pairs a MyLeadAdapter, built from the caller's LeadListener, with a list of leads that starts
 * empty.
 */
package com.cyberix.gelsalesapp.viewmodel;

import androidx.databinding.BaseObservable;

import com.cyberix.gelsalesapp.ui.adapter.MyLeadAdapter;
import com.cyberix.gelsalesapp.ui.callbacks.LeadListener;
import com.cyberix.gelsalesapp.ui.model.Lead;

import java.util.ArrayList;
import java.util.List;

public final class LeadListViewModel extends BaseObservable {
    private final MyLeadAdapter leadAdapter;

    public final MyLeadAdapter getLeadAdapter() {
        return leadAdapter;
    }

    /**
     * Stores the list and calls notifyPropertyChanged with the fixed id 91, so data-binding
     * listeners re-read getLeadList.
     */
    public final void setLeadList(List<? extends Lead> leadList) {
        this.leadList = leadList;
        this.notifyPropertyChanged(91);
    }

    public final List<Lead> getLeadList() {
        return (List<Lead>) leadList; }

    /**
     * Behaves exactly like setLeadList: stores the list as is and fires the same id 91
     * notification.
     */
    public final void replaceLeadList(List<? extends Lead> leadList) {
        this.leadList = leadList;
        notifyPropertyChanged(91);
    }
    private List<? extends Lead> leadList;

    public LeadListViewModel(LeadListener myLeadCallBackListener) {
        leadAdapter = new MyLeadAdapter(myLeadCallBackListener);
        leadList = new ArrayList();
    }
}
