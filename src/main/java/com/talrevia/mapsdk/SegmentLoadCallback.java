/*
 * Holds a source, a priority and two callbacks. On each invoke it passes them, with the received
 * l4 item, to de.a.
 */
package com.talrevia.mapsdk;

public final class SegmentLoadCallback implements com.naver.ads.internal.video.hu.a {
    public final com.naver.ads.internal.video.l4.b dataSource;
    public final int priority;
    public final com.naver.ads.internal.video.g20.k onSuccessCallback;
    public final com.naver.ads.internal.video.g20.k onErrorCallback;

    public SegmentLoadCallback(com.naver.ads.internal.video.l4.b source,
            com.naver.ads.internal.video.g20.k successCallback, com.naver.ads.internal.video.g20.k errorCallback,
            int priority) {
        this.dataSource = source;
        this.priority = priority;
        this.onSuccessCallback = successCallback;
        this.onErrorCallback = errorCallback;
    }

    @Override // com.naver.ads.internal.video.hu.a
    public final void invoke(Object obj) {
        // The call order is source, priority, success callback, error callback, item. The
        // constructor instead takes priority last, so keep both orders in mind when editing either
        // one.
        com.naver.ads.internal.video.g20.k callback = this.onErrorCallback;
        com.naver.ads.internal.video.l4 item = (com.naver.ads.internal.video.l4) obj;
        com.naver.ads.internal.video.de.a(this.dataSource, this.priority, this.onSuccessCallback, callback, item);
    }
}
