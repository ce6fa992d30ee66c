package com.talrevia.mapsdk;

import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.util.ListenerSet;

public final class PlayerEventInvoker2 implements ListenerSet.Event {

    public final MediaItem mediaItem;
    public final int reason;

    public PlayerEventInvoker2(MediaItem mediaItem, int reason) {
        this.mediaItem = mediaItem;
        this.reason = reason;
    }

    /**
     * Passes the stored media item and transition reason to each listener; a listener that is not a
     * Player.Listener throws ClassCastException.
     */
    @Override
    public final void invoke(Object listener) {
        ((Player.Listener) listener).onMediaItemTransition(mediaItem, reason);
    }
}
