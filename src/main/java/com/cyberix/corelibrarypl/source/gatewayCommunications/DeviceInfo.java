/*
 * Gson model of device identity fields, serialized under the keys shown. The accessors are uneven:
 * deviceId can only be read, deviceSecureId and deviceManufacturer can only be written, and os,
 * imei, deviceName, macAddress and iPAddress have both. Every field is an object type, so an unset
 * field stays null and is left out by a default Gson instance.
 */
package com.cyberix.corelibrarypl.source.gatewayCommunications;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DeviceInfo {

    @Expose
    @SerializedName("deviceId")
    private Long deviceId;
    @Expose
    @SerializedName("imei")
    private String imei;
    @Expose
    @SerializedName("macAddress")
    private String macAddress;
    @Expose
    @SerializedName("deviceSecureId")
    private String deviceSecureId;
    @Expose
    @SerializedName("os")
    private String os;
    @Expose
    @SerializedName("deviceName")
    private String deviceName;

    @Expose
    @SerializedName("deviceManufacturer")
    private String deviceManufacturer;
    @Expose
    @SerializedName("iPAddress")
    private String iPAddress;

    public String getMacAddress() {
        return macAddress;
    }

    public void setMacAddress(final String macAddress) {
        this.macAddress = macAddress;
    }

    public String getIPAddress() {
        return iPAddress;
    }

    public void setIPAddress(final String iPAddress) {
        this.iPAddress = iPAddress;
    }

    public Long getDeviceId() {
        return deviceId;
    }

    public void setImei(final String imei) {
        this.imei = imei;
    }

    public String getImei() {
        return imei;
    }

    public void setDeviceSecureId(final String deviceSecureId) {
        this.deviceSecureId = deviceSecureId;
    }

    public String getOs() {
        return os;
    }

    public void setOs(final String os) {
        this.os = os;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public void setDeviceManufacturer(final String deviceManufacturer) {
        this.deviceManufacturer = deviceManufacturer;
    }

    public void setDeviceName(final String deviceName) {
        this.deviceName = deviceName;
    }
}
