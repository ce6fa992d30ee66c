/*
 * Defines an empty final class that carries no data and performs no work.
 */
package com.talrevia.mapsdk;

public final class ReservedStubTwo {}
