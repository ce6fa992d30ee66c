/*
 * Empty final class with no members beyond the implicit constructor.
 */
package com.talrevia.mapsdk;

public final class EmptyPlaceholder5 {}
