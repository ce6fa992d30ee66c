/*
 * Runnable that chooses one of two static calls by kind and passes both stored objects to it, cast
 * to that call's parameter types.
 */
package com.talrevia.mapsdk;

import androidx.media3.common.SimpleBasePlayer;

import com.google.common.util.concurrent.ListenableFuture;

public final class ConditionalRunnable implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;

    public ConditionalRunnable(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void run() {
        // Only kind 0 selects the player call. Every other value takes the default branch, where
        // first and second must fit its parameter types.
        switch (this.kind) {
            case 0:
                SimpleBasePlayer.p((SimpleBasePlayer) this.first, (ListenableFuture<?>) this.second);
                return;
            default:
                com.applovin.impl.p1.h((com.applovin.impl.adview.g) this.first, (Runnable) this.second);
                return;
        }
    }
}
