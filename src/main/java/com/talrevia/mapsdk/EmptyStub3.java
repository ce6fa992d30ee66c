/*
 * Final class with an empty body and no state.
 */
package com.talrevia.mapsdk;

public final class EmptyStub3 {}
