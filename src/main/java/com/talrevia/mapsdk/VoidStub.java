package com.talrevia.mapsdk;

/**
 * Declares no members, so it holds no state and no behavior.
 */
public final class VoidStub {}
