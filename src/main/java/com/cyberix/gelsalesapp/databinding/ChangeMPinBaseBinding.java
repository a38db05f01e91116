/*
 * Gives typed access to the change-MPIN dialog's views: three PIN inputs with their layouts, the
 * submit button and the close icon. A concrete subclass fills the fields once, in the constructor.
 * The mPin variable is read through getMPin and set through the subclass's setMPin.
 */
package com.cyberix.gelsalesapp.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cyberix.gelsalesapp.ui.model.MPin;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Views of the change-MPIN dialog (activity_change_mpin) and its MPin variable, which the concrete
 * binding keeps in step with the three PIN fields.
 */
public abstract class ChangeMPinBaseBinding extends ViewDataBinding {
    public final AppCompatButton btnChangeMPin;
    public final TextInputEditText etConfirmMPin;
    public final TextInputEditText etMPin;
    public final TextInputEditText etOldMPin;
    public final ImageView ivCloseDialog;
    public final TextInputLayout tilConfirmMPin;
    public final TextInputLayout tilMPin;
    public final TextInputLayout tilOldMPin;

    /**
     * Holds whatever setMPin last received. It stays null until then, so getMPin can return null.
     */
    @Bindable
    protected MPin mPin;

    protected ChangeMPinBaseBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
            AppCompatButton btnChangeMPin, TextInputEditText etConfirmMPin, TextInputEditText etMPin,
            TextInputEditText etOldMPin, ImageView ivCloseDialog, TextInputLayout tilConfirmMPin,
            TextInputLayout tilMPin, TextInputLayout tilOldMPin) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnChangeMPin = btnChangeMPin;
        this.etConfirmMPin = etConfirmMPin;
        this.etMPin = etMPin;
        this.etOldMPin = etOldMPin;
        this.ivCloseDialog = ivCloseDialog;
        this.tilConfirmMPin = tilConfirmMPin;
        this.tilMPin = tilMPin;
        this.tilOldMPin = tilOldMPin;
    }

    public abstract void setMPin(MPin mPin);

    public MPin getMPin() {
        return mPin;
    }
}
