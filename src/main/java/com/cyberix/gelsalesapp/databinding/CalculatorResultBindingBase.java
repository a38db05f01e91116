/*
 * Keeps the two buttons, result card and icon of a calculator result layout as final fields set
 * once by the subclass constructor. Also keeps the DisbursalCalculatorResponse being shown.
 * Subclasses must implement setCalculatorResponse to bind a response to this layout.
 */
package com.cyberix.gelsalesapp.databinding;

import android.view.View;
import android.widget.Button;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cyberix.gelsalesapp.ui.model.DisbursalCalculatorResponse;

public abstract class CalculatorResultBindingBase extends ViewDataBinding {
    public final Button primaryButton;
    public final Button secondaryButton;
    public final CardView resultCard;
    public final AppCompatImageView iconView;

    /**
     * Protected so the implementing subclass can store the response it receives and read it back.
     */
    protected DisbursalCalculatorResponse calculatorResponse;

    protected CalculatorResultBindingBase(DataBindingComponent bindingComponent, View root, int localFieldCount, Button primaryButton, Button secondaryButton, CardView resultCard, AppCompatImageView iconView) {
        super(bindingComponent, root, localFieldCount);
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.resultCard = resultCard;
        this.iconView = iconView;
    }

    public abstract void setCalculatorResponse(DisbursalCalculatorResponse calculatorResponse);
}
