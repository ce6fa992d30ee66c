/*
 * Declares an empty final class with no members or behavior.
 */
package com.talrevia.mapsdk;

public final class EmptyRemnant {
}
