package com.talrevia.mapsdk;

/**
 * Mutable holder with one public UtilityStub field, initially null.
 */
public final class HolderV6 {

    public UtilityStub callback;

}
