/*
 * Runnable that casts its single target and passes it to one static method chosen by kind. Kinds
 * 0, 1 and 2 each pick a fixed call.
 */
package com.talrevia.mapsdk;

public final class DelegatingRunnable2
implements Runnable {
    public final int kind;
    public final Object target;

    public DelegatingRunnable2(Object object, int n) {
        this.kind = n;
        this.target = object;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                com.kakao.adfit.m.I.d((com.kakao.adfit.m.I)this.target);
                return;
            }
            case 1: {
                com.applovin.impl.sdk.f.a((com.applovin.impl.sdk.f)this.target);
                return;
            }
            case 2: {
                com.ironsource.p1.f((com.ironsource.p1)this.target);
                return;
            }
        }
        // Reached for any kind outside 0 to 2, so the target must then be of this type or the cast
        // throws.
        com.applovin.impl.w3.b((com.applovin.impl.w3)this.target);
    }
}
