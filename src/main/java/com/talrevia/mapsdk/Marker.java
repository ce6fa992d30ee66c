/*
 * Empty final class with no fields or methods; it holds no state and can't be subclassed.
 */
package com.talrevia.mapsdk;

public final class Marker {
}
