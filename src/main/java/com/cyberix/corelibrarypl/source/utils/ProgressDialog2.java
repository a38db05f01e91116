package com.cyberix.corelibrarypl.source.utils;

import android.app.ProgressDialog;
import android.content.Context;

import com.cyberix.corelibrarypl.R;
import com.cyberix.corelibrarypl.source.logging.Logger;

/**
 * One modal progress dialog for gateway calls. Only the latest dialog is held, so dismiss and hide
 * act on the most recent show.
 */
public final class ProgressDialog2 {

    private static ProgressDialog progressDialog;

    private ProgressDialog2() {
    }

    public static void show(Context context) {
        try {
            progressDialog = new ProgressDialog(context);
            progressDialog.setMessage(context.getString(R.string.progress_dialog_message));
            progressDialog.setCancelable(false);
            progressDialog.setIndeterminate(true);
            progressDialog.setCanceledOnTouchOutside(false);
            progressDialog.show();
        } catch (Exception e) {
            Logger.logException("ProgressDialog2", e);
        }
    }

    public static void dismiss() {
        try {
            if (progressDialog != null && progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
        } catch (Exception e) {
            Logger.logException("ProgressDialog2", e);
        }
    }

    public static void hide() {
        if (progressDialog != null) {
            progressDialog.hide();
        }
    }
}
