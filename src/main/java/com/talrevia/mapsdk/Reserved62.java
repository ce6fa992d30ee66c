package com.talrevia.mapsdk;

/**
 * Empty final class that declares no fields or methods of its own.
 */
public final class Reserved62 {}
