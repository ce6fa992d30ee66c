/*
 * Resource wrapper around a Drawable that reports its runtime class and an estimated byte size,
 * and has nothing to release on recycle.
 */
package com.talrevia.mapsdk;

import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;

public final class DrawableResourceWrapper extends DrawableResource<Drawable> {
    public DrawableResourceWrapper(Drawable drawable) {
        super(drawable);
    }

    @Override
    @NonNull
    public final Class<Drawable> getResourceClass() {
        return (Class<Drawable>) this.drawable.getClass();
    }

    @Override
    public final int getSize() {
        Drawable drawable = this.drawable;
        // Assumes 4 bytes per pixel, so 10x20 gives 800; a zero or negative product, such as from
        // an intrinsic size of -1, becomes 1.
        return Math.max(1, drawable.getIntrinsicHeight() * drawable.getIntrinsicWidth() * 4);
    }

    @Override
    public final void recycle() {
    }
}
