/*
 * Shows the splash layout, then either stops a rooted device with an alert or moves on to
 * LoginActivity after a two-second delay.
 */
package com.cyberix.gelsalesapp.ui;

import android.os.Bundle;
import android.os.Handler;

import androidx.appcompat.app.AppCompatActivity;

import com.cyberix.gelsalesapp.R;
import com.cyberix.gelsalesapp.ui.callbacks.AlertDialogListener;
import com.cyberix.gelsalesapp.ui.dialogs.AppAlertDialog;
import com.cyberix.gelsalesapp.util.RootDetector;
import com.cyberix.gelsalesapp.util.SalesAppController;

public final class SplashActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_splash);
        SplashActivity splashActivity = this;
        if (RootDetector.instance.isDeviceRooted(splashActivity)) {
            // On a rooted device only an alert is shown; the app closes once it is dismissed.
            AppAlertDialog sfAlertDialog = AppAlertDialog.Companion.getSfAlertDialog();
            sfAlertDialog.showDialogWithResources(splashActivity, R.string.app_label, R.string.rooted, R.string.ok, 0, 0, new AlertDialogListener() {
                @Override
                public void getAlertDialogAction(boolean confirmed, int action) {
                    // Every dialog action finishes the screen, so a rooted device never reaches
                    // the login screen from here.
                    SplashActivity.this.finish();
                }
            });
            // Returning here keeps the delayed launch from being scheduled.
            return;
        }
        // The no-argument Handler posts to the thread running onCreate, here the main thread;
        // 2000L is in milliseconds.
        new Handler().postDelayed(new Runnable() {
            @Override
            public final void run() {
                SalesAppController.Companion.getOurInstance().startActivity(SplashActivity.this, LoginActivity.class, true);
            }
        }, 2000L);
    }
}
