/*
 * Returns its argument unchanged, adding no checks or wrapping.
 */
package com.talrevia.mapsdk;

import org.jetbrains.annotations.NotNull;

public final class PassThroughHelper {
    @NotNull
    public static com.naver.gfpsdk.internal.r0.f passThrough(com.naver.gfpsdk.internal.r0.f nativeAdWrapper) {
        return nativeAdWrapper;
    }
}
