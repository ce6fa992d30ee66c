package com.talrevia.mapsdk;

public final class ULongMathKt {
	/**
	 * Multiplies the unsigned value by the other value.
	 */
	public static long multiply(long value, long other) {
		// The product wraps modulo 2^64. For example, -1L (the unsigned maximum) times 2 gives
		// -2L.
		return value * other;
	}
}
