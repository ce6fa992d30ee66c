/*
 * Plugs into Glide's LocalUriFetcher. The base fetcher supplies the URI and ContentResolver to
 * loadResource and learns the data type from getDataClass.
 */
package com.talrevia.mapsdk;

import android.content.ContentResolver;
import android.content.res.AssetFileDescriptor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import androidx.annotation.NonNull;

import java.io.FileNotFoundException;
import java.io.IOException;

/**
 * Fetches a ParcelFileDescriptor for a content URI. close() closes what loadResource() returned.
 */
public final class ParcelFileDescriptorFetcher extends com.bumptech.glide.load.data.LocalUriFetcher<ParcelFileDescriptor> {
    public ParcelFileDescriptorFetcher(ContentResolver contentResolver, Uri uri) {
        super(contentResolver, uri);
    }

    @Override // com.bumptech.glide.load.data.LocalUriFetcher
    public final void close(ParcelFileDescriptor data) throws IOException {
        data.close();
    }

    @Override // com.bumptech.glide.load.data.LocalUriFetcher
    @NonNull
    public final Class<ParcelFileDescriptor> getDataClass() {
        return ParcelFileDescriptor.class;
    }

    @Override // com.bumptech.glide.load.data.LocalUriFetcher
    public final ParcelFileDescriptor loadResource(Uri uri, ContentResolver contentResolver) throws FileNotFoundException {
        // Opens the URI read-only, and the resolver throws FileNotFoundException itself when the
        // provider cannot open it.
        AssetFileDescriptor assetFileDescriptor = contentResolver.openAssetFileDescriptor(uri, "r");
        if (assetFileDescriptor != null) {
            // Only the inner ParcelFileDescriptor is handed back, without the asset descriptor's
            // offset and length.
            return assetFileDescriptor.getParcelFileDescriptor();
        }
        // A null descriptor from the resolver becomes a FileNotFoundException naming the URI, so
        // callers see the same failure type in both cases.
        throw new FileNotFoundException("FileDescriptor is null for: " + uri);
    }
}
