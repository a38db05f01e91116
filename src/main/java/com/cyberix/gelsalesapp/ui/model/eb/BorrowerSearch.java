/*
 * Holds the criteria for a borrower lookup: eight optional identifiers set one at a time through
 * setters, plus three fields fixed when the object is built. The action name comes from the
 * search-demographic constant, and the user name is read from the session store during
 * construction, so a value stored there later is not picked up by an existing instance.
 */
package com.cyberix.gelsalesapp.ui.model.eb;

import com.cyberix.gelsalesapp.constants.ApiAction;
import com.cyberix.gelsalesapp.util.SessionStore;

public class BorrowerSearch {

    /**
     * This field, userName and projectName have no accessors in this class, and their values are
     * fixed at construction.
     */
    private String actionName = ApiAction.SEARCH_DEMOGRAPHIC.getActionName();
    private String crmSasId;
    private String customerId;
    private String drivingLicense;
    private String email;
    private String lanId;
    private String mobileNumber;
    private String pan;
    private String voterId;
    /**
     * Read once per instance under the "pl_user_id" key, so build a new search after the session
     * user changes.
     */
    private String userName = SessionStore.getString("pl_user_id");
    private String projectName = "gel";

    public String getCrmSasId() {
        return crmSasId;
    }

    public String getCustomerId() {
        return customerId;
    }

    public String getDrivingLicense() {
        return drivingLicense;
    }

    public String getEmail() {
        return email;
    }

    public String getLanId() {
        return lanId;
    }

    public String getMobileNumber() {
        return mobileNumber;
    }

    public String getPan() {
        return pan;
    }

    public String getVoterId() {
        return voterId;
    }

    public void setCrmSasId(String crmSasId) {
        this.crmSasId = crmSasId;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    public void setDrivingLicense(String drivingLicense) {
        this.drivingLicense = drivingLicense;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setLanId(String lanId) {
        this.lanId = lanId;
    }

    public void setMobileNumber(String mobileNumber) {
        this.mobileNumber = mobileNumber;
    }

    public void setPan(String pan) {
        this.pan = pan;
    }

    public void setVoterId(String voterId) {
        this.voterId = voterId;
    }
}
