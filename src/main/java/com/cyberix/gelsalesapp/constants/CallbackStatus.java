/*
 * Holds the status strings that a callback response is compared against, read through
 * getCallBackResponseStatus.
 */
package com.cyberix.gelsalesapp.constants;

/**
 * Enum for the callback response statuses
 */
public enum CallbackStatus {
    /**
     * IN_PROGRESS is upper case while the other three are lower case, so a case-sensitive match
     * must use each value's exact casing.
     */
    IN_PROGRESS("IN_PROGRESS"),
    SUCCESS("success"),
    ERROR("error"),
    FAILURE("failure");

    private String callBackResponseStatus;

    CallbackStatus(String callBackResponseStatus) {
        this.callBackResponseStatus = callBackResponseStatus;
    }

    public final String getCallBackResponseStatus() {
        return callBackResponseStatus;
    }

    /**
     * Replaces the string on the shared constant, changing what every later getter call returns.
     */
    public final void setCallBackResponseStatus(String callBackResponseStatus) {
        this.callBackResponseStatus = callBackResponseStatus;
    }
}
