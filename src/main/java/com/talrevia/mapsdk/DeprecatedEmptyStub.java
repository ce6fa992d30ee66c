/*
 * Deprecated empty class with no fields, methods or declared constructors.
 */
package com.talrevia.mapsdk;

@Deprecated
public final class DeprecatedEmptyStub {}
