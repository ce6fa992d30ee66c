/*
 * Resolves a Uri to itself: the result is exactly the uri passed in.
 */
package com.talrevia.mapsdk;

import android.net.Uri;

import androidx.media3.datasource.ResolvingDataSource;

public final class PassthroughResolver {
    public static Uri resolveUriUnchanged(ResolvingDataSource.Resolver resolver, Uri uri) {
        return uri;
    }
}
