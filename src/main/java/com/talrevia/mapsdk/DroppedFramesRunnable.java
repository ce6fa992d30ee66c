/*
 * Runnable that, when run, reports frameCount dropped frames over elapsedMs milliseconds to the
 * onDroppedFrames listener reached through the dispatcher's field chain b.this$0.r.
 */
package com.talrevia.mapsdk;

import com.google.android.exoplayer2.video.VideoRendererEventListener;

public final class DroppedFramesRunnable implements Runnable {
    public final VideoRendererEventListener.a eventDispatcher;
    public final int frameCount;
    public final long elapsedMs;

    public DroppedFramesRunnable(int frameCount, long elapsedMs, VideoRendererEventListener.a eventDispatcher) {
        this.eventDispatcher = eventDispatcher;
        this.frameCount = frameCount;
        this.elapsedMs = elapsedMs;
    }

    @Override
    public final void run() {
        VideoRendererEventListener.a eventDispatcher = this.eventDispatcher;
        eventDispatcher.b.this$0.r.onDroppedFrames(this.frameCount, this.elapsedMs);
    }
}
