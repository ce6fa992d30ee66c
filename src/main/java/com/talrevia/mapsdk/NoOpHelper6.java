package com.talrevia.mapsdk;

/**
 * Holds a single static method whose body does nothing.
 */
public final class NoOpHelper6 {
    public static void noOp() { }
}
