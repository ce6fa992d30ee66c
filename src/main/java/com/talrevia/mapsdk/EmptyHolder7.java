/*
 * Declares a final class with no members, so it holds no state and has no behavior.
 */
package com.talrevia.mapsdk;

public final class EmptyHolder7 {
}
