/*
 * Static method that takes no arguments and does nothing when called.
 */
package com.talrevia.mapsdk;

public final class NoOpHelper4 {

    public static void noOp() {}

}
