/*
 * Declares a final class with no members, so it carries no state or behaviour.
 */
package com.talrevia.mapsdk;

public final class EmptyMarkerOne3 {
}
