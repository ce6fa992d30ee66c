/*
 * Callback that captures a source reference, a position and an enabled flag, and on each invoke
 * forwards them with the received object, cast to l4, to the static de.b.
 */
package com.talrevia.mapsdk;

public final class VideoCallbackInvoker implements com.naver.ads.internal.video.hu.a {
    public final boolean enabled;
    public final int position;
    public final com.naver.ads.internal.video.l4.b sourceRef;

    /**
     * The constructor takes position before enabled, but invoke passes enabled before position.
     */
    public VideoCallbackInvoker(com.naver.ads.internal.video.l4.b sourceRef, int position, boolean enabled) {
        this.sourceRef = sourceRef;
        this.enabled = enabled;
        this.position = position;
    }

    @Override
    public final void invoke(Object obj) {
        com.naver.ads.internal.video.de.b(this.sourceRef, this.enabled, this.position, (com.naver.ads.internal.video.l4) obj);
    }
}
