/*
 * Empty final class with no fields or methods, carrying no behaviour.
 */
package com.talrevia.mapsdk;

public final class EmptyMarkerOne2 {
}
