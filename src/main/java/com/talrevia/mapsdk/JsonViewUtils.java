/*
 * Static helpers that parse colors and image descriptors from JSON values, detach a view from its
 * parent, and flatten a Throwable into an array of alternating keys and values. Missing optional
 * fields fall back to defaults, while a missing required key lets the JSON parser's exception
 * through.
 */
package com.talrevia.mapsdk;

import android.graphics.Color;
import android.text.TextUtils;
import android.util.Pair;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class JsonViewUtils {

    public static int parseColorOrDefault(String color) {
        try {
            // Adds '#' when it is missing, so "ff0000" becomes "#ff0000" and parses as red. A null
            // or unparsable input ends in the catch.
            if (!color.startsWith("#")) {
                color = "#".concat(color);
            }
            return Color.parseColor(color);
        } catch (Throwable e) {
            // only return the value Color.BLACK when failed to parse
            return Color.BLACK;
        }
    }

    public static CacheKey parseImageInfo(JSONObject json) throws JSONException {
        // "u" is required, and getString throws JSONException when it is absent. "i", "rw", "rh"
        // and "rr" are optional and default to null, 0, 0 and false.
        String string = json.getString("u");
        String stringOrNull = json.has("i") ? json.getString("i") : null;
        int rectWidth = json.has("rw") ? json.getInt("rw") : 0;
        int rectHeight = json.has("rh") ? json.getInt("rh") : 0;
        boolean rightResolution = json.has("rr") ? json.getBoolean("rr") : false;
        return new CacheKey(string, stringOrNull, rectWidth, rectHeight, rightResolution);
    }

    public static void detachFromParent(View view) {
        ViewParent parent;
        // Does nothing for a null view, a view without a parent, or a parent that is not a
        // ViewGroup.
        if (view != null && (parent = view.getParent()) != null && (parent instanceof ViewGroup)) {
            ((ViewGroup) parent).removeView(view);
        }
    }

    /**
     * Flattens the throwable's name, message, stack trace and optional error code into
     * alternating key and value entries.
     */
    public static Object[] buildErrorParams(Throwable throwable, com.digitalturbine.ignite.authenticator.events.c errorCode) {
        // 3 is only the starting capacity; the list grows to four entries when both a stack trace
        // and an error code are added.
        ArrayList params = new ArrayList<Pair<String, String>>(3);
        params.add(new Pair("exception_name", throwable.getClass().getSimpleName()));
        // getMessage may return null, in which case the description value is null.
        params.add(new Pair("description", throwable.getMessage()));
        StringWriter stringWriter = new StringWriter();
        throwable.printStackTrace(new PrintWriter(stringWriter));
        String stackTrace = stringWriter.getBuffer().toString();
        // The stack_trace entry is skipped when the printed trace is empty.
        if (!TextUtils.isEmpty(stackTrace)) {
            ErrorParams.addParam("stack_trace", stackTrace, params);
        }
        if (errorCode != null) {
            params.add(new Pair("error_code", errorCode.a()));
        }
        // The first element of pair i goes to index 2i and its second to 2i+1, so three pairs fill
        // six slots, with keys at 0, 2 and 4 and values at 1, 3 and 5.
        Object[] keyValues = new Object[params.size() * 2];
        int ri = 1;
        int li = 0;
        for (int i = 0; i < params.size(); i++) {
            Pair pair = (Pair) params.get(i);
            keyValues[li] = pair.first;
            keyValues[ri] = pair.second;
            li += 2;
            ri += 2;
        }
        return keyValues;
    }
}
