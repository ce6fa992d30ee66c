/*
 * Runnable that forwards a count and a time to a target chosen by type: 0 calls
 * VideoRendererEventListener.EventDispatcher.c with the dispatcher as last argument, and any other
 * value calls b on the target.
 */
package com.talrevia.mapsdk;

import androidx.media3.exoplayer.video.VideoRendererEventListener;

public final class VideoEventRunnable implements Runnable {
    public final int type;
    public final Object target;
    public final int count;
    public final long time;

    /**
     * The type is the third parameter, after target and count, although it is assigned first.
     */
    public VideoEventRunnable(Object target, int count, int type, long time) {
        this.type = type;
        this.target = target;
        this.count = count;
        this.time = time;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0:
                VideoRendererEventListener.EventDispatcher.c(this.count, this.time, (VideoRendererEventListener.EventDispatcher) this.target);
                return;
            default:
                ((com.naver.ads.internal.video.lf0.a) this.target).b(this.count, this.time);
                return;
        }
    }
}
