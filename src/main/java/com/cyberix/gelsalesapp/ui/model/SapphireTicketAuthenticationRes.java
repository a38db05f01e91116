package com.cyberix.gelsalesapp.ui.model;

import java.util.List;

/**
 * This is the POJO class for showing the Sapphire Sub Category details
 */
public class SapphireTicketAuthenticationRes {

    private String authToken;
    /**
     * Starts as null rather than as an empty list, so callers must check for null before
     * iterating.
     */
    private List<com.cyberix.gelsalesapp.ui.model.SapphireSubCategoryModel> subCategories = null;

    // This function is used to get the authToken
    public String getAuthToken() {
        return authToken;
    }

    // This function is used to get the subCategories
    public List<com.cyberix.gelsalesapp.ui.model.SapphireSubCategoryModel> getSubCategories() {
        // Returns the held list itself, so changes a caller makes show up in this object.
        return subCategories;
    }

    // This function is used to set the authToken
    public void setAuthToken(String authToken) {
        this.authToken = authToken;
    }

    // This function is used to set subCategories
    public void setSubCategories(List<com.cyberix.gelsalesapp.ui.model.SapphireSubCategoryModel> subCategories) {
        this.subCategories = subCategories;
    }
}
