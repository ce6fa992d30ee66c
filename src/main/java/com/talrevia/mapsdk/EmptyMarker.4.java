package com.talrevia.mapsdk;

/**
 * Has no fields or methods; an instance carries no state.
 */
public final class EmptyMarker {
}
