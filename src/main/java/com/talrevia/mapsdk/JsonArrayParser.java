/*
 * Parses a JSON object string and returns the array stored under the given key, rethrowing any
 * failure without wrapping it.
 */
package com.talrevia.mapsdk;

import org.json.JSONArray;
import org.json.JSONObject;

public final class JsonArrayParser {

    public static JSONArray parseJsonArray(String jsonString, String optionalKey) {
        try {
            JSONObject json = new JSONObject(jsonString);
            // optJSONArray returns null when the key is missing or its value is not an array.
            return json.optJSONArray(optionalKey);
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
