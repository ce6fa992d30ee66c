/*
 * Mutable record of five public fields with no logic and no defaults beyond Java's.
 */
package com.talrevia.mapsdk;

public final class TrackingRecord {

    public String id;

    public long timestampMs;

    public String name;

    public String value;

    public int count;
}
