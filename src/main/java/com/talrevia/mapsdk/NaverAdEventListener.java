/*
 * One listener serves two callback interfaces of the video ad library. Each callback casts owner
 * and payload to its own types and hands them, with the event argument, to a static method.
 */
package com.talrevia.mapsdk;

import com.naver.ads.video.player.UiElementViewGroup;
import com.naver.ads.video.player.VastEventProvider;

public final class NaverAdEventListener implements com.naver.ads.internal.video.hu.a, UiElementViewGroup.EventListener
{
    public final Object owner;
    public final Object payload;
    
    public NaverAdEventListener(final Object owner, final Object payload) {
        this.owner = owner;
        this.payload = payload;
    }
    
    @Override
    public void invoke(final Object o) {
        // A listener built for onEvent throws ClassCastException here, because owner and payload
        // must match this callback's types.
        com.naver.ads.internal.video.de.a((com.naver.ads.internal.video.l4.b)this.owner, (Exception)this.payload, (com.naver.ads.internal.video.l4)o);
    }
    
    @Override
    public void onEvent(final VastEventProvider vastEventProvider) {
        // Passes owner, payload and the event provider to n1.a in that order.
        com.naver.ads.internal.video.n1.a((com.naver.ads.internal.video.n1)this.owner, (com.naver.ads.internal.video.f0.c)this.payload, vastEventProvider);
    }
}
