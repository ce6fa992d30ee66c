/*
 * Builds, for one track group, a list with one DefaultTrackSelector.f per track. Each entry is
 * made from the renderer index, the group, the track index, the stored parameters, that track's
 * support value and the stored tag.
 */
package com.talrevia.mapsdk;

import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.common.collect.ImmutableList;

import java.util.List;

public final class TrackInfoFactory3 implements DefaultTrackSelector.TrackInfo.Factory {
    public final DefaultTrackSelector.c parameters;
    public final String groupTag;

    public TrackInfoFactory3(DefaultTrackSelector.c params, String tag) {
        this.parameters = params;
        this.groupTag = tag;
    }

    @Override // com.google.android.exoplayer2.trackselection.DefaultTrackSelector.TrackInfo.Factory
    public final List a(int rendererIndex, TrackGroupInfo trackGroupInfo, int[] supports) {
        ImmutableList.b emptyIterator = ImmutableList.a0;

        ImmutableList.a builder = new ImmutableList.a();
        // supports needs at least trackGroupInfo.length entries. For example, a length of 3 reads
        // supports[0] to supports[2] and yields three entries in track order.
        for (int trackIndex = 0; trackIndex < trackGroupInfo.length; trackIndex++) {
            int support = supports[trackIndex];
            DefaultTrackSelector.c params = this.parameters;
            String tag = this.groupTag;
            builder.c(new DefaultTrackSelector.f(rendererIndex, trackGroupInfo, trackIndex, params, support, tag));
        }
        return builder.g();
    }
}
