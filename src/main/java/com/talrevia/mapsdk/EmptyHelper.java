package com.talrevia.mapsdk;

/**
 * Holds one static method whose body is empty, so calling it has no effect.
 */
public final class EmptyHelper {
    public static void placeholder() {
    }
}
