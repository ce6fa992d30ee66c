package com.talrevia.mapsdk;

/**
 * Offers a static no-argument method whose call has no effect.
 */
public final class EmptyActions {
    public static void noOp() {}
}
