/*
 * Provides one static method with an empty body, so calling it has no effect.
 */
package com.talrevia.mapsdk;

public final class NoOp {
    public static void doNothing() {
    }
}
