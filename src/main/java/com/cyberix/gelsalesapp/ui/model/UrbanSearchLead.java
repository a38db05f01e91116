/*
 * Gson-mapped record for one lead row in a search result, with thirty-one string fields, each
 * bound to a JSON key by @SerializedName. Every value is kept as text, including amounts, tenure,
 * row number and creation time, so any numeric work needs parsing by the caller. The final getters
 * and setters only read or write the field; none converts, trims or checks a value, and an absent
 * key leaves its field null.
 */
package com.cyberix.gelsalesapp.ui.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * This is data class (POJO class) for storing the list of Searched Lead data
 */
public final class UrbanSearchLead {
    @Expose
    @SerializedName("aipAmount")
    private String aipAmount;
    /**
     * Tenure arrives as text, and nothing in this class fixes its unit or format, so parse it
     * where it is used.
     */
    @Expose
    @SerializedName("aipTenure")
    private String aipTenure;
    @Expose
    @SerializedName("appDBCurrentStatus")
    private String appDBCurrentStatus;
    @Expose
    @SerializedName("appRefNumber")
    private String appRefNumber;
    @Expose
    @SerializedName("applicationType")
    private String applicationType;
    /**
     * bre1Status and bre2Status come from separate keys, so a row can carry one while the other
     * stays null.
     */
    @Expose
    @SerializedName("bre1Status")
    private String bre1Status;
    @Expose
    @SerializedName("bre2Status")
    private String bre2Status;
    @Expose
    @SerializedName("comments")
    private String comments;
    /**
     * The key CreatedOn starts with a capital letter and the field does not. Gson matches keys
     * case-sensitively, so changing the annotation to createdOn would leave this field null for
     * the current JSON.
     */
    @Expose
    @SerializedName("CreatedOn")
    private String createdOn;
    @Expose
    @SerializedName("crmHunterStatus")
    private String crmHunterStatus;
    /**
     * CurrencyID and CurrencyKey are capitalised keys mapped to fields with lower-case first
     * letters. The annotation, not the field name, sets the JSON name in both directions.
     */
    @Expose
    @SerializedName("CurrencyID")
    private String currencyID;
    @Expose
    @SerializedName("CurrencyKey")
    private String currencyKey;
    @Expose
    @SerializedName("customerName")
    private String customerName;
    @Expose
    @SerializedName("employmentType")
    private String employmentType;
    @Expose
    @SerializedName("enachStatus")
    private String enachStatus;
    @Expose
    @SerializedName("fcuRemark")
    private String fcuRemark;
    @Expose
    @SerializedName("fcuStatus")
    private String fcuStatus;
    /**
     * Held as a string like the other status fields, not as a boolean, so callers must compare its
     * text.
     */
    @Expose
    @SerializedName("finalHunterCheck")
    private String finalHunterCheck;
    /**
     * The JSON spelling is Key, while the field and its getKey and setKey accessors follow the
     * lower-case field name.
     */
    @Expose
    @SerializedName("Key")
    private String key;
    @Expose
    @SerializedName("leadName")
    private String leadName;
    /**
     * leadSanctionAmount, netDisbursalAmount and requiredLoanAmount are three separate amounts,
     * all held as strings. Compared as text they order by character, so "900" sorts after "1000".
     */
    @Expose
    @SerializedName("leadSanctionAmount")
    private String leadSanctionAmount;
    @Expose
    @SerializedName("leadType")
    private String leadType;
    @Expose
    @SerializedName("netDisbursalAmount")
    private String netDisbursalAmount;
    @Expose
    @SerializedName("pendingReason")
    private String pendingReason;
    @Expose
    @SerializedName("perfiosInitiateAppId")
    private String perfiosInitiateAppId;
    @Expose
    @SerializedName("perfiosStatus")
    private String perfiosStatus;
    /**
     * Kept as text, which preserves a leading zero or plus sign that a numeric type would drop.
     */
    @Expose
    @SerializedName("personalMobileNumber")
    private String personalMobileNumber;
    /**
     * As a string, a row number of "10" sorts before "9", so parse it before ordering rows
     * numerically.
     */
    @Expose
    @SerializedName("ROWNUMBER")
    private String ROWNUMBER;
    @Expose
    @SerializedName("requiredLoanAmount")
    private String requiredLoanAmount;
    @Expose
    @SerializedName("schemeCode")
    private String schemeCode;
    /**
     * A string here, unlike the int statusCode in StandardResponse, so the two cannot be compared
     * without conversion.
     */
    @Expose
    @SerializedName("statusCode")
    private String statusCode;

    /**
     * Each getter returns the stored reference with no copy and no default, so any key missing
     * from the JSON comes back as null.
     */
    public final String getAipAmount() {
        return this.aipAmount;
    }

    public final String getAipTenure() {
        return this.aipTenure;
    }

    public final String getAppDBCurrentStatus() {
        return this.appDBCurrentStatus;
    }

    public final String getAppRefNumber() {
        return this.appRefNumber;
    }

    public final String getApplicationType() {
        return this.applicationType;
    }

    public final String getBre1Status() {
        return this.bre1Status;
    }

    public final String getBre2Status() {
        return this.bre2Status;
    }

    public final String getComments() {
        return this.comments;
    }

    public final String getCreatedOn() {
        return this.createdOn;
    }

    public final String getCrmHunterStatus() {
        return this.crmHunterStatus;
    }

    public final String getCurrencyID() {
        return this.currencyID;
    }

    public final String getCurrencyKey() {
        return this.currencyKey;
    }

    public final String getCustomerName() {
        return this.customerName;
    }

    public final String getEmploymentType() {
        return this.employmentType;
    }

    public final String getEnachStatus() {
        return this.enachStatus;
    }

    public final String getFcuRemark() {
        return this.fcuRemark;
    }

    public final String getFcuStatus() {
        return this.fcuStatus;
    }

    public final String getFinalHunterCheck() {
        return this.finalHunterCheck;
    }

    public final String getKey() {
        return this.key;
    }

    public final String getLeadName() {
        return this.leadName;
    }

    public final String getLeadSanctionAmount() {
        return this.leadSanctionAmount;
    }

    public final String getLeadType() {
        return this.leadType;
    }

    public final String getNetDisbursalAmount() {
        return this.netDisbursalAmount;
    }

    public final String getPendingReason() {
        return this.pendingReason;
    }

    public final String getPerfiosInitiateAppId() {
        return this.perfiosInitiateAppId;
    }

    public final String getPerfiosStatus() {
        return this.perfiosStatus;
    }

    public final String getPersonalMobileNumber() {
        return this.personalMobileNumber;
    }

    public final String getROWNUMBER() {
        return this.ROWNUMBER;
    }

    public final String getRequiredLoanAmount() {
        return this.requiredLoanAmount;
    }

    public final String getSchemeCode() {
        return this.schemeCode;
    }

    public final String getStatusCode() {
        return this.statusCode;
    }

    /**
     * Setters overwrite in place. The instance stays mutable, because final on the class and
     * methods only blocks subclassing and overriding.
     */
    public final void setAipAmount(String aipAmount) {
        this.aipAmount = aipAmount;
    }

    public final void setAipTenure(String aipTenure) {
        this.aipTenure = aipTenure;
    }

    public final void setAppDBCurrentStatus(String appDBCurrentStatus) {
        this.appDBCurrentStatus = appDBCurrentStatus;
    }

    public final void setAppRefNumber(String appRefNumber) {
        this.appRefNumber = appRefNumber;
    }

    public final void setApplicationType(String applicationType) {
        this.applicationType = applicationType;
    }

    public final void setBre1Status(String bre1Status) {
        this.bre1Status = bre1Status;
    }

    public final void setBre2Status(String bre2Status) {
        this.bre2Status = bre2Status;
    }

    public final void setComments(String comments) {
        this.comments = comments;
    }

    public final void setCreatedOn(String createdOn) {
        this.createdOn = createdOn;
    }

    public final void setCrmHunterStatus(String crmHunterStatus) {
        this.crmHunterStatus = crmHunterStatus;
    }

    public final void setCurrencyID(String currencyID) {
        this.currencyID = currencyID;
    }

    public final void setCurrencyKey(String currencyKey) {
        this.currencyKey = currencyKey;
    }

    public final void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public final void setEmploymentType(String employmentType) {
        this.employmentType = employmentType;
    }

    public final void setEnachStatus(String enachStatus) {
        this.enachStatus = enachStatus;
    }

    public final void setFcuRemark(String fcuRemark) {
        this.fcuRemark = fcuRemark;
    }

    public final void setFcuStatus(String fcuStatus) {
        this.fcuStatus = fcuStatus;
    }

    public final void setFinalHunterCheck(String finalHunterCheck) {
        this.finalHunterCheck = finalHunterCheck;
    }

    public final void setKey(String key) {
        this.key = key;
    }

    public final void setLeadName(String leadName) {
        this.leadName = leadName;
    }

    public final void setLeadSanctionAmount(String leadSanctionAmount) {
        this.leadSanctionAmount = leadSanctionAmount;
    }

    public final void setLeadType(String leadType) {
        this.leadType = leadType;
    }

    public final void setNetDisbursalAmount(String netDisbursalAmount) {
        this.netDisbursalAmount = netDisbursalAmount;
    }

    public final void setPendingReason(String pendingReason) {
        this.pendingReason = pendingReason;
    }

    public final void setPerfiosInitiateAppId(String perfiosInitiateAppId) {
        this.perfiosInitiateAppId = perfiosInitiateAppId;
    }

    public final void setPerfiosStatus(String perfiosStatus) {
        this.perfiosStatus = perfiosStatus;
    }

    public final void setPersonalMobileNumber(String personalMobileNumber) {
        this.personalMobileNumber = personalMobileNumber;
    }

    /**
     * The parameter rOWNUMBER differs from the field ROWNUMBER in the case of its first letter, so
     * Java treats them as separate names and the value reaches the field.
     */
    public final void setROWNUMBER(String rOWNUMBER) {
        this.ROWNUMBER = rOWNUMBER;
    }

    public final void setRequiredLoanAmount(String requiredLoanAmount) {
        this.requiredLoanAmount = requiredLoanAmount;
    }

    public final void setSchemeCode(String schemeCode) {
        this.schemeCode = schemeCode;
    }

    /**
     * Stores whatever text is passed, including null or an empty string, with no check that it is
     * numeric.
     */
    public final void setStatusCode(String statusCode) {
        this.statusCode = statusCode;
    }
}
