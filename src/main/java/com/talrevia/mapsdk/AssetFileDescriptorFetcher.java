package com.talrevia.mapsdk;

import android.content.res.AssetFileDescriptor;
import android.content.res.AssetManager;

import androidx.annotation.NonNull;

import java.io.IOException;

/**
 * Opens assets as AssetFileDescriptor. openFd throws for assets stored compressed in the APK, so
 * only uncompressed assets can be opened this way.
 */
public final class AssetFileDescriptorFetcher extends com.bumptech.glide.load.data.a {
    public AssetFileDescriptorFetcher(AssetManager assetManager, String path) {
        super(assetManager, path);
    }

    /**
     * Closes the descriptor that f opened.
     */
    @Override // com.bumptech.glide.load.data.a
    public final void e(Object assetFileDescriptor) throws IOException {
        ((AssetFileDescriptor) assetFileDescriptor).close();
    }

    @Override // com.bumptech.glide.load.data.a
    @NonNull
    public final Class<AssetFileDescriptor> a() {
        return AssetFileDescriptor.class;
    }

    @Override // com.bumptech.glide.load.data.a
    public final Object f(AssetManager assetManager, String path) throws IOException {
        return assetManager.openFd(path);
    }
}
