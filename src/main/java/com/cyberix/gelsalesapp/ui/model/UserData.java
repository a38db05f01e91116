/*
 * Read-only view of an auth type and four boolean flags. There are no setters or constructor, so
 * values arrive only through reflection, such as a JSON mapper, and unset booleans stay false.
 */
package com.cyberix.gelsalesapp.ui.model;

public class UserData {
    private String authType;
    private boolean enach_flag;
    private boolean isMpinPresent;
    private boolean econsent_flag;
    private boolean perfios_flag;

    public String getAuthType() {
        return authType;
    }

    public boolean isEconsent_flag() {
        return econsent_flag;
    }

    public boolean isEnach_flag() {
        return enach_flag;
    }

    public boolean isMpinPresent() {
        return isMpinPresent;
    }

    public boolean isPerfios_flag() {
        return perfios_flag;
    }
}
