/*
 * Carries a shuffle-mode flag to ExoPlayer listeners: ListenerSet calls invoke once per listener,
 * passing the stored flag to onShuffleModeEnabledChanged. Each listener must be a Player.Listener,
 * or the cast fails.
 */
package com.talrevia.mapsdk;

import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.util.ListenerSet;

public final class ShuffleModeChangedEvent implements ListenerSet.Event {
    public final boolean shuffleModeEnabled;

    public ShuffleModeChangedEvent(boolean shuffleModeEnabled) {
        this.shuffleModeEnabled = shuffleModeEnabled;
    }

    @Override // com.google.android.exoplayer2.util.ListenerSet.Event
    public final void invoke(Object listener) {
        ((Player.Listener) listener).onShuffleModeEnabledChanged(this.shuffleModeEnabled);
    }
}
