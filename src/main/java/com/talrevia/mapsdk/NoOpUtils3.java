/*
 * Holds one static method whose body is empty.
 */
package com.talrevia.mapsdk;

public final class NoOpUtils3 {

    public static void doNothing() {

    }

}
