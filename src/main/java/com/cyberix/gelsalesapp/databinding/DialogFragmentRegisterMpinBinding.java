/*
 * Links the register-MPIN dialog's two PIN fields to an MPin model. setMPin stores the model and
 * requests a rebind. executeBindings then copies the model's two numbers into the fields and, on a
 * full pass, installs the validation rules and text watchers. On each edit, a watcher's listener
 * reads the field's text and writes it into the model. Bit 1 marks a new model and bit 2 a full
 * pass; only setMPin, invalidateAll and executeBindings change these bits, always under the
 * object's lock.
 */
package com.cyberix.gelsalesapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.cyberix.gelsalesapp.R;
import com.cyberix.gelsalesapp.validation.binding.ValidationBindingAdapter;
import com.cyberix.gelsalesapp.ui.model.MPin;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Binds the register-MPIN dialog. Its two PIN fields stay in sync both ways with an MPin model,
 * and each must be filled and exactly six characters long.
 */
public class DialogFragmentRegisterMpinBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only the four views that receive no data are found by id. The two PIN fields take slots 1
     * and 2 from the layout's binding markers, and slot 0 is the root.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.ivCloseDialog, 3);
        sViewsWithIds.put(R.id.tilMPin, 4);
        sViewsWithIds.put(R.id.tilConfirmMPin, 5);
        sViewsWithIds.put(R.id.btnRegisterMPin, 6);
    }

    public final AppCompatButton btnRegisterMPin;
    public final TextInputEditText etConfirmMPin;
    public final TextInputEditText etMPin;
    public final ImageView ivCloseDialog;
    public final TextInputLayout tilConfirmMPin;
    public final TextInputLayout tilMPin;
    private final LinearLayout rootLayout;

    @Bindable
    protected MPin mPin;

    /**
     * Runs whenever etConfirmMPin's text changes after the watcher is attached. With no model set,
     * the edit is not stored anywhere.
     */
    private InverseBindingListener etConfirmMPinTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String confirmMPinNumberValue = TextViewBindingAdapter.getTextString(etConfirmMPin);
            MPin mPin = DialogFragmentRegisterMpinBinding.this.mPin;
            if (mPin != null) {
                mPin.setConfirmMPinNumber(confirmMPinNumberValue);
            }
        }
    };
    /**
     * Works like the confirm listener, but for the first PIN field and setMPinNumber.
     */
    private InverseBindingListener etMPinTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String mPinNumberValue = TextViewBindingAdapter.getTextString(etMPin);
            MPin mPin = DialogFragmentRegisterMpinBinding.this.mPin;
            if (mPin != null) {
                mPin.setMPinNumber(mPinNumberValue);
            }
        }
    };
    /**
     * All ones until the constructor's invalidateAll sets it to 2, so the first pass is a full
     * one.
     */
    private long mDirtyFlags = -1L;

    public DialogFragmentRegisterMpinBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private DialogFragmentRegisterMpinBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.btnRegisterMPin = (AppCompatButton) bindings[6];
        this.etConfirmMPin = (TextInputEditText) bindings[2];
        this.etConfirmMPin.setTag("*");
        this.etMPin = (TextInputEditText) bindings[1];
        this.etMPin.setTag("*");
        this.ivCloseDialog = (ImageView) bindings[3];
        this.tilConfirmMPin = (TextInputLayout) bindings[5];
        this.tilMPin = (TextInputLayout) bindings[4];
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Requests the first, full pass. Until it runs, the fields have no rules or watchers, so
        // edits made before then do not reach the model.
        invalidateAll();
    }

    public MPin getMPin() {
        return mPin;
    }

    /**
     * Changes made to the MPin object itself after this call are not watched, because
     * onFieldChange returns false. They reach the fields only on the next setMPin or
     * invalidateAll.
     */
    public void setMPin(MPin mPin) {
        this.mPin = mPin;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        // Uses the same id, 181, that setVariable accepts for this variable.
        notifyPropertyChanged(181);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any other id returns false. An object that is not an MPin throws ClassCastException.
        if (181 == variableId) {
            setMPin((MPin) variable);
            return true;
        }
        return false;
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
        MPin mPin = this.mPin;
        String mPinNumber = null;
        String confirmMPinNumber = null;
        // With no model, both values stay null. For example, setMPin(null) sets bit 1, so the pass
        // that follows clears both PIN fields.
        if ((3 & dirtyFlags) != 0 && mPin != null) {
            mPinNumber = mPin.getMPinNumber();
            confirmMPinNumber = mPin.getConfirmMPinNumber();
        }
        // Text is set before the watchers are attached, so the first pass doesn't echo the initial
        // values back into the model.
        if ((3 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.etConfirmMPin, confirmMPinNumber);
            TextViewBindingAdapter.setText(this.etMPin, mPinNumber);
        }
        // Rules and watchers are installed only on a full rebind. A minimum and maximum length of
        // 6 together require exactly six characters.
        if ((2 & dirtyFlags) != 0) {
            ValidationBindingAdapter.bindRequired(this.etConfirmMPin, true, null, true);
            ValidationBindingAdapter.bindMinLength(this.etConfirmMPin, 6, null, true);
            ValidationBindingAdapter.bindMaxLength(this.etConfirmMPin, 6, null, true);
            TextViewBindingAdapter.setTextWatcher(this.etConfirmMPin, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, this.etConfirmMPinTextAttrChanged);
            ValidationBindingAdapter.bindRequired(this.etMPin, true, null, true);
            ValidationBindingAdapter.bindMinLength(this.etMPin, 6, null, true);
            ValidationBindingAdapter.bindMaxLength(this.etMPin, 6, null, true);
            TextViewBindingAdapter.setTextWatcher(this.etMPin, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, this.etMPinTextAttrChanged);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets bit 2 only. Because the text step tests against 3, a full pass also rewrites
            // both fields from the model.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }
}
