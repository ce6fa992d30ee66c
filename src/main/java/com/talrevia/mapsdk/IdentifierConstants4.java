/*
 * Annotated holder for one integer constant, whose value is zero.
 */
package com.talrevia.mapsdk;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class IdentifierConstants4 {
  public static final int DEFAULT_VALUE = 0;
}
