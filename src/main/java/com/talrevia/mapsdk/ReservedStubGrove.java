/*
 * Empty final class; it declares no fields, constructors or methods.
 */
package com.talrevia.mapsdk;

public final class ReservedStubGrove {}
