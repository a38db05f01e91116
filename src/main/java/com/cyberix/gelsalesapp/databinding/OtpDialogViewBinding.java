/*
 * Binds the resendEnabled flag to an OTP dialog layout and attaches input rules to the OTP field.
 * The constructor maps seven slots, passing four id-only views and three bound views to
 * OtpDialogBinding. Each resendEnabled change sets bit 0x1 and requests a rebind, and
 * executeBindings then sets the resend text's color and enabled state. The secure-tag and
 * validation setup on otpInput depends on the invalidate-all bit 0x2, which only invalidateAll
 * sets.
 */
package com.cyberix.gelsalesapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cyberix.gelsalesapp.R;
import com.cyberix.gelsalesapp.ui.adapter.SpinnerHelper;
import com.cyberix.gelsalesapp.validation.binding.ValidationBindingAdapter;
import com.google.android.material.textfield.TextInputEditText;

public class OtpDialogViewBinding extends OtpDialogBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts. The ids put the close icon, masked number, countdown and verify
        // button in slots 3 to 6.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
                sViewsWithIds.put(R.id.ivCloseDialog, 3);
                sViewsWithIds.put(R.id.tvMaskedMobileNumber, 4);
                sViewsWithIds.put(R.id.tvCountDownTimerText, 5);
                sViewsWithIds.put(R.id.btnVerify, 6);
    }
    @NonNull
    private final LinearLayout mboundView0;

    private long mDirtyFlags = -1L;
    public OtpDialogViewBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private OtpDialogViewBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // Zero observed local fields, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (AppCompatButton) bindings[6]
            , (TextInputEditText) bindings[1]
            , (ImageView) bindings[3]
            , (TextView) bindings[5]
            , (TextView) bindings[4]
            , (TextView) bindings[2]
            );
        this.otpInput.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.resendText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 alone passes both the 0x3 mask for the resend view and the 0x2 test for the
                // otpInput setup.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void setResendEnabled(boolean ResendEnabled) {
        this.resendEnabled = ResendEnabled;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(95);
        super.requestRebind();
    }


    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (95 == variableId) {
            // The cast unboxes, so the caller must pass a non-null Boolean for id 95.
            setResendEnabled((boolean) variable);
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
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are taken and cleared under the lock, so a setResendEnabled call during
            // this pass leaves its bit set for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean resendEnabled = this.resendEnabled;
        int resendTextColor = 0;

        // When resendEnabled is true the resend text uses colorPrimary, otherwise dark_gray, both
        // read from resendText's resources.
        if ((dirtyFlags & 0x3L) != 0) {
            if((dirtyFlags & 0x3L) != 0) {
                // Records in the local copy which color branch was taken. Only the ternary below
                // decides the color.
                if(resendEnabled) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // resendEnabled ? colorPrimary : dark_gray
                resendTextColor = ((resendEnabled) ? (getColorFromResource(resendText, R.color.colorPrimary)) : (getColorFromResource(resendText, R.color.dark_gray)));
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // Runs only on a full invalidate, so the rules are attached once per invalidateAll
            // rather than on every resendEnabled change.
            SpinnerHelper.setSecureTag(this.otpInput, false);
            // Marks the OTP as required and adds a minimum length of 4 characters. null is passed
            // for each message argument.
            ValidationBindingAdapter.bindRequired(this.otpInput, true, (String) null, true);
            ValidationBindingAdapter.bindMinLength(this.otpInput, 4, (String) null, true);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Color and enabled state are updated in the same pass from the same flag.
            this.resendText.setTextColor(resendTextColor);
            this.resendText.setEnabled(resendEnabled);
        }
    }
    /* flag mapping
        flag 0 (0x1L): resendEnabled
        flag 1 (0x2L): invalidate all
        flag 2 (0x4L): resendEnabled ? colorPrimary : dark_gray
        flag 3 (0x8L): resendEnabled ? colorPrimary : dark_gray
    flag mapping end*/
}
