package com.cyberix.gelsalesapp.ui.model.document;

import com.cyberix.gelsalesapp.ui.model.SpinnerModel;

/**
 * A document choice (code, id, name from the masters) that also says whether its photos get the
 * watermark: toBeWaterMarked is "true" or "false".
 */
public class DocumentWatermark extends SpinnerModel {
    private String toBeWaterMarked;

    public String getToBeWaterMarked() {
        return toBeWaterMarked;
    }

    public void setToBeWaterMarked(String toBeWaterMarked) {
        this.toBeWaterMarked = toBeWaterMarked;
    }
}
