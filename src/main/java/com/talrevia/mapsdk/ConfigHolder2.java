/*
 * Mutable holder for one VideoAdLoadTask reference, null until assigned.
 */
package com.talrevia.mapsdk;

public final class ConfigHolder2 {
    public VideoAdLoadTask handler;
}
