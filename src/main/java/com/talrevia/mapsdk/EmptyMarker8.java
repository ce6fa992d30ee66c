/*
 * Declares an empty final class that has no members.
 */
package com.talrevia.mapsdk;

public final class EmptyMarker8 {
}
