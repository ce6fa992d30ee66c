/*
 * Holder marked with Dagger annotations, with one constant, defaultValue, fixed at 0, and no
 * methods.
 */
package com.talrevia.mapsdk;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class IdentifierHolder
{
    public static final int defaultValue = 0;
}
