package com.cyberix.gelsalesapp.ui.model;

/**
 * One spinner entry (a master-data value: id, code and display name). The "select" placeholder
 * has id -1 and code "0". toBeWaterMarked ("true"/"false") is set on document types only.
 */
public class SpinnerModel {
    /**
     * Reads 0 when absent from the data; the placeholder uses -1.
     */
    private long id;
    private String name;
    private String code;
    /**
     * Held as text, so compare with "true" rather than parsing it as a boolean.
     */
    private String toBeWaterMarked;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getToBeWaterMarked() {
        return toBeWaterMarked;
    }

    public void setToBeWaterMarked(String toBeWaterMarked) {
        this.toBeWaterMarked = toBeWaterMarked;
    }

    /** Adapters that show items by toString() show the display name. */
    @Override
    public String toString() {
        return name;
    }
}
