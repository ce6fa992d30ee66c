/*
 * Sets the channel count on a track change event builder, for example 2 for stereo.
 */
package com.talrevia.mapsdk;

import android.media.metrics.TrackChangeEvent;

public final class TrackChannelHelper {
    public static void setChannelCount(TrackChangeEvent.Builder builder, int channelCount) {
        builder.setChannelCount(channelCount);
    }
}
