/*
 * Wraps a Glide model loader registry built from the given pool factory and answers model-loader
 * lookups from it under this object's lock. It also holds a loader cache, a map whose entries each
 * keep a list of loaders.
 */
package com.talrevia.mapsdk;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.util.pool.FactoryPools;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public final class ModelLoaderRegistry {
    public final LoaderCache loaderCache;
    public final com.bumptech.glide.load.model.g loaderRegistry;

    public ModelLoaderRegistry(@NonNull FactoryPools.b poolFactory) {
        com.bumptech.glide.load.model.g modelLoaderRegistry = new com.bumptech.glide.load.model.g(poolFactory);
        this.loaderCache = new LoaderCache();
        this.loaderRegistry = modelLoaderRegistry;
    }

    @NonNull
    public final synchronized ArrayList getModelLoaders(@NonNull Class modelClass) {
        return this.loaderRegistry.d(modelClass);
    }

    public static final class LoaderCache {
        public final HashMap entries = new HashMap<>();

        public static final class LoaderEntry<Model> {
            public final List<ModelLoader<Model, ?>> loaders;
            
            public LoaderEntry(List<ModelLoader<Model, ?>> loaders) {
                this.loaders = loaders;
            }
        }
    }
}
