/*
 * Empty final class that declares no members of its own.
 */
package com.talrevia.mapsdk;

public final class PlaceholderHolderFour {
}
