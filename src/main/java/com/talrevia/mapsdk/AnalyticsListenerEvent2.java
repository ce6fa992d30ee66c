/*
 * ListenerSet event whose invoke only casts the listener to AnalyticsListener and calls getClass,
 * so a null or wrongly typed listener fails there. throwUnsupported calls
 * SnapshotStateMapKt.unsupported() and then returns, rather than throws, a new
 * KotlinNothingValueException.
 */
package com.talrevia.mapsdk;

import androidx.compose.runtime.snapshots.SnapshotStateMapKt;

import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.util.ListenerSet;

import kotlin.KotlinNothingValueException;

public final class AnalyticsListenerEvent2 implements ListenerSet.Event {
    public static KotlinNothingValueException throwUnsupported() {
        SnapshotStateMapKt.unsupported();
        return new KotlinNothingValueException();
    }

    @Override
    public void invoke(Object listener) {
        ((AnalyticsListener) listener).getClass();
    }
}
