/*
 * Dagger-annotated class holding a single int constant whose value is zero.
 */
package com.talrevia.mapsdk;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class IdentifierNameConstants {
    public static final int defaultValue = 0;
}
