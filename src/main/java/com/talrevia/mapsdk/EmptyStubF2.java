/*
 * Declares an empty final class with no fields, methods or behavior.
 */
package com.talrevia.mapsdk;

public final class EmptyStubF2 { }
