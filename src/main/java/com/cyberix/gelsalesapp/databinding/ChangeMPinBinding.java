/*
 * Backs a dialog where the user enters the old, new and confirmation MPIN, keeping the three edit
 * texts and an MPin model in sync in both directions. setMPin, or setVariable with id 181, stores
 * the model and marks bit 1, and executeBindings copies its three numbers into the fields. Each
 * field also gets a text watcher whose InverseBindingListener writes edited text back into the
 * current MPin. Each field also gets validation rules requiring exactly six characters. The rules
 * and watchers are attached only on a full refresh (bit 2), which the constructor requests.
 */
package com.cyberix.gelsalesapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.cyberix.gelsalesapp.R;
import com.cyberix.gelsalesapp.validation.binding.ValidationBindingAdapter;
import com.cyberix.gelsalesapp.ui.model.MPin;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public class ChangeMPinBinding extends ChangeMPinBaseBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout view ids to slots 4 to 8 of the bindings array; slots 0 to 3 hold the root
     * layout and the three edit texts.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.ivCloseDialog, 4);
        sViewsWithIds.put(R.id.tilOldMPin, 5);
        sViewsWithIds.put(R.id.tilMPin, 6);
        sViewsWithIds.put(R.id.tilConfirmMPin, 7);
        sViewsWithIds.put(R.id.btnChangeMPin, 8);
    }

    /**
     * Pushes the confirmation field's text into the MPin held at the moment of the edit; with no
     * MPin set, the typed text stays only in the view.
     */
    private InverseBindingListener etConfirmMPinTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String confirmMPinNumberValue = TextViewBindingAdapter.getTextString(ChangeMPinBinding.this.etConfirmMPin);
            MPin mPin = ChangeMPinBinding.this.mPin;
            if (mPin != null) {
                mPin.setConfirmMPinNumber(confirmMPinNumberValue);
            }
        }
    };
    /**
     * Does the same write-back for the new MPIN field, reading this binding's mPin on each edit so
     * that a later setMPin takes effect without re-registering.
     */
    private InverseBindingListener etMPinTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String mPinNumberValue = TextViewBindingAdapter.getTextString(ChangeMPinBinding.this.etMPin);
            MPin mPin = ChangeMPinBinding.this.mPin;
            if (mPin != null) {
                mPin.setMPinNumber(mPinNumberValue);
            }
        }
    };
    /**
     * Does the write-back for the old MPIN field, with the same null check.
     */
    private InverseBindingListener etOldMPinTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String oldMPinNumberValue = TextViewBindingAdapter.getTextString(ChangeMPinBinding.this.etOldMPin);
            MPin mPin = ChangeMPinBinding.this.mPin;
            if (mPin != null) {
                mPin.setOldMPinNumber(oldMPinNumberValue);
            }
        }
    };
    private final LinearLayout rootLayout;
    private long mDirtyFlags = -1L;

    public ChangeMPinBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private ChangeMPinBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 8 is the button, slots 3 to 1 the confirmation, new and old fields, slot 4 the
        // close icon, and slots 7 to 5 the three input layouts.
        super(bindingComponent, root, 0, (AppCompatButton) bindings[8], (TextInputEditText) bindings[3], (TextInputEditText) bindings[2], (TextInputEditText) bindings[1], (ImageView) bindings[4], (TextInputLayout) bindings[7], (TextInputLayout) bindings[6], (TextInputLayout) bindings[5]);
        this.etConfirmMPin.setTag("*");
        this.etMPin.setTag("*");
        this.etOldMPin.setTag("*");
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Requests the full refresh that attaches the validators and watchers; without it, the
        // fields would never report edits back to the model.
        invalidateAll();
    }

    @Override
    public void setMPin(MPin mPin) {
        this.mPin = mPin;
        synchronized (this) {
            // Only bit 1 is set here, so replacing the model refreshes the text but does not
            // attach the watchers again.
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(181);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 181 is the only variable accepted; other ids return false.
        if (181 == variableId) {
            setMPin((MPin) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        String confirmMPinNumber;
        MPin mPin = this.mPin;
        String mPinNumber = null;
        String oldMPinNumber = null;
        // When neither bit 1 nor bit 2 is set, or no model is present, all three values stay null;
        // a null model during a refresh therefore writes null text into all three fields.
        if ((3 & dirtyFlags) == 0 || mPin == null) {
            confirmMPinNumber = null;
        } else {
            mPinNumber = mPin.getMPinNumber();
            oldMPinNumber = mPin.getOldMPinNumber();
            confirmMPinNumber = mPin.getConfirmMPinNumber();
        }
        if ((3 & dirtyFlags) != 0) {
            // Text is written before the watchers below are attached, so filling the fields on the
            // first pass does not call the write-back listeners.
            TextViewBindingAdapter.setText(this.etConfirmMPin, confirmMPinNumber);
            TextViewBindingAdapter.setText(this.etMPin, mPinNumber);
            TextViewBindingAdapter.setText(this.etOldMPin, oldMPinNumber);
        }
        // Only invalidateAll sets bit 2, so the validators and watchers are attached on the
        // constructor's pass and on later full refreshes, not on every model change.
        if ((2 & dirtyFlags) != 0) {
            ValidationBindingAdapter.bindRequired(this.etConfirmMPin, true, null, true);
            // A minimum and maximum that are both 6 mean each MPIN field must hold exactly six
            // characters.
            ValidationBindingAdapter.bindMinLength(this.etConfirmMPin, 6, null, true);
            ValidationBindingAdapter.bindMaxLength(this.etConfirmMPin, 6, null, true);
            TextViewBindingAdapter.setTextWatcher(this.etConfirmMPin, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, this.etConfirmMPinTextAttrChanged);
            ValidationBindingAdapter.bindRequired(this.etMPin, true, null, true);
            ValidationBindingAdapter.bindMinLength(this.etMPin, 6, null, true);
            ValidationBindingAdapter.bindMaxLength(this.etMPin, 6, null, true);
            TextViewBindingAdapter.setTextWatcher(this.etMPin, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, this.etMPinTextAttrChanged);
            ValidationBindingAdapter.bindRequired(this.etOldMPin, true, null, true);
            ValidationBindingAdapter.bindMinLength(this.etOldMPin, 6, null, true);
            ValidationBindingAdapter.bindMaxLength(this.etOldMPin, 6, null, true);
            TextViewBindingAdapter.setTextWatcher(this.etOldMPin, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, this.etOldMPinTextAttrChanged);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Resetting to 2 drops any pending bit 1, which does no harm because the mask 3 check
            // in executeBindings also reads the model on a full refresh.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reports true until executeBindings has consumed every pending bit.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }
}
