/*
 * Abstract binding base that holds the three views of the search layout as public final fields,
 * set once by the constructor.
 */
package com.cyberix.gelsalesapp.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Leaves every abstract ViewDataBinding hook to the subclass, so it cannot be created on its own.
 */
public abstract class SearchBindingBase extends ViewDataBinding {
    public final AppCompatEditText etSearchLead;
    public final ImageView ivSearchOrClearText;
    public final RelativeLayout llSearchLayout;

    /**
     * The icon parameter is stored as ivSearchOrClearText. Subclasses must pass the input, icon and
     * layout in that order.
     */
    protected SearchBindingBase(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, AppCompatEditText searchInput, ImageView ivSearchOrclarShape, RelativeLayout searchLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etSearchLead = searchInput;
        this.ivSearchOrClearText = ivSearchOrclarShape;
        this.llSearchLayout = searchLayout;
    }

}
