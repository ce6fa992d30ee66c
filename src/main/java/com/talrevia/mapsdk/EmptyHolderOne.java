/*
 * Final class with no members; only its type exists for other code.
 */
package com.talrevia.mapsdk;

public final class EmptyHolderOne {
}
