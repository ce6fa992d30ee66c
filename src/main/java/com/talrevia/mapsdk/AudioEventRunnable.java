/*
 * Runnable that carries an h value and its decoder reuse evaluation, and when run passes both to
 * method n of field r on the f instance reached through the listener.
 */
package com.talrevia.mapsdk;

import com.google.android.exoplayer2.audio.AudioRendererEventListener;
import com.google.android.exoplayer2.decoder.DecoderReuseEvaluation;

public final class AudioEventRunnable implements Runnable {
    public final AudioRendererEventListener.a listener;
    public final com.google.android.exoplayer2.h player;
    public final DecoderReuseEvaluation reuseEvaluation;

    @Override
    public final void run() {
        AudioRendererEventListener.a aVar = this.listener;
        int i = DiagnosticsHelper.SDK_INT;

        // The f instance is found through the listener's b field and then its this$0 field, so
        // both must be set before run.
        com.google.android.exoplayer2.f owner = aVar.b.this$0;
        owner.r.n(player, reuseEvaluation);
    }

    public AudioEventRunnable(AudioRendererEventListener.a aVar, com.google.android.exoplayer2.h player, DecoderReuseEvaluation reuseEvaluation) {
        this.listener = aVar;
        this.player = player;
        this.reuseEvaluation = reuseEvaluation;
    }
}
