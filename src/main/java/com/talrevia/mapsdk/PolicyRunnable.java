/*
 * Runnable that defers a two-argument call by kind. Kind 0 passes a FragmentStrictMode policy and
 * its Violation to FragmentStrictMode.b. Any other kind passes an Mc and a Map to Mc.b.
 */
package com.talrevia.mapsdk;

import androidx.fragment.app.strictmode.FragmentStrictMode;
import androidx.fragment.app.strictmode.Violation;

import com.inmobi.media.Mc;

import java.util.Map;

public final class PolicyRunnable implements Runnable {
    public PolicyRunnable(int i, Object obj, Object obj2) {
        this.kind = i;
        this.target = obj;
        this.argument = obj2;
    }

    @Override
    public final void run() {
        // The locals are swapped relative to the constructor: obj holds the argument and obj2
        // holds the target.
        Object obj = this.argument;
        Object obj2 = this.target;
        switch (this.kind) {
            case 0:
                FragmentStrictMode.b((FragmentStrictMode.Policy)obj2, (Violation) obj);
                break;
            default:
                Mc.b((Mc)obj2, (Map)obj);
        }
    }

    public final Object argument;
    public final int kind;
    public final Object target;
}
