/*
 * Empty final class; it carries no state and no behaviour.
 */
package com.talrevia.mapsdk;

public final class EmptyStubSo5 {
}
