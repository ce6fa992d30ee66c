/*
 * Dagger-marked holder of one int constant, DEFAULT_INDEX, whose value is 0.
 */
package com.talrevia.mapsdk;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class DaggerConstants {
  public static final int DEFAULT_INDEX = 0;
}
