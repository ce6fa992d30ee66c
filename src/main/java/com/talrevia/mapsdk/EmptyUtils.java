package com.talrevia.mapsdk;

/**
 * Final class holding one static method that does nothing when called.
 */
public final class EmptyUtils {

	public static void doNothing() { }
}
