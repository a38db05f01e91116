/*
 * Receives dialog outcomes: an accept or reject with its request code, or a result identified only
 * by action tag.
 */
package com.cyberix.gelsalesapp.ui.callbacks;

public interface DialogActionListener {

   void onDialogConfirmed(androidx.fragment.app.Fragment dialogFragment, String actionTag, int requestCode, boolean accept);

   void onDialogResult(androidx.fragment.app.Fragment dialogFragment, String actionTag);
}
