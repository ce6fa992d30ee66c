/*
 * Builds track entries for one renderer's track group. For each track index, it creates one
 * DefaultTrackSelector.a from the group, the index, that track's support value and the stored
 * selector settings. The entries are returned as an ImmutableList in index order. A single
 * FormatSupportPredicate built from the selector is shared by every entry.
 */
package com.talrevia.mapsdk;

import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.common.collect.ImmutableList;

import java.util.List;

public final class TrackInfoFactory2 implements DefaultTrackSelector.TrackInfo.Factory {
    public final DefaultTrackSelector trackSelector;
    public final DefaultTrackSelector.c trackGroupInfo;
    public final boolean allowMixedMimeAdaptiveness;

    public TrackInfoFactory2(DefaultTrackSelector trackSelector, DefaultTrackSelector.c trackGroupInfo, boolean allowMixedMimeAdaptiveness) {
        this.trackSelector = trackSelector;
        this.trackGroupInfo = trackGroupInfo;
        this.allowMixedMimeAdaptiveness = allowMixedMimeAdaptiveness;
    }

    @Override
    public List a(int rendererIndex, MediaTrackGroup info, int[] support) {
        // Created once per call, so every track in this group shares the same predicate.
        FormatSupportPredicate formatSupport = new FormatSupportPredicate(trackSelector);
        ImmutableList.a builder = new ImmutableList.a<>();

        // The loop runs to info.length, so support must have at least that many entries, or
        // support[trackIndex] throws ArrayIndexOutOfBoundsException.
        for (int trackIndex = 0; trackIndex < info.length; ++trackIndex) {
            int trackSupport = support[trackIndex];
            builder.c(new DefaultTrackSelector.a(rendererIndex, info, trackIndex, trackGroupInfo, trackSupport, allowMixedMimeAdaptiveness, formatSupport));
        }

        return builder.g();
    }
}
