/*
 * Defers one call: construction captures an e60 value, a tg value and a uz receiver, and run
 * passes the two captured values to the receiver's a method.
 */
package com.talrevia.mapsdk;

public final class DelegatingRunnable implements Runnable {

    public final com.naver.ads.internal.video.uz callback;
    public final com.naver.ads.internal.video.e60 first;
    public final com.naver.ads.internal.video.tg second;

    /**
     * The constructor takes its arguments as first, second, callback, while run passes first and
     * then second to callback.
     */
    public DelegatingRunnable(com.naver.ads.internal.video.e60 navi, com.naver.ads.internal.video.tg animation, com.naver.ads.internal.video.uz resourceCallback) {
        this.callback = resourceCallback;
        this.first = navi;
        this.second = animation;
    }

    @Override
    public final void run() {
        com.naver.ads.internal.video.e60 navi = first;
        com.naver.ads.internal.video.tg animation = second;
        callback.a(navi, animation);
    }

}
