/*
 * Callback through which code asks a host to show a message for the given interval.
 */
package com.cyberix.gelsalesapp.listener2;

public interface MessageCallback {
   void showMessage(CharSequence message, int interval);
}
