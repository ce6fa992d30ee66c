/*
 * Dagger-annotated holder class with one int constant, DEFAULT_VALUE, equal to zero.
 */
package com.talrevia.mapsdk;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class IdentifierHolder2 {
    public static final int DEFAULT_VALUE = 0;
}
