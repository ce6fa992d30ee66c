/*
 * Forwards a rendered-first-frame event, with its output and presentation time, to the player's r
 * listener. Only when that output is the player's current Q does it also pass 26 and a new
 * PlayerCallbackAdapter to l.e.
 */
package com.talrevia.mapsdk;

import com.google.android.exoplayer2.video.VideoRendererEventListener;

public final class VideoFrameRenderedRunnable implements Runnable {
    public final VideoRendererEventListener.a eventListener;
    public final Object output;
    public final long presentationTimeUs;

    public VideoFrameRenderedRunnable(VideoRendererEventListener.a eventListener, Object output, long presentationTimeUs) {
        this.eventListener = eventListener;
        this.output = output;
        this.presentationTimeUs = presentationTimeUs;
    }

    @Override // java.lang.Runnable
    public final void run() {
        VideoRendererEventListener.a listener = this.eventListener;
        // Fails fast with NullPointerException when no listener was given.
        listener.getClass();
        int level = Util2.level;
        com.google.android.exoplayer2.f player = listener.b.this$0;
        Object output = this.output;
        player.r.onRenderedFirstFrame(output, this.presentationTimeUs);
        // Compares by reference, not with equals.
        if (player.Q == output) {
            player.l.e(26, new PlayerCallbackAdapter());
        }
    }
}
