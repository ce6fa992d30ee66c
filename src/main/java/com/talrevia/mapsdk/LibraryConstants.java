/*
 * Holds one int constant, zero, restricted to the library group.
 */
package com.talrevia.mapsdk;

import androidx.annotation.RestrictTo;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public final class LibraryConstants {
    public static final int DEFAULT_VALUE = 0;
}
