/*
 * Declares an empty final class with only the implicit default constructor.
 */
package com.talrevia.mapsdk;

public final class EmptyStubF {
}
