/*
 * Parses a JSON reply whose header must hold isSuccessful, resultCode and resultMessage; if any of
 * these keys is missing, the constructor throws JSONException. Only a successful reply has its
 * body.data.resultList read, each entry becoming a JsonErrorResult; otherwise results stays null.
 */
package com.talrevia.mapsdk;

import androidx.annotation.Nullable;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class ApiResponse {

    public final JSONObject root;

    @Nullable
    public ArrayList<JsonErrorResult> results;

    public final boolean successful;
    public final int resultCode;
    public final String resultMessage;

    public ApiResponse(@Nullable String dom) throws JSONException{
        root = new JSONObject(dom);
        JSONObject header = root.getJSONObject("header");
        successful = header.getBoolean("isSuccessful");
        resultCode = header.getInt("resultCode");
        resultMessage = header.getString("resultMessage");
        if (successful) {
            JSONObject body = root.getJSONObject("body");
            body = body.getJSONObject("data");
            JSONArray resultList = body.getJSONArray("resultList");
            ArrayList<JsonErrorResult> results = new ArrayList<>();
            for (int i = 0; i < resultList.length(); i++) {
                JSONObject jresult = resultList.getJSONObject(i);
                // Each entry keeps its own code and message, plus the whole entry converted to a
                // map.
                results.add(new JsonErrorResult(
                        jresult.getInt("resultCode"),
                        jresult.getString("resultMessage"),
                        JsonMapper.toMap(jresult)));
            }
            this.results = results;
        }
    }

    @Override
    public final String toString() {
        try {
            // Pretty-prints with a two-space indent, falling back to the compact form if that
            // throws.
            return root.toString(2);
        } catch (JSONException e){
            e.printStackTrace();
            return root.toString();
        }
    }

}
