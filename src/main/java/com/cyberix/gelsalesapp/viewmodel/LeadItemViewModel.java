/*
 * Wraps one Lead given to the constructor and exposes it through getLead, with no way to replace
 * it.
 */
package com.cyberix.gelsalesapp.viewmodel;

import androidx.databinding.BaseObservable;

import com.cyberix.gelsalesapp.ui.model.Lead;

public final class LeadItemViewModel extends BaseObservable {
    private Lead lead;

    public final Lead getLead() {
        return lead;
    }

    public LeadItemViewModel(Lead lead) {
        this.lead = lead;
    }
}
