/*
 * Supplier whose kind picks the result. Kind 0 returns SavedStateRegistryImpl.b(). Any other kind
 * returns the current wall-clock time in milliseconds, boxed as a Long.
 */
package com.talrevia.mapsdk;

import androidx.savedstate.internal.SavedStateRegistryImpl;

import kotlin.jvm.functions.Function0;

public final class ClockSupplier implements Function0 {
    public final int kind;

    public ClockSupplier(int i) {
        this.kind = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return SavedStateRegistryImpl.b();
            default:
                return System.currentTimeMillis();
        }
    }
}
