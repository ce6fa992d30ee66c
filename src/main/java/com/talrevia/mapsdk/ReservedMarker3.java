/*
 * Declares an empty final class with only the implicit constructor.
 */
package com.talrevia.mapsdk;

public final class ReservedMarker3 {
}
