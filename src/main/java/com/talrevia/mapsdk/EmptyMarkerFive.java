/*
 * Declares an empty final class that has no fields, methods or behavior.
 */
package com.talrevia.mapsdk;

public final class EmptyMarkerFive {
	
}
