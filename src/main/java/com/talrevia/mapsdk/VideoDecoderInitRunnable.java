/*
 * Runnable that carries a decoder name, init timestamp and init duration, so the
 * decoder-initialized report can be posted and delivered later on another thread.
 */
package com.talrevia.mapsdk;

import com.google.android.exoplayer2.video.VideoRendererEventListener;

public final class VideoDecoderInitRunnable implements Runnable {
    public final VideoRendererEventListener.a listenerHolder;
    public final String decoderName;
    public final long initializedTimestampMs;
    public final long initializationDurationMs;

    public VideoDecoderInitRunnable(VideoRendererEventListener.a listenerHolder, String decoderName, long initializedTimestampMs, long initializationDurationMs) {
        this.listenerHolder = listenerHolder;
        this.decoderName = decoderName;
        this.initializedTimestampMs = initializedTimestampMs;
        this.initializationDurationMs = initializationDurationMs;
    }

    @Override
    public final void run() {
        // The values are captured at construction, but the listener chain is resolved only when
        // run executes, so it reflects the holder's state at that moment.
        this.listenerHolder.b.this$0.r.onVideoDecoderInitialized(this.decoderName, this.initializedTimestampMs, this.initializationDurationMs);
    }
}
