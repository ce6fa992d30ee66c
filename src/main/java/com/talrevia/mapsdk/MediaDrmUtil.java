/*
 * Reports whether a throwable is a MediaDrmResetException, a class that exists from API 23 on;
 * null gives false.
 */
package com.talrevia.mapsdk;

import android.media.MediaDrmResetException;

import androidx.annotation.DoNotInline;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

@RequiresApi(23)
public final class MediaDrmUtil {
    @DoNotInline
    public static boolean isMediaDrmResetException(@Nullable Throwable th) {
        return th instanceof MediaDrmResetException;
    }
}
