/*
 * Empty final class with no state and no methods of its own.
 */
package com.talrevia.mapsdk;

public final class EmptyPlaceholderD {}
