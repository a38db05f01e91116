/*
 * Maps other-document types to code strings; its constants and codes match Form60DocType, but the
 * two enums are separate types and do not convert into each other.
 */
package com.cyberix.gelsalesapp.constants;

public enum OtherDocType {
    VOTER_ID("VOTER_ID"),
    PASSPORT("PASSPORT"),
    DL("DL"),
    OTHER("OTHER"),
    PNG_ID("PNG_ID"),
    LPG_ID("LPG_ID"),
    ELECTRICITY_BILL("ELECTRICITY_BILL"),
    /**
     * NREGA_JOB's code is "NREGA"; every other code equals its constant name.
     */
    NREGA_JOB("NREGA");

    private final String otherDocsCode;

    OtherDocType(String otherDocsCode) {
        this.otherDocsCode = otherDocsCode;
    }

    public final String getOtherDocsCode() {
        return otherDocsCode;
    }
}
