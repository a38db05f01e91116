package com.cyberix.gelsalesapp.ui.model;

/**
 * One name a lookup returned (an employer from companyLookup, a channel, RO or campaign from the
 * basic-info lookups), with its code. Lists show the name.
 */
public class CompanyLookUpNames {
    private String code;
    private String name;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        // Lists that render items by toString() show the name, never the code.
        return name;
    }
}
