package com.cyberix.stubs.gateway;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.Map;

/**
 * Gateway stand-in actions of the gateway itself (see GatewayStandIn for how actions are added):
 * the app-update check and logout.
 *
 * AppUpdate answers from the release the stand-in publishes, set by the run with system properties:
 * gateway.latestVersion (default 1.0.6), gateway.minVersion (oldest version still allowed, default
 * 1.0.0) and gateway.downTime (a maintenance window text; unset = no down time). An older app
 * version than latest gets a Normal update, one older than min a Forced update.
 */
public final class CoreActions implements GatewayStandIn.ActionSet {

    @Override
    public void register(Map<String, GatewayStandIn.Action> actions) {
        actions.put("AppUpdate", CoreActions::appUpdate);
        actions.put("logout", call -> {
            call.server.endSession(call.session);
            return GatewayStandIn.ok("Logged out successfully", null);
        });
    }

    private static JsonObject appUpdate(GatewayStandIn.Call call) {
        String version = call.payload.get("version").getAsString();
        String latest = System.getProperty("gateway.latestVersion", "1.0.6");
        String minimum = System.getProperty("gateway.minVersion", "1.0.0");
        String downTime = System.getProperty("gateway.downTime");

        JsonObject update = new JsonObject();
        update.addProperty("appId", 1);
        update.addProperty("appName", call.payload.get("appName").getAsString());
        update.addProperty("version", latest);
        update.addProperty("appUrl", "https://play.google.com/store/apps/details?id=com.cyberix.gelsalesapp");
        update.addProperty("down", downTime != null);
        update.addProperty("downTime", downTime);
        update.addProperty("downTimeMessage", downTime == null ? null : "The application is under maintenance " + downTime + ".");
        update.addProperty("updateAvailable", compare(version, latest) < 0);
        update.addProperty("updateType", compare(version, minimum) < 0 ? "Forced" : "Normal");
        update.addProperty("message", "Version " + latest + " is available.");
        JsonObject interval = new JsonObject();
        interval.addProperty("id", 1);
        interval.addProperty("interval", 1);
        interval.addProperty("unit", "DAYS");
        update.add("interval", interval);
        JsonArray changeLog = new JsonArray();
        changeLog.add("Version " + latest);
        update.add("changeLog", changeLog);
        return GatewayStandIn.ok("Success", update);
    }

    /** Compares dotted versions number by number. */
    static int compare(String a, String b) {
        String[] x = a.split("\\.");
        String[] y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int p = i < x.length ? Integer.parseInt(x[i]) : 0;
            int q = i < y.length ? Integer.parseInt(y[i]) : 0;
            if (p != q) {
                return Integer.compare(p, q);
            }
        }
        return 0;
    }
}
