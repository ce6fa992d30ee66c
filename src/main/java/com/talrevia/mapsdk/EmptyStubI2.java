/*
 * Declares an empty final class that has only the implicit constructor.
 */
package com.talrevia.mapsdk;

public final class EmptyStubI2 {
}
