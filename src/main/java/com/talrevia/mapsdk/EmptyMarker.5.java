package com.talrevia.mapsdk;

/**
 * Declares no fields or methods; only the implicit constructor exists.
 */
public final class EmptyMarker {
}
