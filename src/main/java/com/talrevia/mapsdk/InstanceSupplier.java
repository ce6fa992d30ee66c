/*
 * Supplies a value on each get call by returning hf.b().
 */
package com.talrevia.mapsdk;

public final class InstanceSupplier implements com.naver.ads.internal.video.ka0 {
    @Override // com.naver.ads.internal.video.ka0
    public final Object get() {
        return com.naver.ads.internal.video.hf.b();
    }
}
