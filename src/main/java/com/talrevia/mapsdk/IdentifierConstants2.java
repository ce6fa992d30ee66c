/*
 * Declares a single integer constant, zero, on a class carrying Dagger annotations.
 */
package com.talrevia.mapsdk;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class IdentifierConstants2 {
  public static final int ZERO = 0;
}
