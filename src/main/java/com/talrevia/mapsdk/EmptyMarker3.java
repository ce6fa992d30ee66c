/*
 * Final class with no members; it holds no state and runs nothing.
 */
package com.talrevia.mapsdk;

public final class EmptyMarker3 {
}
