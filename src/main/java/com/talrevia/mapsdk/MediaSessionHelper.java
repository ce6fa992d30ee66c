/*
 * Static helpers that open an image asset through a ContentResolver and create a MediaSession from
 * a context, tag and session-info bundle.
 */
package com.talrevia.mapsdk;

import android.content.ContentResolver;
import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.media.session.MediaSession;
import android.net.Uri;
import android.os.Bundle;

import java.io.FileNotFoundException;

public final class MediaSessionHelper {
    public static AssetFileDescriptor openImageAsset(ContentResolver contentResolver, Uri uri, Bundle bundle) throws FileNotFoundException {
        return contentResolver.openTypedAssetFile(uri, "image/*", bundle, null);
    }

    public static MediaSession createMediaSession(Context context, String tag, Bundle sessionInfo) {
        return new MediaSession(context, tag, sessionInfo);
    }
}
