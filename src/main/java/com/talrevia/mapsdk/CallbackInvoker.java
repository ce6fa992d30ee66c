/*
 * Holds a target and a selector fixed at construction, and invoke picks the handler from kind on
 * every call.
 */
package com.talrevia.mapsdk;

/**
 * Forwards the received value to one of two handlers, chosen by {@link #kind}.
 */
public final class CallbackInvoker implements com.naver.ads.internal.video.hu.a {

    public final int kind;
    public final Object target;

    public CallbackInvoker(final Object target, final int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void invoke(final Object list) {
        // Zero calls hj.e with target cast to b20, and any other kind calls m60.t. Both cast the
        // argument to g20.g, so a mismatched type throws ClassCastException.
        switch (kind) {
            case 0:
                com.naver.ads.internal.video.hj.e((com.naver.ads.internal.video.b20) target,
                        (com.naver.ads.internal.video.g20.g) list);
                break;
            default:
                com.naver.ads.internal.video.m60.t((com.naver.ads.internal.video.m60.g) target,
                        (com.naver.ads.internal.video.g20.g) list);
                break;
        }
    }
}
