/*
 * Implements Coil's WeakMemoryCache as a cache that keeps nothing. Method a ignores its argument,
 * and c discards every key, bitmap and map it is given.
 */
package com.talrevia.mapsdk;

import android.graphics.Bitmap;

import coil.memory.MemoryCache;
import coil.memory.WeakMemoryCache;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

import java.util.Map;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@DaggerGenerated
@IdentifierNameString
public final class EmptyWeakMemoryCache implements WeakMemoryCache {
    public static final int NONE = 0;

    @Override
    // coil.memory.WeakMemoryCache
    public void a(int i) {
    }

    @Override
    @Nullable
    // coil.memory.WeakMemoryCache
    public MemoryCache.b b(@NotNull MemoryCache.Key key) {
        // Always null, because c never stores anything, so every lookup misses.
        return null;
    }

    @Override
    // coil.memory.WeakMemoryCache
    public void c(@NotNull MemoryCache.Key key, @NotNull Bitmap bitmap, @NotNull Map map, int i) {
    }
}
