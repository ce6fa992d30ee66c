/*
 * Declares an empty final class that holds no fields, methods or state.
 */
package com.talrevia.mapsdk;

public final class UnusedStub {}
