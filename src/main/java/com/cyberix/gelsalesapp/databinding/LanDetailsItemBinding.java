/*
 * Binds one loan card: six views with no ids are found by their binding slots, and each change of
 * the lanDetails variable rewrites the loan id, amount, EMI, tenure and status. Amounts and status
 * go through ViewHelper and the rest through TextViewBindingAdapter. A null record clears the id
 * and passes null to the helpers.
 */
package com.cyberix.gelsalesapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.cyberix.gelsalesapp.BR;
import com.cyberix.gelsalesapp.R;
import com.cyberix.gelsalesapp.ui.adapter.ViewHelper;
import com.cyberix.gelsalesapp.ui.model.eb.LANDetails;

public class LanDetailsItemBinding extends LanDetailsBinding {

    /**
     * Both tables are null because the card has no includes and no id-only views, so mapBindings
     * fills only the six tagged slots.
     */
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    private final CardView mboundView0;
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
    /**
     * Starts with every bit set; the constructor's invalidateAll narrows it to the full-pass bit
     * 0x2.
     */
    private long mDirtyFlags = -1L;

    public LanDetailsItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private LanDetailsItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (CardView) bindings[0];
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
            // Returns true whenever any bit is set, including the time between a setter and the
            // scheduled executeBindings.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // A value of another type throws ClassCastException; any other id returns false, so the
        // caller can tell the variable is not part of this layout.
        if (BR.lanDetails == variableId) {
            setLanDetails((LANDetails) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setLanDetails(@Nullable LANDetails lanDetails) {
        this.mLanDetails = lanDetails;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.lanDetails);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LANDetails lan = this.mLanDetails;
        // Mask 0x3 takes both the variable bit 0x1 and the full-pass bit 0x2, so every view is
        // rewritten together.
        if ((dirtyFlags & 0x3L) != 0) {
            String tenure = lan != null ? lan.getTenure() : null;
            TextViewBindingAdapter.setText(mboundView1, lan != null ? lan.getLanId() : null);
            ViewHelper.setAmountText(mboundView2, lan != null ? lan.getLoanAmount() : null);
            ViewHelper.setAmountText(mboundView3, lan != null ? lan.getLoanEmi() : null);
            // A null record gives a null tenure and so shows "-", as does an empty tenure. For
            // example, a tenure of "12" shows as "12" followed by the month_with_space string.
            TextViewBindingAdapter.setText(mboundView4, tenure == null || tenure.isEmpty() ? "-"
                    : tenure + mboundView4.getResources().getString(R.string.month_with_space));
            ViewHelper.setStatusText(mboundView5, lan != null ? lan.getLoanStatus() : null);
        }
    }
}
