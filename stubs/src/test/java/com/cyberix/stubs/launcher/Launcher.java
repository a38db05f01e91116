package com.cyberix.stubs.launcher;

import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.notification.Failure;

/**
 * Stand-in for the device's launcher (README's start command): runs {@link LaunchRun} in Robolectric,
 * which opens the app from its launcher activity, lets time pass and prints the screen reached.
 * Usage: mvn -q test-compile exec:exec@launch [-Dlaunch.seconds=N]
 */
public final class Launcher {
    public static void main(String[] args) {
        JUnitCore core = new JUnitCore();
        core.addListener(new HandsetVm());
        Result result = core.run(LaunchRun.class);
        for (Failure failure : result.getFailures()) {
            System.err.println(failure.getTrace());
        }
        System.exit(result.wasSuccessful() ? 0 : 1);
    }
}
