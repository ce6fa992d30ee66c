/*
 * Combines a static factory for a one-entry int Bundle with empty implementations of a
 * listener-event interface and a DRM session reference interface.
 */
package com.talrevia.mapsdk;

import android.os.Bundle;

import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.drm.DrmSessionManager;
import com.google.android.exoplayer2.util.ListenerSet;

public final class  BundleHelper implements ListenerSet.Event, DrmSessionManager.DrmSessionReference {
    /**
     * The value comes first and the key second: createIntBundle(5, "k") yields a bundle holding
     * k=5.
     */
    public static Bundle createIntBundle(int value, String key) {
        Bundle bundle = new Bundle();
        bundle.putInt(key, value);
        return bundle;
    }

    @Override
    public void invoke(Object listener) {
        // Only the cast runs, so a listener that is not an AnalyticsListener throws
        // ClassCastException; otherwise nothing happens.
        AnalyticsListener analyticsListener = (AnalyticsListener) listener;
    }

    @Override
    public void release() {
    }
}
