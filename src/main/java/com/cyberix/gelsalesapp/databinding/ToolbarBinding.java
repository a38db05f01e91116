/*
 * Abstract binding for a toolbar layout that includes a calculator result view and a calculator
 * main view. The constructor stores the toolbar and both included bindings and registers each
 * included binding as contained by this one. A subclass implements setVisible, which writes the
 * protected visible field.
 */
package com.cyberix.gelsalesapp.databinding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ToolbarBinding extends ViewDataBinding {
    protected ToolbarBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , CalculatorResultBindingBase contentBinding, CalculatorMainBinding footerBinding, Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentBinding = contentBinding;
        // Each included binding is registered as contained right after it is assigned, tying it to
        // this binding's update cycle.
        setContainedBinding(this.contentBinding);
        this.footerBinding = footerBinding;
        setContainedBinding(this.footerBinding);
        this.toolbar = toolbar;
    }
    public abstract void setVisible(Boolean visible);
    public final CalculatorResultBindingBase contentBinding;
    public final CalculatorMainBinding footerBinding;
    /**
     * Null until setVisible is called.
     */
    protected Boolean visible;
    public final Toolbar toolbar;
}
