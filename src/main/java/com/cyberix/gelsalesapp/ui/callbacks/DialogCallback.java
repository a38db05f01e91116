/*
 * Lets a caller show a dialog fragment or a message, and supplies a key string.
 */
package com.cyberix.gelsalesapp.ui.callbacks;

public interface DialogCallback {

    void showDialog(androidx.fragment.app.Fragment dialog, String tag, int key, boolean showAsFull);

    void showMessage(String message);

    String getKey();

}
