/*
 * Empty final class that declares no fields or methods of its own.
 */
package com.talrevia.mapsdk;

public final class PlaceholderHolderC {
}
