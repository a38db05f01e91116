/*
 * Abstract binding base for a loan screen. It stores an offer card, an offers container and an
 * included customer-info binding, registers that binding as contained, and leaves the setters for
 * a title and an offer flag to a subclass.
 */
package com.cyberix.gelsalesapp.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ExistingBorrowerLoanBinding extends ViewDataBinding {

    @NonNull public final CardView offerCard;
    @NonNull public final LinearLayout llOffers;
    /**
     * customerInfo is a nested binding, not a view.
     */
    @NonNull public final ExistingBorrowerBaseBinding customerInfo;

    @Nullable
    protected String loanTitle;
    protected boolean hasOffer;

    /**
     * The parameter offerContainer is stored in the field llOffers; the two names differ.
     */
    protected ExistingBorrowerLoanBinding(DataBindingComponent bindingComponent,
                                          View root,
                                          int localFieldCount,
                                          CardView offerCard,
                                          LinearLayout offerContainer,
                                          ExistingBorrowerBaseBinding customerInfo) {
        super(bindingComponent, root, localFieldCount);

        this.offerCard = offerCard;
        this.llOffers = offerContainer;
        this.customerInfo = customerInfo;
        // setContainedBinding() receives the field, so this call must stay after the assignment; before it, the
        // field is still null.
        setContainedBinding(this.customerInfo);
    }

    /**
     * Both setters are abstract, so each implementation decides whether setting a value marks the
     * binding dirty.
     */
    public abstract void setLoanTitle(@Nullable String loanTitle);
    public abstract void setHasOffer(boolean hasOffer);

}
