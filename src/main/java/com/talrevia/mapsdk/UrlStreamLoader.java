package com.talrevia.mapsdk;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.model.ModelLoaderFactory;

import java.io.InputStream;
import java.net.URL;

/**
 * Adapts URL models to the GlideUrlKey stream loader. Width, height and options pass through
 * unchanged.
 */
public final class UrlStreamLoader implements ModelLoader {
    public final ModelLoader<GlideUrlKey, InputStream> streamLoader;

    public UrlStreamLoader(ModelLoader<GlideUrlKey, InputStream> streamLoader) {
        this.streamLoader = streamLoader;
    }

    @Override
    public final ModelLoader.a a(@NonNull Object model, int w, int h, @NonNull Options options) {
        URL url = (URL) model;
        GlideUrlKey streamModel = new GlideUrlKey(url);
        return this.streamLoader.a(streamModel, w, h, options);
    }

    @Override
    public final boolean b(@NonNull Object model) {
        URL url = (URL) model;
        // Accepts every model, but a non-URL model throws ClassCastException.
        return true;
    }

    public static final class UrlStreamLoaderFactory implements ModelLoaderFactory<URL, InputStream> {
        @Override
        @NonNull
        public final ModelLoader<URL, InputStream> d(com.bumptech.glide.load.model.g factorySet) {
            // Wraps the loader the factory set gives for GlideUrlKey to InputStream.
            return new UrlStreamLoader(factorySet.b(GlideUrlKey.class, InputStream.class));
        }
    }
}
