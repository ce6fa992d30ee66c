/*
 * Attaches the given Context to an AudioTrack.Builder before the track is built.
 */
package com.talrevia.mapsdk;

import android.content.Context;
import android.media.AudioTrack;

public final class AudioTrackHelper {
    public static void applyContext(final AudioTrack.Builder builder, final Context context) {
        builder.setContext(context);
    }
}
