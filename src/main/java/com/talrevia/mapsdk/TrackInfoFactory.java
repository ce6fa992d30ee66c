/*
 * One object that implements two callbacks over a single untyped field, parameters. The track-info
 * factory reads the field as DefaultTrackSelector.Parameters, and the listener event reads it as a
 * PlaybackState.
 */
package com.talrevia.mapsdk;

import androidx.media3.common.TrackGroup;
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector;

import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.util.ListenerSet;

import java.util.List;

public final class TrackInfoFactory implements DefaultTrackSelector.TrackInfo.Factory, ListenerSet.Event {
    /**
     * This must hold the type the calling interface expects, or that method's cast throws
     * ClassCastException.
     */
    public final Object parameters;

    public TrackInfoFactory(Object obj) {
        this.parameters = obj;
    }

    @Override // androidx.media3.exoplayer.trackselection.DefaultTrackSelector.TrackInfo.Factory
    public List create(int i, TrackGroup trackGroup, int[] iArr) {
        // Passes the renderer index, track group and support array through unchanged to
        // DefaultTrackSelector.a, along with the parameters.
        return DefaultTrackSelector.a((DefaultTrackSelector.Parameters) this.parameters, i, trackGroup, iArr);
    }

    @Override // com.google.android.exoplayer2.util.ListenerSet.Event
    public void invoke(Object obj) {
        ((Player.Listener) obj).onPlaybackSuppressionReasonChanged(((PlaybackState) this.parameters).playbackSuppressionReason);
    }
}
