package com.talrevia.mapsdk;

/**
 * Empty class with no members and no state.
 */
public final class EmptyPlaceholder {
}
