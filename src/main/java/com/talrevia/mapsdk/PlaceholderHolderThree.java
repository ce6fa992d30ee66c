/*
 * Empty final class; it declares no fields and no methods.
 */
package com.talrevia.mapsdk;

public final class PlaceholderHolderThree {
}
