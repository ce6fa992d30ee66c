/*
 * Holds two platform helpers: one builds a RemoteUserInfo, reordering its arguments to package,
 * pid, uid, and the other makes an ImageDecoder allocate in software memory.
 */
package com.talrevia.mapsdk;

import android.graphics.ImageDecoder;
import android.media.session.MediaSessionManager;

public final class MediaSessionHelper2 {
    public static MediaSessionManager.RemoteUserInfo newRemoteUserInfo(int pid, int uid, String pkg) {
        return new MediaSessionManager.RemoteUserInfo(pkg, pid, uid);
    }

    public static void setSoftwareAllocator(ImageDecoder decoder) {
        decoder.setAllocator(ImageDecoder.ALLOCATOR_SOFTWARE);
    }
}
