/*
 * Dagger-generated marker class that carries only a single constant equal to zero.
 */
package com.talrevia.mapsdk;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class DaggerIdentifierConstants2 {
    public static final int VALUE = 0;
}
