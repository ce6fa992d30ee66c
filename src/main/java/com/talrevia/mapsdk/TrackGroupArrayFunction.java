package com.talrevia.mapsdk;

import android.os.Bundle;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.media3.exoplayer.source.TrackGroupArray;

import com.google.common.base.Function;

/**
 * The input must be a Bundle; the result is the TrackGroupArray rebuilt from it.
 */
public final class TrackGroupArrayFunction implements Function {
	// Functional interface methods
    @Override
	public final Object apply(Object bundle) {
		return TrackGroupArray.fromBundle((Bundle) bundle);
	}

    // Helper Functions
    public static Object consumeLocalDensity(Composer composer, int key) {
        // Opens a replaceable group with this key, which the caller must end, then returns the
        // current LocalDensity.
        composer.startReplaceableGroup(key);
        return composer.consume(CompositionLocalsKt.getLocalDensity());
    }
}
