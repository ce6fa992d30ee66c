/*
 * Final class with no members apart from the implicit default constructor.
 */
package com.talrevia.mapsdk;

public final class ReservedMarkerThree {
}
