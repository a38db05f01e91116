/*
 * Binds the loan screen. hasOffer picks which of two badges is visible and which string resource
 * the title shows, and the included customer-info binding is rebound in the same pass. Setters and
 * setVariable record changes as bits in mDirtyFlags, and requestRebind schedules executeBindings.
 * executeBindings snapshots and clears those bits under the lock before touching any view.
 * invalidateAll, hasPendingBindings and setLifecycleOwner each pass through to customerInfo, so
 * the nested binding follows the outer one.
 */
package com.cyberix.gelsalesapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.cyberix.gelsalesapp.R;

public class ExistingBorrowerLoanBindingImpl extends ExistingBorrowerLoanBinding {

    // Static includes - this tells data binding about the included layout
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eight slots, matching the 8 passed to mapBindings. The include hangs off the view at
        // slot 1, and its binding lands in slot 5, which the constructor casts to
        // ExistingBorrowerBaseBinding.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(1,
                new String[]{"layout_existing_borrower_customer_info"},
                new int[]{5},
                new int[]{R.layout.layout_existing_borrower_customer_info});
        // cvOfferAvailable and llOffers map to slots 6 and 7, which the constructor passes up as
        // offerCard and llOffers.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cvOfferAvailable, 6);
        sViewsWithIds.put(R.id.llOffers, 7);
    }

    private final ScrollView rootScrollView;
    private final LinearLayout contentLayout;
    private final TextView noOfferBadge;
    private final TextView loanTitleView;
    private final TextView offerBadge;
    /**
     * -1 sets every bit, so nothing is skipped before the constructor's invalidateAll replaces the
     * value with 0x8.
     */
    private long mDirtyFlags = -1L;

    public ExistingBorrowerLoanBindingImpl(@NonNull DataBindingComponent component, @NonNull View view) {
        this(component, view, mapBindings(component, view, 8, sIncludes, sViewsWithIds));
    }

    private ExistingBorrowerLoanBindingImpl(@NonNull DataBindingComponent component, @NonNull View view, @NonNull Object[] objects) {
        // One local field; onFieldChange answers only for id 0, which it routes to
        // onCustomerInfoChanged.
        super(component, view, 1, (CardView) objects[6], (LinearLayout) objects[7], (ExistingBorrowerBaseBinding) objects[5]);

        rootScrollView = (ScrollView) objects[0];
        rootScrollView.setTag(null);

        contentLayout = (LinearLayout) objects[1];
        contentLayout.setTag(null);

        noOfferBadge = (TextView) objects[2];
        noOfferBadge.setTag(null);

        loanTitleView = (TextView) objects[3];
        loanTitleView.setTag(null);

        offerBadge = (TextView) objects[4];
        offerBadge.setTag(null);

        setRootTag(view);
        invalidateAll();
    }

    // Marks bindings dirty when the included customer info binding changes
    private boolean onCustomerInfoChanged(ExistingBorrowerBaseBinding customerInfo, int fieldId) {
        // Only a fieldId of 0 marks bit 0x1. executeBindings tests mask 0xc, so this bit alone
        // leaves the badges and title as they are. customerInfo is still rebound, because
        // executeBindingsOn runs on every pass.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // Returning false tells the base class no rebind is needed for any other field id.
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed down so the nested binding observes with the same owner.
        customerInfo.setLifecycleOwner(lifecycleOwner);
    }

    // Abstract implementation
    @Override
    public void setLoanTitle(@Nullable String loanTitle) {
        // Only stores the value; it sets no dirty bit and does not call requestRebind.
        this.loanTitle = loanTitle;
    }

    @Override
    public void setHasOffer(boolean hasOffer) {
        this.hasOffer = hasOffer;
        synchronized (this) {
            // Bit 0x4 records a hasOffer change. executeBindings() picks it up through mask 0xc.
            mDirtyFlags |= 0x4L;
        }
        // 89 is the same id that setVariable routes to setHasOffer, so observers of that id hear
        // the change.
        notifyPropertyChanged(89);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Example: setVariable(89, true) unboxes the value and calls setHasOffer(true). A null
        // variable for id 89 would throw NullPointerException on the unboxing cast.
        if (199 == variableId) {
            setLoanTitle((String) variable);
        }
        else if (89 == variableId) {
            setHasOffer((boolean) variable);
        }
        else {
            // An unknown id leaves every field untouched and returns false.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onCustomerInfoChanged((ExistingBorrowerBaseBinding) object, fieldId);
        }
        return false;
    }

    // Core binding logic
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // Get current variable values
        boolean offerAvailable = hasOffer;

        // Stays null when no bit in 0xc is set, but then no view is touched either.
        String computedTitle = null;

        // Declare visibility variables at method level
        int noOfferBadgeVisibility = View.GONE;
        int offerBadgeVisibility = View.GONE;

        // Apply conditional logic
        if ((dirtyFlags & 0xcL) != 0) {
            // Repeats the outer check. The bits OR-ed in below go into the local copy only, after
            // mDirtyFlags was cleared, so they do not carry over to the next pass.
            if ((dirtyFlags & 0xcL) != 0) {
                if (offerAvailable) {
                    dirtyFlags |= 0x20L | 0x80L | 0x200L;
                } else {
                    dirtyFlags |= 0x10L | 0x40L | 0x100L;
                }
            }

            // Exactly one badge is visible: true shows offerBadge and false shows noOfferBadge.
            if (offerAvailable) {
                offerBadgeVisibility = View.VISIBLE;
                noOfferBadgeVisibility = View.GONE;
            } else {
                offerBadgeVisibility = View.GONE;
                noOfferBadgeVisibility = View.VISIBLE;
            }

            // Example: after invalidateAll, dirtyFlags is 0x8, and 0x8 & 0xc = 0x8. With hasOffer
            // false, the title reads R.string.existing_loan and noOfferBadge is VISIBLE.
            if (offerAvailable) {
                computedTitle = loanTitleView.getResources().getString(R.string.available_offers);
            } else {
                computedTitle = loanTitleView.getResources().getString(R.string.existing_loan);
            }
        }

        // Bind UI elements
        if ((dirtyFlags & 0xcL) != 0) {
            // Uses the same mask as above, so visibilities and title are applied only when they
            // were computed in this pass.
            noOfferBadge.setVisibility(noOfferBadgeVisibility);
            TextViewBindingAdapter.setText(loanTitleView, computedTitle);
            offerBadge.setVisibility(offerBadgeVisibility);
        }

        // Execute customerInfo binding
        executeBindingsOn(customerInfo);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment, not OR: any pending bits are replaced by 0x8, which covers every
            // check in executeBindings().
            mDirtyFlags = 0x8L;
        }
        // Invalidating the nested binding as well makes its next pass a full one too.
        customerInfo.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in customerInfo counts as pending here, even when this binding's own flags
        // are clear.
        if (customerInfo.hasPendingBindings()) {
            return true;
        }
        return false;
    }
}
