/*
 * Holds one int constant, DEFAULT_ID, equal to 0, under Dagger annotations.
 */
package com.talrevia.mapsdk;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class ComponentIdentifiers {
  public static final int DEFAULT_ID = 0;
}
