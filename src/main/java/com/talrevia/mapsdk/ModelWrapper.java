/*
 * Holds a single final MeteredNetworkChecker reference, set once by the constructor.
 */
package com.talrevia.mapsdk;

public final class ModelWrapper {
    public final MeteredNetworkChecker model;

    public ModelWrapper(MeteredNetworkChecker meteredNetworkChecker) {
        this.model = meteredNetworkChecker;
    }
}
