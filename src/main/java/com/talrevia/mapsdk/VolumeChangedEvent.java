/*
 * A listener event carrying a volume level; invoking it calls onVolumeChanged with that level on
 * the given Player.Listener.
 */
package com.talrevia.mapsdk;

import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.util.ListenerSet;

public final class VolumeChangedEvent implements ListenerSet.Event<Player.Listener> {
    public final float volume;

    public VolumeChangedEvent(float volume) {
        this.volume = volume;
    }

    @Override
    public final void invoke(Player.Listener listener) {
        listener.onVolumeChanged(volume);
    }
}
