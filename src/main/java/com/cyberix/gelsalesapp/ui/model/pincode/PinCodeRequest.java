/*
 * Holds the fields of a pincode lookup request: the action name is fixed when the object is built,
 * from ApiAction.FETCH_PIN_CODE, and has no accessor, while pincode, appId and userName are filled
 * in through setters.
 */
package com.cyberix.gelsalesapp.ui.model.pincode;

import com.cyberix.gelsalesapp.constants.ApiAction;

/**
 * Payload of the pincode lookup (PLBDEResidenceAddress.callPinCodeMaster).
 */
public class PinCodeRequest {
    private String actionName = ApiAction.FETCH_PIN_CODE.getActionName();
    private String pincode;
    private String appId;
    private String userName;

    public String getPincode() {
        return pincode;
    }

    public void setPincode(String pincode) {
        this.pincode = pincode;
    }

    public String getAppId() {
        return appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
}
