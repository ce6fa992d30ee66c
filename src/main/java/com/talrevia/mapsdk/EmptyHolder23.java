/*
 * Declares an empty final class that has no members at all.
 */
package com.talrevia.mapsdk;

public final class EmptyHolder23 {}
