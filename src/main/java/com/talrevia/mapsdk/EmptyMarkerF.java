/*
 * Empty final class that declares no fields, constructors or methods.
 */
package com.talrevia.mapsdk;

public final class EmptyMarkerF {
}
