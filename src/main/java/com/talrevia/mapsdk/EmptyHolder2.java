/*
 * Empty final class with no fields, methods or declared constructors.
 */
package com.talrevia.mapsdk;

public final class EmptyHolder2 {}
