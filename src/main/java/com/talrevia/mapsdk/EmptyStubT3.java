/*
 * Declares an empty final class with no members at all.
 */
package com.talrevia.mapsdk;

public final class EmptyStubT3 {

}
