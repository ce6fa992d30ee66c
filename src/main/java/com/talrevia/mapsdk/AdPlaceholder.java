/*
 * Empty final class with no members; it carries no state or behavior.
 */
package com.talrevia.mapsdk;

public final class AdPlaceholder {
}
