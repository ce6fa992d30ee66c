/*
 * Holds one static method that takes no arguments and does nothing.
 */
package com.talrevia.mapsdk;

public final class NoOpHelper7 {
    public static void noOp() {
    }
}
