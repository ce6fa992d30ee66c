/*
 * Final class with no fields or methods, so it holds no state.
 */
package com.talrevia.mapsdk;

public final class EmptyHolder11 {
}
