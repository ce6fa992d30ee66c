/*
 * Recognises MediaDrm state exceptions and turns their diagnostic info into a player error code
 * through two Util conversions. It needs API 21.
 */
package com.talrevia.mapsdk;

import com.google.android.exoplayer2.util.Util;

import android.media.MediaDrm;

import androidx.annotation.DoNotInline;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

@RequiresApi(21)
public final class MediaDrmExceptionHelper {
    /**
     * Callers must check isMediaDrmStateException first, since any other Throwable fails the cast.
     */
    @DoNotInline
    public static int getDiagnosticCode(Throwable throwable) {
        return Util.getErrorCodeForMediaDrmErrorCode(
                Util.getErrorCodeFromPlatformDiagnosticsInfo(((MediaDrm.MediaDrmStateException) throwable).getDiagnosticInfo()));
    }

    @DoNotInline
    public static boolean isMediaDrmStateException(@Nullable Throwable throwable) {
        return throwable instanceof MediaDrm.MediaDrmStateException;
    }
}
