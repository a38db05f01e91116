/*
 * Starts the app's launcher activity under Robolectric and drives it for launch.seconds seconds (5
 * by default), keeping its own activity stack. This differs from Android in three ways. Each
 * started activity is pushed whatever its intent flags, where Android applies flags such as
 * FLAG_ACTIVITY_CLEAR_TASK. At most one started activity is taken per second. A finishing root
 * activity stays on top, where Android would destroy it.
 */
package com.cyberix.stubs.launcher;

import android.app.Activity;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import com.cyberix.stubs.gateway.GatewayStandIn;

import static org.robolectric.Shadows.shadowOf;

/**
 * Stand-in for the Android host (not a test; Launcher runs it): starts the activity the manifest names as
 * MAIN/LAUNCHER, lets time pass second by second as a user would wait, starts each activity the app asks
 * for, and prints the activity reached with its visible texts (and writes target/screen.png). The gateway
 * stand-in runs on 127.0.0.1 and the app is pointed at it; the handset is a plain release-keys phone.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LaunchRun {

    @Test
    public void launch() throws Exception {
        int seconds = Integer.getInteger("launch.seconds", 5);
        GatewayStandIn.startForApp();
        ShadowBuild.setTags("release-keys");
        ShadowBuild.setFingerprint("google/panther/panther:14/UQ1A.240105.004/11206848:user/release-keys");
        ShadowBuild.setBrand("google");
        ShadowBuild.setDevice("panther");
        ShadowBuild.setProduct("panther");
        ShadowBuild.setModel("Pixel 7");
        ShadowBuild.setManufacturer("Google");
        android.content.Context app = RuntimeEnvironment.getApplication();
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        List<ResolveInfo> found = app.getPackageManager().queryIntentActivities(main, PackageManager.MATCH_ALL);
        main.setComponent(new ComponentName(app.getPackageName(), found.get(0).activityInfo.name));
        List<ActivityController<? extends Activity>> stack = new ArrayList<>();
        stack.add(start(main));
        for (int i = 0; i < seconds; i++) {
            // a second of the handset's clock, and a real one for the network's answers to arrive
            Thread.sleep(1000);
            ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
            Activity top = stack.get(stack.size() - 1).get();
            Intent next = shadowOf(top).getNextStartedActivity();
            if (next != null) {
                stack.get(stack.size() - 1).pause().stop();
                stack.add(start(next));
            } else if (top.isFinishing() && stack.size() > 1) {
                stack.remove(stack.size() - 1).destroy();
                stack.get(stack.size() - 1).restart().resume();
            }
        }
        Activity top = stack.get(stack.size() - 1).get();
        System.out.println("Activity: " + top.getClass().getName() + (top.isFinishing() ? " (finishing)" : ""));
        List<String> texts = new ArrayList<>();
        collect(top.getWindow().getDecorView(), texts);
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            texts.add("[dialog]");
            collect(dialog.getWindow().getDecorView(), texts);
        }
        for (String text : texts) {
            System.out.println("  " + text);
        }
        View root = top.getWindow().getDecorView();
        if (root.getWidth() > 0 && root.getHeight() > 0) {
            Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            try (FileOutputStream out = new FileOutputStream(System.getProperty("launch.png", "target/screen.png"))) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
        }
    }

    @SuppressWarnings("unchecked")
    private static ActivityController<? extends Activity> start(Intent intent) throws ClassNotFoundException {
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup();
    }

    private static void collect(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof EditText) {
            EditText edit = (EditText) view;
            texts.add("[" + (edit.getHint() == null ? "" : edit.getHint()) + ": " + edit.getText() + "]");
        } else if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.length() > 0) {
                texts.add(text.toString());
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), texts);
            }
        }
    }
}
