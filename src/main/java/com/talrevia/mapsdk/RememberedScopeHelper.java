/*
 * Holds two unrelated pieces. One is a Compose helper that wraps a coroutine scope in a
 * CompositionScopedCoroutineScopeCanceller and stores it as the composer's remembered value. The
 * other is an ExoPlayer listener event whose invoke only casts each listener.
 */
package com.talrevia.mapsdk;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionScopedCoroutineScopeCanceller;

import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.util.ListenerSet;

import kotlinx.coroutines.CoroutineScope;

public final class RememberedScopeHelper implements ListenerSet.Event {
    public static CompositionScopedCoroutineScopeCanceller rememberCanceller(CoroutineScope coroutineScope, Composer composer) {
        CompositionScopedCoroutineScopeCanceller compositionScopedCoroutineScopeCanceller = new CompositionScopedCoroutineScopeCanceller(coroutineScope);
        // Stores the new canceller in the composer's current remembered slot, so later
        // recompositions can read it back.
        composer.updateRememberedValue(compositionScopedCoroutineScopeCanceller);
        return compositionScopedCoroutineScopeCanceller;
    }

    /**
     * Throws ClassCastException for a listener that is not an AnalyticsListener and
     * NullPointerException for null; otherwise the call has no effect.
     */
    @Override // com.google.android.exoplayer2.util.ListenerSet.Event
    public void invoke(Object listener) {
        ((AnalyticsListener) listener).getClass();
    }
}
