/*
 * Holds an opcode, a target and an argument and, when run, makes one of two calls with them:
 * opcode 0 passes a Context to G6.a, and any other opcode passes a Long to the m.a call.
 */
package com.talrevia.mapsdk;

import android.content.Context;

import com.inmobi.media.G6;

public final class DeferredCallTask implements Runnable {
    public final int opcode;

    public final Object target;

    public final Object argument;

    public DeferredCallTask(int opcode, Object target, Object argument) {
        this.opcode = opcode;
        this.target = target;
        this.argument = argument ;
    }

    @Override
    public final void run() {
        switch (opcode) {
            case 0: {
                G6.a((G6) this.target, (Context) this.argument);
                break;
            }
            default: {
                com.applovin.impl.sdk.m.a((com.applovin.impl.sdk.m) this.target, (Long) this.argument);
                break;
            }
        }
    }
}
