/*
 * Adapts a Glide Bitmap resource into a BitmapDrawable resource. Size, initialization and
 * recycling all pass through to the wrapped bitmap resource, and get() wraps that bitmap in a new
 * BitmapDrawable bound to the given Resources.
 */
package com.talrevia.mapsdk;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.Initializable;
import com.bumptech.glide.util.Preconditions;
import com.bumptech.glide.load.engine.Resource;

public final class BitmapDrawableResource implements Resource, Initializable {
    public final Resources resources;
    public final Resource<Bitmap> bitmapResource;

    public BitmapDrawableResource(@NonNull Resources resources, @NonNull Resource<Bitmap> resource) {
        // Both arguments are checked here, so a null fails at construction rather than on first
        // use.
        Preconditions.checkNotNull(resources, "Argument must not be null");
        this.resources = resources;
        Preconditions.checkNotNull(resource, "Argument must not be null");
        this.bitmapResource = resource;
    }

    @Override // com.bumptech.glide.load.engine.Resource
    @NonNull
    public final Class<BitmapDrawable> getResourceClass() {
        return BitmapDrawable.class;
    }

    @Override // com.bumptech.glide.load.engine.Resource
    @NonNull
    public final Object get() {
        // A new drawable is built on each call, around whatever the wrapped resource returns.
        return new BitmapDrawable(this.resources, this.bitmapResource.get());
    }

    @Override // com.bumptech.glide.load.engine.Resource
    public final int getSize() {
        // The drawable wrapper adds nothing to the reported size.
        return this.bitmapResource.getSize();
    }

    @Override // com.bumptech.glide.load.engine.Initializable
    public final void initialize() {
        Resource<Bitmap> resource = this.bitmapResource;
        // Initialization is optional for the wrapped resource, and if it is not Initializable this
        // does nothing.
        if (resource instanceof Initializable) {
            ((Initializable) resource).initialize();
        }
    }

    @Override // com.bumptech.glide.load.engine.Resource
    public final void recycle() {
        this.bitmapResource.recycle();
    }
}
