/*
 * Declares a single typed view, the root LinearLayout llRoot, for a layout binding. A subclass
 * locates it and passes it, with the slot count, to the constructor.
 */
package com.cyberix.gelsalesapp.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class RootLayoutBaseBinding extends ViewDataBinding {

    public final LinearLayout llRoot;

    protected RootLayoutBaseBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
                                    LinearLayout llRoot
                                    ) {
        super(bindingComponent, root, localFieldCount);

        this.llRoot = llRoot;
    }
}
