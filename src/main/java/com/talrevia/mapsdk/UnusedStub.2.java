package com.talrevia.mapsdk;

/**
 * Declares no members; it carries no state and no behavior.
 */
public final class UnusedStub {}
