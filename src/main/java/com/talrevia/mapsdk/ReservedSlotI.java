/*
 * Empty final class with no fields or methods; it cannot be subclassed.
 */
package com.talrevia.mapsdk;

public final class ReservedSlotI {
}
