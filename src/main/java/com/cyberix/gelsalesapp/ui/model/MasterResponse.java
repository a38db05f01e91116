/*
 * Holds two Gson JsonObject trees, master data and master keys; both start null from the empty
 * constructor and are stored and returned by reference through plain setters and getters.
 */
package com.cyberix.gelsalesapp.ui.model;

import com.google.gson.JsonObject;

public class MasterResponse {
    private JsonObject masterData;
    private JsonObject masterKeys;

    public MasterResponse() {

    }

    public JsonObject getMasterData() {
        return masterData;
    }

    public JsonObject getMasterKeys() {
        return masterKeys;
    }

    public void setMasterData( JsonObject masterData) {
        this.masterData = masterData;
    }

    public void setMasterKeys(JsonObject masterKeys) {
        this.masterKeys = masterKeys;
    }
}
