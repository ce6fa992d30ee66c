package com.talrevia.mapsdk;

public final class CallbackRunnable4 implements Runnable {
    public final com.naver.ads.internal.video.uz callback;
    public final com.naver.ads.internal.video.e60 event;
    public final com.naver.ads.internal.video.tg source;

    public CallbackRunnable4(com.naver.ads.internal.video.e60 event, com.naver.ads.internal.video.tg source, com.naver.ads.internal.video.uz callback) {
        this.callback = callback;
        this.source = source;
        this.event = event;
    }

    @Override
    public final void run() {
        // Source and event were fixed at construction. The callback runs on whichever thread
        // executes this runnable.
        this.callback.a(this.source, this.event);
    }
}
