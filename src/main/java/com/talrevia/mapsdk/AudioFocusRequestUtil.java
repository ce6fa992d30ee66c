/*
 * Sets an AudioFocusRequest builder not to pause when ducked and returns the same builder for
 * chaining.
 */
package com.talrevia.mapsdk;

import android.media.AudioFocusRequest;

public final class AudioFocusRequestUtil {
    public static AudioFocusRequest.Builder withoutPauseWhenDucked(AudioFocusRequest.Builder builder) {
        return builder.setWillPauseWhenDucked(false);
    }
}
