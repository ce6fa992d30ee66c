/*
 * Parses a JSON string and lifts the status fields of its "header" object, keeping the whole
 * parsed object in json.
 */
package com.talrevia.mapsdk;

import androidx.annotation.NonNull;

import org.json.JSONException;
import org.json.JSONObject;

public final class ApiResponse2 {

    public final JSONObject json;

    public final boolean isSuccessful;

    public final int resultCode;

    public final String resultMessage;

    public ApiResponse2(@NonNull String json) throws JSONException {
        JSONObject jsonObject = new JSONObject(json);
        // getJSONObject throws JSONException when "header" is missing or not an object, so
        // construction fails.
        JSONObject header = jsonObject.getJSONObject("header");
        // Absent header fields fall back to false, -1 and "".
        isSuccessful = header.optBoolean("isSuccessful", false);
        resultCode = header.optInt("resultCode", -1);
        resultMessage = header.optString("resultMessage", "");
        this.json = jsonObject;
    }
}
