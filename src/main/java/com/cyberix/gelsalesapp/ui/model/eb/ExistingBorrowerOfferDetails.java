/*
 * Describes one loan offer for an existing borrower: campaign, product, offer terms, validity
 * window and the loan and customer identifiers it belongs to. Two fields are fixed at
 * construction, a type of "offer" and the lan-search action name, and have no accessors.
 * Everything else is a string set and read back through plain accessors with no checking. Lists of
 * these records form the top-up and cross-sell groups of an offer result and the offer list of the
 * offer result response, and one record is the offer part of the transformation request.
 */
package com.cyberix.gelsalesapp.ui.model.eb;

import com.cyberix.gelsalesapp.constants.ApiAction;

public class ExistingBorrowerOfferDetails {

    /**
     * The type string sets this record apart from the LAN detail type, which carries "noOffer" in
     * the same field, and it cannot be changed after construction.
     */
    private String type = "offer";
    private String actionName = ApiAction.LAN_SEARCH.getActionName();
    private String campaignCode;
    private String campaignName;
    private String campiganId;
    private String customerGrading;
    /**
     * EMI, tenure, maximum eligible amount and roi are text, so no rounding or number formatting
     * is applied, and callers must parse them before computing.
     */
    private String firstOfferEMI;
    private String firstOfferTenure;
    private String lanId;
    private String maxEligibleAmt;
    private String offerCode;
    private String offerID;
    private String offerName;
    /**
     * This is a string, not a boolean, so any text is accepted and no true/false meaning is
     * applied here.
     */
    private String offerStatusMasterRequired;
    private String offerType;
    private String productID;
    private String productName;
    private String recordNumber;
    private String roi;
    private String sasId;
    private String status;
    private String territoryID;
    /**
     * The validity window is two unparsed strings, and nothing checks that validFrom comes before
     * validTo or that either is present.
     */
    private String validFrom;
    private String validTo;

    public String getCampaignCode() {
        return campaignCode;
    }

    public String getCampaignName() {
        return campaignName;
    }

    public String getCampiganId() {
        return campiganId;
    }

    public String getCustomerGrading() {
        return customerGrading;
    }

    public String getFirstOfferEMI() {
        return firstOfferEMI;
    }

    public String getFirstOfferTenure() {
        return firstOfferTenure;
    }

    public String getLanId() {
        return lanId;
    }

    public String getMaxEligibleAmt() {
        return maxEligibleAmt;
    }

    public String getOfferCode() {
        return offerCode;
    }

    public String getOfferID() {
        return offerID;
    }

    public String getOfferName() {
        return offerName;
    }

    public String getOfferStatusMasterRequired() {
        return offerStatusMasterRequired;
    }

    public String getOfferType() {
        return offerType;
    }

    public String getProductID() {
        return productID;
    }

    public String getProductName() {
        return productName;
    }

    public String getRecordNumber() {
        return recordNumber;
    }

    public String getRoi() {
        return roi;
    }

    public String getSasId() {
        return sasId;
    }

    public String getStatus() {
        return status;
    }

    public String getTerritoryID() {
        return territoryID;
    }

    public String getValidFrom() {
        return validFrom;
    }

    public String getValidTo() {
        return validTo;
    }

    public void setCampaignCode(String campaignCode) {
        this.campaignCode = campaignCode;
    }

    public void setCampaignName(String campaignName) {
        this.campaignName = campaignName;
    }

    public void setCampiganId(String campiganId) {
        this.campiganId = campiganId;
    }

    public void setCustomerGrading(String customerGrading) {
        this.customerGrading = customerGrading;
    }

    public void setFirstOfferEMI(String firstOfferEMI) {
        this.firstOfferEMI = firstOfferEMI;
    }

    public void setFirstOfferTenure(String firstOfferTenure) {
        this.firstOfferTenure = firstOfferTenure;
    }

    public void setLanId(String lanId) {
        this.lanId = lanId;
    }

    /**
     * The amount is stored as given, so an empty string and null are kept as two different values.
     */
    public void setMaxEligibleAmt(String maxEligibleAmt) {
        this.maxEligibleAmt = maxEligibleAmt;
    }

    public void setOfferCode(String offerCode) {
        this.offerCode = offerCode;
    }

    public void setOfferID(String offerID) {
        this.offerID = offerID;
    }

    public void setOfferName(String offerName) {
        this.offerName = offerName;
    }

    public void setOfferStatusMasterRequired(String offerStatusMasterRequired) {
        this.offerStatusMasterRequired = offerStatusMasterRequired;
    }

    public void setOfferType(String offerType) {
        this.offerType = offerType;
    }

    public void setProductID(String productID) {
        this.productID = productID;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public void setRecordNumber(String recordNumber) {
        this.recordNumber = recordNumber;
    }

    public void setRoi(String roi) {
        this.roi = roi;
    }

    public void setSasId(String sasId) {
        this.sasId = sasId;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTerritoryID(String territoryID) {
        this.territoryID = territoryID;
    }

    public void setValidFrom(String validFrom) {
        this.validFrom = validFrom;
    }

    public void setValidTo(String validTo) {
        this.validTo = validTo;
    }
}
