/*
 * Gives each listed gas company a two-letter code, read through getCode.
 */
package com.cyberix.gelsalesapp.constants;

public enum GasCompany {
    ADANI_GAS_LIMITED("AG"),
    INDRAPRASTHA_GAS_LIMITED("IG"),
    MAHANAGAR_GAS_LIMITED("MG");

    private final String code;

    GasCompany(String code) {
        this.code = code;
    }

    public final String getCode() {
        return code;
    }
}
