package com.talrevia.mapsdk;

/**
 * Empty final class with no members, holding no state or behaviour.
 */
public final class EmptyPlaceholderE {}
