/*
 * Declares an empty final class with no members beyond the default constructor.
 */
package com.talrevia.mapsdk;

public final class EmptyStub5 { /* empty */ }
