package com.talrevia.mapsdk;

/**
 * Type with no fields, methods or constructors of its own.
 */
public final class EmptyStub {}
