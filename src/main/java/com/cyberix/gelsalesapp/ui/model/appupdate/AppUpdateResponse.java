/*
 * Gson-mapped envelope of an app update reply. It carries a status code and a description next to
 * the UpdateModel under "data", which AppUpdateUtil then acts on.
 */
package com.cyberix.gelsalesapp.ui.model.appupdate;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AppUpdateResponse {

    @SerializedName("data")
    @Expose
    private UpdateModel data;
    @SerializedName("description")
    @Expose
    private String description;
    @SerializedName("status")
    @Expose
    private int status;

    public UpdateModel getData() {
        return data;
    }

    public void setData(UpdateModel data) {
        this.data = data;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

}
