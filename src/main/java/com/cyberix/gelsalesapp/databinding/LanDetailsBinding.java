/*
 * Keeps the bound loan record for its subclasses: the concrete setLanDetails stores it into
 * mLanDetails, and getLanDetails returns that stored value, which is null until a record is set.
 */
package com.cyberix.gelsalesapp.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cyberix.gelsalesapp.ui.model.eb.LANDetails;

/**
 * One existing loan (LAN) that has no offer, on the existing-borrower details screen.
 */
public abstract class LanDetailsBinding extends ViewDataBinding {

    @Bindable
    protected LANDetails mLanDetails;

    protected LanDetailsBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setLanDetails(@Nullable LANDetails lanDetails);

    @Nullable
    public LANDetails getLanDetails() {
        return mLanDetails;
    }
}
