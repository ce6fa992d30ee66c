package com.talrevia.mapsdk;

import android.content.Context;

import com.inmobi.media.h1;

/**
 * Runnable that picks one of two static calls by kind: kind 0 calls h1.a with first as a Context
 * and second as an h1, and other kinds call zr.h.
 */
public final class DispatchRunnable18 implements Runnable {

    public final int kind;
    public final Object first;
    public final Object second;

    public DispatchRunnable18(int i, Object obj, Object obj2) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                h1.a((Context) this.first, (h1) this.second);
                return;
            default:
                // The fields are swapped in this call: second goes first as an lr and first goes
                // second as an rr.
                com.ironsource.zr.h((com.ironsource.lr) this.second, (com.ironsource.rr) this.first);
                return;
        }
    }
}
