/*
 * Abstract binding base that holds six view references: two text inputs, a label, a
 * TextInputLayout wrapper, a button row and a proceed button. It has no state or setters, so a
 * subclass only supplies the views.
 */
package com.cyberix.gelsalesapp.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class MaskedMobileBinding extends ViewDataBinding {

    @NonNull
    public final Button proceedButton;

    @NonNull
    public final TextInputEditText mobileNumberInput;

    @NonNull
    public final TextInputEditText otpInput;

    @NonNull
    public final LinearLayout buttonContainer;

    @NonNull
    public final TextInputLayout channelIdLayout;

    @NonNull
    public final TextView maskedMobileText;

    /**
     * Argument order is proceedButton, mobileNumberInput, otpInput, buttonContainer,
     * channelIdLayout, maskedMobileText. Two arguments share the TextInputEditText type, so
     * swapping them compiles but binds the wrong input.
     */
    protected MaskedMobileBinding(DataBindingComponent component, View view, int localFieldCount, Button proceedButton, TextInputEditText mobileNumberInput, TextInputEditText otpInput, LinearLayout buttonContainer, TextInputLayout channelIdLayout, TextView maskedMobileText) {
        super(component, view, localFieldCount);
        this.proceedButton = proceedButton;
        this.mobileNumberInput = mobileNumberInput;
        this.otpInput = otpInput;
        this.buttonContainer = buttonContainer;
        this.channelIdLayout = channelIdLayout;
        this.maskedMobileText = maskedMobileText;
    }
}
