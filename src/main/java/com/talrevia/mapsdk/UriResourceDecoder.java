/*
 * Decodes android.resource URIs into bitmaps for Glide. The drawable is loaded through
 * ResourceFetcher and then drawn into a bitmap of the requested size using the shared BitmapPool.
 */
package com.talrevia.mapsdk;

import android.graphics.drawable.Drawable;
import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.load.ResourceDecoder;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;

import java.io.IOException;

public final class UriResourceDecoder implements ResourceDecoder {
    public final BitmapPool bitmapPool;
    public final ResourceFetcher resourceFetcher;

    public UriResourceDecoder(ResourceFetcher resourceFetcher, BitmapPool bitmapPool) {
        this.resourceFetcher = resourceFetcher;
        this.bitmapPool = bitmapPool;
    }

    @Override // com.bumptech.glide.load.ResourceDecoder
    public final boolean handles(@NonNull Object obj, @NonNull LoadOptions options) throws IOException {
        // Any other scheme, including a null one, is declined. The model must be a Uri, or the
        // cast throws.
        return "android.resource".equals(((Uri) obj).getScheme());
    }

    @Override // com.bumptech.glide.load.ResourceDecoder
    @Nullable
    public final Resource decode(@NonNull Object obj, int width, int height, @NonNull LoadOptions options) throws IOException {
        Uri model = (Uri) obj;
        Resource drawableResource = this.resourceFetcher.loadDrawable(model, options);
        // When the fetcher yields nothing, null is returned instead of attempting a conversion.
        if (drawableResource == null) {
            return null;
        }
        Drawable drawable = (Drawable) ((DrawableHolder) drawableResource).get();
        return BitmapTransform.toBitmap(this.bitmapPool, drawable, width, height);
    }
}
