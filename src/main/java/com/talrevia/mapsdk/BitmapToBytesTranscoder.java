/*
 * Glide transcoder that turns a decoded bitmap resource into a byte-array resource by compressing
 * the bitmap as JPEG at quality 100.
 */
package com.talrevia.mapsdk;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.resource.transcode.ResourceTranscoder;

import java.io.ByteArrayOutputStream;

public final class BitmapToBytesTranscoder implements ResourceTranscoder<Bitmap, byte[]> {
    public final Bitmap.CompressFormat format;
    public final int quality;

    public BitmapToBytesTranscoder() {
        this.format = Bitmap.CompressFormat.JPEG;
        this.quality = 100;
    }

    @Override 
    @Nullable
    public final Resource<byte[]> transcode(@NonNull Resource<Bitmap> resource, @NonNull Options between) {
        ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
        resource.get().compress(this.format, this.quality, outputStream);
        // The bitmap resource is recycled once its pixels are written to the stream, so callers
        // must not use it after transcoding.
        resource.recycle();
        return new ByteArrayResource(outputStream.toByteArray());
    }
}
