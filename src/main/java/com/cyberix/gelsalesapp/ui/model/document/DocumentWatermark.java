package com.cyberix.gelsalesapp.ui.model.document;

import com.cyberix.gelsalesapp.ui.model.SpinnerModel;

/**
 * A document choice of the check-list (code, id and name from the pre- / post-approval masters),
 * with SpinnerModel's toBeWaterMarked saying whether its photos get the watermark.
 */
public class DocumentWatermark extends SpinnerModel {
}
