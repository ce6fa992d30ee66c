/*
 * Declares a final class whose body is empty, so it does nothing.
 */
package com.talrevia.mapsdk;

public final class EmptyPlaceholderThree2 {
}
