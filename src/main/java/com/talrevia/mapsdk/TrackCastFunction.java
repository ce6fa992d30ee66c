/*
 * Guava Function that returns its argument cast to Track, plus a hash step computing (hash of dp +
 * hash) * multiplier for chained hashing.
 */
package com.talrevia.mapsdk;

import androidx.compose.ui.unit.Dp;

import com.google.android.exoplayer2.extractor.mp4.Track;
import com.google.common.base.Function;

public final class TrackCastFunction implements Function {

    public static int combineHash(final float dp, final int hash, final int multiplier) {
        return (Dp.hashCode_impl(dp) + hash) * multiplier;
    }

    @Override
    public Object apply(final Object track) {
        return (Track) track;
    }
}
