/*
 * Declares an empty final class with no members of its own.
 */
package com.talrevia.mapsdk;

public final class EmptyMarkerC {
}
