/*
 * Exposes the next and previous buttons of a two-button bar as public final fields. The concrete
 * binding locates these buttons in the inflated view and passes them in once through the
 * constructor.
 */
package com.cyberix.gelsalesapp.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class BaseNavigationButtonsBinding extends ViewDataBinding {
    public final AppCompatButton btnNext;
    public final AppCompatButton btnPrevious;

    protected BaseNavigationButtonsBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, AppCompatButton btnNext, AppCompatButton btnPrevious) {
        super(bindingComponent, root, localFieldCount);
        this.btnNext = btnNext;
        this.btnPrevious = btnPrevious;
    }
}
