/*
 * Final class with an empty body, carrying no state or behavior.
 */
package com.talrevia.mapsdk;

public final class PlaceholderHolderOne {
}
