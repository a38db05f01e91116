/*
 * Gson-mapped spacing for optional update prompts. AppUpdateUtil compares the interval number with
 * whole days since "Remind later"; id and unit are carried along but not read there.
 */
package com.cyberix.gelsalesapp.ui.model.appupdate;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UpdateInterval {

    @SerializedName("id")
    @Expose
    private Long id;
    /**
     * Boxed, so it stays null when the key is absent.
     */
    @SerializedName("interval")
    @Expose
    private Long interval;
    @SerializedName("unit")
    @Expose
    private String unit;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getInterval() {
        return interval;
    }

    public void setInterval(Long interval) {
        this.interval = interval;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

}
