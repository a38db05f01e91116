/*
 * Lead status values whose strings match their constant names; setStatus can replace a string on
 * the shared constant.
 */
package com.cyberix.gelsalesapp.constants;

public enum LeadStatus {
    RED("RED"),
    GREEN("GREEN"),
    PRONTO("PRONTO"),
    CUSTOMER_NOT_INTERESTED("CUSTOMER_NOT_INTERESTED"),
    AMBER("AMBER");

    private String status;

    LeadStatus(String status) {
        this.status = status;
    }

    public final String getStatus() {
        return status;
    }

    /**
     * After this call, getStatus and name() no longer agree for that constant.
     */
    public final void setStatus(String status) {
        this.status = status;
    }
}
