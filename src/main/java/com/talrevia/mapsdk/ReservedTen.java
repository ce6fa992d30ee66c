/*
 * Empty final class that declares no fields, methods or explicit constructors.
 */
package com.talrevia.mapsdk;

public final class ReservedTen {}
