/*
 * Copies four values from a BitmapOptionsSource at construction. decodeOptions and decoder hold
 * the builder's own references, so later changes to those objects show through here.
 */
package com.talrevia.mapsdk;

import android.graphics.BitmapFactory;

public final class BitmapLoadConfig {
    public final boolean isPurgeable;
    public final boolean isInputShareable;
    public final BitmapFactory.Options decodeOptions;
    public final RequestData decoder;

    public BitmapLoadConfig(BitmapOptionsSource builder) {
        isPurgeable = builder.isPurgeable;
        isInputShareable = builder.isInputShareable;
        decodeOptions = builder.decodeOptions;
        decoder = builder.decoder;
    }
}
