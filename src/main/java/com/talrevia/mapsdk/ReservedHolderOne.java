/*
 * Empty final class with no members that only declares a type.
 */
package com.talrevia.mapsdk;

public final class ReservedHolderOne {
}
