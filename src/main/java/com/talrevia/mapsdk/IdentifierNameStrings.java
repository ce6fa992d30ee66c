/*
 * A Dagger-marked holder class whose only member is the constant DEFAULT, set to zero.
 */
package com.talrevia.mapsdk;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class IdentifierNameStrings {
   public static final int DEFAULT = 0;
}
