/*
 * Empty final class; it holds nothing and does nothing.
 */
package com.talrevia.mapsdk;

public final class PlaceholderThree {
}
