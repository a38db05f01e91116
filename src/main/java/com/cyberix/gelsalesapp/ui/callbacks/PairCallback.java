/*
 * Reports a position and an index that have changed together.
 */
package com.cyberix.gelsalesapp.ui.callbacks;

public interface PairCallback {

    void onValuesChanged(int position, int index);
}
