/*
 * Supplier whose get creates a new bf object on each call, with nothing cached.
 */
package com.talrevia.mapsdk;

public final class BfFactory implements com.naver.ads.internal.video.ka0 {
    @Override
    public final Object get() {
        return new com.naver.ads.internal.video.bf();
    }
}
