/*
 * Guava Supplier whose kind selects what get builds. Kind 0 treats value as a Class and creates a
 * MediaSource.Factory through its no-argument constructor; any other kind treats value as a
 * Context and returns ExoPlayer.Builder.d applied to it.
 */
package com.talrevia.mapsdk;

import android.content.Context;

import androidx.media3.exoplayer.ExoPlayer;

import com.google.android.exoplayer2.source.MediaSource;
import com.google.common.base.Supplier;

public final class PlayerFactorySupplier implements Supplier {
    public final int kind;
    public final Object value;

    public PlayerFactorySupplier(Object obj, int i) {
        this.kind = i;
        this.value = obj;
    }

    @Override // com.google.common.base.Supplier
    public final Object get() {
        switch (this.kind) {
            case 0:
                Class cls = (Class) this.value;
                try {
                    return (MediaSource.Factory) cls.getConstructor(new Class[0]).newInstance(new Object[0]);
                } catch (Exception e) {
                    // Reflection failures, including a missing public no-argument constructor, are
                    // rethrown as IllegalStateException.
                    throw new IllegalStateException(e);
                }
            default:
                return ExoPlayer.Builder.d((Context) this.value);
        }
    }
}
