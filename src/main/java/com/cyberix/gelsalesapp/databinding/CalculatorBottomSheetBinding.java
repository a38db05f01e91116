/*
 * Shows a disbursal calculator response as eight text values on a result card.
 * setCalculatorResponse stores the response, sets a dirty bit and requests a rebind.
 * executeBindings later copies each getter's value into its TextView, or null when no response is
 * set. Bit 0x1 marks a new response and 0x2 a full redraw, and the flags are read and written
 * under the object's lock. The close icon, the card and the two buttons found by id come from the
 * base class and receive no data.
 */
package com.cyberix.gelsalesapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.cyberix.gelsalesapp.BR;
import com.cyberix.gelsalesapp.R;
import com.cyberix.gelsalesapp.ui.model.DisbursalCalculatorResponse;

/**
 * Result sheet of the disbursal calculator: the response's amounts, IRR, EMI and EMI start date.
 */
public class CalculatorBottomSheetBinding extends CalculatorResultBindingBase {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the bindings array. These four views are found by id, while slots
     * 0–8 hold the root and the eight text views that receive data.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivCloseResult, 9);
        sViewsWithIds.put(R.id.cvCalculatorResult, 10);
        sViewsWithIds.put(R.id.btnRecalculate, 11);
        sViewsWithIds.put(R.id.btnDone, 12);
    }

    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final TextView mboundView5;
    @NonNull
    private final TextView mboundView6;
    @NonNull
    private final TextView mboundView7;
    @NonNull
    private final TextView mboundView8;
    /**
     * All ones at first, but the constructor's invalidateAll replaces it with 0x2.
     */
    private long mDirtyFlags = -1L;

    public CalculatorBottomSheetBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private CalculatorBottomSheetBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 11 (btnRecalculate in sViewsWithIds) is passed before slot 12 (btnDone). Swapping
        // the two Button casts would still compile but would wire them to the wrong fields. The 0
        // means no observed fields, matching onFieldChange returning false.
        super(bindingComponent, root, 0
                , (Button) bindings[11]
                , (Button) bindings[12]
                , (CardView) bindings[10]
                , (AppCompatImageView) bindings[9]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (TextView) bindings[8];
        this.mboundView8.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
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
        // Any other id returns false, so the caller sees that the variable was not handled. An
        // object that is not a DisbursalCalculatorResponse would throw ClassCastException.
        if (BR.calculatorResponse == variableId) {
            setCalculatorResponse((DisbursalCalculatorResponse) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setCalculatorResponse(@Nullable DisbursalCalculatorResponse calculatorResponse) {
        this.calculatorResponse = calculatorResponse;
        synchronized (this) {
            // The lock pairs with the read-and-clear in executeBindings, so this bit is either
            // seen by the pass in progress or left for the next one.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.calculatorResponse);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copies and clears the flags in one locked step. A setter that runs afterwards sets a
            // fresh bit and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DisbursalCalculatorResponse response = this.calculatorResponse;
        // Either bit redraws all eight fields. With no response, each TextView gets null text;
        // this happens, for example, right after construction, when only 0x2 is set.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(mboundView1, response != null ? response.getNetDisbursmentAmount() : null);
            TextViewBindingAdapter.setText(mboundView2, response != null ? response.getNetCharges() : null);
            TextViewBindingAdapter.setText(mboundView3, response != null ? response.getRuralProcessingFee() : null);
            TextViewBindingAdapter.setText(mboundView4, response != null ? response.getKotakInsuranceCharges() : null);
            TextViewBindingAdapter.setText(mboundView5, response != null ? response.getIndianHealthOrganizaton() : null);
            TextViewBindingAdapter.setText(mboundView6, response != null ? response.getIrr() : null);
            TextViewBindingAdapter.setText(mboundView7, response != null ? response.getEmi() : null);
            TextViewBindingAdapter.setText(mboundView8, response != null ? response.getEmiStartDate() : null);
        }
    }
}
