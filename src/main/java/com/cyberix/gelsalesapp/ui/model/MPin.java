/*
 * Holds one PIN operation's inputs, a device id, a username, and the new, old and confirm PIN
 * strings, behind plain accessors. Nothing compares the confirm value to the new one or checks any
 * PIN's length or digits.
 */
package com.cyberix.gelsalesapp.ui.model;

public class MPin {
    private String DeviceId;
    private String username;
    private String mPinNumber, oldMPinNumber, confirmMPinNumber;

    public String getDeviceId() {
        return DeviceId;
    }

    public String getUsername() {
        return username;
    }

    public String getMPinNumber() {
        return mPinNumber;
    }

    public String getOldMPinNumber() {
        return oldMPinNumber;
    }

    public String getConfirmMPinNumber() {
        return confirmMPinNumber;
    }


    public void setDeviceId(String deviceId) {
        DeviceId = deviceId;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    /**
     * The parameter is MPinNumber with a capital M, but the field it sets is mPinNumber.
     */
    public void setMPinNumber(String MPinNumber) {
        this.mPinNumber = MPinNumber;
    }

    public void setOldMPinNumber(String oldMPinNumber) {
        this.oldMPinNumber = oldMPinNumber;
    }

    public void setConfirmMPinNumber(String confirmMPinNumber) {
        this.confirmMPinNumber = confirmMPinNumber;
    }
}
