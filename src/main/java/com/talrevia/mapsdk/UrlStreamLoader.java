/*
 * Glide ModelLoader that turns a java.net.URL model into a GlideUrl and hands the work to a
 * GlideUrl-to-InputStream loader. The nested factory gets that loader from Glide's
 * MultiModelLoaderFactory, so registration order decides which stream loader is used.
 */
package com.talrevia.mapsdk;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.model.ModelLoaderFactory;

import java.io.InputStream;
import java.net.URL;

/**
 * Adapts URL models to the GlideUrl stream loader. Width, height and options pass through
 * unchanged.
 */
public final class UrlStreamLoader implements ModelLoader {
    /**
     * The delegate does the fetching; this class only converts the model.
     */
    public final ModelLoader<GlideUrl, InputStream> streamLoader;

    public UrlStreamLoader(ModelLoader<GlideUrl, InputStream> streamLoader) {
        this.streamLoader = streamLoader;
    }

    @Override
    public final ModelLoader.LoadData buildLoadData(@NonNull Object model, int w, int h, @NonNull Options options) {
        // A model that is not a URL throws ClassCastException.
        URL url = (URL) model;
        GlideUrl streamModel = new GlideUrl(url);
        return this.streamLoader.buildLoadData(streamModel, w, h, options);
    }

    @Override
    public final boolean handles(@NonNull Object model) {
        URL url = (URL) model;
        return true;
    }

    public static final class UrlStreamLoaderFactory implements ModelLoaderFactory<URL, InputStream> {
        @Override
        @NonNull
        public final ModelLoader<URL, InputStream> build(@NonNull MultiModelLoaderFactory factorySet) {
            // Wraps the loader the factory set gives for GlideUrl to InputStream.
            return new UrlStreamLoader(factorySet.build(GlideUrl.class, InputStream.class));
        }

        /**
         * The factory holds no resources, so teardown has nothing to release.
         */
        @Override
        public final void teardown() {
        }
    }
}
