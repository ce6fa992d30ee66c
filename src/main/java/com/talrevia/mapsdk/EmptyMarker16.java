package com.talrevia.mapsdk;

/**
 * Declares an empty final class with no fields or methods at all.
 */
public final class EmptyMarker16 {
}
