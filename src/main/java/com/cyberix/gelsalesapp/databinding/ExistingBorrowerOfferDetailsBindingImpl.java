/*
 * Shows one existing-borrower offer in a card. setOfferDetails stores the offer, sets dirty bit
 * 0x1 and requests a rebind. executeBindings then copies the offer's type, name, LAN id, amount,
 * tenure, rate and validity into seven text views. The offer type and LAN detail setters only
 * store their values, so they never cause a redraw. Bit 0x2 stands for a full pass and is what
 * invalidateAll sets, so the first pass after construction fills the card even before any offer is
 * given.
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
import com.cyberix.gelsalesapp.constants.OfferType;
import com.cyberix.gelsalesapp.ui.adapter.ViewHelper;
import com.cyberix.gelsalesapp.ui.model.eb.ExistingBorrowerOfferDetails;
import com.cyberix.gelsalesapp.ui.model.eb.LANDetails;

/**
 * One offer row on the existing-borrower details screen. The row is the offer card itself; it has
 * no proceed button and no customer-info include of its own.
 */
public class ExistingBorrowerOfferDetailsBindingImpl extends ExistingBorrowerOfferBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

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
    /**
     * Starts with every bit set; the constructor's invalidateAll narrows it to 0x2 before any pass
     * runs.
     */
    private long mDirtyFlags = -1L;

    public ExistingBorrowerOfferDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the card as root in slot 0 and the seven text views in slots 1 to 7. With
        // no id map, all of them are found by their layout tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ExistingBorrowerOfferDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , null
                , (CardView) bindings[0]
                , null
        );
        // mapBindings has already found each view by its binding tag, so the tag is cleared here.
        // setRootTag then ties the root to this binding.
        this.offerCard.setTag(null);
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
        // Routes a generic variable to its typed setter. Any id other than the three offer
        // variables returns false, so the caller knows the value was not taken.
        if (BR.offerDetails == variableId) {
            setOfferDetails((ExistingBorrowerOfferDetails) variable);
        } else if (BR.customerDetails == variableId) {
            setCustomerDetails((OfferType) variable);
        } else if (BR.lanDetails == variableId) {
            setLanDetails((LANDetails) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setOfferDetails(@Nullable ExistingBorrowerOfferDetails offerDetails) {
        this.offerDetails = offerDetails;
        synchronized (this) {
            // Bit 0x1 marks the offer as changed. The property notification and the rebind request
            // come after the lock is released.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.offerDetails);
        super.requestRebind();
    }

    /**
     * The row shows only the offer, so the offer type and LAN details are kept without binding.
     */
    @Override
    public void setCustomerDetails(@Nullable OfferType customerDetails) {
        this.customerDetails = customerDetails;
    }

    @Override
    public void setLanDetails(@Nullable LANDetails lanDetails) {
        this.lanDetails = lanDetails;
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
        ExistingBorrowerOfferDetails offer = this.offerDetails;
        // Mask 0x3 covers both the offer bit and the full-pass bit, so either a new offer or
        // invalidateAll rewrites all seven views together.
        if ((dirtyFlags & 0x3L) != 0) {
            // With no offer every getter is skipped. The plain text views get null, the two helper
            // views get null, and tenure and rate show a dash.
            String roi = offer != null ? offer.getRoi() : null;
            String tenure = offer != null ? offer.getFirstOfferTenure() : null;
            TextViewBindingAdapter.setText(mboundView1, offer != null ? offer.getOfferType() : null);
            TextViewBindingAdapter.setText(mboundView2, offer != null ? offer.getOfferName() : null);
            TextViewBindingAdapter.setText(mboundView3, offer != null ? offer.getLanId() : null);
            ViewHelper.setAmountText(mboundView4, offer != null ? offer.getMaxEligibleAmt() : null);
            // Tenure gets the month_with_space string appended, so "12" shows as "12" followed by
            // that string. A null or empty tenure shows "-" instead.
            TextViewBindingAdapter.setText(mboundView5, tenure == null || tenure.isEmpty() ? "-"
                    : tenure + mboundView5.getResources().getString(R.string.month_with_space));
            // The rate follows the same rule with percent_symbol appended, so "10.5" becomes
            // "10.5" plus that symbol, and a missing rate becomes "-".
            TextViewBindingAdapter.setText(mboundView6, roi == null || roi.isEmpty() ? "-"
                    : roi + mboundView6.getResources().getString(R.string.percent_symbol));
            ViewHelper.setTextOrNa(mboundView7, offer != null ? offer.getValidTo() : null);
        }
    }
}
