/*
 * Declares a layout's seven TextViews as typed final fields, together with the
 * ExistingBorrowerAdvanceSearchResult variable a subclass binds into them. A subclass finds the
 * views and passes them to the constructor in field order. It also implements setResult to accept
 * the value. The constructor forwards localFieldCount to ViewDataBinding and does nothing else
 * with it.
 */
package com.cyberix.gelsalesapp.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cyberix.gelsalesapp.ui.model.eb.ExistingBorrowerAdvanceSearchResult;

public abstract class ExistingBorrowerBaseBinding extends ViewDataBinding {

    public final TextView nameText;
    public final TextView custIdText;
    public final TextView dobText;
    public final TextView mobileNumberText;
    public final TextView panText;
    public final TextView drivingLicenseText;
    public final TextView voterIdText;

    /**
     * It is protected so subclass binding code can read and assign it. Nothing in this class sets
     * it, so it starts null.
     */
    protected ExistingBorrowerAdvanceSearchResult result;

    protected ExistingBorrowerBaseBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
                                          TextView nameText,
                                          TextView custIdText,
                                          TextView dobText,
                                          TextView mobileNumberText,
                                          TextView panText,
                                          TextView drivingLicenseText,
                                          TextView voterIdText
    ) {
        super(bindingComponent, root, localFieldCount);

        this.nameText = nameText;
        this.custIdText = custIdText;
        this.dobText = dobText;
        this.mobileNumberText = mobileNumberText;
        this.panText = panText;
        this.drivingLicenseText = drivingLicenseText;
        this.voterIdText = voterIdText;
    }

    /**
     * Each concrete binding decides how a new result is stored and when the views are refreshed.
     */
    public abstract void setResult(ExistingBorrowerAdvanceSearchResult result);
}
