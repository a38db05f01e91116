/*
 * Bundles an existing borrower's search result with one of two detail shapes: offer details in
 * withOffer or loan-account details in noOffer. All three fields start null and are set
 * independently by their setters, so anyone reading this request must check which of withOffer and
 * noOffer is present.
 */
package com.cyberix.gelsalesapp.ui.model;

import com.cyberix.gelsalesapp.ui.model.eb.ExistingBorrowerAdvanceSearchResult;
import com.cyberix.gelsalesapp.ui.model.eb.ExistingBorrowerOfferDetails;
import com.cyberix.gelsalesapp.ui.model.eb.LANDetails;

public class OfferConvertRequest {
    private ExistingBorrowerAdvanceSearchResult customerDetails;
    private ExistingBorrowerOfferDetails withOffer;
    private LANDetails noOffer;

    public ExistingBorrowerAdvanceSearchResult getCustomerDetails() {
        return customerDetails;
    }

    public LANDetails getNoOffer() {
        return noOffer;
    }

    public ExistingBorrowerOfferDetails getWithOffer() {
        return withOffer;
    }

    public void setCustomerDetails(ExistingBorrowerAdvanceSearchResult customerDetails) {
        this.customerDetails = customerDetails;
    }

    public void setNoOffer(LANDetails noOffer) {
        this.noOffer = noOffer;
    }

    public void setWithOffer(ExistingBorrowerOfferDetails withOffer) {
        this.withOffer = withOffer;
    }
}
