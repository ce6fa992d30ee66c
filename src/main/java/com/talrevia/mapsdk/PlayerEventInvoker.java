package com.talrevia.mapsdk;

import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.util.ListenerSet;

public final class PlayerEventInvoker implements ListenerSet.Event {

    public final PlaybackState source;
    public final int reason;

    public PlayerEventInvoker(PlaybackState playbackState, int reason) {
        this.source = playbackState;
        this.reason = reason;
    }

    /**
     * Tells the listener the state's timeline with the stored reason. ListenerSet invokes this once
     * for each registered listener.
     */
    @Override
    public final void invoke(Object obj) {
        Player.Listener listener = (Player.Listener) obj;
        Timeline timeline = source.timeline;
        listener.onTimelineChanged(timeline, reason);
    }
}
