package com.talrevia.mapsdk;

/**
 * Declares no fields or methods.
 */
public final class EmptyHolder {}
