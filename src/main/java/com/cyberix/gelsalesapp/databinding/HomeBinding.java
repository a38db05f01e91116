package com.cyberix.gelsalesapp.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Views of the home dashboard (activity_home) that HomeActivity reaches through the binding: the
 * card list and the new-lead button. The toolbar and the search fragment are looked up by id.
 */
public abstract class HomeBinding extends ViewDataBinding {
    /**
     * Views are handed in already found and cast, so these fields are final and set once.
     */
    public final AppCompatButton btnNewLead;
    public final RecyclerView rvDashboard;

    /**
     * Only stores the views; the subclass maps each one from its slot in the layout.
     */
    protected HomeBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
            AppCompatButton btnNewLead, RecyclerView rvDashboard) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnNewLead = btnNewLead;
        this.rvDashboard = rvDashboard;
    }
}
