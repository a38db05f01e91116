/*
 * Reports a chosen value together with its spinner type and layer id.
 */
package com.cyberix.gelsalesapp.ui.callbacks;

public interface ItemSelectionListener {
    void onItemSelected(int spinnerType,int layerId,String value);
}
