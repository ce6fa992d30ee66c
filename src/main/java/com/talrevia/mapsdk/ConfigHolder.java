/*
 * Immutable holder for one AdItem, which the constructor sets once.
 */
package com.talrevia.mapsdk;

public final class ConfigHolder {
    public final AdItem config;

    public ConfigHolder(AdItem config) {
        this.config = config;
    }
}
