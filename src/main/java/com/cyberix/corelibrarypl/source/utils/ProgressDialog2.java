package com.cyberix.corelibrarypl.source.utils;

import android.app.ProgressDialog;
import android.content.Context;

import com.cyberix.corelibrarypl.R;
import com.cyberix.corelibrarypl.source.logging.Logger;

/**
 * One modal progress dialog for gateway calls. Requests from one screen that wait together share
 * it, and dismiss closes it when the last of them answers; hide closes it at once.
 */
public final class ProgressDialog2 {

    private static ProgressDialog progressDialog;
    private static Context shownFor;
    private static int waiting;

    private ProgressDialog2() {
    }

    public static void show(Context context) {
        try {
            if (progressDialog != null && progressDialog.isShowing() && shownFor == context) {
                waiting++;
                return;
            }
            waiting = 1;
            shownFor = context;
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
            if (progressDialog != null && progressDialog.isShowing() && --waiting <= 0) {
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
