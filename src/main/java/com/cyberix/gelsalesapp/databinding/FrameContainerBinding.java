/*
 * Holds the two views of a toolbar-over-container layout as public final fields that the subclass
 * constructor sets once; it declares no binding variables of its own.
 */
package com.cyberix.gelsalesapp.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * A toolbar (contentView) over a fragment container, as the existing-borrower offers screen uses.
 */
public abstract class FrameContainerBinding extends ViewDataBinding {
    @NonNull
    public final View contentView;
    @NonNull
    public final FrameLayout fragmentContainer;

    /**
     * Subclasses pass both views already found in the inflated tree.
     */
    protected FrameContainerBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , View contentView
        , FrameLayout fragmentContainer
    ) {
        super(bindingComponent, root, localFieldCount);
        this.contentView = contentView;
        this.fragmentContainer = fragmentContainer;
    }
}
