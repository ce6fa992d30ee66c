/*
 * Memberless final class; only the default constructor exists.
 */
package com.talrevia.mapsdk;

public final class ReservedMarkerTwo {
}
