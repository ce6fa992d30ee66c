/*
 * Offers one static method that takes no arguments and does nothing.
 */
package com.talrevia.mapsdk;

public final class EmptyActions2 {
    public static void noOp() {
    }
}
