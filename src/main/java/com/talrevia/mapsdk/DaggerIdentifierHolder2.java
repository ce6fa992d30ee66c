/*
 * Holds only a zero stability constant and a singleton instance under Dagger's annotations; it has
 * no behaviour.
 */
package com.talrevia.mapsdk;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

import org.jetbrains.annotations.NotNull;

@IdentifierNameString
@DaggerGenerated
public final class DaggerIdentifierHolder2 {

    public static final int STABILITY = 0;

    @NotNull
    public static final DaggerIdentifierHolder2 INSTANCE = new DaggerIdentifierHolder2();

}
