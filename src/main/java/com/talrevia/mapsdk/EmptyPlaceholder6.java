package com.talrevia.mapsdk;

/**
 * Has no fields or methods.
 */
public final class EmptyPlaceholder6 {
}
