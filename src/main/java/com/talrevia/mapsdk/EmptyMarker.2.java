package com.talrevia.mapsdk;

/**
 * Declares no members and cannot be subclassed; it is used only as a type.
 */
public final class EmptyMarker {}
