package com.talrevia.mapsdk;

/**
 * Declares no members, so it carries no state or behavior.
 */
public final class SpareStub {}
