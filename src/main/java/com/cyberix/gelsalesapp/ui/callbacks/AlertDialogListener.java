/*
 * Reports the outcome flag of an alert dialog together with its request code.
 */
package com.cyberix.gelsalesapp.ui.callbacks;

public interface AlertDialogListener {
    void getAlertDialogAction(boolean status,int requestCode1);
}
