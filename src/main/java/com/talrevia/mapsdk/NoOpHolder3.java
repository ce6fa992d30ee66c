/*
 * Final class without members; only its implicit constructor exists.
 */
package com.talrevia.mapsdk;

public final class NoOpHolder3 {}
