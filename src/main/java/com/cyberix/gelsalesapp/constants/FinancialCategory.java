/*
 * Labels whether an item is financial, using the display strings "Financial" and "Non Financial".
 */
package com.cyberix.gelsalesapp.constants;

public enum FinancialCategory {
    FINANCIAL("Financial"),
    /**
     * The value contains a space, so it differs from name() by more than case.
     */
    NON_FINANCIAL("Non Financial");

    private final String value;

    FinancialCategory(String value) {
        this.value = value;
    }

    public final String getValue() {
        return value;
    }
}
