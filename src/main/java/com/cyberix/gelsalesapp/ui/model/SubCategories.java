package com.cyberix.gelsalesapp.ui.model;

/**
 * This is the POJO class for showing the subCategories list
 */
public class SubCategories {

    /**
     * Unlike SapphireSubCategoryModel, no field here has a default, so all of them are null until
     * set.
     */
    private String subcategoryName;
    private String subcategoryId;
    private String subcategoryDesc;
    /**
     * id is a String here, while SapphireSubCategoryModel keeps it as an int, so moving values
     * between the two needs parsing.
     */
    private String id;
    private String categoryId;

    // This function is used to get the categoryId
    public String getCategoryId() {
        return categoryId;
    }

    // This function is used to get the id
    public String getId() {
        return id;
    }

    // This function is used to get the subcategoryDesc
    public String getSubcategoryDesc() {
        return subcategoryDesc;
    }

    // This function is used to get the subcategoryId
    public String getSubcategoryId() {
        return subcategoryId;
    }

    // This function is used to get the subcategoryName
    public String getSubcategoryName() {
        return subcategoryName;
    }

    // This function is used to set the categoryId
    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    // This function is used to set the id
    public void setId(String id) {
        this.id = id;
    }

    // This function is used to set the subcategoryDesc
    public void setSubcategoryDesc(String subcategoryDesc) {
        this.subcategoryDesc = subcategoryDesc;
    }

    // This function is used to set the subcategoryId
    public void setSubcategoryId(String subcategoryId) {
        this.subcategoryId = subcategoryId;
    }

    // This function is used to set the subcategoryName
    public void setSubcategoryName(String subcategoryName) {
        this.subcategoryName = subcategoryName;
    }

    @Override
    public String toString() {
        // Labelled ClassPojo. It prints every field, and a null one shows as the text null.
        return "ClassPojo [subcategoryName = " + subcategoryName + ", subcategoryId = " + subcategoryId + ", subcategoryDesc = " + subcategoryDesc + ", id = " + id + ", categoryId = " + categoryId + "]";
    }
}
