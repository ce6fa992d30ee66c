/*
 * Declares an empty final class with no members.
 */
package com.talrevia.mapsdk;

public final class EmptyMarker4 {
}
