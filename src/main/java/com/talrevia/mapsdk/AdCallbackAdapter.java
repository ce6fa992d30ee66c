/*
 * Bridges two unrelated callback interfaces onto static handler methods, using three untyped
 * references stored by the constructor. Each callback casts those references to the types its
 * handler expects and passes them on together with the callback's own arguments. An instance built
 * for one interface must only be driven through that interface, because the other callback's casts
 * would fail with ClassCastException.
 */
package com.talrevia.mapsdk;

import com.applovin.impl.d2;

public final class AdCallbackAdapter implements com.naver.ads.internal.video.hu.a, com.applovin.impl.k2.a {
    public final Object eventListener;
    public final Object eventSource;
    public final Object eventTarget;

    public AdCallbackAdapter(Object eventListener, Object eventSource, Object eventTarget) {
        this.eventListener = eventListener;
        this.eventSource = eventSource;
        this.eventTarget = eventTarget;
    }

    @Override
    public void a(d2 adResponseData, com.applovin.impl.j2 adErrorData) {
        // Adds no logic of its own: the stored references and both arguments go to the handler
        // unchanged.
        com.applovin.impl.n.a((com.applovin.impl.n) this.eventListener, (com.applovin.impl.sdk.j) this.eventSource,
                (com.applovin.impl.l) this.eventTarget, adResponseData, adErrorData);
    }

    @Override
    public void invoke(Object event) {
        // The incoming event is cast too, so an event of any other type fails here before the
        // handler runs.
        com.naver.ads.internal.video.qw target = (com.naver.ads.internal.video.qw) this.eventTarget;
        com.naver.ads.internal.video.l4 sourceEvent = (com.naver.ads.internal.video.l4) event;
        
        com.naver.ads.internal.video.de.b((com.naver.ads.internal.video.l4.b) this.eventListener,
                (com.naver.ads.internal.video.ru) this.eventSource, target, sourceEvent);
    }
}
