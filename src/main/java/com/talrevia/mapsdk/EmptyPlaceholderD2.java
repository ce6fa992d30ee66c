package com.talrevia.mapsdk;

/**
 * Empty final class; it declares no fields, methods or constructors.
 */
public final class EmptyPlaceholderD2 {}
