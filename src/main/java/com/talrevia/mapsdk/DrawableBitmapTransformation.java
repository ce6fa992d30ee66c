/*
 * Glide transformation for Drawables. It turns the drawable into a bitmap resource with
 * BitmapTransform.toBitmapResource, runs the wrapped bitmap transformation on it, and wraps any
 * new bitmap back into a BitmapDrawableResource. Equality, hash code and disk cache key come only
 * from the wrapped transformation. Two instances that differ only in failOnUnsupported are
 * therefore equal and share cache entries.
 */
package com.talrevia.mapsdk;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;

import java.security.MessageDigest;

public final class DrawableBitmapTransformation implements Transformation<Drawable> {
    public final Transformation<Bitmap> bitmapTransformation;
    public final boolean failOnUnsupported;

    public DrawableBitmapTransformation(Transformation<Bitmap> bitmapTransformation, boolean failOnUnsupported) {
        this.bitmapTransformation = bitmapTransformation;
        this.failOnUnsupported = failOnUnsupported;
    }

    @NonNull
    @Override
    public Resource<Drawable> transform(@NonNull Context context, @NonNull Resource<Drawable> resource, int outWidth, int outHeight) {
        BitmapPool bitmapPool = Glide.get(context).getBitmapPool();
        Drawable drawable = resource.get();
        BitmapResource bitmapResource = BitmapTransform.toBitmapResource(bitmapPool, drawable, outWidth, outHeight);
        // Null means the drawable could not be turned into a bitmap. With failOnUnsupported the
        // call throws; otherwise the untouched input resource is returned.
        if (bitmapResource == null) {
            if (failOnUnsupported) {
                throw new IllegalArgumentException("Unable to convert " + drawable + " to a Bitmap");
            } else {
                return resource;
            }
        }

        Resource<Bitmap> transformed = this.bitmapTransformation.transform(context, bitmapResource, outWidth, outHeight);
        // An equal result means the wrapped transformation changed nothing. The intermediate
        // bitmap resource is then recycled, and the original drawable resource is returned instead
        // of a new wrapper.
        if (transformed.equals(bitmapResource)) {
            transformed.recycle();
            return resource;
        }
        Resources res = context.getResources();
        return (Resource<Drawable>) (Resource) new BitmapDrawableResource(res, transformed);
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        this.bitmapTransformation.updateDiskCacheKey(messageDigest);
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof DrawableBitmapTransformation)) {
            return false;
        }

        DrawableBitmapTransformation that = (DrawableBitmapTransformation) other;
        return bitmapTransformation.equals(that.bitmapTransformation);
    }

    @Override
    public int hashCode() {
        return bitmapTransformation.hashCode();
    }
}
