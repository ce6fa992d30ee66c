package com.talrevia.mapsdk;

/**
 * Callback that passes its stored kind, both g20.k holders and the invoked argument, cast to
 * g20.g, on to hj.a.
 */
public final class DispatchCallback implements com.naver.ads.internal.video.hu.a {

    public final int kind;
    public final com.naver.ads.internal.video.g20.k first;
    public final com.naver.ads.internal.video.g20.k second;

    public DispatchCallback(com.naver.ads.internal.video.g20.k callbackHolder, com.naver.ads.internal.video.g20.k callbackHolder2, int i) {
        this.kind = i;
        this.first = callbackHolder;
        this.second = callbackHolder2;
    }

    @Override
    public final void invoke(Object obj) {
        // The incoming object has to be a g20.g; any other type throws ClassCastException before
        // hj.a runs.
        com.naver.ads.internal.video.hj.a(this.kind, this.first, this.second, (com.naver.ads.internal.video.g20.g) obj);
    }
}
