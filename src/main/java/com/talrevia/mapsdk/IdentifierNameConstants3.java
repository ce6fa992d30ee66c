/*
 * Dagger-annotated holder of a single integer constant, DEFAULT_NAME_ID, equal to zero.
 */
package com.talrevia.mapsdk;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class IdentifierNameConstants3 {
  public static final int DEFAULT_NAME_ID = 0;
}
