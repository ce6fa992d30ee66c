package com.talrevia.mapsdk;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.data.HttpUrlFetcher;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;

import java.io.InputStream;
import java.util.ArrayDeque;

public final class HttpUrlModelLoader implements ModelLoader {
    /**
     * Per-request timeout read in buildLoadData. When the options do not set it, 2500 milliseconds
     * is used.
     */
    public static final Option<Integer> TIMEOUT = Option.memory("com.bumptech.glide.load.model.stream.HttpGlideUrlLoader.Timeout", 2500);
    @Nullable
    public final ModelCache<GlideUrl, GlideUrl> modelCache;

    public static final class HttpUrlModelLoaderFactory implements ModelLoaderFactory<GlideUrl, InputStream> {
        public final ModelCache<GlideUrl, GlideUrl> cache = new ModelCache<>();

        @Override
        @NonNull
        public final ModelLoader<GlideUrl, InputStream> build(MultiModelLoaderFactory multiFactory) {
            return new HttpUrlModelLoader(this.cache);
        }

        @Override
        public final void teardown() {
        }
    }

    public HttpUrlModelLoader(@Nullable ModelCache<GlideUrl, GlideUrl> modelCache) {
        this.modelCache = modelCache;
    }

    @Override
    public final ModelLoader.LoadData buildLoadData(@NonNull Object model, int width, int height, @NonNull Options loadOptions) {
        GlideUrl glideUrlKey = (GlideUrl) model;
        // With a cache, the lookup key comes from PooledKey.obtain and is offered back to the
        // static pool right after the get. The pool's lock is taken because loaders on several
        // threads share it. Since that key is already back in the pool, a miss stores a freshly
        // obtained key instead of reusing it.
        if (modelCache != null) {
            ModelCache.PooledKey key = ModelCache.PooledKey.obtain(glideUrlKey);
            Object cached = modelCache.cache.get(key);
            ArrayDeque pool = ModelCache.PooledKey.POOL;
            synchronized (pool) {
                pool.offer(key);
            }
            GlideUrl cachedUrl = (GlideUrl) cached;
            if (cachedUrl == null) {
                modelCache.cache.put(ModelCache.PooledKey.obtain(glideUrlKey), glideUrlKey);
            } else {
                glideUrlKey = cachedUrl;
            }
        }
        return new ModelLoader.LoadData<>(glideUrlKey, new HttpUrlFetcher(glideUrlKey, loadOptions.get(TIMEOUT).intValue()));
    }

    @Override
    public final boolean handles(@NonNull Object model) {
        // Accepts every model; a model that is not a GlideUrl throws ClassCastException here.
        GlideUrl glideUrlKey = (GlideUrl) model;
        return true;
    }
}
