/*
 * Dagger-marked holder of one int constant, NO_QUALIFIER, whose value is 0.
 */
package com.talrevia.mapsdk;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class QualifierConstants {
  public static final int NO_QUALIFIER = 0;
}
