/*
 * Holds the human-readable status string for each Perfios state, read through getStatusName.
 */
package com.cyberix.gelsalesapp.constants;

public enum PerfiosStatus {
    PERFIOS_PENDING("Perfios Pending"),
    PERFIOS_COMPLETED("Perfios Completed"),
    /**
     * BITLY_EXPIRED and NO_NEED_PERFIOS do not begin with "Perfios", so a check on that prefix
     * does not cover every status.
     */
    BITLY_EXPIRED("link expired"),
    PERFIOS_NOT_INITIATE("Perfios not Initiated"),
    NO_NEED_PERFIOS("Block Perfios As Per CRM Status"),
    PERFIOS_FAILED("Perfios Failed");

    private final String statusName;

    PerfiosStatus(String statusName) {
        this.statusName = statusName;
    }

    public final String getStatusName() {
        return statusName;
    }
}
