/*
 * A Guava Function that rebuilds a Media3 Timeline.Period from a Bundle.
 */
package com.talrevia.mapsdk;

import android.os.Bundle;

import androidx.media3.common.Timeline;

import com.google.common.base.Function;

public final class TimelinePeriodFunction implements Function {
    @Override
    public final Object apply(Object bundle) {
        // An argument that is not a Bundle throws ClassCastException.
        return Timeline.Period.fromBundle((Bundle) bundle);
    }
}
