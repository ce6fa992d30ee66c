/*
 * Declares an empty final class with no fields, methods or behaviour.
 */
package com.talrevia.mapsdk;

public final class PlaceholderFour3 {
}
