/*
 * Maps titles and genders to codes; the title codes are not in declaration order, since Mrs has
 * "4" and Dr has "3".
 */
package com.cyberix.gelsalesapp.constants;

public enum Title {
    Mr("1"),
    Ms("2"),
    Mrs("4"),
    Dr("3"),
    MALE("M"),
    FEMALE("F");

    private final String code;

    Title(String code) {
        this.code = code;
    }

    public final String getCode() {
        return code;
    }
}
