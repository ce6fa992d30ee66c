/*
 * Turns a Glide drawable resource into a byte-array resource by choosing a transcoder from the
 * drawable's runtime type. Bitmap drawables are rewrapped as a pooled bitmap resource for the
 * bitmap transcoder. GIF drawables go to the GIF transcoder. Any other drawable gives null.
 */
package com.talrevia.mapsdk;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.load.resource.transcode.GifDrawableBytesTranscoder;
import com.bumptech.glide.load.resource.transcode.ResourceTranscoder;

/**
 * Transcodes bitmap and GIF drawables into bytes.
 */
public final class DrawableToBytesTranscoder implements ResourceTranscoder<Drawable, byte[]> {
    /**
     * Pool handed to BitmapResource.wrap when a bitmap drawable is rewrapped for the bitmap
     * transcoder.
     */
    public final BitmapPool bitmapPool;
    public final BitmapToBytesTranscoder bitmapTranscoder;
    public final GifDrawableBytesTranscoder gifTranscoder;

    public DrawableToBytesTranscoder(@NonNull BitmapPool bitmapPool, @NonNull BitmapToBytesTranscoder bitmapToBytesTranscoder, @NonNull GifDrawableBytesTranscoder gifBytesTranscoder) {
        this.bitmapPool = bitmapPool;
        this.bitmapTranscoder = bitmapToBytesTranscoder;
        this.gifTranscoder = gifBytesTranscoder;
    }

    @Override
    @Nullable
    public Resource<byte[]> transcode(@NonNull Resource<Drawable> resource, @NonNull Options options) {
        Drawable drawable = resource.get();
        if (drawable instanceof BitmapDrawable) {
            Bitmap bitmap = ((BitmapDrawable)drawable).getBitmap();
            // The bitmap transcoder needs a bitmap resource, so the drawable's bitmap is wrapped
            // with this pool.
            BitmapResource bitmapResource = BitmapResource.wrap(bitmap, this.bitmapPool);
            return this.bitmapTranscoder.transcode(bitmapResource, options);
        } else if (drawable instanceof GifDrawable) {
            // The raw cast lets the same resource, known here to hold a GifDrawable, pass to a
            // transcoder typed for GIF resources.
            return this.gifTranscoder.transcode((Resource) resource, options);
        } else {
            // Null tells the caller this drawable type cannot be turned into bytes.
            return null;
        }
    }
}
