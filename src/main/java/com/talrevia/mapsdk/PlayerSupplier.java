/*
 * Guava Supplier that returns the given ExoPlayerImplInternal's y0 field as it stands on each get,
 * so later changes to that field are seen.
 */
package com.talrevia.mapsdk;

import com.google.android.exoplayer2.ExoPlayerImplInternal;
import com.google.common.base.Supplier;

public final class PlayerSupplier implements Supplier {
    public final ExoPlayerImplInternal exoPlayerImplInternal;

    public PlayerSupplier(ExoPlayerImplInternal exoPlayerImplInternal) {
        this.exoPlayerImplInternal = exoPlayerImplInternal;
    }

    @Override // com.google.common.base.Supplier
    public final Object get() {
        return this.exoPlayerImplInternal.y0;
    }
}
