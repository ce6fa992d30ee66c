/*
 * Forwards each finished media scan to MRAIDNativeFeatureProvider.a, passing the uri first and the
 * path second; the uri is null when the scan failed.
 */
package com.talrevia.mapsdk;

import android.media.MediaScannerConnection;
import android.net.Uri;

import net.pubnative.lite.sdk.mraid.nativefeature.MRAIDNativeFeatureProvider;

public final class MediaScanCompletionListener implements MediaScannerConnection.OnScanCompletedListener {

    @Override
    public final void onScanCompleted(String path, Uri uri) {
        MRAIDNativeFeatureProvider.a(uri, path);
    }
}
