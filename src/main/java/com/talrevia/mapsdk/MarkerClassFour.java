/*
 * Empty final class with no fields, methods or behavior of its own.
 */
package com.talrevia.mapsdk;

public final class MarkerClassFour {
}
