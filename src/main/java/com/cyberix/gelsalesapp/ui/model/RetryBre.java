/*
 * Mutable holder for three URL strings, a request token and a request-type string. Each field
 * starts null and changes only through its setter, and no method checks or combines the values.
 */
package com.cyberix.gelsalesapp.ui.model;

public class RetryBre {

    private String sseBRE1Url;
    private String sseBRE2Url;
    private String sseLeadUrl;
    private String requestToken;
    private String sseConstantKeyRequestType;

    public String getRequestToken() {
        return requestToken;
    }

    public String getSseBRE1Url() {
        return sseBRE1Url;
    }

    public String getSseBRE2Url() {
        return sseBRE2Url;
    }

    public String getSseConstantKeyRequestType() {
        return sseConstantKeyRequestType;
    }

    public String getSseLeadUrl() {
        return sseLeadUrl;
    }

    public void setRequestToken(String requestToken) {
        this.requestToken = requestToken;
    }

    public void setSseBRE1Url(String sseBRE1Url) {
        this.sseBRE1Url = sseBRE1Url;
    }

    public void setSseBRE2Url(String sseBRE2Url) {
        this.sseBRE2Url = sseBRE2Url;
    }

    public void setSseConstantKeyRequestType(String sseConstantKeyRequestType) {
        this.sseConstantKeyRequestType = sseConstantKeyRequestType;
    }

    public void setSseLeadUrl(String sseLeadUrl) {
        this.sseLeadUrl = sseLeadUrl;
    }

    @Override
    public String toString() {
        // Builds a one-line debug text by string concatenation, so a field that was never set
        // prints as the word null instead of throwing.
        return "ClassPojo [sseBRE1Url = " + sseBRE1Url + ", sseBRE2Url = " + sseBRE2Url + ", sseLeadUrl = " + sseLeadUrl + ", requestToken = " + requestToken + "]";
    }
}
