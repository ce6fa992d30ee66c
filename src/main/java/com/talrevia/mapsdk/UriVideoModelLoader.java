/*
 * Glide model loader that serves small thumbnails for media-store video Uris through a
 * ThumbFetcher. handles() picks the Uris, and buildLoadData() decides per request whether a
 * fetcher is returned.
 */
package com.talrevia.mapsdk;

import android.content.Context;
import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.data.mediastore.MediaStoreUtil;
import com.bumptech.glide.load.data.mediastore.ThumbFetcher;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;
import com.bumptech.glide.signature.ObjectKey;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.resource.bitmap.VideoDecoder;

import java.io.InputStream;

public final class UriVideoModelLoader implements ModelLoader {
    public final Context appContext;

    public UriVideoModelLoader(Context context) {
        // Keeps the application context, so the loader does not hold on to an Activity.
        this.appContext = context.getApplicationContext();
    }

    // Only small thumbnail requests for the default video frame are served from the media store.
    @Override // com.bumptech.glide.load.model.ModelLoader
    @Nullable
    public final ModelLoader.LoadData buildLoadData(@NonNull Object model, int width, int height, @NonNull Options options) {
        Uri uri = (Uri) model;
        // Example: a 300x200 request with TARGET_FRAME set to -1 gets a LoadData keyed by the Uri.
        // A 600x400 request, or an unset frame option, gets null. Integer.MIN_VALUE is Glide's
        // original-size marker, which is also rejected.
        if (width != Integer.MIN_VALUE && height != Integer.MIN_VALUE && width <= 512 && height <= 384) {
            Long frame = options.get(VideoDecoder.TARGET_FRAME);
            if (frame != null && frame.longValue() == -1L) {
                ObjectKey key = new ObjectKey(uri);
                ThumbFetcher fetcher = ThumbFetcher.buildVideoFetcher(this.appContext, uri);
                return new ModelLoader.LoadData<>(key, fetcher);
            }
        }
        return null;
    }

    @Override // com.bumptech.glide.load.model.ModelLoader
    public final boolean handles(@NonNull Object model) {
        Uri uri = (Uri) model;
        // Both tests must pass: the Uri must be a media-store Uri, and "video" must be one of its
        // path segments.
        return MediaStoreUtil.isMediaStoreUri(uri) && uri.getPathSegments().contains("video");
    }

    /**
     * Ignores the registry passed to build() and builds a new loader on each call.
     */
    public static final class Factory2 implements ModelLoaderFactory<Uri, InputStream> {
        public final Context context;

        /**
         * The stored context is passed to each new loader, which keeps only its application
         * context.
         */
        public Factory2(Context context) {
            this.context = context;
        }

        @Override // com.bumptech.glide.load.model.ModelLoaderFactory
        @NonNull
        public final ModelLoader<Uri, InputStream> build(@NonNull MultiModelLoaderFactory factories) {
            return new UriVideoModelLoader(this.context);
        }

        @Override
        public final void teardown() {
        }
    }
}
