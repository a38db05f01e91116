/*
 * Gson model for a PAN verification reply: name parts, PAN number, status, title and last-update
 * text, an error message, three untyped filler values and a success flag. Each field carries
 * SerializedName with a key equal to its own name, plus Expose, and is read and written through
 * plain accessors.
 */
package com.cyberix.gelsalesapp.ui.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PanVerifyResponse {

    /**
     * Expose only has an effect when the Gson instance is built to exclude unexposed fields;
     * otherwise every field here is mapped anyway.
     */
    @SerializedName("errorMsg")
    @Expose
    private String errorMsg;
    /**
     * Typed Object, so Gson fills these with whatever the JSON holds: a number becomes a Double
     * and a JSON object becomes a map.
     */
    @SerializedName("filler1")
    @Expose
    private Object filler1;
    @SerializedName("filler2")
    @Expose
    private Object filler2;
    @SerializedName("filler3")
    @Expose
    private Object filler3;
    @SerializedName("firstName")
    @Expose
    private String firstName;
    @SerializedName("lastName")
    @Expose
    private String lastName;
    @SerializedName("middleName")
    @Expose
    private String middleName;
    /**
     * panLastUpdate is kept as raw text, not parsed as a date.
     */
    @SerializedName("panLastUpdate")
    @Expose
    private String panLastUpdate;
    @SerializedName("panNo")
    @Expose
    private String panNo;
    @SerializedName("panStatus")
    @Expose
    private String panStatus;
    @SerializedName("panTitle")
    @Expose
    private String panTitle;
    /**
     * A Boolean wrapper, so it stays null when the key is absent, and unboxing it in a condition
     * would throw NullPointerException; Boolean.TRUE.equals avoids that.
     */
    @SerializedName("responseOK")
    @Expose
    private Boolean responseOK;

    public String getErrorMsg() {
        return errorMsg;
    }

    public Object getFiller1() {
        return filler1;
    }

    public Object getFiller2() {
        return filler2;
    }

    public Object getFiller3() {
        return filler3;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public String getMiddleName() {
        return middleName;
    }

    public String getPanLastUpdate() {
        return panLastUpdate;
    }

    public String getPanNo() {
        return panNo;
    }

    public String getPanStatus() {
        return panStatus;
    }

    public String getPanTitle() {
        return panTitle;
    }

    public Boolean getResponseOK() {
        return responseOK;
    }

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }

    public void setFiller1(Object filler1) {
        this.filler1 = filler1;
    }

    public void setFiller2(Object filler2) {
        this.filler2 = filler2;
    }

    public void setFiller3(Object filler3) {
        this.filler3 = filler3;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public void setMiddleName(String middleName) {
        this.middleName = middleName;
    }

    public void setPanLastUpdate(String panLastUpdate) {
        this.panLastUpdate = panLastUpdate;
    }

    public void setPanNo(String panNo) {
        this.panNo = panNo;
    }

    public void setPanStatus(String panStatus) {
        this.panStatus = panStatus;
    }

    public void setPanTitle(String panTitle) {
        this.panTitle = panTitle;
    }

    public void setResponseOK(Boolean responseOK) {
        this.responseOK = responseOK;
    }
}
