/*
 * Runnable whose kind picks the call made on run: 0 passes the bitmap to PNBitmapDownloader.a with
 * its downloader, and any other value passes the LevelPlayAdError to hl.t.
 */
package com.talrevia.mapsdk;

import android.graphics.Bitmap;

import com.unity3d.mediation.LevelPlayAdError;

import net.pubnative.lite.sdk.utils.PNBitmapDownloader;

public final class DownloadCallbackRunnable implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;

    /**
     * first and second must match the types the chosen kind casts them to, or run throws
     * ClassCastException.
     */
    public DownloadCallbackRunnable(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch(this.kind) {
            case 0:
                PNBitmapDownloader.a((PNBitmapDownloader) this.first, (Bitmap) this.second);
                break;
            default:
                com.ironsource.hl.t((com.ironsource.hl) this.first, (LevelPlayAdError) this.second);
                break;
        }
    }
}
