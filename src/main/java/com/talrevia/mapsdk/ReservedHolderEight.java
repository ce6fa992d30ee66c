/*
 * Declares an empty final class with no fields or methods of its own.
 */
package com.talrevia.mapsdk;

public final class ReservedHolderEight {}
