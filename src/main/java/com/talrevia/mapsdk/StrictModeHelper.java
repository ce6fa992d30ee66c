/*
 * Turns on unbuffered I/O detection in a thread policy builder; that detector needs API 26.
 */
package com.talrevia.mapsdk;

import android.os.StrictMode;

public final class StrictModeHelper {
    public static void enableUnbufferedIoDetection(StrictMode.ThreadPolicy.Builder builder) {
        builder.detectUnbufferedIo();
    }
}
