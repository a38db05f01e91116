package com.cyberix.corelibrarypl.source.utils;

import com.cyberix.corelibrarypl.source.logging.Logger;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;

/**
 * Gson conversions between models and JSON text. A null or unparsable input gives null, so callers
 * test the result instead of catching.
 */
public final class JsonUtils {

    private static final Gson gson = new Gson();

    private JsonUtils() {
    }

    public static String toJson(Object object) {
        return gson.toJson(object);
    }

    public static <T> T fromJson(String json, Class<T> classOfT) {
        try {
            return gson.fromJson(json, classOfT);
        } catch (JsonParseException e) {
            Logger.logException("JsonUtils", e);
            return null;
        }
    }

    /**
     * For the data object of a reply, which arrives already parsed.
     */
    public static <T> T fromJson(JsonElement json, Class<T> classOfT) {
        try {
            return gson.fromJson(json, classOfT);
        } catch (JsonParseException e) {
            Logger.logException("JsonUtils", e);
            return null;
        }
    }
}
