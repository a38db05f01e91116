/*
 * Names the borrower categories, each with a numeric id, the same number as a string code, and a
 * display label.
 */
package com.cyberix.gelsalesapp.constants;

public enum BorrowerType {
    NEW_BORROWER(1L, "1", "New Borrower"),
    EXISTING_BORROWER(2L, "2", "Existing Borrower"),
    HIDDEN_FIELDS(3L, "3", "Hidden Fields");

    private final long id;
    /**
     * The same digit as id but as text, e.g. EXISTING_BORROWER has id 2L and code "2".
     */
    private final String code;
    private final String borrowerType;

    BorrowerType(long id, String code, String borrowerType) {
        this.id = id;
        this.code = code;
        this.borrowerType = borrowerType;
    }

    public final String getBorrowerType() {
        return borrowerType;
    }

    public final String getCode() {
        return code;
    }

    public final long getId() {
        return id;
    }
}
