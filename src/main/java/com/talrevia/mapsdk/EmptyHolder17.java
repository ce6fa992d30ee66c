/*
 * Declares a final class with no members, so it cannot be subclassed.
 */
package com.talrevia.mapsdk;

public final class EmptyHolder17 {
}
