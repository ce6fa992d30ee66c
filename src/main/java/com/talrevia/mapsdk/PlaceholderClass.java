/*
 * Declares an empty final class that has no fields or methods.
 */
package com.talrevia.mapsdk;

public final class PlaceholderClass {
}
