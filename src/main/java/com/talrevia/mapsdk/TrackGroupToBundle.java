/*
 * Guava Function that converts each media3 Tracks.Group to a Bundle through toBundle; any other
 * argument type throws ClassCastException.
 */
package com.talrevia.mapsdk;

import androidx.media3.common.Tracks;

import com.google.common.base.Function;

public final class TrackGroupToBundle implements Function {
    @Override // com.google.common.base.Function
    public final Object apply(Object group) {
        return ((Tracks.Group) group).toBundle();
    }
}
