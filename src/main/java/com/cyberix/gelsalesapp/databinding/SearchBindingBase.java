package com.cyberix.gelsalesapp.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the three search views; subclasses pick them out of their bindings array.
 */
public abstract class SearchBindingBase extends ViewDataBinding {
    public final AppCompatEditText searchInput;
    public final ImageView searchOrClearIcon;
    public final RelativeLayout searchLayout;

    /**
     * The icon parameter is stored as searchOrClearIcon. Subclasses must pass the input, icon and
     * layout in that order.
     */
    protected SearchBindingBase(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, AppCompatEditText searchInput, ImageView ivSearchOrclarShape, RelativeLayout searchLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.searchInput = searchInput;
        this.searchOrClearIcon = ivSearchOrclarShape;
        this.searchLayout = searchLayout;
    }

}
