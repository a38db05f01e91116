/*
 * Gson-mapped update descriptor read from AppUpdateResponse's "data" and acted on by
 * AppUpdateUtil.getUpdateApplication. down is checked first, then updateAvailable, and then
 * updateType picks the normal or forced path. version, changeLog, appUrl, interval and
 * downTimeMessage feed the dialogs and the redirect.
 */
package com.cyberix.gelsalesapp.ui.model.appupdate;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class UpdateModel {

    @SerializedName("appId")
    @Expose
    private Long appId;
    @SerializedName("appName")
    @Expose
    private String appName;
    /**
     * Opened directly when non-empty; when empty or null, the store page for this app is used.
     */
    @SerializedName("appUrl")
    @Expose
    private String appUrl;
    /**
     * Boxed Boolean, left null when the JSON lacks the key.
     */
    @SerializedName("down")
    @Expose
    private Boolean down;
    @SerializedName("downTime")
    @Expose
    private String downTime;
    /**
     * The downtime dialog shows only when this is non-empty.
     */
    @SerializedName("downTimeMessage")
    @Expose
    private String downTimeMessage;
    /**
     * Its number is compared with whole days since the last "Remind later".
     */
    @SerializedName("interval")
    @Expose
    private UpdateInterval interval;
    @SerializedName("message")
    @Expose
    private String message;
    /**
     * Typed Object, so Gson keeps whatever JSON shape arrives, such as a number or a map.
     */
    @SerializedName("priority")
    @Expose
    private Object priority;
    @SerializedName("updateAvailable")
    @Expose
    private Boolean updateAvailable;
    /**
     * Matched against "Normal" and "Forced", ignoring case.
     */
    @SerializedName("updateType")
    @Expose
    private String updateType;
    /**
     * Dotted string compared part by part with the app's versionName.
     */
    @SerializedName("version")
    @Expose
    private String version;
    /**
     * One entry per dialog line. AppUpdateUtil casts it to ArrayList, which matches the list type
     * Gson builds by default.
     */
    @SerializedName("changeLog")
    @Expose
    private List<String> changeLog = null;

    public Long getAppId() {
        return appId;
    }

    public void setAppId(Long appId) {
        this.appId = appId;
    }

    public String getAppName() {
        return appName;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public String getAppUrl() {
        return appUrl;
    }

    public void setAppUrl(String appUrl) {
        this.appUrl = appUrl;
    }

    public Boolean getDown() {
        return down;
    }

    public void setDown(Boolean down) {
        this.down = down;
    }

    public String getDownTime() {
        return downTime;
    }

    public void setDownTime(String downTime) {
        this.downTime = downTime;
    }

    public String getDownTimeMessage() {
        return downTimeMessage;
    }

    public void setDownTimeMessage(String downTimeMessage) {
        this.downTimeMessage = downTimeMessage;
    }

    public UpdateInterval getInterval() {
        return interval;
    }

    public void setInterval(UpdateInterval interval) {
        this.interval = interval;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public Object getPriority() {
        return priority;
    }

    public void setPriority(Object priority) {
        this.priority = priority;
    }

    public Boolean getUpdateAvailable() {
        return updateAvailable;
    }

    public void setUpdateAvailable(Boolean updateAvailable) {
        this.updateAvailable = updateAvailable;
    }

    public String getUpdateType() {
        return updateType;
    }

    public void setUpdateType(String updateType) {
        this.updateType = updateType;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public List<String> getChangeLog() {
        return changeLog;
    }

    public void setChangeLog(List<String> changeLog) {
        this.changeLog = changeLog;
    }

}
