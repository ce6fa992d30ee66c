package com.talrevia.mapsdk;

/**
 * Forwards each event to m60.a with the mode and the two values fixed at construction; the event
 * must be a g20.g, or the cast throws.
 */
public final class ScopedInvoker implements com.naver.ads.internal.video.hu.a {

    public final int mode;
    public final com.naver.ads.internal.video.g20.k first;
    public final com.naver.ads.internal.video.g20.k second;

    public ScopedInvoker(com.naver.ads.internal.video.g20.k first, com.naver.ads.internal.video.g20.k second, int mode) {
        this.mode = mode;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void invoke(Object event) {
          com.naver.ads.internal.video.m60.a(mode, first, second, (com.naver.ads.internal.video.g20.g) event);
    }
}
