/*
 * Empty final class with only a no-argument constructor and no state.
 */
package com.talrevia.mapsdk;

public final class ReservedFeatureTwo {

    public ReservedFeatureTwo() { }
}
