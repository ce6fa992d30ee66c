/*
 * Runnable that forwards one stored exception to onAudioSinkError on the object reached through
 * the handler's b field and its enclosing instance's r field, so the report happens on whichever
 * thread runs it.
 */
package com.talrevia.mapsdk;

import com.google.android.exoplayer2.audio.AudioRendererEventListener;

public final class AudioSinkErrorRunnable implements Runnable {
    public final AudioRendererEventListener.a eventHandler;
    public final Exception error;

    public AudioSinkErrorRunnable(AudioRendererEventListener.a eventHandler, Exception exception) {
        this.eventHandler = eventHandler;
        this.error = exception;
    }

    public final void run() {
        AudioRendererEventListener.a eventHandler = this.eventHandler;
        int sdkInt = DiagnosticsHelper.SDK_INT;
        com.google.android.exoplayer2.f.b listener = eventHandler.b;
        Exception exception = this.error;
        listener.this$0.r.onAudioSinkError(exception);
    }
}
