/*
 * Joins two strings with one separator character, so '-', "a", "b" gives "a-b".
 */
package com.talrevia.mapsdk;

public final class StringJoinHelper {
	public static String joinWithChar(char separator, String left, String right) {
		return new StringBuilder(left).append(separator).append(right).toString();
	}
}
