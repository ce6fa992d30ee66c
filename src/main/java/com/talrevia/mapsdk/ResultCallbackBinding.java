/*
 * Binds a sink, an index and a timestamp into a one-argument callback. Each invoke casts its
 * argument to l4 and passes it to the static de.a with the bound values, in the order sink,
 * timestamp, index, object.
 */
package com.talrevia.mapsdk;

public final class ResultCallbackBinding implements com.naver.ads.internal.video.hu.a {
    public final com.naver.ads.internal.video.l4.b eventSink;
    public final long timestamp;
    public final int index;

    public ResultCallbackBinding(com.naver.ads.internal.video.l4.b eventSink, int i, long j) {
        this.eventSink = eventSink;
        this.timestamp = j;
        this.index = i;
    }

    @Override // com.naver.ads.internal.video.hu.a
    public final void invoke(Object obj) {
        int i = this.index;
        com.naver.ads.internal.video.l4 sourceEvent = (com.naver.ads.internal.video.l4) obj;
        com.naver.ads.internal.video.de.a(this.eventSink, this.timestamp, i, sourceEvent);
    }
}
