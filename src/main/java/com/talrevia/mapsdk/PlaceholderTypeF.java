/*
 * Empty final class with no members, state or behavior of its own.
 */
package com.talrevia.mapsdk;

public final class PlaceholderTypeF {}
