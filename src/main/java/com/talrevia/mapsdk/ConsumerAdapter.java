/*
 * Adapts a stored target and a kind selector to a single-argument callback. On invoke, kind 0
 * passes the target and the argument to the static hj.f, and any other kind passes them to the
 * static m60.u. In both cases the argument is cast to g20.g.
 */
package com.talrevia.mapsdk;

public final class ConsumerAdapter implements com.naver.ads.internal.video.hu.a
{
    public final int kind;
    public final Object target;

    public ConsumerAdapter(final Object target, final int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void invoke(final Object o) {
        switch (this.kind) {
            case 0: {
                com.naver.ads.internal.video.hj.f((com.naver.ads.internal.video.b20)this.target,
                        (com.naver.ads.internal.video.g20.g)o);
                return;
            }
            default: {
                com.naver.ads.internal.video.m60.u((com.naver.ads.internal.video.m60.g)this.target,
                        (com.naver.ads.internal.video.g20.g)o);
                return;
            }
        }
    }
}
