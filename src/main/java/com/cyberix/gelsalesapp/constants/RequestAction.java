/*
 * Maps request kinds to the action string read through getRequestAction; setRequestAction can
 * replace it on the shared constant.
 */
package com.cyberix.gelsalesapp.constants;

public enum RequestAction {
    LEAD_CREATION("LEAD"),
    BRE1("BRE_1"),
    BRE2("BRE_2"),
    CO_APP_LEAD_CREATION("CO_APP_LEAD"),
    /**
     * PERFIOS is the only value in camel case, "checkPerfiosStatus", while the others are
     * upper-case tokens such as "BRE_1".
     */
    PERFIOS("checkPerfiosStatus");

    private String requestAction;

    RequestAction(String requestAction) {
        this.requestAction = requestAction;
    }

    public final String getRequestAction() {
        return requestAction;
    }

    public final void setRequestAction(String requestAction) {
        this.requestAction = requestAction;
    }
}
