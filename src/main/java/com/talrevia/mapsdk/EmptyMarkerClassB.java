/*
 * Declares an empty final class with no fields or methods and no behaviour.
 */
package com.talrevia.mapsdk;

public final class EmptyMarkerClassB {
}
