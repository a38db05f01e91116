/*
 * Holds one sub-category option with string ids, a description, a display name and an int id. The
 * defaults describe a placeholder entry: empty strings, id -1 and a prompt text as the name.
 */
package com.cyberix.gelsalesapp.ui.model;

/**
 * This is the model class for showing the Sapphire subCategory items in the subCategory spinner
 */
public class SapphireSubCategoryModel {

    private String categoryId = "";
    private String subcategoryId = "";
    /**
     * -1 stays the id until setId is called, so an untouched instance can be told apart from one
     * given any id other than -1.
     */
    private int id = -1;
    private String subcategoryDesc = "";
    /**
     * The name defaults to prompt text instead of an empty string, so an instance built without
     * setters shows this text wherever its name is displayed.
     */
    private String subcategoryName = "Select Incident Category";

    public String getCategoryId() {
        return categoryId;
    }

    public int getId() {
        return id;
    }

    public String getSubcategoryDesc() {
        return subcategoryDesc;
    }

    public String getSubcategoryId() {
        return subcategoryId;
    }

    public String getSubcategoryName() {
        return subcategoryName;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setSubcategoryDesc(String subcategoryDesc) {
        this.subcategoryDesc = subcategoryDesc;
    }

    public void setSubcategoryId(String subcategoryId) {
        this.subcategoryId = subcategoryId;
    }

    public void setSubcategoryName(String subcategoryName) {
        this.subcategoryName = subcategoryName;
    }
}
