/*
 * Builds the update-check body through Gson. The SerializedName values fix the JSON keys, and the
 * setters fill the three values before the request is serialized. A value left unset stays null,
 * and Gson by default leaves null fields out of the JSON.
 */
package com.cyberix.gelsalesapp.ui.model.appupdate;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Body of the update check: the app's name, its installed version and the platform.
 */
public class AppUpdateRequest {

    /**
     * The JSON key comes from SerializedName, not from the field name, so renaming the field does
     * not change the request.
     */
    @SerializedName("appName")
    @Expose
    private String appName;
    @SerializedName("version")
    @Expose
    private String version;
    @SerializedName("platform")
    @Expose
    private String platform;

    public String getAppName() {
        return appName;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public String getPlatform() {
        return platform;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }
}
