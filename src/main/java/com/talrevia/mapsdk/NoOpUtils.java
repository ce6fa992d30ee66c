/*
 * Has an empty body, so calling it has no effect at all.
 */
package com.talrevia.mapsdk;

public final class NoOpUtils {
    public static void noOp() {
    }
}
