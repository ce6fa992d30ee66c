/*
 * Implements the ka0 interface with a single get method.
 */
package com.talrevia.mapsdk;

public final class SupplierStub implements com.naver.ads.internal.video.ka0 {
    @Override
    public final Object get() {
        return ((com.naver.ads.internal.video.kw.e) null).a();
    }
}
