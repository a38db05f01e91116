/*
 * Wraps the list of advanced-search customer records. The constructor accepts a list of any
 * subtype and keeps that same list, without copying it, under the base element type.
 */
package com.cyberix.gelsalesapp.ui.model.eb;

import java.util.List;

public final class ExistingBorrowerAdvanceSearchResultResponse {

    private final List<ExistingBorrowerAdvanceSearchResult> customerDetails;

    public ExistingBorrowerAdvanceSearchResultResponse(List<? extends ExistingBorrowerAdvanceSearchResult> customerDetails) {
        this.customerDetails = (List<ExistingBorrowerAdvanceSearchResult>) customerDetails;
    }

    public final List<ExistingBorrowerAdvanceSearchResult> getCustomerDetails() {
        return customerDetails;
    }
}
