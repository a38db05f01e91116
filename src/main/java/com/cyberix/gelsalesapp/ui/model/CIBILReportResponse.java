/*
 * Holds the single cibilReportData string from a Gson-mapped response.
 */
package com.cyberix.gelsalesapp.ui.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CIBILReportResponse {

    @Expose
    @SerializedName("cibilReportData")
    private String cibilReportData;

    public String getCibilReportData() {

        return cibilReportData;
    }

    public void setCibilReportData(String cibilReportData) {

        this.cibilReportData = cibilReportData;
    }

}
