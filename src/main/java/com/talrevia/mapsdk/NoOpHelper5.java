/*
 * Holds one static method whose body is empty, so calling it does nothing.
 */
package com.talrevia.mapsdk;

public final class NoOpHelper5 {
    public static void noOp() {}
}
