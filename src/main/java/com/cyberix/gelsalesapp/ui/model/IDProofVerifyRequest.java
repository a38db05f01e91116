/*
 * Carries the input for one document-number verification request. The constructor fixes the action
 * name from the verify-document-number action, and the rest is filled in through setters. The
 * document type and the service provider are held as SpinnerModel values, while every other input
 * is a string. No field is validated, and any field left unset stays null.
 */
package com.cyberix.gelsalesapp.ui.model;

import com.cyberix.gelsalesapp.constants.ApiAction;

public class IDProofVerifyRequest {
    private String actionName;
    private String id;
    /**
     * Held as a SpinnerModel rather than a string. A caller reading it must allow for null when no
     * value was set.
     */
    private SpinnerModel document;
    private String documentNumber;
    private String dob;
    private String bpNo;
    private String fileNo;
    private String consumerId;
    /**
     * Like document, this is a SpinnerModel reference and is null until setServiceProvider is
     * called.
     */
    private SpinnerModel serviceProvider;
    private String lpgId;
    private String userName;
    private String userType;

    /**
     * The only constructor, so every instance starts with actionName set to the
     * verify-document-number action's name. The class has no getter or setter for actionName, so
     * no other code can change it through this class.
     */
    public IDProofVerifyRequest() {
        this.actionName = ApiAction.VERIFY_DOCUMENT_NUMBER.getActionName();
    }

    public String getId() {
        return id;
    }

    public SpinnerModel getDocument() {
        return document;
    }

    public String getDocumentNumber() {
        return documentNumber;
    }

    public String getDob() {
        return dob;
    }

    public String getBpNo() {
        return bpNo;
    }

    public String getFileNo() {
        return fileNo;
    }

    public String getConsumerId() {
        return consumerId;
    }

    public SpinnerModel getServiceProvider() {
        return serviceProvider;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setDocument(SpinnerModel document) {
        this.document = document;
    }

    public void setDocumentNumber(String documentNumber) {
        this.documentNumber = documentNumber;
    }

    public void setDob(String dob) {
        this.dob = dob;
    }

    public void setBpNo(String bpNo) {
        this.bpNo = bpNo;
    }

    public void setFileNo(String fileNo) {
        this.fileNo = fileNo;
    }

    public void setConsumerId(String consumerId) {
        this.consumerId = consumerId;
    }

    public void setServiceProvider(SpinnerModel serviceProvider) {
        this.serviceProvider = serviceProvider;
    }

    /**
     * lpgId, userName and userType have accessors placed after the others, but they follow the
     * same plain store-and-return rule.
     */
    public String getLpgId() {
        return lpgId;
    }

    public void setLpgId(String lpgId) {
        this.lpgId = lpgId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserType() {
        return userType;
    }

    public void setUserType(String userType) {
        this.userType = userType;
    }
}
