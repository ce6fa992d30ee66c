/*
 * Declares an empty final class with no members beyond the implicit default constructor.
 */
package com.talrevia.mapsdk;

public final class EmptyHolderC2 {
}
