/*
 * Maps offer kinds to label strings; NO_OFFER's label equals its constant name, and setOfferType
 * can replace a label on the shared constant.
 */
package com.cyberix.gelsalesapp.constants;

public enum OfferType {
    OFFER_PL_TOP_UP("PL Top Up"),
    OFFER_PL_X_CELL("PL Cross Sale"),
    NO_OFFER("NO_OFFER");

    private String offerType;

    OfferType(String offerType) {
        this.offerType = offerType;
    }

    public final String getOfferType() {
        return offerType;
    }

    public final void setOfferType(String offerType) {
        this.offerType = offerType;
    }
}
