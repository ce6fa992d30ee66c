/*
 * Empty final class with no members or behaviour.
 */
package com.talrevia.mapsdk;

public final class StubHolder {
}
