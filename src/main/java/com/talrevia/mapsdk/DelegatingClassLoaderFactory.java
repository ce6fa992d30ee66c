/*
 * Builds a DelegateLastClassLoader over a dex path, which searches that path before the given
 * parent loader.
 */
package com.talrevia.mapsdk;

import dalvik.system.DelegateLastClassLoader;

public final class DelegatingClassLoaderFactory {
    public static DelegateLastClassLoader createDelegateLastClassLoader(String dexPath, ClassLoader classLoader) {
        return new DelegateLastClassLoader(dexPath, classLoader);
    }
}
