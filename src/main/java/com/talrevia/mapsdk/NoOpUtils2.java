/*
 * Provides a single static method, doNothing, whose body is empty.
 */
package com.talrevia.mapsdk;

public final class NoOpUtils2 {
    public static void doNothing() {
    }
}
