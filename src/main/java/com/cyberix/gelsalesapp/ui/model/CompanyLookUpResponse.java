/*
 * Immutable wrapper for a list of CompanyLookUpNames. The constructor stores the given list
 * reference as result, and getResult returns it.
 */
package com.cyberix.gelsalesapp.ui.model;

import java.util.List;

public final class CompanyLookUpResponse {

    private final List<CompanyLookUpNames> result;

    public CompanyLookUpResponse(List<? extends CompanyLookUpNames> result) {

        this.result = (List<CompanyLookUpNames>) result;
    }

    public final List<CompanyLookUpNames> getResult() {

        return this.result;
    }
}
