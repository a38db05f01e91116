/*
 * Bundles one customer record and one chosen offer with a user name. accountType "GEL" and
 * actionName "lanSearch" are fixed at construction and have no accessors.
 */
package com.cyberix.gelsalesapp.ui.model.eb;

public class ExistingBorrowerTransformationRequest {

    private String accountType = "GEL";
    private ExistingBorrowerAdvanceSearchResult customerDetails;
    private ExistingBorrowerOfferDetails offer;
    private String actionName = "lanSearch";
    private String userName;

    public ExistingBorrowerAdvanceSearchResult getCustomerDetails() {
        return customerDetails;
    }

    public ExistingBorrowerOfferDetails getOffer() {
        return offer;
    }

    public String getUserName() {
        return userName;
    }

    public void setCustomerDetails(ExistingBorrowerAdvanceSearchResult customerDetails) {
        this.customerDetails = customerDetails;
    }

    public void setOffer(ExistingBorrowerOfferDetails offer) {
        this.offer = offer;
    }

    /**
     * Unlike the search model, this class does not read the user name from the session, so it
     * stays null until this setter runs.
     */
    public void setUserName(String userName) {
        this.userName = userName;
    }
}
