/*
 * A static helper that completes the given completer with an ApiResponse value.
 */
package com.talrevia.mapsdk;

public final class FutureCompleter {
    public static void complete(retrofit2.b.b_2 completer, ApiResponse value) {
        completer.complete(value);
    }
}
