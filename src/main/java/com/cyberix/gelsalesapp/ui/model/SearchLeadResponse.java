package com.cyberix.gelsalesapp.ui.model;

import java.util.List;

/**
 * This is data class (POJO class) for displaying the List of Searched Lead data to the user
 * @param list represents the list of {@link UrbanSearchLead}
 * @param description represents search lead response description
 */
public final class SearchLeadResponse {

    /**
     * Final and set only by the constructor, but getList hands out the same list, so its contents
     * can still change.
     */
    private final List<UrbanSearchLead> list;
    private String description;

    /**
     * Neither argument is checked, and a null is stored as given.
     */
    public SearchLeadResponse(List<UrbanSearchLead> list, String description) {
        this.list = list;
        this.description = description;
    }

    public final String getDescription() {
        return description;
    }

    public final List<UrbanSearchLead> getList() {
        return list;
    }

    public final void setDescription(String description) {
        this.description = description;
    }
}
