/*
 * Holds one output file's stream together with its id, name, handler, tracker and logger, and
 * closes that stream at most once. close sets the closed flag before touching the stream, so a
 * second call returns at once. An IOException during close is reported through AdJsonParser with
 * its stack trace and the logger's tag instead of being thrown.
 */
package com.talrevia.mapsdk;

import android.os.Handler;
import android.util.Log;

import java.io.FileOutputStream;
import java.io.IOException;

public final class FileLogSink {
    public final FiveCacheDirectory callback;
    public final int id;
    public final String fileName;
    public final Handler handler;
    public final RequestTracker listener;
    public final NetworkLogger logger;
    public boolean closed = false;
    /**
     * Stays null until a stream is assigned from outside; close then skips the close step.
     */
    public FileOutputStream stream = null;

    public FileLogSink(int i, String str, FiveCacheDirectory fiveCacheDirectory, Handler handler, RequestTracker requestTracker, NetworkLogger networkLogger) {
        this.id = i;
        this.fileName = str;
        this.callback = fiveCacheDirectory;
        this.handler = handler;
        this.listener = requestTracker;
        this.logger = networkLogger;
    }

    public final void close() {
        if (!this.closed) {
            this.closed = true;
            FileOutputStream fileOutputStream = this.stream;
            if (fileOutputStream != null) {
                try {
                    fileOutputStream.close();
                } catch (IOException e) {
                    NetworkLogger networkLogger = this.logger;
                    AdJsonParser.reportError(6, null, e + " - " + Log.getStackTraceString(e), networkLogger.tag);
                }
                // Cleared even when closing threw, so the reference is released either way.
                this.stream = null;
            }
        }
    }
}
