/*
 * Declares an empty final class; it has no fields or methods.
 */
package com.talrevia.mapsdk;

public final class EmptyHolderTwo4 {

}
