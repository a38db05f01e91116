/*
 * Immutable wrapper for a list of CompanyLookUpNames. The constructor keeps the caller's list
 * reference itself, so later changes to that list show through getList.
 */
package com.cyberix.gelsalesapp.ui.model;

import java.util.List;

public final class ChannelSourceResponse {

    private final List<CompanyLookUpNames> list;

    public ChannelSourceResponse(List<? extends CompanyLookUpNames> list) {

        this.list = (List<CompanyLookUpNames>) list;
    }

    public final List<CompanyLookUpNames> getList() {

        return this.list;
    }
}
