/*
 * Empty final class declaring no fields, constructors or methods of its own.
 */
package com.talrevia.mapsdk;

public final class NoOpMarker {
}
