/*
 * Holds the checkbox, container and label of an asset row as final fields set once by the subclass
 * constructor. Also holds the bound Asset, which subclasses store through setAsset and callers
 * read back with getAsset.
 */
package com.cyberix.gelsalesapp.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cyberix.gelsalesapp.ui.model.Asset;

public abstract class AssetItemBindingBase extends ViewDataBinding {
    public final AppCompatCheckBox checkBox;
    public final LinearLayout container;
    public final TextView label;

    /**
     * Written by the subclass's setAsset and read by its executeBindings; null until an asset is
     * set.
     */
    protected Asset mAsset;

    protected AssetItemBindingBase(DataBindingComponent bindingComponent, View root, int localFieldCount, AppCompatCheckBox checkBox, LinearLayout container, TextView label) {
        super(bindingComponent, root, localFieldCount);
        this.checkBox = checkBox;
        this.container = container;
        this.label = label;
    }

    public abstract void setAsset(Asset asset);

    public Asset getAsset() {
        return mAsset;
    }
}
