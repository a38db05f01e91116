/*
 * Callback that offers its implementer a retry action and a cancel action.
 */
package com.cyberix.gelsalesapp.ui.callbacks;

public interface ActionListener {

    void onRetry();

    void onCancel();
}
