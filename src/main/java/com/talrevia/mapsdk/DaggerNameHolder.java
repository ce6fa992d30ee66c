/*
 * Holds one int constant, VALUE, fixed at 0, marked with two Dagger annotations.
 */
package com.talrevia.mapsdk;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class DaggerNameHolder {
   public static final int VALUE = 0;
}
