/*
 * Guava Supplier that builds a new DefaultTrackSelector on the stored Context on every get call.
 */
package com.talrevia.mapsdk;

import android.content.Context;

import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.common.base.Supplier;

public final class TrackSelectorSupplier implements Supplier {
    public final Context context;

    public TrackSelectorSupplier(Context context) {
        this.context = context;
    }

    @Override // com.google.common.base.Supplier
    public final Object get() {
        return new DefaultTrackSelector(this.context);
    }
}
