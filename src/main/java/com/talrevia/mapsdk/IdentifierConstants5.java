/*
 * Holds one integer constant, DEFAULT_ID, equal to 0, in a class marked as Dagger-generated.
 */
package com.talrevia.mapsdk;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class IdentifierConstants5 {
    public static final int DEFAULT_ID = 0;
}
