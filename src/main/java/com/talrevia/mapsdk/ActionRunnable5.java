/*
 * Runnable that carries a type code and two untyped values and, when run, casts them to the types
 * the chosen branch expects and calls that branch's static or instance target; a wrong pairing
 * fails with ClassCastException only at run time.
 */
package com.talrevia.mapsdk;

public final class ActionRunnable5 implements Runnable {
    public final int type;
    public final Object receiver;
    public final Object argument;

    public ActionRunnable5(int i, Object obj, Object obj2) {
        this.type = i;
        this.receiver = obj;
        this.argument = obj2;
    }

    public final void run() {
        switch (this.type) {
            case 0:
                com.applovin.impl.p1.d((com.applovin.impl.adview.g) this.receiver, (Runnable) this.argument);
                return;
            // Every type other than 0 takes this branch.
            default:
                com.naver.ads.internal.video.w3 w3Var = (com.naver.ads.internal.video.w3) this.receiver;
                com.naver.ads.internal.video.w3.d dVar = (com.naver.ads.internal.video.w3.d) this.argument;
                w3Var.a(dVar);
                return;
        }
    }
}
