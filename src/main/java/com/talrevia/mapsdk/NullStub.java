package com.talrevia.mapsdk;

/**
 * Declares an empty final class that has no members.
 */
public final class NullStub {}
