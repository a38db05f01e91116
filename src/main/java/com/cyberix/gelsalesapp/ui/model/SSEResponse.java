/*
 * Mutable holder for one response record: two nested PL_BRE_DETAILS objects and twelve string
 * fields for ids, status codes, token, types, name and message. Every getter returns the stored
 * reference as is, and every setter overwrites it without checks, so all fields stay null until
 * set. No method derives one field from another.
 */
package com.cyberix.gelsalesapp.ui.model;

public class SSEResponse {

    /**
     * This field has the same name as its type. In an expression the bare name PL_BRE_DETAILS
     * means this field, because Java lets a variable obscure a type of the same name. A static
     * member of that class would need its package-qualified name here.
     */
    private PL_BRE_DETAILS PL_BRE_DETAILS;
    /**
     * Holds a second object of the same type. It is stored apart from PL_BRE_DETAILS, so setting
     * one never changes the other.
     */
    private PL_BRE_DETAILS BRE_TWO_DETAILS;

    private String coAppleadId;
    private String empId;
    private String cibilStatusCode;
    private String userType;
    private String requestToken;
    private String callBackResponseStatus;
    private String appId;
    private String leadId;
    private String requestType;
    private String customerName;
    private String breCallBackResponseStatus;
    private String message;

    public String getAppId() {
        return appId;
    }

    public PL_BRE_DETAILS getBRE_TWO_DETAILS() {
        return BRE_TWO_DETAILS;
    }

    public String getBreCallBackResponseStatus() {
        return breCallBackResponseStatus;
    }

    public String getCallBackResponseStatus() {
        return callBackResponseStatus;
    }

    public String getCibilStatusCode() {
        return cibilStatusCode;
    }

    public String getCoAppleadId() {
        return coAppleadId;
    }

    public String getCustomerName() {
        return customerName;
    }

    public String getEmpId() {
        return empId;
    }

    public String getLeadId() {
        return leadId;
    }

    public String getMessage() {
        return message;
    }

    public PL_BRE_DETAILS getPL_BRE_DETAILS() {
        return PL_BRE_DETAILS;
    }

    public String getRequestToken() {
        return requestToken;
    }

    public String getRequestType() {
        return requestType;
    }

    public String getUserType() {
        return userType;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    /**
     * The parameter type is written with its package name, which names the same class as the
     * simple name in the getter.
     */
    public void setBRE_TWO_DETAILS(com.cyberix.gelsalesapp.ui.model.PL_BRE_DETAILS BRE_TWO_DETAILS) {
        this.BRE_TWO_DETAILS = BRE_TWO_DETAILS;
    }

    public void setBreCallBackResponseStatus(String breCallBackResponseStatus) {
        this.breCallBackResponseStatus = breCallBackResponseStatus;
    }

    public void setCallBackResponseStatus(String callBackResponseStatus) {
        this.callBackResponseStatus = callBackResponseStatus;
    }

    public void setCibilStatusCode(String cibilStatusCode) {
        this.cibilStatusCode = cibilStatusCode;
    }

    public void setCoAppleadId(String coAppleadId) {
        this.coAppleadId = coAppleadId;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public void setEmpId(String empId) {
        this.empId = empId;
    }

    public void setLeadId(String leadId) {
        this.leadId = leadId;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * The parameter hides the field of the same name, so this. is needed; without it the parameter
     * would be assigned to itself.
     */
    public void setPL_BRE_DETAILS(com.cyberix.gelsalesapp.ui.model.PL_BRE_DETAILS PL_BRE_DETAILS) {
        this.PL_BRE_DETAILS = PL_BRE_DETAILS;
    }

    public void setRequestToken(String requestToken) {
        this.requestToken = requestToken;
    }

    public void setRequestType(String requestType) {
        this.requestType = requestType;
    }

    public void setUserType(String userType) {
        this.userType = userType;
    }
}
