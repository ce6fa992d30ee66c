/*
 * Holds a single int constant, zero, under Dagger's generated annotations.
 */
package com.talrevia.mapsdk;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class IdentifierConstants {
    public static final int DEFAULT_VALUE = 0;
}
