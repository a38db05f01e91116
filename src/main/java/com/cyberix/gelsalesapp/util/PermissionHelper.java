/*
 * Checks and requests the camera and storage runtime permissions from either an activity or a
 * fragment. Each request first sums the grant states; if all are granted, it reports 1 to the
 * PairCallback at once. Otherwise it either asks the system directly or, when a rationale is due,
 * shows an AppAlertDialog whose answer either re-requests the permissions or reports 2. The result
 * of a system request is not passed to the callback here; it reaches the activity's or fragment's
 * onRequestPermissionsResult.
 */
package com.cyberix.gelsalesapp.util;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.cyberix.gelsalesapp.R;
import com.cyberix.gelsalesapp.ui.callbacks.PairCallback;
import com.cyberix.gelsalesapp.ui.dialogs.AppAlertDialog;

public class PermissionHelper {

    private static PermissionHelper ourInstance;

    private PermissionHelper() {
    }

    /**
     * Lazily creates the single shared helper on the first call.
     */
    public static PermissionHelper getInstance() {
        if (ourInstance == null) {
            ourInstance = new PermissionHelper();
        }
        return ourInstance;
    }


    /**
     * Handles the dialog answer for the activity path: true re-requests the same permissions with
     * the same request code. The which argument is not used.
     */
    private static void handlePermissionResult(FragmentActivity activity, String[] permissions, int requestCode, PairCallback pairCallback, boolean value, int which) {
        if (value) {
            ActivityCompat.requestPermissions(activity, permissions, requestCode);
        } else {
            // 2: the user declined to enable the permissions
            pairCallback.onValuesChanged(2, requestCode);
        }
    }

    private void checkAndRequestPermissions(FragmentActivity activity, String[] permissions, String message, int requestCode, PairCallback pairCallback) {
        if (activity == null) {
            return;
        }
        boolean showRationaleMessage = false;
        int permissionsGranted = 0;
        for (String permission : permissions) {
            // PERMISSION_GRANTED is 0 and PERMISSION_DENIED is -1, so the sum stays 0 only when
            // every permission is granted. With two permissions and one denied, the sum is -1. The
            // rationale flag is set if any permission needs one.
            permissionsGranted += ContextCompat.checkSelfPermission(activity, permission);
            showRationaleMessage = showRationaleMessage || ActivityCompat.shouldShowRequestPermissionRationale(activity, permission);
        }
        if (permissionsGranted != PackageManager.PERMISSION_GRANTED) {
            if (showRationaleMessage) {
                AppAlertDialog.Companion.getSfAlertDialog().showDialog(activity, null, message, activity.getString(R.string.enable_permission), activity.getString(R.string.cancel_btn), 0,
                        (value, which) -> handlePermissionResult(activity, permissions, requestCode, pairCallback, value, which));
            } else {
                // No rationale is needed, so the system permission dialog is shown straight away.
                ActivityCompat.requestPermissions(activity, permissions, requestCode);
            }
        } else {
            //Notify callback that all permissions have been accepted
            pairCallback.onValuesChanged(1, requestCode);
        }

    }


    /**
     * Fragment version of handlePermissionResult.
     */
    private static void handleFragmentPermissionResult(final Fragment fragment, String[] permissions, int requestCode, PairCallback pairCallback, boolean value, int which) {
        if (value) {
            fragment.requestPermissions(permissions, requestCode);
        } else {
            // 2: the user declined to enable the permissions
            pairCallback.onValuesChanged(2, requestCode);
        }
    }

    /**
     * Fragment counterpart of checkAndRequestPermissions. It returns silently when the fragment is
     * null or has no context, and it requests through the fragment so the results go to the
     * fragment's own onRequestPermissionsResult.
     */
    private void checkAndRequestFragmentPermissions(final Fragment fragment, String[] permissions, String message, int requestCode, PairCallback pairCallback) {
        if (fragment == null) {
            return;
        }
        Context context = fragment.getContext();
        if (null == context) {
            return;
        }

        boolean showRationaleMessage = false;
        int permissionsGranted = 0;
        for (String permission : permissions) {
            permissionsGranted += ContextCompat.checkSelfPermission(context, permission);
            showRationaleMessage = showRationaleMessage || fragment.shouldShowRequestPermissionRationale(permission);
        }

        if (permissionsGranted != PackageManager.PERMISSION_GRANTED) {
            if (showRationaleMessage) {
                AppAlertDialog.Companion.getSfAlertDialog().showDialog(context, null, message, context.getString(R.string.enable_permission), context.getString(R.string.cancel_btn), 0,
                        (value, which) -> handleFragmentPermissionResult(fragment, permissions, requestCode, pairCallback, value, which));
            } else {
                fragment.requestPermissions(permissions, requestCode);
            }
        } else {
            //Notify callback that all permissions have been accepted
            pairCallback.onValuesChanged(1, requestCode);
        }

    }

    /**
     * Asks for storage write and camera together under one request code, with rationale text from
     * camera_permission_message. A null activity does nothing, and the callback is not called.
     */
    public void requestCameraPermissions(FragmentActivity activity, int requestCode,
                                         PairCallback pairCallback) {
        if (activity != null) {
            String[] permissions = {
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.CAMERA
            };
            String message = activity.getString(R.string.camera_permission_message);
            checkAndRequestPermissions(activity, permissions, message, requestCode, pairCallback);
        }
    }

    /**
     * Makes the same request through a fragment.
     */
    public void requestCameraPermissionsFromFragment(final Fragment fragment, int requestCode,
                                                     PairCallback pairCallback) {
        if (fragment != null) {
            String[] permissions = {
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.CAMERA
            };

            String message = fragment.getString(R.string.camera_permission_message);

            checkAndRequestFragmentPermissions(
                    fragment, permissions, message, requestCode, pairCallback);
        }
    }


}
