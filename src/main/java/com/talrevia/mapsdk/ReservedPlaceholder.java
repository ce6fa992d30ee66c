/*
 * Declares an empty final class that holds no state and no behavior.
 */
package com.talrevia.mapsdk;

public final class ReservedPlaceholder {
}
