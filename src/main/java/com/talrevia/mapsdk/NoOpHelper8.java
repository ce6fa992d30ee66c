/*
 * Offers a public constructor and a static method, both with empty bodies.
 */
package com.talrevia.mapsdk;

public final class NoOpHelper8 {

    public NoOpHelper8() {

    }

    public static void doNothing() {
    }

}
