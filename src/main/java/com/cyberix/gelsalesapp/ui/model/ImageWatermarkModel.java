/*
 * Holds the settings for one image capture or import step: a target directory, a current count and
 * a maximum count, three boolean flags, and an ordered map of watermark entries. The fields are
 * exposed only through plain accessors. The counts and flags start at 0 and false, and nothing
 * checks that currentDocCount stays at or below maxCount.
 */
package com.cyberix.gelsalesapp.ui.model;

import java.util.LinkedHashMap;

public class ImageWatermarkModel {

    private String imageDirectory;

    private int currentDocCount;

    private int maxCount;

    private boolean flagImageImportFromGallary;

    private boolean flagIsBlackAndWhiteImage;

    private boolean flagIsWatermark;

    /**
     * Starts as an empty map so getWatermarkMap() never returns null unless setWatermarkMap(null)
     * is called. LinkedHashMap keeps entries in insertion order, so entries put "a" then "b"
     * iterate as a, b.
     */
    private LinkedHashMap<String,String> watermarkMap = new LinkedHashMap<>();

    public String getImageDirectory() {
        return imageDirectory;
    }

    public int getCurrentDocCount() {
        return currentDocCount;
    }

    public int getMaxCount() {
        return maxCount;
    }

    public boolean isFlagImageImportFromGallary() {
        return flagImageImportFromGallary;
    }

    public boolean isFlagIsBlackAndWhiteImage() {
        return flagIsBlackAndWhiteImage;
    }

    public boolean isFlagIsWatermark() {
        return flagIsWatermark;
    }

    /**
     * Returns the live map, not a copy, so a caller's put or remove changes this model's map
     * directly.
     */
    public LinkedHashMap<String, String> getWatermarkMap() {
        return watermarkMap;
    }

    public void setImageDirectory(String imageDirectory) {
        this.imageDirectory = imageDirectory;
    }

    public void setCurrentDocCount(int currentDocCount) {
        this.currentDocCount = currentDocCount;
    }

    public void setMaxCount(int maxCount) {
        this.maxCount = maxCount;
    }

    public void setFlagImageImportFromGallary(boolean flagImageImportFromGallary) {
        this.flagImageImportFromGallary = flagImageImportFromGallary;
    }

    public void setFlagIsBlackAndWhiteImage(boolean flagIsBlackAndWhiteImage) {
        this.flagIsBlackAndWhiteImage = flagIsBlackAndWhiteImage;
    }

    public void setFlagIsWatermark(boolean flagIsWatermark) {
        this.flagIsWatermark = flagIsWatermark;
    }

    /**
     * Replaces the whole map reference. The old map is dropped, and a null argument makes later
     * getWatermarkMap() calls return null.
     */
    public void setWatermarkMap(LinkedHashMap<String, String> watermarkMap) {
        this.watermarkMap = watermarkMap;
    }

}
