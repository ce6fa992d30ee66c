/*
 * Immutable holder for a single string, set once in the constructor.
 */
package com.talrevia.mapsdk;

public final class StringWrapper {
	public final String value;

	public StringWrapper(String value) {
		this.value = value;
	}
}
