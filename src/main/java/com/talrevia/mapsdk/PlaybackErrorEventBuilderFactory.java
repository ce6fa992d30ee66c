/*
 * Returns a new, empty PlaybackErrorEvent.Builder for media metrics on every call.
 */
package com.talrevia.mapsdk;

import android.media.metrics.PlaybackErrorEvent;

public final class PlaybackErrorEventBuilderFactory {
    public static PlaybackErrorEvent.Builder createBuilder() {
        return new PlaybackErrorEvent.Builder();
    }
}
