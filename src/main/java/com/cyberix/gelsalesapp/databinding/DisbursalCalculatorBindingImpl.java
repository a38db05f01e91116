/*
 * Fills CalculatorMainBinding from the inflated calculator layout: it finds twelve input views by
 * id and keeps the root NestedScrollView. No variables are bound, so invalidateAll only sets a
 * mark and requests a pass, and executeBindings only clears the mark. Reading the inputs is left
 * to the code that uses the view fields.
 */
package com.cyberix.gelsalesapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;

import com.cyberix.gelsalesapp.R;

public class DisbursalCalculatorBindingImpl extends CalculatorMainBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.spinnerSchemeCode, 1);
        sViewsWithIds.put(R.id.etLoanAmount, 2);
        sViewsWithIds.put(R.id.etTenure, 3);
        sViewsWithIds.put(R.id.etApplicantAge, 4);
        sViewsWithIds.put(R.id.etCoApplicantAge, 5);
        sViewsWithIds.put(R.id.etSecondCoApplicantAge, 6);
        sViewsWithIds.put(R.id.spinnerEnachDueDate, 7);
        sViewsWithIds.put(R.id.spinnerInsuranceRequiredBy, 8);
        sViewsWithIds.put(R.id.rbExistingCustomerYes, 9);
        sViewsWithIds.put(R.id.rbIhoRequiredYes, 10);
        sViewsWithIds.put(R.id.etDateOfAgreement, 11);
        sViewsWithIds.put(R.id.btnCalculate, 12);
    }

    @NonNull
    private final NestedScrollView mboundView0;
    /**
     * All ones until the constructor's invalidateAll sets it to 0x1.
     */
    private long mDirtyFlags = -1L;

    public DisbursalCalculatorBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Thirteen slots: slot 0 is the root, and slots 1–12 are the views in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private DisbursalCalculatorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, not slot order. For example, etLoanAmount
        // is slot 2 but the fifth argument, and etTenure is slot 3 but the seventh. The six
        // EditText casts compile in any order, so a swap would wire the wrong inputs without any
        // error.
        super(bindingComponent, root, 0
                , (Button) bindings[12]
                , (EditText) bindings[4]
                , (EditText) bindings[5]
                , (EditText) bindings[11]
                , (EditText) bindings[2]
                , (EditText) bindings[6]
                , (EditText) bindings[3]
                , (RadioButton) bindings[9]
                , (RadioButton) bindings[10]
                , (AppCompatSpinner) bindings[7]
                , (AppCompatSpinner) bindings[8]
                , (AppCompatSpinner) bindings[1]
        );
        this.mboundView0 = (NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables exist here, so every id is rejected with false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flag is the whole pass, so hasPendingBindings is false afterwards.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
