/*
 * Static factory that passes a b2 source to b2.a.a and returns the NativeAssetProvider it gives.
 * @JvmStatic and @NotNull mark it for Kotlin callers.
 */
package com.talrevia.mapsdk;

import com.naver.gfpsdk.mediation.NativeAssetProvider;

import kotlin.jvm.JvmStatic;

import org.jetbrains.annotations.NotNull;

public final class NativeAssetProviderFactory {
    // Reading the companion forces its class to initialize.
    static {
        com.naver.gfpsdk.internal.mediation.nda.b2.a companion = com.naver.gfpsdk.internal.mediation.nda.b2.a;
    }

    @JvmStatic
    @NotNull
    public static NativeAssetProvider createNativeAssetProvider(@NotNull com.naver.gfpsdk.internal.mediation.nda.b2 source) {
        return com.naver.gfpsdk.internal.mediation.nda.b2.a.a(source);
    }
}
