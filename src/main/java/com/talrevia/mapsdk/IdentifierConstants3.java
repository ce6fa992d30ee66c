/*
 * Holds one compile-time int constant, ZERO, under Dagger's generated-code annotations.
 */
package com.talrevia.mapsdk;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class IdentifierConstants3 {
  public static final int ZERO = 0;
}
