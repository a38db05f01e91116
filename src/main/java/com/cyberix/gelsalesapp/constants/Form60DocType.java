/*
 * Maps each document type listed for Form 60 to the code string read through getForm60Code.
 */
package com.cyberix.gelsalesapp.constants;

public enum Form60DocType {
    VOTER_ID("VOTER_ID"),
    PASSPORT("PASSPORT"),
    DL("DL"),
    OTHER("OTHER"),
    PNG_ID("PNG_ID"),
    LPG_ID("LPG_ID"),
    ELECTRICITY_BILL("ELECTRICITY_BILL"),
    /**
     * NREGA_JOB is the only constant whose code differs from its name, so name() cannot stand in
     * for getForm60Code here.
     */
    NREGA_JOB("NREGA");

    private final String form60Code;

    Form60DocType(String form60Code) {
        this.form60Code = form60Code;
    }

    public final String getForm60Code() {
        return form60Code;
    }
}
