/*
 * ListenerSet event that delivers one fixed MediaMetadata to every listener it is invoked on. Each
 * listener is cast to Player.Listener.
 */
package com.talrevia.mapsdk;

import com.google.android.exoplayer2.MediaMetadata;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.util.ListenerSet;

public final class MetadataChangedEvent implements ListenerSet.Event {
    public final MediaMetadata metadata;

    public MetadataChangedEvent(MediaMetadata mediaMetadata) {
        this.metadata = mediaMetadata;
    }

    @Override
    public final void invoke(Object listener) {
        ((Player.Listener) listener).onMediaMetadataChanged(this.metadata);
    }
}
