/*
 * Immutable pair of a PrimaryConfig and a StringWrapper, both set once in the constructor.
 */
package com.talrevia.mapsdk;

public final class PairHolder {
    public final PrimaryConfig primary;
    public final StringWrapper secondary;

    public PairHolder(PrimaryConfig primaryConfig, StringWrapper stringWrapper) {
        this.primary = primaryConfig;
        this.secondary = stringWrapper;
    }
}
