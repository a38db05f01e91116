/*
 * Two lead states, each carrying the capitalised label "Pending" or "Completed".
 */
package com.cyberix.gelsalesapp.constants;

public enum LeadState {
    PENDING("Pending"),
    COMPLETED("Completed");

    private final String lead;

    LeadState(String lead) {
        this.lead = lead;
    }

    public final String getLead() {
        return lead;
    }
}
