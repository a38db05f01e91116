/*
 * Lists three applicant roles, each carrying a short code string returned by getUserType.
 */
package com.cyberix.gelsalesapp.util;

public enum UserType {
    APPLICANT("APP"),
    CO_APPLICANT_1("COAPP_1"),
    CO_APPLICANT_2("COAPP_2");


    private final String userType;

    UserType(String s) {
        userType = s;
    }

    public final String getUserType() {
        return userType;
    }

}
