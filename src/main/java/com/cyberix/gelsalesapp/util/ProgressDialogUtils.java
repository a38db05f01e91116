/*
 * Shows and hides one app-wide progress dialog that is indeterminate and cannot be cancelled by
 * the user.
 */
package com.cyberix.gelsalesapp.util;

import android.app.ProgressDialog;
import android.content.Context;

import com.cyberix.gelsalesapp.R;

public final class ProgressDialogUtils {
   private static final String TAG = "CommonUtils";
   /**
    * Holds only the latest dialog. Each show call replaces it, so dismissProgressDialog closes
    * only the most recent one.
    */
   private static ProgressDialog progressDialog;

   /**
    * Any exception while building or showing the dialog is logged, and the dialog is still
    * returned, possibly not showing.
    */
   public static final ProgressDialog showProgressDialog(Context context) {
      try {
         progressDialog = new ProgressDialog(context);
         if(!progressDialog.isShowing()) {
            progressDialog.show();
            progressDialog.setMessage(context.getString(R.string.progress_dialog_message));
            progressDialog.setCancelable(false);
            progressDialog.setIndeterminate(true);
            progressDialog.setCanceledOnTouchOutside(false);
         }
      } catch (Exception e) {
         AppLogger.logException(TAG, e);
      }

      return progressDialog;
   }

   public static final void dismissProgressDialog() {
      try {
         if(progressDialog != null) {
            progressDialog.dismiss();
         }
      } catch (Exception e) {
         AppLogger.logException(TAG, e);
      }

   }
}
