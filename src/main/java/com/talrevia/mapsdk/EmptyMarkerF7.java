/*
 * Final class with no fields or methods beyond its default constructor.
 */
package com.talrevia.mapsdk;

public final class EmptyMarkerF7 {
}
