/*
 * Empty final class; it declares no fields, methods or constructors.
 */
package com.talrevia.mapsdk;

public final class EmptyMarkerThree2 {
}
