package com.talrevia.mapsdk;

/**
 * Has no members and holds no state.
 */
public final class EmptyMarker {
}
