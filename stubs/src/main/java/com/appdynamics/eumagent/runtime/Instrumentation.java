/*
 * Stand-in for the unserved AppDynamics runtime (com.appdynamics:appdynamics-runtime): no registry here serves it,
 * so this plain class gives the app the one member it calls. It keeps the configuration and sends nothing anywhere.
 */
package com.appdynamics.eumagent.runtime;

import android.util.Log;

public class Instrumentation {
    private static AgentConfiguration configuration;

    public static void start(AgentConfiguration agentConfiguration) {
        configuration = agentConfiguration;
        Log.d("AppDynamics", "start " + agentConfiguration.appKey);
    }
}
