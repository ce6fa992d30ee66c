/*
 * Combines an analytics listener event that only casts the listener and calls getClass, a factory
 * that hands a Bundle to an ad library routine, and a one-entry map helper.
 */
package com.talrevia.mapsdk;

import android.os.Bundle;

import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.util.ListenerSet;
import com.naver.ads.internal.video.z7;

import java.util.HashMap;

public final class BundleEventAdapter implements ListenerSet.Event, z7.a {

    /**
     * Returns a new mutable HashMap holding one pair; HashMap accepts a null key or value.
     */
    public static HashMap newStringMap(String key, String value) {
        HashMap<String, String> map = new HashMap<>();
        map.put(key, value);
        return map;
    }

    @Override
    public z7 a(Bundle bundle) {
        return com.naver.ads.internal.video.lc0.a(bundle);
    }

    @Override
    public void invoke(Object listener) {
        ((AnalyticsListener) listener).getClass();
    }
}
