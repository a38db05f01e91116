/*
 * Reports the removal or tap of an image by its document, chooser and row positions.
 */
package com.cyberix.gelsalesapp.ui.callbacks;

public interface ImageListCallback {

    void onImageRemoved(int documenType, int chooserPosition, int position);
    void onImageClicked(int documenType, int chooserPosition, int position);
}
