/*
 * Mutable request object for raising a ticket: strings for token, user, contact, title,
 * description and category ids, plus an action name and a nested sub-category model. The action
 * name is filled from ApiAction.SAPPHIRE_TICKET when the object is built, and setActionName can
 * replace it.
 */
package com.cyberix.gelsalesapp.ui.model;

import com.cyberix.gelsalesapp.constants.ApiAction;

/**
 * This is the POJO class used to send Sapphire raise ticket request
 */
public class SapphireRaiseTicketReq {

    private String authToken;
    private String username;
    private String contactNumber;
    private String title;
    private String description;
    private String categoryId;
    private String subCategoryId;
    /**
     * Evaluated at construction, so every new instance starts with this action name unless
     * setActionName overwrites it later.
     */
    private String actionName = ApiAction.SAPPHIRE_TICKET.getActionName();
    /**
     * Starts as a new SapphireSubCategoryModel carrying that class's defaults, so getSubCategory
     * returns non-null until a setter stores null.
     */
    private SapphireSubCategoryModel subCategory = new SapphireSubCategoryModel();

    public String getActionName() {
        return actionName;
    }

    public String getAuthToken() {
        return authToken;
    }

    public String getCategoryId() {
        return categoryId;
    }

    public String getContactNumber() {
        return contactNumber;
    }

    public String getDescription() {
        return description;
    }

    /**
     * Reads the same subCategory field as getSubCategory. Both getter and setter pairs share one
     * reference, so a value set through either pair is seen by both getters.
     */
    public SapphireSubCategoryModel getSapphireSubCategoryModel() {
        return subCategory;
    }

    public SapphireSubCategoryModel getSubCategory() {
        return subCategory;
    }

    public String getSubCategoryId() {
        return subCategoryId;
    }

    public String getTitle() {
        return title;
    }

    public String getUsername() {
        return username;
    }

    public void setActionName(String actionName) {
        this.actionName = actionName;
    }

    public void setAuthToken(String authToken) {
        this.authToken = authToken;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public void setContactNumber(String contactNumber) {
        this.contactNumber = contactNumber;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setSapphireSubCategoryModel(SapphireSubCategoryModel sapphireSubCategoryModel) {
        this.subCategory = sapphireSubCategoryModel;
    }

    public void setSubCategory(SapphireSubCategoryModel subCategory) {
        this.subCategory = subCategory;
    }

    /**
     * subCategoryId is stored apart from subCategory, so setting one leaves the other unchanged.
     */
    public void setSubCategoryId(String subCategoryId) {
        this.subCategoryId = subCategoryId;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUsername(String username) {
        this.username = username;
    }
}
