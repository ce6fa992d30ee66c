/*
 * Applies a skip-silence setting to the player reached through the listener, and only when the
 * value changes does it hand a SkipSilenceEnabledEvent to l.e.
 */
package com.talrevia.mapsdk;

import com.google.android.exoplayer2.audio.AudioRendererEventListener;

public final class SkipSilenceUpdater implements Runnable {
    public final AudioRendererEventListener.a listener;
    public final boolean skipSilenceEnabled;

    public SkipSilenceUpdater(AudioRendererEventListener.a listener, boolean skipSilenceEnabled) {
        this.listener = listener;
        this.skipSilenceEnabled = skipSilenceEnabled;
    }

    @Override
    public final void run() {
        int sdkInt = PlayerUtil.SDK_INT;
        com.google.android.exoplayer2.f player = listener.b.this$0;
        // Returning early when the value already matches avoids duplicate events: setting true
        // twice sends only one.
        if (player.b0 == skipSilenceEnabled) {
            return;
        }
        // The field is updated before the event is sent, so anything reading it afterwards sees
        // the new value.
        player.b0 = skipSilenceEnabled;
        SkipSilenceEnabledEvent event = new SkipSilenceEnabledEvent(skipSilenceEnabled);
        player.l.e(23, event);
    }
}
