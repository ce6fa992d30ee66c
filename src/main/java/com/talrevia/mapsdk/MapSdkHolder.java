/*
 * Empty final class with no fields, methods or constructors declared.
 */
package com.talrevia.mapsdk;

public final class MapSdkHolder {}
