/*
 * Asks the implementer to show an error message string.
 */
package com.cyberix.gelsalesapp.ui.callbacks;

public interface MessageCallback {

    void showError(String message);
}
