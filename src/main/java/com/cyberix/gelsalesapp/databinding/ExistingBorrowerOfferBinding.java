/*
 * Abstract binding base for an offer screen. It stores a proceed button, an offer card and an
 * included customer-info binding, which it registers as contained. It declares setters for three
 * state objects that a subclass implements, and only offerDetails has a getter.
 */
package com.cyberix.gelsalesapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cyberix.gelsalesapp.ui.model.eb.ExistingBorrowerOfferDetails;
import com.cyberix.gelsalesapp.ui.model.eb.LANDetails;

public abstract class ExistingBorrowerOfferBinding extends ViewDataBinding {

    /**
     * Public, so callers attach click handling to the button directly.
     */
    @NonNull
    public final AppCompatButton proceedButton;
    @NonNull
    public final CardView offerCard;
    @NonNull
    public final ExistingBorrowerBaseBinding customerInfo;

    /**
     * customerDetails is typed OfferType, so setCustomerDetails takes an OfferType value rather
     * than a details model.
     */
    @Nullable protected com.cyberix.gelsalesapp.constants.OfferType customerDetails;
    @Nullable protected ExistingBorrowerOfferDetails offerDetails;
    @Nullable protected LANDetails lanDetails;

    protected ExistingBorrowerOfferBinding(DataBindingComponent bindingComponent,
                                           View root, int localFieldCount,
                                           AppCompatButton proceedButton,
                                           CardView offerCard,
                                           ExistingBorrowerBaseBinding customerInfo) {
        super(bindingComponent, root, localFieldCount);
        this.proceedButton = proceedButton;
        this.offerCard = offerCard;
        this.customerInfo = customerInfo;
        // setContainedBinding() receives the field, so this call must stay after the assignment above.
        setContainedBinding(this.customerInfo);
    }

    /**
     * Abstract; whether a change triggers a rebind is left to each implementation.
     */
    public abstract void setCustomerDetails(@Nullable com.cyberix.gelsalesapp.constants.OfferType customerDetails);
    public abstract void setOfferDetails(@Nullable ExistingBorrowerOfferDetails offerDetails);
    public abstract void setLanDetails(@Nullable LANDetails lanDetails);

    /**
     * Returns null until a subclass stores a value.
     */
    @Nullable
    public ExistingBorrowerOfferDetails getOfferDetails() {
        return offerDetails;
    }
}
