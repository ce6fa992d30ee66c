/*
 * Returns the given uri unchanged, ignoring the first argument.
 */
package com.talrevia.mapsdk;

import android.net.Uri;

public final class UriResolver {
    public static Uri resolveUri(com.naver.ads.internal.video.v40.b bVar, Uri uri) {
        return uri;
    }
}
