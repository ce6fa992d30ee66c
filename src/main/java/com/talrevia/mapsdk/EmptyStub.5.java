package com.talrevia.mapsdk;

/**
 * Declares nothing; instances hold no data.
 */
public final class EmptyStub {
}
