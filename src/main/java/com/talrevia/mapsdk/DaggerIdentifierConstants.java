package com.talrevia.mapsdk;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class DaggerIdentifierConstants {
    /**
     * A compile-time constant, so callers inline the value.
     */
    public static final int NO_ID = 0;
}
