/*
 * Holds one target object and forwards a(long) to it after casting it to hl; a target of another
 * type fails with ClassCastException.
 */
package com.talrevia.mapsdk;

public final class LongDelegate implements com.naver.ads.internal.video.g7.d, com.five_corp.ad.internal.view.b {
    public final Object target;

    public LongDelegate(Object obj) {
        this.target = obj;
    }

    @Override // com.naver.ads.internal.video.g7.d
    public long a(long j) {
        return ((com.naver.ads.internal.video.hl) this.target).a(j);
    }
}
