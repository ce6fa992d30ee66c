package com.talrevia.mapsdk;

import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;

import org.json.JSONObject;

public final class OptBooleanMatcher implements Deferred.DeferredHandler {
    /**
     * optBoolean yields false for a missing key, so Boolean.FALSE matches an absent key; a null
     * expected throws.
     */
    public static boolean optBooleanEquals(JSONObject json, String key, Boolean expected) {
        return expected.equals(json.optBoolean(key));
    }

    @Override
    public void handle(Provider provider) {
    }
}
