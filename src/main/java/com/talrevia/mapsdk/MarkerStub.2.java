package com.talrevia.mapsdk;

/**
 * Declares no members; it carries no state or behavior.
 */
public final class MarkerStub {}
