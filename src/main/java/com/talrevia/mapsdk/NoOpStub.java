/*
 * Holds a static method with an empty body, so calling it has no effect.
 */
package com.talrevia.mapsdk;

public final class NoOpStub {
    public static void noOp() {}
}
