/*
 * Empty final class with no members besides the implicit constructor.
 */
package com.talrevia.mapsdk;

public final class UnusedMarkerFour {
}
