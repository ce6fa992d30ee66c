/*
 * Empty final class; it declares no members and holds no state.
 */
package com.talrevia.mapsdk;

public final class EmptyPlaceholder {}
