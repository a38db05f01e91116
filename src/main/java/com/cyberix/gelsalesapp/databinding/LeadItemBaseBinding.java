/*
 * Holds the lead row's name and lead ID text views, a divider view and the LeadItemViewModel slot
 * that subclasses fill through setLead.
 */
package com.cyberix.gelsalesapp.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cyberix.gelsalesapp.viewmodel.LeadItemViewModel;

public abstract class LeadItemBaseBinding extends ViewDataBinding {

    public final View divider;
    public final TextView leadIdText;
    /**
     * Assigned by the subclass's setLead, which also registers it to observe property changes.
     */
    protected LeadItemViewModel lead;
    public final TextView nameText;

    public abstract void setLead(LeadItemViewModel leadItemViewModel);

    protected LeadItemBaseBinding(DataBindingComponent bindingComponent, View root, int i, TextView nameText, TextView leadIdText, View divider) {
        super(bindingComponent, root, i);
        this.nameText = nameText;
        this.leadIdText = leadIdText;
        this.divider = divider;
    }
}
