/*
 * Holds one compile-time int constant, DEFAULT_INDEX, equal to zero.
 */
package com.talrevia.mapsdk;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

/**
 * Dagger Generated IdentifierNameString
 */
@DaggerGenerated
@IdentifierNameString
public final class IdentifierNameConstants2 {
  public static final int DEFAULT_INDEX = 0;
}
