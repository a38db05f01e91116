/*
 * Pairs the offers found for a borrower with the loan records that came back with no offer. Both
 * lists start as null and stay null until their setters are called.
 */
package com.cyberix.gelsalesapp.ui.model.eb;

import java.util.List;

public class ExistingBorrowerOfferResultResponse {

    private List<ExistingBorrowerOfferDetails> data;
    private List<LANDetails> noOffer;

    public List<LANDetails> getNoOffer() {
        return noOffer;
    }

    public List<ExistingBorrowerOfferDetails> getdata() {
        return data;
    }

    public void setNoOffer(List<LANDetails> noOffer) {
        this.noOffer = noOffer;
    }

    public void setdata(List<ExistingBorrowerOfferDetails> data) {
        this.data = data;
    }
}
