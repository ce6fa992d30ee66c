/*
 * Final class whose body is empty, so it holds nothing.
 */
package com.talrevia.mapsdk;

public final class PlaceholderHolderTwo {
}
