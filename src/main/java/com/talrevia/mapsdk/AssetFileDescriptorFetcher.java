/*
 * Glide data fetcher that opens an asset path as an AssetFileDescriptor. The base AssetPathFetcher
 * calls loadResource with its stored AssetManager and path, and later passes the result back to
 * close.
 */
package com.talrevia.mapsdk;

import android.content.res.AssetFileDescriptor;
import android.content.res.AssetManager;

import androidx.annotation.NonNull;

import java.io.IOException;

public final class AssetFileDescriptorFetcher extends com.bumptech.glide.load.data.AssetPathFetcher<AssetFileDescriptor> {
    public AssetFileDescriptorFetcher(AssetManager assetManager, String path) {
        super(assetManager, path);
    }

    /**
     * Closes the descriptor that loadResource opened.
     */
    @Override // com.bumptech.glide.load.data.AssetPathFetcher
    public final void close(AssetFileDescriptor assetFileDescriptor) throws IOException {
        assetFileDescriptor.close();
    }

    /**
     * Reports the data type this fetcher yields, so Glide can pair it with decoders that accept an
     * AssetFileDescriptor.
     */
    @Override // com.bumptech.glide.load.data.AssetPathFetcher
    @NonNull
    public final Class<AssetFileDescriptor> getDataClass() {
        return AssetFileDescriptor.class;
    }

    /**
     * openFd throws an IOException for a missing path or for an asset stored compressed, and that
     * exception fails the load.
     */
    @Override // com.bumptech.glide.load.data.AssetPathFetcher
    public final AssetFileDescriptor loadResource(AssetManager assetManager, String path) throws IOException {
        return assetManager.openFd(path);
    }
}
