package com.talrevia.mapsdk;

/**
 * Listener that forwards each received lx value unchanged to the static jg.a.
 */
public final class ForwardingListener implements com.naver.ads.internal.video.px {

    @Override
    public final void a(com.naver.ads.internal.video.lx lxVar) {
        com.naver.ads.internal.video.jg.a(lxVar);
    }
}
