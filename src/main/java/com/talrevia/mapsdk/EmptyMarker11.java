/*
 * Empty final class with no fields or methods.
 */
package com.talrevia.mapsdk;

public final class EmptyMarker11 {}
