/*
 * Holds nine string values with plain getters and setters and no logic; nothing is validated,
 * derived or cross-checked between the fields.
 */
package com.cyberix.gelsalesapp.ui.model;

public class PersonalInfoAPIResponse {

    /**
     * No field has an initializer, so any value never set reads as null and callers need to check
     * before use.
     */
    private String applicationId;
    private String requestToken;
    private String leadId;
    private String applicantId;
    private String residenceAddressId;
    private String employmentDetailsId;
    private String beauroId;
    /**
     * The two sse fields are kept as opaque strings; this class neither parses the URL nor
     * interprets the request type.
     */
    private String sseConstantKeyRequestType;
    private String sseRequestUrl;


    public String getApplicantId() {
        return applicantId;
    }

    public String getApplicationId() {
        return applicationId;
    }

    public String getBeauroId() {
        return beauroId;
    }

    public String getEmploymentDetailsId() {
        return employmentDetailsId;
    }

    public String getLeadId() {
        return leadId;
    }

    public String getRequestToken() {
        return requestToken;
    }

    public String getResidenceAddressId() {
        return residenceAddressId;
    }

    public String getSseConstantKeyRequestType() {
        return sseConstantKeyRequestType;
    }

    public String getSseRequestUrl() {
        return sseRequestUrl;
    }

    /**
     * Each setter replaces its value unconditionally and accepts null or empty strings as given.
     */
    public void setApplicantId(String applicantId) {
        this.applicantId = applicantId;
    }

    public void setApplicationId(String applicationId) {
        this.applicationId = applicationId;
    }

    public void setBeauroId(String beauroId) {
        this.beauroId = beauroId;
    }

    public void setEmploymentDetailsId(String employmentDetailsId) {
        this.employmentDetailsId = employmentDetailsId;
    }

    public void setLeadId(String leadId) {
        this.leadId = leadId;
    }

    public void setRequestToken(String requestToken) {
        this.requestToken = requestToken;
    }

    public void setResidenceAddressId(String residenceAddressId) {
        this.residenceAddressId = residenceAddressId;
    }

    public void setSseConstantKeyRequestType(String sseConstantKeyRequestType) {
        this.sseConstantKeyRequestType = sseConstantKeyRequestType;
    }

    public void setSseRequestUrl(String sseRequestUrl) {
        this.sseRequestUrl = sseRequestUrl;
    }
}
