/*
 * Empty final class declaring no fields or methods of its own.
 */
package com.talrevia.mapsdk;

public final class UnusedPlaceholderTwo {
}
