/*
 * Declares a final class with no fields, methods or constructors.
 */
package com.talrevia.mapsdk;

public final class EmptyMarker5 {}
