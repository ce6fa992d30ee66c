/*
 * Declares an empty final class marked @Deprecated, with no fields or methods.
 */
package com.talrevia.mapsdk;

@Deprecated
public final class EmptyHolderE {
}
