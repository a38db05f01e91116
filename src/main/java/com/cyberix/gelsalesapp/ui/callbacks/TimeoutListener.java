/*
 * Supplies a timeout length and is notified when that timeout expires.
 */
package com.cyberix.gelsalesapp.ui.callbacks;

public interface TimeoutListener {

    void onTimeout();

    long getTimeout();
}
