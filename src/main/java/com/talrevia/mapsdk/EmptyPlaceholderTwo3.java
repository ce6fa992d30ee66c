/*
 * Final class with an empty body and only the default constructor.
 */
package com.talrevia.mapsdk;

public final class EmptyPlaceholderTwo3 {
}
