package com.talrevia.mapsdk;

/**
 * Declares no fields or methods and holds no state.
 */
public final class EmptyPlaceholder {
}
