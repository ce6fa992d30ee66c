/*
 * Declares an empty final class that has no fields or methods of its own.
 */
package com.talrevia.mapsdk;

public final class MarkerFive {}
