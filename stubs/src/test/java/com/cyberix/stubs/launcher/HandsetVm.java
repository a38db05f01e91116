package com.cyberix.stubs.launcher;

import org.junit.runner.Description;
import org.junit.runner.notification.RunListener;

/**
 * Part of the Android host stand-in: before any test or run starts, names the VM as a handset's is
 * named ("Dalvik"), so libraries that look for Android by it (Retrofit delivers its callbacks on the
 * main looper then) see the simulated phone rather than the host's JVM. Surefire and the Launcher add it.
 */
public class HandsetVm extends RunListener {
    @Override
    public void testRunStarted(Description description) {
        // Only the VM name is changed; other java.vm properties stay the host's.
        System.setProperty("java.vm.name", "Dalvik");
    }
}
