/*
 * Forwards a callback value to one of two static handlers chosen by kind. Kind 0 passes the
 * target, cast to b20, to hj.c; any other kind passes it, cast to m60.g, to m60.q. A target of the
 * wrong type fails with ClassCastException.
 */
package com.talrevia.mapsdk;

public final class CallbackDispatcher implements com.naver.ads.internal.video.hu.a {
    public final int kind;
    public final Object target;

    public CallbackDispatcher(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // com.naver.ads.internal.video.hu.a
    public final void invoke(Object obj) {
        switch (this.kind) {
            case 0:
                com.naver.ads.internal.video.hj.c((com.naver.ads.internal.video.b20) this.target, (com.naver.ads.internal.video.g20.g) obj);
                break;
            default:
                com.naver.ads.internal.video.m60.q((com.naver.ads.internal.video.m60.g) this.target, (com.naver.ads.internal.video.g20.g) obj);
                break;
        }
    }
}
