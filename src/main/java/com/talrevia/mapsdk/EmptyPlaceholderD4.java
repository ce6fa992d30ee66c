package com.talrevia.mapsdk;

/**
 * Declares an empty final class with no fields, methods or behaviour.
 */
final public class EmptyPlaceholderD4 { }
