package com.cyberix.gelsalesapp.util;

import android.content.Context;
import android.os.Build;

import com.scottyab.rootbeer.RootBeer;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;

/**
 * A small collection of checks that try to tell whether the device is rooted
 * or is an emulator.
 */
public final class RootDetector {
    public static final RootDetector instance = new RootDetector();
    private static final String[] rootCommands = {"su"};
    private static final String[] rootFilePaths = {"root/", "sbin/"};

    private RootDetector() {
    }

    public final boolean isDeviceRooted(Context context) {
        RootBeer rootBeer = new RootBeer(context);
        // The first positive check stops the rest, so RootBeer and the process-spawning checks run
        // only when the file and tag checks find nothing.
        return hasTestKeys() || hasSuperuserFile() || canRunWhich() || rootBeer.isRooted() || isRooted();
    }

    /** Checks whether the build is signed with test-keys. */
    private final boolean hasTestKeys() {
        String tags = Build.TAGS;
        return tags != null && tags.contains("test-keys");
    }

    /** Checks for Superuser.apk and for su binaries in the usual places. */
    private final boolean hasSuperuserFile() {
        for (String candidate : new String[]{
                "/system/app/Superuser.apk", "/sbin/su", "/system/bin/su",
                "/system/xbin/su", "/data/local/xbin/su", "/data/local/bin/su",
                "/system/sd/xbin/su", "/system/bin/failsafe/su", "/data/local/su"}) {
            if (new File(candidate).exists()) {
                return true;
            }
        }

        return false;
    }

    /** Runs "which su" and reports whether it printed anything. */
    private final boolean canRunWhich() {
        Process process = null;
        boolean isRooted = false;

        try {
            // If this absolute path has no which binary, exec throws and the result stays false.
            process = Runtime.getRuntime().exec(new String[]{"/system/xbin/which", "su"});
            InputStream inputStream = process.getInputStream();
            BufferedReader buffer = new BufferedReader((Reader) (new InputStreamReader(inputStream)));
            // Only the first line is read; any output at all counts as su being found.
            isRooted = buffer.readLine() != null;
        } catch (Throwable ignored) {
            // When the process had started, execution falls through so that it is still destroyed.
            if (process == null) {
                return isRooted;
            }
        }

        process.destroy();
        return isRooted;
    }

    /** This method checks for a few side effects of being rooted, and for emulators. */
    private final boolean isRooted() {
        return this.hasSuperuserApk() || this.hasRootCommand() || this.canAccessRootPaths() || this.isEmulator();
    }

    /** Casually checks if any of the potential root commands exist on device. */
    private final boolean hasRootCommand() {
        try {
            for (String candidate : rootCommands) {
                // A successful launch of su counts as rooted; when su cannot be started, exec
                // throws IOException and the method returns false.
                Process p = Runtime.getRuntime().exec(candidate);
                if (p != null) {
                    return true;
                }
            }
        } catch (IOException ignored) {
        }
        return false;
    }

    /** Tries to change into root-only paths and looks for a permission error in the output. */
    private final boolean canAccessRootPaths() {
        try {

            for (String path : rootFilePaths) {
                // Only standard output is read, and the match on "Permission Denied" is
                // case-sensitive.
                Process p = Runtime.getRuntime().exec("cd " + path);
                InputStream in = p.getInputStream();
                String stream = readStream(in);
                if (stream.contains("Permission Denied")) {
                    return true;
                }
            }
        } catch (IOException ignored) {

        }
        return false;
    }

    /** Checks whether Superuser.apk is installed as a system app. */
    private final boolean hasSuperuserApk() {
        return (new File("/system/app/Superuser.apk")).exists();
    }

    /** Reads stream into a String. */
    private final String readStream(InputStream in) {
        String out;
        BufferedReader buffer = null;
        StringBuilder sb = new StringBuilder();

        try {
            buffer = new BufferedReader(new InputStreamReader(in));

            String line;
            // Line breaks are dropped, so the lines are joined with no separator.
            while ((line = buffer.readLine()) != null) {
                sb.append(line);
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (buffer != null) {
                try {
                    buffer.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        out = sb.toString();
        return out;
    }

    /** Heuristics for common emulator builds. */
    private final boolean isEmulator() {
        String fingerprint = Build.FINGERPRINT;
        // && binds tighter than ||, so BRAND and DEVICE must both start with "generic" for that
        // pair to count.
        return (fingerprint.startsWith("generic")
                || Build.FINGERPRINT.startsWith("unknown")
                || Build.MODEL.contains("google_sdk")
                || Build.MODEL.contains("Emulator")
                || Build.MODEL.contains("Android SDK built for x86")
                || Build.MANUFACTURER.contains("Genymotion")
                || Build.BRAND.startsWith("generic")
                && Build.DEVICE.startsWith("generic")
                || "google_sdk".equals(Build.PRODUCT));
    }
}
