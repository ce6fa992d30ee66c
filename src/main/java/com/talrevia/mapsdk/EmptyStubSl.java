/*
 * Empty final class with no fields or methods; it holds no state.
 */
package com.talrevia.mapsdk;

public final class EmptyStubSl {
}
