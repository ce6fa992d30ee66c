/*
 * NativeLoaderDelegate that loads a native library by name through System.loadLibrary and returns
 * true. A failed load throws UnsatisfiedLinkError instead of returning false.
 */
package com.talrevia.mapsdk;

import com.facebook.soloader.nativeloader.NativeLoaderDelegate;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class SystemNativeLoaderDelegate implements NativeLoaderDelegate {
    public static final int DEFAULT_VALUE = 0;

    @Override
    public boolean a(String str) {
        System.loadLibrary(str);
        return true;
    }
}
