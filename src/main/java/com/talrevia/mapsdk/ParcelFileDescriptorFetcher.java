package com.talrevia.mapsdk;

import android.content.ContentResolver;
import android.content.res.AssetFileDescriptor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import androidx.annotation.NonNull;

import java.io.FileNotFoundException;
import java.io.IOException;

/**
 * Fetches a ParcelFileDescriptor for a content URI. e() closes what f() returned.
 */
public final class ParcelFileDescriptorFetcher extends com.bumptech.glide.load.data.d {
    public ParcelFileDescriptorFetcher(ContentResolver contentResolver, Uri uri) {
        super(contentResolver, uri);
    }

    @Override // com.bumptech.glide.load.data.d
    public final void e(Object data) throws IOException {
        ((ParcelFileDescriptor) data).close();
    }

    @Override // com.bumptech.glide.load.data.d
    @NonNull
    public final Class<ParcelFileDescriptor> a() {
        return ParcelFileDescriptor.class;
    }

    @Override // com.bumptech.glide.load.data.d
    public final Object f(ContentResolver contentResolver, Uri uri) throws FileNotFoundException {
        // The file is opened read-only. A null descriptor from the resolver becomes a
        // FileNotFoundException naming the URI.
        AssetFileDescriptor assetFileDescriptor = contentResolver.openAssetFileDescriptor(uri, "r");
        if (assetFileDescriptor != null) {
            return assetFileDescriptor.getParcelFileDescriptor();
        }
        throw new FileNotFoundException(UriMessages.format(uri, "FileDescriptor is null for: "));
    }
}
