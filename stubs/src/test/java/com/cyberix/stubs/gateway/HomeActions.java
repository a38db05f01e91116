package com.cyberix.stubs.gateway;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.Map;

/**
 * Gateway stand-in actions of the home area (see GatewayStandIn for how actions are added).
 *
 * masterFetch serves the masters the stand-in holds as data (src/test/resources/gateway/masters.json:
 * masterData by type, masterKeys), all of them, unless the request's lastSyncTime is at or after the
 * time the stand-in loaded them; then the masters are up to date and the reply carries none.
 */
public final class HomeActions implements GatewayStandIn.ActionSet {

    private final JsonObject masters;
    private final long mastersTime = System.currentTimeMillis();

    public HomeActions() throws Exception {
        try (InputStream in = HomeActions.class.getResourceAsStream("/gateway/masters.json")) {
            masters = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        }
    }

    @Override
    public void register(Map<String, GatewayStandIn.Action> actions) {
        actions.put("masterFetch", this::masterFetch);
    }

    private JsonObject masterFetch(GatewayStandIn.Call call) {
        String lastSyncTime = string(call.payload, "lastSyncTime");
        if (lastSyncTime != null && lastSyncTime.matches("\\d+") && Long.parseLong(lastSyncTime) >= mastersTime) {
            return GatewayStandIn.ok("Master data is up to date", new JsonObject());
        }
        return GatewayStandIn.ok("Master data synced successfully", masters.deepCopy());
    }

    static String string(JsonObject object, String name) {
        return object.has(name) && !object.get(name).isJsonNull() ? object.get(name).getAsString() : null;
    }
}
