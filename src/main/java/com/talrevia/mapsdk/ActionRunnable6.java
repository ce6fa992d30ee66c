/*
 * Defers one of two static calls until the runnable runs, chosen by kind and fed the stored
 * receiver and two arguments.
 */
package com.talrevia.mapsdk;

import android.app.Activity;

import com.applovin.mediation.adapter.parameters.MaxAdapterResponseParameters;
import com.ironsource.q4$c;

public final class ActionRunnable6 implements Runnable {
    public final int kind;
    public final Object receiver;
    public final Object firstArgument;
    public final Object secondArgument;

    public ActionRunnable6(Object receiver, int kind, Object firstArgument, Object secondArgument) {
        this.kind = kind;
        this.receiver = receiver;
        this.firstArgument = firstArgument;
        this.secondArgument = secondArgument;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                // Kind 0 casts the arguments to MaxAdapterResponseParameters and Activity, so a
                // wrong type fails with ClassCastException when run, not when constructed.
                com.applovin.impl.mediation.g.m((com.applovin.impl.mediation.g) this.receiver, (MaxAdapterResponseParameters) this.firstArgument, (Activity) this.secondArgument);
                return;
            default:
                // Every kind other than 0 lands here and expects a String and a q4.d.
                q4$c.b((com.ironsource.q4) this.receiver, (String) this.firstArgument, (com.ironsource.q4.d) this.secondArgument);
                return;
        }
    }
}
