/*
 * Wraps an already decoded Bitmap as a Glide Resource. decode only casts the source and wraps it
 * in BitmapResource, which reports Bitmap as its class and gives Glide its byte size.
 */
package com.talrevia.mapsdk;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.ResourceDecoder;
import com.bumptech.glide.util.Util;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.Resource;

import java.io.IOException;

public final class BitmapResourceDecoder implements ResourceDecoder {
    @Override
    public final boolean handles(@NonNull Object source, @NonNull Options options) throws IOException {
        // Accepts every source and option set, so any source that reaches this decoder goes on to
        // decode.
        return true;
    }

    @Override
    public final Resource decode(@NonNull Object source, int width, int height, @NonNull Options options) throws IOException {
        // Width and height are ignored and nothing is scaled; a source that is not a Bitmap throws
        // ClassCastException here.
        Bitmap bitmap = (Bitmap) source;
        return new BitmapResource(bitmap);
    }

    public static final class BitmapResource implements Resource 
    {
        public final Bitmap bitmap;

        public BitmapResource(@NonNull Bitmap bitmap) {
            this.bitmap = bitmap;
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
            // Glide's util computes the byte count from the bitmap's dimensions and config, and
            // Glide uses that count for memory cache accounting.
            return Util.getBitmapByteSize(this.bitmap);
        }

        @Override
        public final void recycle() {
        }
    }
}
