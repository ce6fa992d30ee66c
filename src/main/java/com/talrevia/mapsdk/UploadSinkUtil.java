/*
 * Reports a finished read to the upload sink, with false passed as the final-chunk flag.
 */
package com.talrevia.mapsdk;

import android.net.http.UploadDataSink;

public final class UploadSinkUtil {
    public static void notifyReadSucceeded(UploadDataSink uploadDataSink) {
        uploadDataSink.onReadSucceeded(false);
    }
}
