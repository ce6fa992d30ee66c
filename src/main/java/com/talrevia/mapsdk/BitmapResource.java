/*
 * Adapts an Android bitmap to Glide's resource lifecycle. wrap or the constructor take a bitmap
 * and its pool, getSize reports the bitmap's byte size for cache accounting, initialize prepares
 * it for drawing, and recycle puts it back into the pool.
 */
package com.talrevia.mapsdk;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.load.engine.Initializable;
import com.bumptech.glide.util.Util;
import com.bumptech.glide.util.Preconditions;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;

public final class BitmapResource implements Resource, Initializable {
    public final Bitmap bitmap;
    public final BitmapPool bitmapPool;

    /**
     * Both arguments pass through Glide's Preconditions, so a null bitmap or pool fails at
     * construction.
     */
    public BitmapResource(@NonNull Bitmap bitmap, @NonNull BitmapPool bitmapPool) {
        Preconditions.checkNotNull(bitmap, "Bitmap must not be null");
        this.bitmap = bitmap;
        Preconditions.checkNotNull(bitmapPool, "BitmapPool must not be null");
        this.bitmapPool = bitmapPool;
    }

    @Nullable
    public static BitmapResource wrap(@Nullable Bitmap bitmap, @NonNull BitmapPool pool) {
        // A null bitmap gives a null resource instead of the constructor's failure.
        if (bitmap == null) {
            return null;
        }
        return new BitmapResource(bitmap, pool);
    }

    @Override
    @NonNull
    public final Class<Bitmap> getResourceClass() {
        return Bitmap.class;
    }

    @Override
    @NonNull
    public final Object get() {
        return this.bitmap;
    }

    @Override
    public final int getSize() {
        return Util.getBitmapByteSize(this.bitmap);
    }

    @Override
    public final void initialize() {
        this.bitmap.prepareToDraw();
    }

    @Override
    public final void recycle() {
        // The pool can later give this same bitmap out again for reuse.
        this.bitmapPool.put(this.bitmap);
    }
}
