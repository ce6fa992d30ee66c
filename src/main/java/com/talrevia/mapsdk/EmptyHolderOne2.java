/*
 * Empty final class without fields or methods; it keeps no state.
 */
package com.talrevia.mapsdk;

public final class EmptyHolderOne2 {
}
